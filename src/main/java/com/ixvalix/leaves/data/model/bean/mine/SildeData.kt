/*
 * Serializable holder for a nullable list of SlideListBean, kept in the private field ad_list.
 */
package com.ixvalix.leaves.data.model.bean.mine

import com.ixvalix.leaves.data.model.bean.home.SlideListBean

import java.io.Serializable
import java.util.List

class SildeData : Serializable {
    private var ad_list: List<SlideListBean>? = null

}
