/*
 * A no-argument callback that does nothing and returns Unit.
 */
package com.ixvalix.leaves.ui.home.fragment

internal object SubjectDetailsFragmentInitViewClosure : () -> Unit {
    override fun invoke() = Unit
}
