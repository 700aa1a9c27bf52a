/*
 * Groups stateless image helpers: a MediaStore entry for a PNG, writing a bitmap into such a Uri,
 * drawing a view into a bitmap, a Uri for a drawable resource, and scaling to 1080 wide. The Uri
 * that getImgUri returns is the kind of target savePicture writes to, and savePicture must be
 * called from a coroutine.
 */
package com.lanbero.picsljdsa

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtil {

    /**
     * True from API 29 (Q) on, which decides the MediaStore volume in getImgUri.
     */
    fun isSdkHigherThan28(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * 创建图片文件
     */
    fun getImgUri(name: String): Uri? {
        // Only the name and MIME type are set, so the resolver chooses where the file goes; insert
        // returns null on failure.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // From API 29 the primary external volume is addressed by name; older versions use the
        // fixed external images table.
        val saveUri = if (isSdkHigherThan28()) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        return App.sInstance.contentResolver.insert(saveUri, contentValues)
    }


    /**
     * 保存图片到指定的Uri
     */
    suspend fun savePicture(bitmap: Bitmap, imageUri: Uri?) {
        // The stream write runs on the IO dispatcher, so callers can launch this from the main
        // thread.
        withContext(Dispatchers.IO) {
            // use closes the stream even if compress throws; imageUri must be non-null here.
            App.sInstance.contentResolver.openOutputStream(imageUri!!)
                .use { os ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    os?.flush()
                }
        }
    }

    /**
     * 将View绘制为Bitmap
     */
    fun captureView(view: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out with a
        // nonzero width and height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // 从drawable资源获取Uri的方法
    fun getUriFromResId(context: Context, drawableId: Int): Uri {
        return Uri.parse(
            "android.resource://" + context.resources.getResourcePackageName(drawableId)
                    + '/' + context.resources.getResourceTypeName(drawableId)
                    + '/' + context.resources.getResourceEntryName(drawableId)
        )
    }

    // 图片缩放到1080宽
    fun scaleBitmap(inputBitmap: Bitmap): Bitmap {
        // Height keeps the aspect ratio. A 2160x1440 input gives 1080 * (1440/2160) = 720, so the
        // result is 1080x720. Smaller inputs are enlarged.
        val newHeight =
            (1080 * (inputBitmap.height.toFloat() / inputBitmap.width)).toInt() // 保持宽高比

        return Bitmap.createScaledBitmap(inputBitmap, 1080, newHeight, false)
    }
}
