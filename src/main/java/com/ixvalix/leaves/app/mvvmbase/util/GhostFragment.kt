/*
 * Runs one activity-for-result round trip: when the fragment attaches and an Intent is pending, it
 * launches it with the stored request code. The matching onActivityResult passes the callback the
 * result data on RESULT_OK, or null otherwise. onDetach then drops the intent and the callback.
 */
package com.ixvalix.leaves.app.mvvmbase.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

// GhostFragment 作为中间载体，用于发启 Intent 并接收 onActivityResult 回调。
class GhostFragment : Fragment() {

    private var resultCallback: ((Intent?) -> Unit)? = null
    private var pendingIntent: Intent? = null
    private var requestCode: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingIntent?.let {
            startActivityForResult(it, requestCode)
        }
    }

    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)
        // Results for other request codes are ignored, so the callback only sees replies to the
        // code used in onAttach.
        if (reqCode == requestCode) {
            val result = if (resCode == Activity.RESULT_OK) data else null
            resultCallback?.invoke(result)
        }
    }

    override fun onDetach() {
        super.onDetach()
        pendingIntent = null
        resultCallback = null
    }
}
