/*
 * Builds the home screen's menu entries by pairing each title with the icon at the same index in
 * two parallel arrays.
 */
package com.ixvalix.leaves.viewmodel.state

import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.data.model.bean.home.polling.PollingData

class HomeViewModel: BaseViewModel() {
    /**
     * Order matters here, because title i is paired with icon i in menuIcons.
     */
    private val menuTitles = arrayOf(
        "疾病查询",
        "药品指导",
        "热门专题",
        "线上拜访",
        "临床路径",
        "指南规范"
    )
    private val menuIcons = arrayOf(
        R.mipmap.ic_home_old_disease,
        R.mipmap.ic_home_drug_guidance,
        R.mipmap.ic_home_hot_topic,
        R.mipmap.ic_dept_online_visit,
        R.drawable.ic_menu_colum,
        R.mipmap.ic_menu_member
    )

 // 每次调用都生成新的菜单列表
 fun getPollingItems(): ArrayList<PollingData> {
  val pollingItems=  ArrayList<PollingData>()
  pollingItems.apply {
   // The range 0..5 covers six indexes, one for each entry in both arrays, so adding a menu item
   // means changing both arrays and this bound.
   for (i in 0..5){
    add(PollingData(name =  menuTitles[i], image = menuIcons[i])
   )}
  }
  return pollingItems
 }


}
