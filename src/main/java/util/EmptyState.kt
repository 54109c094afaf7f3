package util

/** 页面无数据的状态标记 */
class EmptyState
