/*
 * Shows each TemplateItem as a generated 96-pixel preview and reports the tapped template to the
 * listener. This adapter never changes isSelected, so the mark moves only when that flag is
 * changed elsewhere and the rows are rebound.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemFrameBinding
import com.lanbero.picsljdsa.picEditor.model.TemplateItem

/**
 * The templates, each shown by its preview; the chosen one is marked.
 */
class FrameAdapter(
    private val context: Context,
    private val templates: List<TemplateItem>,
    private val listener: OnFrameClickListener
) : RecyclerView.Adapter<FrameAdapter.FrameHolder>() {

    interface OnFrameClickListener {
        fun onFrameClick(templateItem: TemplateItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FrameHolder(ItemFrameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = templates.size

    override fun onBindViewHolder(holder: FrameHolder, position: Int) {
        val template = templates[position]
        // The preview bitmap is drawn anew from the template's slots on every bind.
        holder.binding.imgFrame.setImageBitmap(template.getPreview(96))
        // A selected template gets an accent background behind its preview; every other template
        // gets a transparent one.
        holder.binding.llItemframe.setBackgroundColor(context.getColor(if (template.isSelected) R.color.colorAccent else R.color.transparent))
        holder.binding.llItemframe.setOnClickListener { listener.onFrameClick(template) }
    }

    class FrameHolder(val binding: ItemFrameBinding) : RecyclerView.ViewHolder(binding.root)
}
