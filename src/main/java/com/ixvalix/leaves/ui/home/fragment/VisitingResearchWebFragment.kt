/*
 * Shows a visit or research item in a WebView, lets the user type feedback or pick an option from
 * a bottom sheet, and submits it. initView reads the page data and item from the arguments, and
 * webData.title decides whether the visit or the survey path is used. submit sends a form map or a
 * JSON string through the view model. createObserver routes each result to onSubmitted with the
 * matching event. On success that event receives a CollectBus for the item before the page closes.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.livedata.event.EventLiveData
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentVisitResearchWebBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.VisitingResearchWebPopAdapter
import com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel
import org.json.JSONObject
import toast.ToastUtils

/**
 * 线上拜访/调研详情：网页内容，填写(或从反馈选项中选)反馈后提交，列表随之标记已参与
 */
class VisitingResearchWebFragment : BaseFragment<VisitingResearchViewModel, FragmentVisitResearchWebBinding>() {

    //网页地址，title 为 Visiting(拜访) 或 Research(调研)
    private var webData = WebAccessData()
    /**
     * Replaced in initView. The default keeps itemData non-null when no arguments are present.
     */
    private var itemData = VisitingResearchData()
    /**
     * Built on first use and then reused, so each opening replaces its content view.
     */
    private val feedbackDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }

    override fun getLayoutId() = R.layout.fragment_visit_research_web

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Falls back to the current WebAccessData when the parcelable is absent.
            webData = it.getParcelable("VisitingResearch") ?: webData
            // The argument key depends on the title: VisitingData for Visiting, Research for
            // anything else. If that parcelable is missing, an item is built from the id argument
            // alone.
            itemData = it.getParcelable(if (webData.title == "Visiting") "VisitingData" else "Research")
                ?: VisitingResearchData(id = it.getString("id"))
        }
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { goBack() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = itemData.name
        requireView().findViewById<WebView>(R.id.webView).run {
            // JavaScript is enabled, and a plain WebViewClient keeps link navigation inside this
            // WebView.
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(webData.url)
        }
        requireView().findViewById<TextView>(R.id.tv_feedback).setOnClickListener { showFeedbackOptions() }
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener { submit() }
    }

    override fun createObserver() {
        // Both results go to the same handler, and only the event differs: visit results use
        // visitingCollectEvent, survey results use researchCollectEvent.
        mViewModel.visitSubmitLiveData.observe(viewLifecycleOwner) { onSubmitted(it, eventViewModel.visitingCollectEvent) }
        mViewModel.surveySubmitLiveData.observe(viewLifecycleOwner) { onSubmitted(it, eventViewModel.researchCollectEvent) }
    }

    /** 反馈选项弹窗：选中的选项填入反馈内容 */
    private fun showFeedbackOptions() {
        // A null feedback_info gives an empty sheet. The list is copied, so the sheet keeps its
        // own snapshot of the options.
        val options = ArrayList<VisitingResearchData.feedbackInfo?>(itemData.feedback_info.orEmpty())
        feedbackDialog.setContentView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = VisitingResearchWebPopAdapter(context, options, object : VisitingResearchWebPopAdapter.OnFeedbackClickListener {
                override fun onFeedbackSelected(feedbackId: Int) {
                    // feedbackId is used as an index into options, and the chosen option's content
                    // replaces whatever text was typed.
                    requireView().findViewById<EditText>(R.id.et_feedback).setText(options[feedbackId]!!.content)
                    feedbackDialog.dismiss()
                }
            })
        })
        feedbackDialog.show()
    }

    /** 拜访提交表单字段，调研提交 JSON */
    private fun submit() {
        // The text is sent as typed. This method does no empty or length check.
        val content = requireView().findViewById<EditText>(R.id.et_feedback).text.toString()
        showLoading("")
        if (webData.title == "Visiting") {
            // Example: with item id 12 and text hello, this posts call_visit_id=12 and
            // content=hello. A null id sends an empty string.
            mViewModel.PostVisitSubmit(hashMapOf("call_visit_id" to itemData.id.orEmpty(), "content" to content))
        } else {
            // JSONObject.put with a null value removes the key, so a null id leaves survey_id out
            // of the body.
            mViewModel.PostSurveySubmit(JSONObject().put("survey_id", itemData.id).put("content", content).toString())
        }
    }

    private fun onSubmitted(result: MesInfo, participated: EventLiveData<CollectBus>) {
        // Loading is dismissed first, whatever the result.
        dismissLoading()
        if (result.code == 200) {
            ToastUtils.show("提交成功")
            // The id must parse as an Int. Status 1 tells observers of the event that this item
            // has been taken part in.
            participated.value = CollectBus(itemData.id!!.toInt(), "1", "")
            goBack()
        } else if (!handleErrorCode(result.code)) {
            ToastUtils.show(result.info)
        }
    }
}
