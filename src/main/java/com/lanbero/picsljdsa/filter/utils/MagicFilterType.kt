/*
 * MagicBaseView links the current type's fragment shader with one shared vertex shader, relinking
 * only when the type changes, so each shader source must use the attribute and uniform names that
 * view binds.
 */
package com.lanbero.picsljdsa.filter.utils

import com.lanbero.picsljdsa.R

/**
 * The filters, each with the fragment shader (R.raw) that draws it.
 */
enum class MagicFilterType(val shader: Int) {
    /**
     * The filterType every MagicBaseView starts with, drawing the picture through the default
     * fragment shader.
     */
    NONE(R.raw.default_fragment),
    FAIRYTALE(R.raw.fairytale),
    SUNRISE(R.raw.sunrise),
    SUNSET(R.raw.sunset),
    WHITECAT(R.raw.whitecat),
    BLACKCAT(R.raw.blackcat),
    SKINWHITEN(R.raw.skinwhiten),
    HEALTHY(R.raw.healthy),
    SWEETS(R.raw.sweets),
    ROMANCE(R.raw.romance),
    SAKURA(R.raw.sakura),
    WARM(R.raw.warm),
    ANTIQUE(R.raw.antique),
    NOSTALGIA(R.raw.nostalgia),
    CALM(R.raw.calm),
    LATTE(R.raw.latte),
    TENDER(R.raw.tender),
    COOL(R.raw.cool),
    EMERALD(R.raw.emerald),
    EVERGREEN(R.raw.evergreen),
    CRAYON(R.raw.crayon),
    SKETCH(R.raw.sketch),
    AMARO(R.raw.amaro),
    BRANNAN(R.raw.brannan),
    BROOKLYN(R.raw.brooklyn),
    EARLYBIRD(R.raw.earlybird),
    FREUD(R.raw.freud),
    HEFE(R.raw.hefe),
    HUDSON(R.raw.hudson),
    INKWELL(R.raw.inkwell),
    KEVIN(R.raw.kevin_new),
    LOMO(R.raw.lomo),
    N1977(R.raw.n1977),
    NASHVILLE(R.raw.nashville),
    PIXAR(R.raw.pixar),
    RISE(R.raw.rise),
    SIERRA(R.raw.sierra),
    SUTRO(R.raw.sutro),
    TOASTER2(R.raw.toaster2_filter_shader),
    VALENCIA(R.raw.valencia),
    WALDEN(R.raw.walden),
    XPROII(R.raw.xproii_filter_shader)
}
