/*
 * Provides a three-way comparison that accepts nulls and sorts null before every non-null value.
 */
package comparison

open class CompareUtils {
    companion object {
        @JvmStatic
        fun <T : Comparable<T>?> compareNullSafe(lhs: T?, rhs: T?): Int {
            // The identity check also makes two nulls equal, so they return 0.
            if (lhs === rhs) {
                return 0
            } else if (lhs == null) {
                return -1
            } else if (rhs == null) {
                return 1
            }
            return lhs.compareTo(rhs)
        }
    }
}
