/*
 * Shows one category's groups in a two-column grid from the parcelable list passed in arguments.
 * Tapping a group opens its detail with that group and the category cover. Tapping the follow icon
 * goes through jumpByLogin and asks the view model to toggle following. The follow result updates
 * the tapped group, redraws its cell and posts a CollectBus for other pages. Follow changes made
 * elsewhere arrive through collectEvent and update matching groups here.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentTeamChildBinding
import com.ixvalix.leaves.ui.main.adapter.TeamAdapter
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import toast.ToastUtil

/**
 * 发现页的一个分类：分类下的小组(封面、简介、关注数、内容数)。点小组进入小组详情，点关注图标关注/取消关注(需登录)
 */
class TeamChildFragment : BaseFragment<TeamViewModel, FragmentTeamChildBinding>() {
    /**
     * The same list is handed to the adapter, so changing is_follow here shows after
     * notifyItemChanged.
     */
    private var children = ArrayList<GroupList.Children>()
    private var cover = ""
    /**
     * followResult uses this to find which group a response belongs to.
     */
    private var clickPosition = 0
    private lateinit var mAdapter: TeamAdapter

    override fun getLayoutId(): Int = R.layout.fragment_team_child

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // Missing data gives an empty list.
            children = getParcelableArrayList<GroupList.Children>("data") ?: ArrayList()
            cover = getString("cover", "")
        }
        mAdapter = TeamAdapter(requireContext(), children, "Team", "")
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(GridLayoutManager(context, 2), mAdapter)
        mAdapter.setItemClickListener(object : TeamAdapter.OnTeamItemClickListener {
            override fun onItemClick(view: View?, position: Int, id: String) {
                nav().navigateAction(
                    R.id.action_teamFragment_to_groupCateChildFragment, bundleOf(
                        "ariticleData" to children[position],
                        "cover" to cover,
                        "types" to "type"
                    )
                )
            }

            override fun onItemAltClick(view: View?, position: Int, id: String) {
                nav().jumpByLogin {
                    // Set before the request so the result handler updates the group that was
                    // tapped.
                    clickPosition = position
                    mViewModel.changeFollow(id)
                }
            }
        })
    }

    override fun createObserver() {
        //关注/取消关注后返回已关注的小组 id
        mViewModel.followResult.observe(viewLifecycleOwner) { followed ->
            val group = children[clickPosition]
            // followResult carries the followed ids; the group counts as followed only if its id
            // appears there.
            group.is_follow = if (followed.contains(group.id)) "1" else "0"
            if (group.is_follow == "1") ToastUtil.show("关注成功")
            mAdapter.notifyItemChanged(clickPosition)
            //发现页(小组条)与学习页关注的小组听这个
            eventViewModel.collectBusLiveData.setValue(CollectBus(group.id.toInt(), group.is_follow, ""))
        }
        //小组详情里关注/取消关注
        eventViewModel.collectEvent.observeInFragment(this) { bus ->
            for (i in children.indices) {
                // Ids are compared as strings because bus.id is an Int, and every matching group
                // is updated, not just the first.
                if (children[i].id == bus.id.toString()) {
                    children[i].is_follow = bus.collect
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    companion object {
        /**
         * Packs id, isNew, children and cover into arguments; initView reads the children under
         * "data" and the cover.
         */
        fun newInstance(id: Int, isNew: Boolean, children: ArrayList<GroupList.Children>?, cover: String): TeamChildFragment {
            val fragment = TeamChildFragment()
            fragment.arguments = bundleOf("cid" to id, "isNew" to isNew, "data" to children, "cover" to cover)
            return fragment
        }
    }
}
