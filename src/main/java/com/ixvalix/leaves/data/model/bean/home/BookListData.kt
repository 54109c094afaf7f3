package com.ixvalix.leaves.data.model.bean.home

/**
 * 书单条目
 */
class BookListData
