/*
 * Counts every setValue in version. Each observer registered here remembers the count at
 * registration and runs only after it grows, so the value LiveData replays on registration is
 * skipped. Fragments observe through their view lifecycle owner.
 */
package com.ixvalix.leaves.app.mvvmbase.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 描述　: 事件 LiveData：观察者只收到它注册之后发出的值（不会倒灌注册之前的旧值），每个值只交付一次；
 * 宿主（Fragment/Activity）不在前台时发出的值，回到前台时补上最新的一个（Fragment 的观察者跟随 Fragment 本身，见 BaseFragment）。
 * 用作全局事件总线（AppViewModel、EventViewModel）
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeFromNow(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeFromNow(fragment.viewLifecycleOwner, observer)
    }

    private fun observeFromNow(owner: LifecycleOwner, observer: Observer<in T>) {
        // Captured per registration. For example, with version 3 at registration the replayed
        // value is skipped, and the next setValue (version 4) is delivered once.
        var seen = version
        super.observe(owner) {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }
}
