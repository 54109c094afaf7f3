/*
 * Groups the CaseDynamic type under HomeData as a nested class.
 */
package com.ixvalix.leaves.data.model.bean

/**
 * 首页数据（病例动态）
 */
class HomeData {
    class CaseDynamic
}
