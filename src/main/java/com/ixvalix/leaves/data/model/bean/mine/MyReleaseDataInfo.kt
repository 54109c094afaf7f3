/*
 * Pairs two nullable MyReleaseData listings, one for articles and one for cases, in a single
 * Parcelable object. Either listing can be null when it is absent.
 */
package com.ixvalix.leaves.data.model.bean.mine

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class MyReleaseDataInfo(
    //文章列表
    var article_list: MyReleaseData? = null,
    //案例列表
    var case_list: MyReleaseData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }
}
