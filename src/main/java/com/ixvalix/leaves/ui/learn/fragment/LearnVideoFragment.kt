/*
 * Inflates fragment_learn_video using the generic BaseViewModel; initView adds no setup, so the
 * screen shows only what that layout declares.
 */
package com.ixvalix.leaves.ui.learn.fragment

import android.os.Bundle
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.databinding.FragmentLearnVideoBinding

/**
 * 视频
 */
class LearnVideoFragment : BaseFragment<BaseViewModel, FragmentLearnVideoBinding>() {


    override fun initView(savedInstanceState: Bundle?) {

    }


    override fun layoutId(): Int {
        return R.layout.fragment_learn_video
    }

}
