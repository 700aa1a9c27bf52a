/*
 * Builds a list of image paths for a collage. onCreate sets up the selected row and fills the
 * container with albums grouped from a MediaStore query. Tapping an album swaps the container for
 * that album's photo grid, and tapping a photo appends its path to selectedImages, up to
 * FrameImageUtils.maxPhotos. The row's adapter, the counter text and the next button all share
 * that one list, and every change goes through showSelected to redraw.
 */
package com.lanbero.picsljdsa

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.databinding.ActivitySelectImageBinding
import com.lanbero.picsljdsa.databinding.FragmentGalleryAlbumBinding
import com.lanbero.picsljdsa.databinding.FragmentGalleryAlbumImageBinding
import com.lanbero.picsljdsa.databinding.ItemGalleryAlbumBinding
import com.lanbero.picsljdsa.databinding.ItemGalleryPhotoBinding
import com.lanbero.picsljdsa.picEditor.adapters.SelectedPhotoAdapter
import com.lanbero.picsljdsa.picEditor.utils.AndroidUtils
import com.lanbero.picsljdsa.picEditor.utils.FrameImageUtils

/**
 * Picks the photos of a collage: the device's albums, then an album's photos in a grid; a tap adds
 * a photo to the selected row, whose delete button removes it, and next opens the collage.
 */
class SelectImageActivity : AppCompatActivity() {

    val binding by lazy { ActivitySelectImageBinding.inflate(layoutInflater) }

    private val selectedImages = ArrayList<String>()
    /**
     * The adapter holds this same list, not a copy. Its delete callback removes the first matching
     * path, which matters because a photo tapped twice is stored twice, then redraws the row and
     * the count.
     */
    private val selectedAdapter = SelectedPhotoAdapter(selectedImages) { path ->
        selectedImages.remove(path)
        showSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.listImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listImages.adapter = selectedAdapter
        binding.btnNext.setOnClickListener {
            if (selectedImages.isNotEmpty()) {
                // Sends a copy of the paths and their count; with nothing selected the tap does
                // nothing.
                startActivity(Intent(this, CollageActivity::class.java)
                    .putStringArrayListExtra("selectedImages", ArrayList(selectedImages))
                    .putExtra("imagesinTemplate", selectedImages.size))
            }
        }
        showSelected()
        showAlbums(loadAlbums())
    }

    /** The device's images by album, newest first. */
    private fun loadAlbums(): Map<String, List<String>> {
        // Query rows arrive newest first, so a LinkedHashMap orders albums by their newest photo
        // and keeps each album's paths newest first: rows a1 in A, b1 in B, a2 in A give A to [a1,
        // a2], then B to [b1].
        val albums = LinkedHashMap<String, MutableList<String>>()
        // A null cursor leaves the map empty, and the album list shows nothing.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is the file path, 1 the album name.
                albums.getOrPut(cursor.getString(1) ?: "") { ArrayList() } += cursor.getString(0)
            }
        }
        return albums
    }

    private fun showAlbums(albums: Map<String, List<String>>) {
        val album = FragmentGalleryAlbumBinding.inflate(layoutInflater, binding.frameContainer, true)
        val names = albums.keys.toList()
        album.listView.layoutManager = LinearLayoutManager(this)
        album.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemGalleryAlbumBinding.inflate(layoutInflater, parent, false).root) {}

            override fun getItemCount() = names.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemGalleryAlbumBinding.bind(holder.itemView)
                val photos = albums.getValue(names[position])
                item.titleView.text = names[position]
                item.itemCountView.text = photos.size.toString()
                // Covers use photos[0], the album's newest image; loadAlbums creates an album only
                // together with its first path, so the index is always valid.
                AndroidUtils.loadImageWithGlide(this@SelectImageActivity, item.thumbnailView, photos[0])
                item.root.setOnClickListener { showPhotos(photos) }
            }
        }
        album.progressBar.visibility = View.GONE
    }

    private fun showPhotos(photos: List<String>) {
        // Clears the album list first, since both lists inflate attached to the same container.
        binding.frameContainer.removeAllViews()
        val grid = FragmentGalleryAlbumImageBinding.inflate(layoutInflater, binding.frameContainer, true).gridView
        grid.adapter = object : BaseAdapter() {
            override fun getCount() = photos.size
            override fun getItem(position: Int) = photos[position]
            override fun getItemId(position: Int) = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is rebound instead of inflated again; each call still starts a
                // new image load for its position.
                val item = convertView?.let { ItemGalleryPhotoBinding.bind(it) } ?: ItemGalleryPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AndroidUtils.loadImageWithGlide(this@SelectImageActivity, item.imageView, photos[position])
                return item.root
            }
        }
        grid.setOnItemClickListener { _, _, position, _ ->
            if (selectedImages.size < FrameImageUtils.maxPhotos) {
                selectedImages += photos[position]
                showSelected()
            } else {
                Toast.makeText(this, "最多选择${FrameImageUtils.maxPhotos}张", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every change to selectedImages must end here so the row and the count match the list; the
     * whole row is rebound each time.
     */
    private fun showSelected() {
        selectedAdapter.notifyDataSetChanged()
        binding.textImgcount.text = "已选择${selectedImages.size}张"
    }
}
