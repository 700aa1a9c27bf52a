/*
 * Handles a tap on one adjust item. It stores the position in the shared static field and in the
 * adapter, builds a new adjuster for that filter, resets the slider to 90, applies the filter and
 * redraws the list.
 */
package com.lanbero.picsljdsa

import android.view.View

class AdjustClickListener(
    private val position: Int,
    private val adapter: PicsEditActivity.AdjustAdapter,
    private val activity: PicsEditActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        PicsEditActivity.adjust_position = position
        adapter.selectedindex = position
        activity.filterAdjuster =
            GPUImageFilterTools.FilterAdjuster(activity.filter_adjust[position])

        activity.binding.seekbarAdjust1.progress = 90
        activity.filterAdjuster!!.adjust(activity.binding.seekbarAdjust1.progress)
        activity.filter_apply(PicsEditActivity.adjust_position)
        adapter.notifyDataSetChanged()
    }
}
