/*
 * Defines a serializable popup menu item holding a name and an icon id.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_popups.menu

import java.io.Serializable

class StarPopupMenu {

    class ItemBean : Serializable {

        /**
         * Reading before assignment throws, because lateinit has no default value.
         */
        lateinit var name: String
            private set

        var iconId: Int = 0
            private set

    }

}
