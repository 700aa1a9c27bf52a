/*
 * Lists eight fixed images. Each row shows one drawable, taken by index from an internal list of
 * resource ids. A tap reports only the row's position to itemClickListener, so the listener must
 * know the list's order to tell which image was chosen. updateDataSet replaces the whole list and
 * redraws every row.
 */
package com.lanbero.picsljdsa.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.OnItemClickListener
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemHomeShowBinding

class HomeShowAdapter : RecyclerView.Adapter<HomeShowAdapter.ItemViewHolder>() {
    /** 数据源*/
    private var filterList: ArrayList<Int> = ArrayList()

    /** 点击事件*/
    var itemClickListener: OnItemClickListener<Int>? = null

    /**
     * Entries appear in the order they are added, so ic_home_show_a is row 0 and ic_home_show_h is
     * row 7.
     */
    init {
        filterList.add(R.drawable.ic_home_show_a)
        filterList.add(R.drawable.ic_home_show_b)
        filterList.add(R.drawable.ic_home_show_c)
        filterList.add(R.drawable.ic_home_show_d)
        filterList.add(R.drawable.ic_home_show_e)
        filterList.add(R.drawable.ic_home_show_f)
        filterList.add(R.drawable.ic_home_show_g)
        filterList.add(R.drawable.ic_home_show_h)
    }

    /** 自定义ViewHolder*/
    inner class ItemViewHolder(val binding: ItemHomeShowBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener{
                // The position is read at tap time and can be NO_POSITION (-1) while the row is
                // being removed.
                itemClickListener?.onItemClick(adapterPosition)
            }
        }
    }

    /** 创建ViewHolder*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHomeShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /** 返回列表项数量*/
    override fun getItemCount(): Int {
        return filterList.size
    }

    /** 绑定数据*/
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.showImg.setImageResource(filterList[position])
    }

    /** 更新数据源*/
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(newDataSet: ArrayList<Int>) {
        // Keeps the caller's ArrayList itself rather than a copy, so the caller's later changes
        // show up only on the next refresh.
        this.filterList = newDataSet
        notifyDataSetChanged()
    }
}
