/*
 * Shows a list of image path strings as rows, each with a thumbnail and a delete icon. Each row
 * inflates item_selected_photo and loads its path through AndroidUtils.loadImageWithGlide. A tap
 * on the delete icon hands that path to the OnDeleteButtonClickListener, and the adapter itself
 * never changes the list.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.picEditor.utils.AndroidUtils

class SelectedPhotoAdapter(images: ArrayList<String>, onDeleteButtonClickListener: OnDeleteButtonClickListener) :
    RecyclerView.Adapter<SelectedPhotoAdapter.SelectedPhotoViewHolder>() {

    /**
     * Holds the caller's list itself rather than a copy, so edits to it show once the adapter is
     * notified.
     */
    var mImages: ArrayList<String> = images
    var mListener: OnDeleteButtonClickListener = onDeleteButtonClickListener

    fun interface OnDeleteButtonClickListener {
        fun onDeleteButtonClick(imagePath: String)
    }

    class SelectedPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selectedImage: ImageView = itemView.findViewById(R.id.selectedImage)
        var deleteView: ImageView = itemView.findViewById(R.id.deleteView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_photo, parent, false)
        return SelectedPhotoViewHolder(view)
    }

    override fun getItemCount(): Int = mImages.size

    override fun onBindViewHolder(holder: SelectedPhotoViewHolder, position: Int) {
        AndroidUtils.loadImageWithGlide(
            holder.selectedImage.context, holder.selectedImage, mImages[position]
        )

        // Uses the position from bind time, so after the list changes, rows must be rebound before
        // clicks report the right path.
        holder.deleteView.setOnClickListener {
            mListener.onDeleteButtonClick(mImages[position])
        }
    }
}
