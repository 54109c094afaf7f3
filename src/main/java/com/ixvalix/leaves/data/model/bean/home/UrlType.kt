/*
 * Carries a nullable id and type pair. @Parcelize generates the Parcel writing and reading code.
 */
package com.ixvalix.leaves.data.model.bean.home

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class UrlType(
    var id: String? = "",
    var type: String? = "",
) : Parcelable
