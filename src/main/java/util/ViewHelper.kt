package util

import android.view.View

/**
 * 让自绘 view 的 clipPath 裁剪生效：用软件绘制层
 */
class ViewHelper(view: View) {
    init {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
