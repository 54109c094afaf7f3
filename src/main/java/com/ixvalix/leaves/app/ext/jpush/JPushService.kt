/*
 * An empty JCommonService subclass placed in this app's package; it adds no behavior.
 */
package com.ixvalix.leaves.app.ext.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
