/*
 * Serializable tree node; subset nests child nodes of the same type, null by default.
 */
package com.ixvalix.leaves.data.model.bean.home.polling

import android.annotation.SuppressLint
import java.io.Serializable

@SuppressLint("ParcelCreator")
class TreeNodeData (var name:String?=null,var pageNum:Int=0,var isExpanded:Boolean=false,var treeLevel:Int=0,var subset:List<TreeNodeData>?=null): Serializable{

}
