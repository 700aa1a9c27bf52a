package com.lanbero.picsljdsa.picEditor.model

/**
 * A filter preset: what red, green and blue are multiplied by, and its saturation.
 */
data class FilterType(val red: Float, val green: Float, val blue: Float, val saturation: Float = 1f)
