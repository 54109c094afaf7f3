/*
 * No-op function object: invoking it takes no arguments and does nothing.
 */
package com.ixvalix.leaves.ui.home.fragment

internal object ArticleDetailsFragmentInitViewClosure : () -> Unit {
    override fun invoke() {}
}
