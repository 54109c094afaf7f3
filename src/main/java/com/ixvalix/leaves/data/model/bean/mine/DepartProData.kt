/*
 * Serializable container pairing a private nullable list of DepartmentList entries with a private
 * nullable list of DepartmentData. It has no accessors.
 */
package com.ixvalix.leaves.data.model.bean.mine

import com.ixvalix.leaves.data.model.bean.home.DepartmentData
import com.ixvalix.leaves.data.model.bean.home.DepartmentList
import java.io.Serializable

class DepartProData: Serializable {

    private var pro_list: List<DepartmentList>? = null
    private var depart_list: List<DepartmentData>? = null

}
