package com.ixvalix.leaves.app.weight.scrollerview

import android.content.Context
import android.util.AttributeSet
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** 可加头尾 view 的列表(疾病详情) */
class MyRecylerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeRecyclerView(context, attrs, defStyleAttr)
