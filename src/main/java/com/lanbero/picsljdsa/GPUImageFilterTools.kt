/*
 * Maps a 0 to 100 seekbar progress onto the strength setter of each supported GPUImage adjustment
 * filter. FilterAdjuster wraps one filter instance. adjust() picks that filter's setter and range,
 * and changes the instance in place, so the next render with that same instance uses the new
 * value.
 */
package com.lanbero.picsljdsa

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

object GPUImageFilterTools {

    /**
     * Sets the strength of an adjustment filter from a seekbar progress of 0 to 100.
     */
    class FilterAdjuster(private val filter: GPUImageFilter) {

        /**
         * A filter whose type is not listed here is left unchanged.
         */
        fun adjust(progress: Int) {
            // Branches are tested in order, so a filter matching several types takes the first
            // branch that fits.
            when (filter) {
                is GPUImageHighlightShadowFilter -> filter.setShadows(range(progress, 0f, 1f))
                is GPUImageContrastFilter -> filter.setContrast(range(progress, 0f, 2f))
                is GPUImageBulgeDistortionFilter -> filter.setScale(range(progress, -1f, 1f))
                is GPUImageExposureFilter -> filter.setExposure(range(progress, -2f, 2f))
                is GPUImageHazeFilter -> filter.setDistance(range(progress, -0.3f, 0.3f))
                is GPUImagePixelationFilter -> filter.setPixel(range(progress, 1f, 20f))
                is GPUImageSaturationFilter -> filter.setSaturation(range(progress, 0f, 2f))
                is GPUImageSharpenFilter -> filter.setSharpness(range(progress, -4f, 4f))
                is GPUImageHueFilter -> filter.setHue(range(progress, 0f, 360f))
                is GPUImageWhiteBalanceFilter -> filter.setTemperature(range(progress, 2000f, 8000f))
                is GPUImageGammaFilter -> filter.setGamma(range(progress, 0f, 3f))
                is GPUImageVibranceFilter -> filter.setVibrance(range(progress, -1.2f, 1.2f))
                is GPUImageVignetteFilter -> filter.setVignetteStart(range(progress, 0f, 1f))
                is GPUImageBrightnessFilter -> filter.setBrightness(range(progress, -1f, 1f))
            }
        }

        /**
         * Linear interpolation from start to end. For example, range(50, -1f, 1f) = 2 * 50 / 100 -
         * 1 = 0, and range(25, 2000f, 8000f) = 6000 * 0.25 + 2000 = 3500. Progress outside 0..100
         * goes past the ends: 150 over 0..2 gives 3.
         */
        private fun range(progress: Int, start: Float, end: Float) = (end - start) * progress / 100f + start
    }
}
