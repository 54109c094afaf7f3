/*
 * Shows one user message's title, content and publish time, read from a Parcelable stored in the
 * fragment arguments under "userData", and calls goBack when the back row is tapped.
 */
package com.ixvalix.leaves.ui.home.fragment.child

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.data.model.bean.home.UserMessage
import com.ixvalix.leaves.databinding.FragmentUserDetailMessageBinding
import com.ixvalix.leaves.viewmodel.requets.home.RequestUserMessageViewModel

class UserMessageDetailFragment (): BaseFragment<RequestUserMessageViewModel, FragmentUserDetailMessageBinding>(){
    /**
     * Set only in initView, and only when the arguments hold a non-null "userData" parcelable. If
     * it is missing, the read below throws UninitializedPropertyAccessException.
     */
    lateinit var mUserMessage : UserMessage


    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        //用户信息
        arguments?.let {
            val bean = it.getParcelable<UserMessage>("userData")
            bean?.let {
                    mUserMessage = bean
            }
        }

        requireView().findViewById<TextView>(R.id.tv_content).setText(mUserMessage.content)
        // The publish time is appended unformatted after a fixed label.
        requireView().findViewById<TextView>(R.id.tv_releasetime).setText("发布时间:" + mUserMessage.publish_time)
        requireView().findViewById<TextView>(R.id.tv_title).setText(mUserMessage.title)

    }

    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            goBack()
        }
    }

    override fun lazyLoadData() {

    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_user_detail_message
    }

}
