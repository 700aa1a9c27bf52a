/*
 * Shows a banner of images. The list of drawable ids is handed to the BannerAdapter base class,
 * and each page's view is inflated here and given the id for its page.
 */
package com.lanbero.picsljdsa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(list: List<Int>): BannerAdapter<Int, HomeBannerAdapter.ItemViewHolder>(list) {

    inner class ItemViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindView(holder: ItemViewHolder?, data: Int?, position: Int, size: Int) {
        // requireNotNull throws IllegalArgumentException if a page's id is null. A null holder
        // skips the bind.
        holder?.binding?.imgIv?.setImageResource(requireNotNull(data))
    }
}
