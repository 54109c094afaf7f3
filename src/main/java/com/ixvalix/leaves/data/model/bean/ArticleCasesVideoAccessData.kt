package com.ixvalix.leaves.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 我的收藏/发布/下载 页面入口参数
 */
@Parcelize
data class ArticleCasesVideoAccessData(var url: String = "", var title: String = "") : Parcelable
