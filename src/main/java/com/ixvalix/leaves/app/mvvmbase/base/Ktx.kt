/*
 * Holds the process-wide Application, set by BaseApp.onCreate; both getters throw if called before
 * that.
 */
package com.ixvalix.leaves.app.mvvmbase.base

import android.app.Application

/** 全局上下文，BaseApp.onCreate 时赋值 */
lateinit var appContext: Application

fun getApp(): Application = appContext

fun appContext(): Application = appContext
