package com.ixvalix.leaves.app.mvvmbase.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.WeakHashMap

/**
 * 描述　: 事件 LiveData：观察者只收到它的宿主（Fragment/Activity）首次注册之后发出的值（不会倒灌注册之前的旧值），
 * 每个值只交付一次；Fragment 在返回栈里时视图已销毁，回来重建视图时补上其间发出的最新值。
 * 用作全局事件总线（AppViewModel、EventViewModel）
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    /** 宿主 → 各观察者（按其代码位置）已收到的版本 */
    private val delivered = WeakHashMap<Any, MutableMap<Class<*>, Int>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeFromNow(activity, activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeFromNow(fragment, fragment.viewLifecycleOwner, observer)
    }

    private fun observeFromNow(host: Any, owner: LifecycleOwner, observer: Observer<in T>) {
        val versions = delivered.getOrPut(host) { HashMap() }
        versions.getOrPut(observer.javaClass) { version }
        super.observe(owner) {
            if (version > versions[observer.javaClass]!!) {
                versions[observer.javaClass] = version
                observer.onChanged(it)
            }
        }
    }
}
