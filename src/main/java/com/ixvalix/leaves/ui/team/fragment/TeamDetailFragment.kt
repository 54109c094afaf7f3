/*
 * Shows one group's detail screen: cover, name, description, article and case counts, follow
 * state, and a pager of child lists. initView reads the group from the arguments, then wires up
 * the pager, indicator, collapsing title, popup menu and title bar. loadData requests the group
 * detail, and the groupListLiveData observer fills the header and rebuilds the tabs. Follow taps
 * go through toggleFollow to teamViewModel.followGroup, and the followList observer then flips the
 * shared children.is_follow flag and posts the collect state. Every one of these steps reads
 * children, so it must be set from the arguments before loadData or any observer runs.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.CommonDetailDialog
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentTeamDetailBinding
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import kotlin.math.abs
import listener.DetailDialogListener
import listener.FollowDialogListener
import net.lucode.hackware.magicindicator.MagicIndicator
import com.zyyoona7.popup.EasyPopup
import toast.ToastUtils
import utils.MarginUtil
import app.support.UserSession
import ext.clickNoRepeat

class TeamDetailFragment : BaseFragment<TeamViewModel, FragmentTeamDetailBinding>() {
    /**
     * Tab titles and pages, kept in matching order; the group detail observer clears and refills
     * both, then notifies the indicator and the pager.
     */
    val titles = ArrayList<String>()
    val fragments = ArrayList<Fragment>()

    val teamViewModel: TeamViewModel by viewModels()
    val shareViewModel: ShareOtherViewModel by viewModels()

    //团队文章、产品数据
    lateinit var children: GroupList.Children

    /**
     * Built once by initPopup at the end of initView and shown from the release icon.
     */
    private var easyPopup: EasyPopup? = null

    /**
     * Builds a dimmed, focusable popup with share and report rows; each row runs its navigation
     * through jumpByLogin, then dismisses the popup.
     */
    private fun initPopup() {
        easyPopup = EasyPopup.create()
            .setContentView(context, R.layout.layout_top_popup)
            .setAnimationStyle(R.style.AnimTop)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setDimColor(Color.BLACK)
            .setOnViewListener { view, easyPopup ->
                view.findViewById<View>(R.id.rl_share).setOnClickListener {
                    nav().jumpByLogin(NavigateToTarget(this))
                    easyPopup.dismiss()
                }
                view.findViewById<View>(R.id.rl_report).setOnClickListener {
                    nav().jumpByLogin(NavigateWithUserInfo(this))
                    easyPopup.dismiss()
                }
            }
            .apply()
    }

    /**
     * The !! needs initPopup to have run; initView calls it before any click can arrive.
     */
    private fun showPopup(view: View) {
        easyPopup!!.showAtAnchorView(view, 1, 0, 0, -100)
    }

    /**
     * No-op cancel listener for the description dialog.
     */
    class CancelCallback : DetailDialogListener {
        override fun onCancel() {}
    }

    fun showContentDialog(title: String, content: String) {
        CommonDetailDialog(requireActivity())
            .setTitle(title)
            .setContent(content)
            .setClickListener(CancelCallback())
            .showDialog()
    }


    override fun layoutId(): Int = R.layout.fragment_team_detail

    /**
     * Reads arguments before touching views, because loadData and every observer later read
     * children.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the parcelable is missing, children stays uninitialized and the first access to
            // children.id throws.
            it.getParcelable<GroupList.Children>("ariticleData")?.let { item -> children = item }
            // Throws if the "types" string is absent from the arguments.
            setTypes(it.getString("types")!!)

        }
        mDatabind.setVm(mViewModel)

        // The pager and indicator start with the empty lists; tabs appear once group detail
        // arrives.
        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)
        val magic_indicator = requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
        magic_indicator.bindViewPager2(requireView().findViewById<ViewPager2>(R.id.view_pager), titles)
        requireView().findViewById<View>(R.id.imgRelease).clickNoRepeat {
            showPopup(it)
        }

        requireView().findViewById<AppBarLayout>(R.id.main_appbar_layout).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Turns the collapse progress into a show/hide switch for the toolbar title. For
                // example, an offset of -300 with a scroll range of 500 gives 0.6, so the title
                // shows. A zero range gives 0/0 = NaN, the comparison is false, and the title is
                // hidden.
                val offsetAlpha = abs(verticalOffset * 1.0f)
                val distanceToTriggerSync: Int = appBarLayout!!.totalScrollRange
                val alpha = offsetAlpha / distanceToTriggerSync > 0.5
                if (alpha == true){
                    requireView().findViewById<TextView>(R.id.tvTitle).visibility= View.VISIBLE
                }else if (alpha == false){
                    requireView().findViewById<TextView>(R.id.tvTitle).visibility= View.GONE
                }

            }
        })
        // The popup must exist before the release icon can call showPopup.
        initPopup()
        initTitleBar()
    }

    /**
     * Hides the toolbar title until the scroll listener reveals it, shows the title-bar follow
     * icon with zero margins, and routes taps on it to toggleFollow.
     */
    fun initTitleBar() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            goBack()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_titleFocus).visibility = View.VISIBLE
        MarginUtil.setMargins(requireView().findViewById<View>(R.id.ll_titleFocus), 0, 0, 0, 0)
        MarginUtil.setMargins(requireView().findViewById<View>(R.id.img_titleFocus), 0, 0, 0, 0)
        requireView().findViewById<ImageView>(R.id.img_titleFocus).setOnClickListener {
            toggleFollow()
        }
    }

    /**
     * Waits for layout so the TextView's width is known before deciding whether to truncate the
     * description.
     */
    private fun addDetailLinkOnLayout(textView: TextView) {
        //获取TextView的宽度
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run only once; setting new text below
                // would otherwise trigger more layout passes and re-truncate.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val originText = textView.text.toString()
                // The text is measured as one line against 1.88 view widths; a 400 px view gives a
                // 752 px threshold, and only text at least that wide gets the link.
                val width = textView.width * 1.88
                //测量文本所占的宽度
                val textWidth = textView.paint.measureText(originText)
                //若文本显示不下,显示叠加文本
                if (textWidth >= width) {
                    // Replaces the text with a truncated copy ending in a clickable link.
                    val spannableString = ellipsizeWithLink(textView, originText, "详情")
                    textView.text = spannableString
                }
            }
        })
    }

    /**
     * Truncates s to 65% of the screen width, appends the link text if there is any, and makes
     * only that appended part clickable. On a 1080 px screen the limit is 702 px.
     */
    private fun ellipsizeWithLink(tv: TextView, s: String, numGoodLookMoreLinks: String?): SpannableString {
        // Empty input returns an empty spannable with no link.
        if (TextUtils.isEmpty(s)) return SpannableString("")
        val screenWidth = getScreenWidth()
        val availableWidth = (screenWidth * 0.65).toFloat()
        // The cast works because TextUtils.ellipsize returns a String when given one; a shorter
        // result ends with an ellipsis.
        val ellipsizedS = TextUtils.ellipsize(
            s,
            tv.paint,
            availableWidth,
            TextUtils.TruncateAt.END
        ) as String
        val noLink = TextUtils.isEmpty(numGoodLookMoreLinks)
        val fullS: String
        if (noLink) {
            fullS = ellipsizedS
        } else {
            fullS = ellipsizedS + numGoodLookMoreLinks
        }
        val spannableString = SpannableString(fullS)

        if (!noLink){
            // The span covers just the appended range, ellipsizedS.length to fullS.length. A click
            // opens a dialog titled with the group name that shows the full, untruncated s.
            spannableString.setSpan(object :ClickableSpan() {
                override fun onClick(widget: View) {
                    showContentDialog(requireView().findViewById<TextView>(R.id.tv_groupname).text.toString(), s)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#6FA6F8")
                    ds.isAntiAlias = true
                    ds.isUnderlineText = false //去除链接下滑线
                }

            },ellipsizedS.length,fullS.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
            tv.movementMethod = LinkMovementMethod.getInstance()
        }

        return spannableString
    }
    /**
     * Given to the data binding so the layout's follow action reaches toggleFollow.
     */
    inner class FollowAction{
        fun followEvent(){
            toggleFollow()
        }
    }
    /**
     * Reads the display width in pixels; ellipsizeWithLink uses it, not the TextView's own width.
     */
    private fun getScreenWidth(): Int{
        val metrics = DisplayMetrics()
        requireActivity()
            .windowManager
            .defaultDisplay
            .getMetrics(metrics)
        return metrics.widthPixels
    }


    /**
     * Needs children already set by initView.
     */
    override fun loadData() {
        shareViewModel.requestGroupDetail(children.id)
    }

    override fun createObserver() {
        //监听登录成功
        appViewModel.loginState.observeInFragment(this){
            // Refetches group detail only when the login state is true and the session is logged
            // in, so the follow state shown matches the account.
            if (appViewModel.loginState.value != null && appViewModel.loginState.value == true && UserSession.isLogin()){
                shareViewModel.requestGroupDetail(children.id)
            }
        }
        appViewModel

        // Runs after each follow request. It flips the local follow flag and icons, then posts
        // whether children.id is in the returned list.
        teamViewModel.followList.observe(viewLifecycleOwner, Observer {
            // Moving from "0" to "1" shows the followed icons and a toast. Any other value,
            // including "1", resets to "0" without a toast.
            if (children.is_follow == "0" ){
                children.is_follow = "1"
                requireView().findViewById<ImageView>(R.id.imgFocus).setImageResource(R.drawable.icon_guanzhu_submit)
                requireView().findViewById<ImageView>(R.id.img_titleFocus).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_titleFocus).setImageResource(R.drawable.icon_guanzhu_submit)
                ToastUtils.show("关注成功")
            }else{
                requireView().findViewById<ImageView>(R.id.img_titleFocus).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_titleFocus).setImageResource(R.drawable.icon_guanzhu_nosubmit_bi)
                children.is_follow = "0"
                requireView().findViewById<ImageView>(R.id.imgFocus).setImageResource(R.drawable.icon_guanzhu_nosubmit_bi)
            }

            // Posts "1" on the first match and stops. Otherwise "0" is posted when the last index
            // is reached. For the list [3, 7] and id 7, index 0 misses without being last, and
            // index 1 matches, so "1" is posted. An empty list posts "0".
            if (it.size > 0){
                for(i in 0 until  it.size  ) {
                    if (it[i] == children.id ){
                        eventViewModel.collectEvent.value = CollectBus(children.id.toInt(),"1","")
                        break
                    }else if (i == it.size - 1){
                        eventViewModel.collectEvent.value = CollectBus(children.id.toInt(),"0","")
                    }
                }

            }else{
                eventViewModel.collectEvent.value = CollectBus(children.id.toInt(),"0","")
            }
        })

        // Fills the header from a detail response and rebuilds the tab set.
        shareViewModel.groupListLiveData.observe(viewLifecycleOwner, Observer {
            // Responses with any other code change nothing on screen.
            if (it.code == 200) {
                Glide.with(appContext).load(it.data.cover)
                    .placeholder(R.drawable.icon_hui_default)
                    .into(requireView().findViewById<ImageView>(R.id.imgCover))
                if(it.data.is_follow =="1"){
                    children.is_follow = "1"
                    requireView().findViewById<ImageView>(R.id.imgFocus).setImageResource(R.drawable.icon_guanzhu_submit)
                    requireView().findViewById<ImageView>(R.id.img_titleFocus).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_titleFocus).setImageResource(R.drawable.icon_guanzhu_submit)
                }else if(it.data.is_follow =="0"){
                    requireView().findViewById<ImageView>(R.id.img_titleFocus).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_titleFocus).setImageResource(R.drawable.icon_guanzhu_nosubmit_bi)
                    children.is_follow = "0"
                    requireView().findViewById<ImageView>(R.id.imgFocus).setImageResource(R.drawable.icon_guanzhu_nosubmit_bi)
                }
                requireView().findViewById<TextView>(R.id.tvColumnTitle).text = it.data.name
                requireView().findViewById<TextView>(R.id.tvColumnIn).text = it.data.post_content
                addDetailLinkOnLayout(requireView().findViewById<TextView>(R.id.tvColumnIn))

                requireView().findViewById<TextView>(R.id.tv_groupname).text = it.data.name
                requireView().findViewById<TextView>(R.id.tvTitle).text = it.data.name
                requireView().findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_casecontents).text =
                    it.data.content_count.toString()+"文章·"+it.data.cases_count + "病例"
                mDatabind.setClick(FollowAction())

                // Clearing first stops repeat responses, such as the refetch after login, from
                // stacking duplicate tabs.
                titles.clear()
                fragments.clear()

                //产品tab开启与关闭
                if (it.data.is_show_group_products == "1"){
                    // When shown, the product tab comes first, so the tabs run product, article,
                    // case.
                    titles.add("产品")
                    fragments.add(
                            TeamChildDetailFragment.newInstance("groups_products",children.id)
                    )
                }
                titles.add("文章")
                titles.add("病例")
                fragments.add(
                    TeamChildDetailFragment.newInstance("portal_post",children.id)
                )
                fragments.add(
                    TeamChildDetailFragment.newInstance("cases",children.id)
                )
                // Both the indicator and the pager adapter must be told, or the tabs and pages
                // fall out of step.
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
                // Keeps all 2 or 3 pages alive, so switching tabs does not recreate them.
                requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
            }
        })
    }
    fun setTypes(types: String){

    }
    fun setUserInfo(userInfo: UserInfo){

    }
    /**
     * The block runs through jumpByLogin. Unfollowing asks for confirmation first, while following
     * calls followGroup at once. Both paths use the same call, and the followList observer decides
     * the new state from the current flag.
     */
    fun toggleFollow(){
        nav().jumpByLogin {
            if (children.is_follow == "1"){
                StarDialog(requireActivity())
                    .setTitleText("提示")
                    .setContentText("确认不再关注？","1")
                    .setOnDialogListener(object : FollowDialogListener {
                        override fun onConfirm() {
                            teamViewModel.followGroup(children.id)
                        }

                        override fun onClose() {}

                        override fun onCancel() {}
                    })
                    .showDialog()
            }else{
                // A flag of "0", or any value other than "1", takes this direct path.
                teamViewModel.followGroup(children.id)
            }
        }

    }

}
