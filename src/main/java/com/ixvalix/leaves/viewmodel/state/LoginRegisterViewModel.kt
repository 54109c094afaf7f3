/*
 * Holds the two-way bound fields of the login and register forms and works out view visibilities
 * from them. Each visibility ObservableInt is built with the field it depends on, so a change to
 * phone or password tells the bindings to call get() again. Several extra properties hand out the
 * same visibility objects under other names.
 */
package com.ixvalix.leaves.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField

/**
 * @Description: 登录,注册的ViewModel
 */
class LoginRegisterViewModel : BaseViewModel() {
    val phone: StringObservableField = StringObservableField()
    val password: StringObservableField = StringObservableField()
    val smsCode: StringObservableField = StringObservableField()
    val confirmPassword: StringObservableField = StringObservableField()
    private val extraInput: StringObservableField = StringObservableField()

    val agreementChecked: BooleanObservableField = BooleanObservableField(false)

    /**
     * The stored int is never used. get() recomputes each time: an empty phone gives GONE, any
     * text gives VISIBLE.
     */
    private val phoneClearVisibility: ObservableInt = object : ObservableInt(phone) {
        override fun get(): Int {
            return if (phone.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private val passwordClearVisibility: ObservableInt = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Uses the same rule as the clear icon, so typing "a" makes both VISIBLE together.
     */
    val passwordErrorVisibility: ObservableInt = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val phoneErrorVisibility: ObservableInt = object : ObservableInt(phone) {
        override fun get(): Int {
            return if (phone.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    //同一个值的其他叫法（绑定类读的名字）
    val iconVisibility get() = phoneClearVisibility
    val phoneCode get() = phoneClearVisibility
    /**
     * Sets the Java getter name to getIsPassword instead of Kotlin's default isPassword().
     */
    @get:JvmName("getIsPassword")
    val isPassword get() = passwordClearVisibility
    val field get() = passwordClearVisibility

    //设置密码页：密码是否明文显示
    @get:JvmName("getIsCheck")
    val isCheck: BooleanObservableField = BooleanObservableField(false)

    /**
     * Splits the text 3-4-rest with spaces, so "13812345678" becomes "138 1234 5678". Input
     * shorter than 7 characters throws StringIndexOutOfBoundsException.
     */
    fun formatPhone(phone: String): String {
        val part1 = phone.substring(0, 3)
        val part2 = phone.substring(3, 7)
        val part3 = phone.substring(7)
        return "$part1 $part2 $part3"
    }

}
