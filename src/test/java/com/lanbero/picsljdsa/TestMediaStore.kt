package com.lanbero.picsljdsa

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** Stands in for the device's MediaStore: inserted images are files under a temporary folder. */
class TestMediaStore : ContentProvider() {
    companion object {
        val saved = mutableListOf<Pair<String, File>>()

        fun install() {
            saved.clear()
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** The last saved picture, decoded. */
        fun lastPicture(): Bitmap = BitmapFactory.decodeFile(saved.last().second.path)
    }

    private val dir = File.createTempFile("media", "").apply { delete(); mkdirs() }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(dir, "${saved.size}-" + values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        saved += values.getAsString(MediaStore.Images.Media.DISPLAY_NAME) to file
        return ContentUris.withAppendedId(uri, saved.size - 1L)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[ContentUris.parseId(uri).toInt()].second, ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String = "image/png"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
