/*
 * Shows a list of child columns handed in through the fragment arguments, and lets the user open a
 * column or follow and unfollow it. initView reads the arguments, builds the TeamAdapter over the
 * shared children list and wires up item clicks, while observeData reacts to follow results and to
 * collect events. Both click paths set clickPosition first, and the follow-result observer later
 * reads children[clickPosition], so each result is matched against the most recently clicked row.
 * Follow state travels as CollectBus events on eventViewModel.collectEvent, whose observer
 * rewrites is_follow on matching rows and redraws them.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.loginReq
import com.ixvalix.leaves.app.ext.onRefresh
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList.Children
import com.ixvalix.leaves.databinding.FragmentColumnChildNewBinding
import com.ixvalix.leaves.ui.main.adapter.TeamAdapter
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toast.ToastUtil

class ColumnChildFragment : BaseFragment<TeamViewModel, FragmentColumnChildNewBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_column_child_new
    val viewModel: TeamViewModel by viewModels()
    private lateinit var mAdapter: TeamAdapter
    /**
     * Backing list of the adapter. initView replaces it with the "data" argument before the
     * adapter is built, and the collect observer edits its items in place.
     */
    var children = ArrayList<Children>()
    var cover = ""
    var setType = ""
    /**
     * Index into children of the last clicked row, set before any navigation or follow request.
     */
    var clickPosition = 0
    override fun lazyLoadData() {}
    override fun observeData() {
        appViewModel
        // Receives the ids the user now follows after a follow change. A match on the clicked id
        // sends collect "1", no match sends "0", and null only shows followMsg.
        viewModel.followResult.observe(viewLifecycleOwner) {
            if(it!=null){
                if(it.size>0){
                    // Example: with result ["5","9"] and clicked id "9", the match at i=1 posts
                    // "1". With clicked id "7" nothing matches, so at the last index i=1 the "0"
                    // event is posted instead, and exactly one event goes out per non-empty
                    // result.
                    for(i in 0..it.size-1){
                        if(it[i]==children[clickPosition].id){
                            eventViewModel.collectEvent.setValue(
                                CollectBus(
                                    Integer.parseInt(it[i]), "1", "",
                                )
                            )
                            ToastUtil.show("关注成功")
                            break
                        }else{
                            // 返回的列表中没有当前点击的栏目，标记为未关注
                            if(i==it.size-1){
                                eventViewModel.collectEvent.setValue(
                                    CollectBus(
                                        Integer.parseInt(children[clickPosition].id), "0", "",
                                    )
                                )
                            }
                        }
                    }
                    // Clears the message only after a non-empty list was handled.
                    viewModel.followMsg.set("")
                }else{
                    // An empty list means nothing is followed, so the clicked column is marked
                    // unfollowed.
                    eventViewModel.collectEvent.setValue(
                        CollectBus(
                            Integer.parseInt(children[clickPosition].id), "0", "",
                        )
                    )
                }
            }else{
                ToastUtil.show(viewModel.followMsg.get())
            }
            // Runs for every result, including the null branch.
            dismissLoading()

        }
        //收藏回调
        eventViewModel.collectEvent.observeInFragment(this) {
            for (i in 0 .. children.size-1) {
                Log.e("TAG","-----------执行更新-------TeamFouseEvent:" + children[i].id + "---------------$i------------${it.id}")
                if (children[i].id == it.id.toString()) {
                    children[i].is_follow = it.collect
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // These keys must match the ones written in newInstance. cover and SetType are
            // force-unwrapped, so the arguments must carry both.
            children = getParcelableArrayList<Children>("data") as ArrayList<Children> //栏目的子栏目
            cover = getString("cover")!!
            setType = getString("SetType")!!
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .onRefresh {
                // The actual refresh is left to whoever observes refreshEvent, and the spinner is
                // stopped at once rather than when that work completes.
                eventViewModel.refreshEvent.setValue(CollectBus(0, "1", ""))
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        mAdapter = TeamAdapter(
            requireContext(), children,
            "Column", setType
        )
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(context), mAdapter)
            .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))

        mAdapter.setItemClickListener(object :
            TeamAdapter.OnTeamItemClickListener {
            override fun onItemClick(view: View?, position: Int, groupId: String) {
                clickPosition = position
                // "learn" rows open the content screen with a copy whose fields are turned into
                // strings and with the row's own cover, and post_content must be non-null here.
                // "newer" rows open the column introduction with the original item and the
                // fragment-level cover, and any other setType does nothing.
                if (setType.equals("learn")) {
                    val c = children[clickPosition]
                    val articleData = Children(
                        id = c.id.toString(), name = c.name, post_content = c.post_content!!,
                        is_follow = c.is_follow.toString(), group_id = c.group_id.toString()
                    )
                    nav().navigateAction(
                        R.id.action_homeFragment_to_contentActivityFragment,
                        Bundle().apply {
                            // The receiving screens read this exact key spelling.
                            putParcelable("ariticleData", articleData)
                            putString("cover", c.cover)
                        })
                } else if (setType.equals("newer")) {
                    nav().navigateAction(R.id.action_homeFragment_to_columnIntroduce,
                        Bundle().apply {
                            putParcelable("ariticleData", children[position])
                            putString("cover", cover)
                            putString("types", "")
                        })
                }
            }

            override fun onItemAltClick(view: View?, position: Int, groupId: String) {
                // Only a logged-in user can change follow state, and clickPosition is set inside
                // the gate so it changes only when the request goes ahead.
                nav().loginReq {
                    clickPosition = position
                    toggleFollow(groupId)
                }
            }
        })

    }

    /**
     * 执行订阅或者取消订阅
     */
    fun toggleFollow(id: String) {
        nav().loginReq {
            // is_follow is compared as the string "1". Unfollowing needs confirmation through the
            // dialog, while following calls changeFollow directly, and its result arrives in
            // followResult.
            if(children[clickPosition].is_follow.toString()=="1"){
                StarDialog(requireActivity()).withTitle("提示").withContent("确认不再关注？","1")
                    .withListener(FollowDialogCallback(this,id)).showDialog()
            }else{
                viewModel.changeFollow(id)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // On reattach the adapter may already exist, so its rows are redrawn to show any changes
        // made to children in the meantime.
        if(this::mAdapter.isInitialized){
            mAdapter.notifyDataSetChanged()
            LogUtils.i("---------------执行onResume")

        }
    }

    companion object {
        /**
         * Packs the arguments that initView reads back: "data", "cover" and "SetType" feed the
         * list, the introduction cover and the click behaviour.
         */
        fun newInstance(cid: Int, isNew: Boolean,data: ArrayList<Children>?,cover: String,SetType: String): ColumnChildFragment {

            val args = Bundle()
            args.putInt("cid", cid)
            args.putBoolean("isNew", isNew)
            args.putParcelableArrayList("data", data)
            args.putString("cover", cover)
            args.putString("SetType", SetType)
            val fragment = ColumnChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
