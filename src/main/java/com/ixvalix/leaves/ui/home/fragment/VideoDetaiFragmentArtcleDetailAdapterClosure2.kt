/*
 * Each call builds a new comment adapter that starts from an empty list.
 */
package com.ixvalix.leaves.ui.home.fragment

import com.ixvalix.leaves.ui.home.fragment.adapter.ArticleCommentAdapter

internal object VideoDetaiFragmentArtcleDetailAdapterClosure2 : () -> ArticleCommentAdapter {
    override fun invoke(): ArticleCommentAdapter = ArticleCommentAdapter(arrayListOf())
}
