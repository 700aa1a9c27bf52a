/*
 * Shows the filter thumbnails as a list. Each row takes a caption and a drawable from one
 * label/drawable pair. A tap reports only the row's index to itemClickListener. The adapter starts
 * with a fixed set of pairs, and getItemCount and onBindViewHolder both read that same list. So an
 * index means whatever pair sits at that index in the current list, and updateDataSet changes that
 * mapping for all later taps.
 */
package com.lanbero.picsljdsa.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.OnItemClickListener
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemFilterBinding

class FilterCoverAdapter : RecyclerView.Adapter<FilterCoverAdapter.ItemViewHolder>() {
    /** 数据源*/
    private var filterList: MutableList<Pair<String, Int>> = ArrayList()

    /** 点击事件*/
    var itemClickListener: OnItemClickListener<Int>? = null

    /**
     * Builds the 42 default entries in display order. This order is what the click listener
     * depends on: a tap on the third row reports index 2, which here is the pair labelled 日出.
     */
    init {
        // Index 0 is the first row. Inserting or removing a line here shifts the index of every
        // later entry.
        filterList.add(Pair("原图", R.drawable.home_show_1))
        filterList.add(Pair("淡青", R.drawable.home_show_2))
        filterList.add(Pair("日出", R.drawable.home_show_3))
        filterList.add(Pair("日落", R.drawable.home_show_4))
        filterList.add(Pair("白皙", R.drawable.home_show_5))
        filterList.add(Pair("色泽", R.drawable.fillter_thumb_seze))

        filterList.add(Pair("美白", R.drawable.filter_thumb_girl))
        filterList.add(Pair("健康", R.drawable.filter_thumb_girlbeaty))
        filterList.add(Pair("甜品", R.drawable.filter_thumb_sweets))
        filterList.add(Pair("浪漫", R.drawable.filter_thumb_romance))
        filterList.add(Pair("樱花", R.drawable.filter_thumb_sakura))
        filterList.add(Pair("温暖", R.drawable.filter_thumb_warm))
        filterList.add(Pair("复古", R.drawable.filter_thumb_antique))
        filterList.add(Pair("怀旧", R.drawable.filter_thumb_nostalgia))
        filterList.add(Pair("溪静", R.drawable.filter_thumb_calm))
        filterList.add(Pair("拿铁", R.drawable.filter_thumb_latte))
        filterList.add(Pair("柔美", R.drawable.filter_thumb_tender))
        filterList.add(Pair("冰冷", R.drawable.filter_thumb_cool))
        filterList.add(Pair("祖母绿", R.drawable.filter_thumb_emerald))
        filterList.add(Pair("毕青", R.drawable.filter_thumb_evergreen))
        filterList.add(Pair("蜡笔", R.drawable.filter_thumb_crayon))
        filterList.add(Pair("素描", R.drawable.filter_thumb_sketch))

        filterList.add(Pair("马罗", R.drawable.filter_thumb_amoro))
        filterList.add(Pair("布兰", R.drawable.filter_thumb_brannan))
        filterList.add(Pair("BROOKLYN", R.drawable.filter_thumb_brooklyn))
        filterList.add(Pair("EARLYBIRD", R.drawable.filter_thumb_earlybird))
        filterList.add(Pair("FREUD", R.drawable.filter_thumb_freud))
        filterList.add(Pair("HEFE", R.drawable.filter_thumb_hefe))
        filterList.add(Pair("HUDSON", R.drawable.filter_thumb_hudson))
        filterList.add(Pair("INKWELL", R.drawable.filter_thumb_inkwell))
        filterList.add(Pair("KEVIN", R.drawable.filter_thumb_kevin))
        filterList.add(Pair("LOMO", R.drawable.filter_thumb_lomo))
        filterList.add(Pair("N1977", R.drawable.filter_thumb_1977))
        filterList.add(Pair("NASHVILLE", R.drawable.filter_thumb_nashville))
        filterList.add(Pair("PIXAR", R.drawable.filter_thumb_piaxr))
        filterList.add(Pair("RISE", R.drawable.filter_thumb_rise))
        filterList.add(Pair("SIERRA", R.drawable.filter_thumb_sierra))
        filterList.add(Pair("SUTRO", R.drawable.filter_thumb_sutro))
        filterList.add(Pair("TOASTER", R.drawable.filter_thumb_toastero))
        filterList.add(Pair("VALENCIA", R.drawable.filter_thumb_valencia))
        filterList.add(Pair("WALDEN", R.drawable.filter_thumb_walden))
        filterList.add(Pair("XPROII", R.drawable.filter_thumb_xpro))
    }

    /** 自定义ViewHolder*/
    inner class ItemViewHolder(val binding: ItemFilterBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener{
                // adapterPosition is read at tap time, not stored at creation, because holders are
                // recycled across rows. It can be RecyclerView.NO_POSITION (-1) while a row is
                // being removed or is not yet laid out, and that value is passed on unchanged.
                itemClickListener?.onItemClick(adapterPosition)
            }
        }
    }

    /** 创建ViewHolder*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout's own size parameters apply.
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /** 返回列表项数量*/
    override fun getItemCount(): Int {
        return filterList.size
    }

    /** 绑定数据*/
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Thumbnail and caption come from the same pair, so they always match. second is the
        // drawable id and first is the caption.
        holder.binding.thumbnailFilter.setImageResource(filterList[position].second)
        holder.binding.filterName.text = filterList[position].first
    }

    /** 更新数据源*/
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(newDataSet: MutableList<Pair<String, Int>>) {
        // The caller's list is kept as is, not copied. Later edits to it reach the adapter without
        // a notify, so the rows on screen can fall out of step until the next refresh.
        this.filterList = newDataSet
        // Rebinds every visible row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
