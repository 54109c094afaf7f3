/*
 * Formats counts for display, shortening values of 10000 and above to units of ten thousand with a
 * w suffix.
 */
package util

import android.content.Context
import android.os.Build
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数量显示：一万以上显示为 1.2w
 */
object NumberFormatter {

    fun format(number: Float): String {
        if (number < 10000) {
            // Below 10000 the fraction is cut off, so 99.9 shows as 99.
            return number.toInt().toString()
        }
        // One decimal place, rounded down, with trailing zeros removed: 12345 gives 1.2w, 19999
        // gives 1.9w and 10000 gives 1w.
        val wan = BigDecimal(number.toDouble()).divide(BigDecimal(10000), 1, RoundingMode.DOWN)
        return wan.stripTrailingZeros().toPlainString() + "w"
    }

    fun formatCount(number: Float): String = format(number)

    fun formatCount(number: Int): String = format(number.toFloat())

    fun formatNumber(number: Float): String = format(number)

    fun isNumeric(text: String): Boolean = text.isNotEmpty() && text.all { it.isDigit() }

    /** 桌面角标只有华为/荣耀桌面支持 */
    fun canSetBadge(context: Context): Boolean =
        Build.MANUFACTURER.equals("huawei", true) || Build.MANUFACTURER.equals("honor", true)
}
