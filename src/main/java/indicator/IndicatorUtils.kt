package indicator

import android.content.res.Resources
import option.IndicatorOptions

object IndicatorUtils {

    /**
     * dp 转px
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return (Resources.getSystem().displayMetrics.density * dp + .5f).toInt()
    }

    /**
     * 根据指示器大小获取一半
     *
     * @param itemSize Indicator width
     * @return half
     */
    fun getHalf(itemSize: Float): Float {
        return itemSize / 2
    }

    /**
     * 计算 item index 的中心位置
     *
     * @param indicatorOptions 参数
     * @param itemSize item size
     * @param index index
     * @return 指定 item 的中心位置
     */
    fun getItemCenter(indicatorOptions: IndicatorOptions, itemSize: Float, index: Int): Float {
        return itemSize / 2 + (indicatorOptions.indicatorWidth + indicatorOptions.indicatorSpacing) * index
    }

}
