/*
 * Passes only the name on to FileUtil.getImgUri and returns its Uri, which may be null.
 */
package com.lanbero.picsljdsa.filter.utils

import android.content.Context
import android.net.Uri
import com.lanbero.picsljdsa.FileUtil

object BaseUtil {
    /** A new MediaStore image entry named name. */
    fun getImgUri(context: Context, name: String): Uri? = FileUtil.getImgUri(name)
}
