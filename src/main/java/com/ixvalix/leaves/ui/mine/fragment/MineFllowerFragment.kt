/*
 * Shows the user's followed subjects and groups in two horizontal lists, and opens a detail screen
 * when an item is tapped. A fetch through getCollectData is started by lazyLoadData, by a tap on
 * the empty view, or by either bus event. Its result arrives through collectData into
 * refreshCollectView, which rebuilds mTopData and mLookData as string maps. refreshViews then
 * pushes those maps into the two adapters and toggles each list's empty label. The click handlers
 * read rows back from the same lists by position, so the lists and the adapters must stay in step.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.viewpager.MyViewPage2
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.ixvalix.leaves.data.model.bean.mine.MineFllowerData
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentMineFllowerBinding
import com.ixvalix.leaves.ui.team.adapter.GridTopImageAdapter
import com.ixvalix.leaves.ui.team.adapter.GridTopImageAdapter3
import com.ixvalix.leaves.viewmodel.requets.mine.RequestMineFllowerViewModel

import ext.clickNoRepeat

import toast.ToastUtil

class MineFllowerFragment :
    BaseFragment<RequestMineFllowerViewModel, FragmentMineFllowerBinding>() {

    /**
     * Rows for the subject list, one map per subject; a clicked position indexes into this list,
     * so it must match what mSubjectItemAdapter was last given.
     */
    var mTopData = ArrayList<HashMap<String, String>>()
    /**
     * Rows for the group list, indexed by click position in the same way for mLookItemAdapter.
     */
    var mLookData = ArrayList<HashMap<String, String>>()

    /**
     * Lazy because requireContext() needs an attached fragment; it is first touched in initView.
     */
    val mSubjectItemAdapter by lazy {
        GridTopImageAdapter3(
            requireContext(),
            arrayListOf()
        )
    }
    val mLookItemAdapter by lazy {
        GridTopImageAdapter(
            requireContext(),
            arrayListOf()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_fllower
    }

    /**
     * collectData is bound to viewLifecycleOwner, so updates stop once the view is gone; both bus
     * events only start a fresh fetch.
     */
    override fun createObserver() {
        mViewModel.collectData.observe(viewLifecycleOwner, Observer {
            refreshCollectView(it)
        })
        eventViewModel.refreshFllowEvent.observeInFragment(this, this::RefreshFllow)
        appViewModel.commitCollectEvent.observeInFragment(this, this::CommitCollect)
    }

    private fun RefreshFllow(messageEvent: CollectBus) {
        mViewModel.getCollectData()
    }

    private fun CommitCollect(messageEvent: CollectBus) {
        mViewModel.getCollectData()
    }

    /**
     * Both lists are cleared first so that repeated refreshes don't append duplicates; a null
     * group or subject list leaves that list empty.
     */
    private fun refreshCollectView(mineFllowerData: MineFllowerData) {
        mLookData.clear()
        mTopData.clear()
        if (!mineFllowerData.equals("")) {
            mineFllowerData.group?.let {
                for (i in it.indices) {
                    val item: HashMap<String, String> = HashMap<String, String>()
                    item["name"] = it[i].group_name ?: ""
                    // user_id and group_id are unwrapped with !!, so a group missing either throws
                    // a NullPointerException; a missing name, content or cover becomes an empty
                    // string.
                    item["user_id"] = it[i].user_id!!
                    it[i].group_info?.apply {
                        item["group_post_content"] = post_content ?: ""
                        item["icon"] = cover ?: ""
                    }
                    // The id is kept as a string: group_id 7 becomes "7".
                    item["id"] = "" + it[i].group_id!!
                    mLookData.add(item)
                }
            }
            mineFllowerData.subject?.let {
                for (i in it.indices) {
                    val item: HashMap<String, String> = HashMap<String, String>()
                    item["user_id"] = it[i].user_id!!
                    item["follow_img"] = it[i].subject_follow_img ?: ""
                    item["name"] = it[i].subject_name ?: ""
                    // Fixed values for fields the list doesn't carry; subject_calc_article is
                    // later parsed with toInt, so "0" must stay an integer string.
                    item["introduce"] = ""
                    item["follow_count"] = "0"
                    item["subject_calc_article"] = "0"
                    item["is_follow"] = "1"
                    item["icon"] = it[i].subject_follow_img ?: ""
                    item["id"] = "" + it[i].subject_id!!
                    mTopData.add(item)
                }
            }
            // Both branches refresh the adapters; the else branch also shows a toast.
            refreshViews()
        } else {
            refreshViews()
            ToastUtil.show("出现异常")
        }
        // The whole-screen empty state appears only when both lists are empty; if either list has
        // rows, the data layout is shown.
        if (mTopData.size > 0 || mLookData.size > 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_data_view).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_nodata_view).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_data_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_nodata_view).visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // init is handed a vertical manager, then the returned view's layoutManager is overwritten
        // with a horizontal one, so the list scrolls sideways.
        requireView().findViewById<RecyclerView>(R.id.recy_view_bounce).init(LinearLayoutManager(context), mSubjectItemAdapter)
            .layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recy_view_bouncelook).init(LinearLayoutManager(context), mLookItemAdapter)
            .layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mSubjectItemAdapter.setOnItemClickListener(object : GridTopImageAdapter3.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Rebuilds a Discovers from the row: id "42" parses to 42 and subject_calc_article
                // "0" to 0, so both keys must hold integer strings or toInt throws.
                val mData: HashMap<String, String> = mTopData[position]
                val fllow = Discovers(
                    id = mData["id"]!!.toInt(),
                    introduce = mData["introduce"],
                    name = mData["name"],
                    cover = mData["icon"],
                    follow_img =  mData["follow_img"],
                    follow_count = mData["follow_count"],
                    subject_calc_article = mData["subject_calc_article"]!!.toInt(),
                    is_follow = 1
                )
                // Sends the subject as the parcelable "discovers" with InnerType "home" to the
                // follow detail destination.
                this@MineFllowerFragment.nav().navigateAction(R.id.action_index_mineFllower_to_indexDetailFllow,
                    Bundle().apply {
                        putParcelable("discovers", fllow)
                        putString("InnerType","home")
                    })
            }
        })

        mLookItemAdapter.setOnItemClickListener(object : GridTopImageAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val bannerBean: HashMap<String, String> = mLookData[position]
                // The group row maps into GroupList.Children using its id string, name, post
                // content and cover; the other fields get fixed zeros, null or strings.
                val bean = GroupList.Children(
                    bannerBean["id"]!!, bannerBean["name"], 0, bannerBean["group_post_content"], bannerBean["icon"],
                    0, 0, 0, null, 0, 0,"1",
                    "", "", ""
                )
                this@MineFllowerFragment.nav()
                    .navigateAction(R.id.action_device_to_ArticleDetailFragment, Bundle().apply {
                        putParcelable("ariticleData", bean)
                        putString("cover", bannerBean["icon"])
                        putString("InnerType", "Get")
                        putString("types","")
                    })
            }
        })

        // Tapping the whole-screen empty view requests the data again.
        requireView().findViewById<View>(R.id.ll_nodata_view).clickNoRepeat {
            mViewModel.getCollectData()
        }
        initTitleBar()
    }

    /**
     * The first load happens here rather than in initView.
     */
    override fun lazyLoadData() = refreshData()

    fun refreshData() {
        mViewModel.getCollectData()
    }

    fun initTitleBar() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            onBackClick(it)
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "我的关注"
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    /**
     * Each adapter gets its list before visibility is set; a list's own empty label shows only
     * while that list has no rows.
     */
    fun refreshViews() {
        mSubjectItemAdapter.updateList(mTopData)
        mLookItemAdapter.updateList(mLookData)
        if (mTopData.size > 0) {
            requireView().findViewById<MyViewPage2>(R.id.recy_view_bounce).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_project_showNoData).visibility = View.GONE
        } else {
            requireView().findViewById<MyViewPage2>(R.id.recy_view_bounce).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_project_showNoData).visibility = View.VISIBLE
        }
        if (mLookData.size > 0) {
            requireView().findViewById<MyViewPage2>(R.id.recy_view_bouncelook).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_showlookNoData).visibility = View.GONE
        } else {
            requireView().findViewById<MyViewPage2>(R.id.recy_view_bouncelook).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_showlookNoData).visibility = View.VISIBLE
        }
    }

}
