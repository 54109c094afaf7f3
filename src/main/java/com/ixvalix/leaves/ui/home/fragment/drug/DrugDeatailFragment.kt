/*
 * Shows one drug's details in a list with a header. Arguments read in initView pick the drug and
 * the request type, and loadData asks the view model for the detail JSON. The detailJson observer
 * parses that JSON into name/value rows. showDetail then builds the adapter, adds a header
 * carrying drugName and tymc, and hides the toolbar title until the header scrolls out of view.
 * initView must run after the view exists, because initToolbar calls requireView().
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.databinding.FragmentDrupDetailBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DrupDetailAdapter
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ixvalix.leaves.app.mvvmbase.ext.util.JsonUtils.getJsonObject
import com.ixvalix.leaves.app.mvvmbase.ext.util.JsonUtils.getMapForJson
import com.ixvalix.leaves.app.mvvmbase.ext.util.JsonUtils.isContainKey
import org.json.JSONObject
import toast.ToastUtils
import ext.clickNoRepeat

class DrugDeatailFragment : BaseFragment<RequestDrugHomeModel, FragmentDrupDetailBinding>() {
    /**
     * Created anew on each showDetail call, so it is only initialized once a successful response
     * has arrived.
     */
    lateinit var adapter: DrupDetailAdapter
    var type = ""
    var searchKey = ""
    lateinit var headView: View
    var drugName = ""
    var tymc = ""
    /**
     * Rows handed to the adapter, each a map with a "name" key and a "value" key; the observer
     * appends to it and nothing outside the class can reassign it.
     */
    var dataList = ArrayList<HashMap<String, String>>()
        private set
    /**
     * Iteration order here is the row order in the list; "jx" gets special handling in the
     * observer.
     */
    val detailKeys = arrayOf(
        "zycf", "xz", "jx", "syz", "gg", "yfyl", "blfy", "jj", "zysx", "ywxhzy", "zc", "yxq", "zxbz",
        "pzwh", "manu"
    )
    

    override fun getLayoutId(): Int {
        return R.layout.fragment_drup_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 接收参数
        val bundle = arguments
        if (bundle != null) {
            // The `!!` calls make "type" and "id" required arguments, and "searchKey" required
            // when type is "1"; a missing key throws a NullPointerException.
            type = bundle.getString("type")!!
            if (type == "1") {
                searchKey = bundle.getString("searchKey")!!
            }
            // The id is kept in the view model's inputText so that loadData can read it back
            // later.
            mViewModel.inputText.set(bundle.getString("id")!!)
        }
        // 设置标题栏
        initToolbar()
        // 初始化数据列表
        dataList = ArrayList()
    }

    override fun loadData() {
        // searchKey stays empty unless type was "1".
        mViewModel.GetDrugDetail(mViewModel.inputText.get(), searchKey, type)
    }

    override fun observeViewModel() {
        mViewModel.detailJson.observe(viewLifecycleOwner) { result ->
            val jsonObj = try {
                JSONObject(result)
            } catch (e: Exception) {
                if (result != "") ToastUtils.show("后台数据异常")
                return@observe
            }
            // The code is compared as a string, so a numeric 200 and a string "200" are treated
            // the same only if getJsonObject returns "200" for both.
            if (isContainKey(jsonObj, "code") && getJsonObject(jsonObj, "code") == "200") {
                val hashmap = getMapForJson(result)
                val obj = jsonObj.getJSONObject("data")
                if (hashmap != null) {
                    drugName = getJsonObject(obj, "drugName")
                    tymc = getJsonObject(obj, "tymc")


                    // Each key becomes one row whose value falls back to a default text when
                    // empty. "jx" gets a row only when "xz" is empty. For example, if xz is "",
                    // both xz (defaulted) and jx appear; if xz has a value, jx is dropped.
                    detailKeys.forEach { key ->
                        val map = HashMap<String, String>()
                        if (key == "jx") {
                            if (getJsonObject(obj, "xz") == "") {
                                map["value"] = getValueOrDefault(key, getJsonObject(obj, key))
                                map["name"] = key
                                dataList.add(map)
                            }
                            return@forEach
                        }
                        map["value"] = getValueOrDefault(key, getJsonObject(obj, key))
                        map["name"] = key
                        dataList.add(map)
                    }
                    showDetail(dataList)
                } else {
                    ToastUtils.show("后台数据异常")
                }
            } else {
                if (result != "") {
                    // The row list is skipped entirely on a non-200 code. If the code is numeric
                    // and handleErrorCode returns true, no toast is shown. Otherwise the raw code
                    // is toasted, or a generic message when the code is empty.
                    if (getJsonObject(
                            jsonObj,
                            "code"
                        ).toIntOrNull()?.let { handleErrorCode(it) } != true
                    ) {
                        if (getJsonObject(jsonObj, "code") != "") {
                            ToastUtils.show(getJsonObject(jsonObj, "code"))
                        } else {
                            ToastUtils.show("后台数据异常")
                        }
                    }
                }

            }
        }
    }

    /**
     * 字段值为空时按字段返回默认文案
     */
    fun getValueOrDefault(keys: String, str: String): String {
        // Example: an empty "pzwh" yields one default text, while an empty "yxq" yields the other;
        // non-empty values pass through unchanged.
        return when (str) {
            "" -> when (keys) {
                "zxbz", "pzwh", "manu" -> "暂无"
                else -> "尚不明确"
            }
            else -> str
        }
    }

    /**
    * 初始化标题栏
    */
    fun initToolbar() {
        // 返回按钮点击事件
        requireView().findViewById<View>(R.id.imgBack).clickNoRepeat {
            nav(this).navigateUp()
        }

        // The title starts hidden and blank; showDetail fills it with drugName and the scroll
        // listener toggles it.
        requireView().findViewById<TextView>(R.id.tvTitle).text = ""
        requireView().findViewById<TextView>(R.id.tvTitle).gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTitle).textSize = 20F
    }

    /**
     * 展示药品详情用RecyclerView
     *
     * @param mData 数据源
     */
    fun showDetail(mData: ArrayList<HashMap<String, String>>) {
        requireView().findViewById<TextView>(R.id.tvTitle).text = drugName
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).layoutManager = layoutManager
        adapter = DrupDetailAdapter(requireContext(), mData, requireActivity())
        // The header is added before the adapter is attached, so it is in place when the list
        // first lays out.
        addHeadView()
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).adapter = adapter
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Position 0 is the header. The title appears only once the header's row is no
                    // longer the first visible one, so that the name is not shown twice.
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val mLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    mLayoutManager.findFirstCompletelyVisibleItemPosition()
                    mLayoutManager.itemCount
                }
            })
    }

    fun addHeadView() {
        // False on the first call, so nothing is removed then.
        if (this::headView.isInitialized) {
            requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).removeViewAt(0)
        }
        val headView = LayoutInflater.from(context)
            .inflate(R.layout.include_diseasedetail_linear, null)

        headView.findViewById<LinearLayout>(R.id.ll_topview).visibility = View.VISIBLE
        headView.findViewById<TextView>(R.id.mtitle).text = drugName
        // tymc is shown as the subtitle under the drug name.
        headView.findViewById<TextView>(R.id.msubtitle).text = "${this.tymc}"
        this.headView = headView
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).addHeaderView(this.headView)
        // Scrolls back to the top so that the new header is visible and the title hides again.
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_view).scrollToPosition(0)
    }

}
