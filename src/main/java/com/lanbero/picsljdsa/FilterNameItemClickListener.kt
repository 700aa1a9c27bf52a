/*
 * Handles a tap in the filter-category list. It picks the preset list for the tapped category,
 * wraps it in a new FilterDetailAdapter and installs that adapter on the filter-type list. Both
 * adapters live in Ref.ObjectRef holders shared with the code that built this listener, so
 * replacing the element here also changes the adapter that code sees. Both adapters are then told
 * to redraw.
 */
package com.lanbero.picsljdsa

import android.view.View
import com.lanbero.picsljdsa.picEditor.adapters.FilterNameAdapter
import com.lanbero.picsljdsa.picEditor.utils.AndroidUtils
import kotlin.jvm.internal.Ref

/**
 * Ref.ObjectRef is Kotlin's mutable box for captured variables. Holding the box rather than the
 * adapter lets this listener swap in a new detail adapter that the caller then observes.
 */
class FilterNameItemClickListener(
        private val filterDetailAdapter: Ref.ObjectRef<PicsEditActivity.FilterDetailAdapter?>,
        private val activity: PicsEditActivity,
        private val filterNameAdapter: Ref.ObjectRef<FilterNameAdapter?>,
) : FilterNameAdapter.FilterNameClickListener {

        override fun onItemClick(view: View, position: Int) {
            // Positions 0 to 15 map one to one onto the AndroidUtils preset lists in branch order.
            // Each branch builds a fresh adapter, so any selection stored in the previous detail
            // adapter is dropped.
            when (position) {
                0 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_ins)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                1 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_elegant)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                2 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_golden)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                3 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_tint)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                4 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_film)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                5 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_lomo)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                6 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_movie)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                7 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_retro)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                8 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_bw)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                9 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_clr1)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                10 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_clr2)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                11 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_duo)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                12 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_pink)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                13 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_fresh)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                14 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_euro)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                15 -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_dark)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
                else -> {
                    filterDetailAdapter.element = activity.FilterDetailAdapter(AndroidUtils.filter_clr1)
                    activity.binding.listFilterstype.setAdapter(filterDetailAdapter.element)
                }
            }
            // filterNameAdapter.element must already be set when a tap arrives, or the !! throws.
            // filterDetailAdapter.element is non-null here because every branch above assigns it.
            filterNameAdapter.element!!.notifyDataSetChanged()
            filterDetailAdapter.element!!.notifyDataSetChanged()
        }
    }
