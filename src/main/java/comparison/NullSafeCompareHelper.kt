/*
 * Subclasses CompareUtils and adds no members of its own.
 */
package comparison

class NullSafeCompareHelper : CompareUtils()
