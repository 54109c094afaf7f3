/*
 * Serializable holder for a nullable id, name and integer image.
 */
package com.ixvalix.leaves.data.model.bean.home.polling

import android.annotation.SuppressLint
import java.io.Serializable

@SuppressLint("ParcelCreator")
class PollingData(var id:String?="",var name:String?="",var image:Int?=0) : Serializable
