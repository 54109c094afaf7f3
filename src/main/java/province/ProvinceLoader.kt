/*
 * Reads the bundled province.json asset on a background thread, turns each array element into a
 * ProvincesDetail with Gson, stores the list through setProvinces and adds one list of city names
 * per province to provinceCities. The Handler only logs the outcome: code 2 once loading ends,
 * code 3 if parsing throws. Start it with loadProvincesAsync.
 */
package province

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log
import assets.AssetReader
import com.google.gson.Gson
import com.ixvalix.leaves.app.provinceCities
import com.ixvalix.leaves.app.setProvinces
import com.ixvalix.leaves.data.model.bean.ProvincesDetail
import org.json.JSONArray

object ProvinceLoader {

    private var workThread: Thread? = null

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        /*
         * 根据获取的消息打印解析结果
         *
         * @see android.os.Handler#handleMessage(android.os.Message)
         */
        override fun handleMessage(msg: Message) {
            // Any other message code is ignored.
            when (msg.what) {
                2 -> Log.e("TAG", "----------------解析成功");
                3 -> Log.e("TAG", "----------------解析失败");
            }
        }
    }

    /**
     * 把province.json加载到内存, 以便选择地区时使用
     */
    private fun loadProvinces(context: Context) {
        /* 读取json */
        var result = AssetReader.getJson(context, "province.json")
        // A parse failure still returns the elements read before it, so loading goes on and code 2
        // is sent after code 3.
        val provinces = parseProvinces(result)
        setProvinces(provinces)
        provinces.let {
            for (i in it.indices) {
                var cityNamesItem = ArrayList<String>()
                for (j in it[i].cityList.indices) {
                    cityNamesItem.add(it[i].cityList[j].name)
                    ArrayList<String>()
                }
                // Appended in province order, so provinceCities[0] holds the city names of
                // provinces[0]; the list is never cleared, so a second load adds every province
                // again.
                provinceCities.add(cityNamesItem)

            }
        }
        handler.sendEmptyMessage(2)
    }

    /**
     * 在线程里加载province.json
     */
    fun loadProvincesAsync(context: Context) {
        workThread = Thread(Runnable {
            loadProvinces(context)
        })
        workThread!!.start()
    }


    /**
     * 解析地区json文件
     */
    fun parseProvinces(result: String): ArrayList<ProvincesDetail> {
        val list = ArrayList<ProvincesDetail>()
        try {
            val arr = JSONArray(result)
            val gson = Gson()
            run {
                var i = 0
                val size = arr.length()
                while (i < size) {
                    val pd = gson.fromJson(arr.optJSONObject(i).toString(), ProvincesDetail::class.java)
                    list.add(pd)
                    i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Elements already read stay in the list: if element 2 throws, the list holds elements
            // 0 and 1.
            handler.sendEmptyMessage(3)
        }
        return list
    }


}
