/*
 * Bundles the banner, subject and classical case lists; each defaults to null when absent, so
 * readers must null-check.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

data class SlideBannerSubjectArticleData(
        var banner : ArrayList<SlideBannerList>?= null,
        var subject : ArrayList<Discovers>?= null,
        var classical_cases : ArrayList<ClassicalCases>?= null
) : Serializable {

}
