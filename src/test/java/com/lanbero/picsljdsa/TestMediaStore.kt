/*
 * Registers a provider under MediaStore.AUTHORITY that keeps images as files in a temporary
 * folder. The companion lists saved and albums are shared by every instance and kept parallel by
 * index, as add and insert both keep them, and install empties them before registering. insert
 * returns a Uri whose id is the entry's index, and openFile uses that index to find the file.
 */
package com.lanbero.picsljdsa

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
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
        /** Every image: its display name and file; the first ones are those a test adds. */
        val saved = mutableListOf<Pair<String, File>>()
        private val albums = mutableListOf<String>()

        fun install() {
            saved.clear()
            albums.clear()
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Adds a picture of the device to an album. */
        fun add(uri: Uri, album: String) {
            // The Uri must be a file Uri: its path is the file and its last segment the display
            // name.
            saved += uri.lastPathSegment!! to File(uri.path!!)
            albums += album
        }

        /** The last saved picture, decoded. */
        fun lastPicture(): Bitmap = BitmapFactory.decodeFile(saved.last().second.path)
    }

    /**
     * createTempFile reserves a unique name, which is then swapped for a directory, giving each
     * provider its own empty folder.
     */
    private val dir = File.createTempFile("media", "").apply { delete(); mkdirs() }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The index prefix keeps equal display names apart: with two entries saved, a.png becomes
        // 2-a.png and the returned id is 2.
        val file = File(dir, "${saved.size}-" + values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        saved += values.getAsString(MediaStore.Images.Media.DISPLAY_NAME) to file
        albums += "Pictures"
        return ContentUris.withAppendedId(uri, saved.size - 1L)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[ContentUris.parseId(uri).toInt()].second, ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply {
            saved.forEachIndexed { i, (name, file) ->
                addRow(projection!!.map {
                    // Columns other than path, album and name, such as _ID, get the row index, the
                    // same id insert hands out.
                    when (it) {
                        MediaStore.Images.Media.DATA -> file.path
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> albums[i]
                        MediaStore.Images.Media.DISPLAY_NAME -> name
                        else -> i
                    }
                })
            }
        }
    override fun getType(uri: Uri): String = "image/png"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
