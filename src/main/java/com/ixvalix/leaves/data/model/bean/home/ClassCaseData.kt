/*
 * Plain holder of six fields that all default to empty; post_favorites is the only field that
 * cannot be null.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ClassCaseData( var case_id: String? = "",
     var user_id: String? = "",
     var post_favorites: String = "",
     var case_user: String? = "",
     var case_title: String? = "",
     var case_content: String? = "")
{}
