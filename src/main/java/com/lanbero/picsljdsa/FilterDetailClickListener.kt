/*
 * Handles a tap on one filter preset. It copies the preset's red, green, blue and saturation
 * values into the activity's static fields, then runs Async_Filter on the original bitmap on the
 * thread pool, targeting the main image view.
 */
package com.lanbero.picsljdsa

import android.os.AsyncTask
import android.view.View

class FilterDetailClickListener(
        private val adapter: PicsEditActivity.FilterDetailAdapter,
        private val position:Int,
        private val activity: PicsEditActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedindex = position
        PicsEditActivity.red = adapter.filterType!![position].red
        PicsEditActivity.green = adapter.filterType!![position].green
        PicsEditActivity.blue = adapter.filterType!![position].blue
        PicsEditActivity.saturation = adapter.filterType!![position].saturation
        // Only red, green and blue are passed as task arguments. Saturation is only stored in the
        // static field set above.
        PicsEditActivity.Async_Filter(activity.original_bitmap, activity.binding.imgMain).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                PicsEditActivity.red,
                PicsEditActivity.green,
                PicsEditActivity.blue
        )
        adapter.notifyDataSetChanged()
    }
}
