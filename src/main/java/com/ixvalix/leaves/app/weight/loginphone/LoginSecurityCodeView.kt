/*
 * Turns an AppCompatEditText into a numeric code field by fixing its input type and its length
 * limit when it is built.
 */
package com.ixvalix.leaves.app.weight.loginphone

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** 短信验证码输入框：最多 6 位数字 */
class LoginSecurityCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning the array replaces every filter set during construction, so a maxLength given
        // in XML is overridden by the limit of six.
        filters = arrayOf(InputFilter.LengthFilter(6))
    }
}
