/*
 * Switches the editing panel when a tool in the option bar is tapped, making one of six panels
 * (crop, filter, effect, adjust, HSL, layers) visible and hiding the rest. Some tools also prepare
 * their panel. Crop loads the original into the crop view, adjust starts on the first adjust
 * filter at slider value 90, and HSL restarts from the original with the current slider values.
 * The tapped position is stored in activity.selectedIndex before the panels change.
 */
package com.lanbero.picsljdsa

import android.view.View

class OptionClickListener(
    private val activity: PicsEditActivity,
    private val position: Int,
    private val adapter: PicsEditActivity.OptionAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.selectedIndex = position

        // Positions 0 to 5 select crop, filter, effect, adjust, HSL and layers in that order. Any
        // other position shows the same panel as 1, with no extra setup.
        when (position) {
            0 -> {
                activity.binding.llCrop.visibility = View.VISIBLE
                activity.binding.llFilter.visibility = View.GONE
                activity.binding.llEffect.visibility = View.GONE
                activity.binding.llAdjust.visibility = View.GONE
                activity.binding.llHsl.visibility = View.GONE
                activity.binding.llLayers.visibility = View.GONE
                // The crop view always starts from original_bitmap, so whatever the main image
                // shows at the moment is not what gets cropped.
                activity.binding.cropImageView.setImageBitmap(activity.original_bitmap)
            }
            1 -> {
                activity.binding.llCrop.visibility = View.GONE
                activity.binding.llFilter.visibility = View.VISIBLE
                activity.binding.llEffect.visibility = View.GONE
                activity.binding.llAdjust.visibility = View.GONE
                activity.binding.llHsl.visibility = View.GONE
                activity.binding.llLayers.visibility = View.GONE
            }
            2 -> {
                activity.binding.llCrop.visibility = View.GONE
                activity.binding.llFilter.visibility = View.GONE
                activity.binding.llEffect.visibility = View.VISIBLE
                activity.binding.llAdjust.visibility = View.GONE
                activity.binding.llHsl.visibility = View.GONE
                activity.binding.llLayers.visibility = View.GONE
            }
            3 -> {
                activity.binding.llCrop.visibility = View.GONE
                activity.binding.llFilter.visibility = View.GONE
                activity.binding.llEffect.visibility = View.GONE
                activity.binding.llAdjust.visibility = View.VISIBLE
                activity.binding.llHsl.visibility = View.GONE
                activity.binding.llLayers.visibility = View.GONE
                // Repeats AdjustClickListener's steps for index 0: a new adjuster, the slider at
                // 90, then filter_apply. Opening this panel therefore always starts on the first
                // adjustment.
                activity.filterAdjuster =
                    GPUImageFilterTools.FilterAdjuster(activity.filter_adjust[0])
                activity.binding.seekbarAdjust1.progress = 90
                activity.filterAdjuster!!.adjust(activity.binding.seekbarAdjust1.progress)
                activity.filter_apply(0)
            }
            4 -> {
                activity.binding.llCrop.visibility = View.GONE
                activity.binding.llFilter.visibility = View.GONE
                activity.binding.llEffect.visibility = View.GONE
                activity.binding.llAdjust.visibility = View.GONE
                activity.binding.llHsl.visibility = View.VISIBLE
                activity.binding.llLayers.visibility = View.GONE
                // hsl_bitmap is pointed at the original before groupfilter runs, so HSL is
                // reapplied from the unedited image. It uses the sliders' current progress, which
                // is not reset here.
                activity.hsl_bitmap = activity.original_bitmap
                activity.groupfilter(
                    activity.binding.seekbarHue.progress,
                    activity.binding.seekbarSaturation.progress,
                    activity.binding.seekbarBrightness.progress
                )
            }
            5 -> {
                activity.binding.llCrop.visibility = View.GONE
                activity.binding.llFilter.visibility = View.GONE
                activity.binding.llEffect.visibility = View.GONE
                activity.binding.llAdjust.visibility = View.GONE
                activity.binding.llHsl.visibility = View.GONE
                activity.binding.llLayers.visibility = View.VISIBLE
            }
            else -> {
                activity.binding.llCrop.visibility = View.GONE
                activity.binding.llFilter.visibility = View.VISIBLE
                activity.binding.llEffect.visibility = View.GONE
                activity.binding.llAdjust.visibility = View.GONE
                activity.binding.llHsl.visibility = View.GONE
                activity.binding.llLayers.visibility = View.GONE
            }
        }

        adapter.notifyDataSetChanged()
    }
}
