/*
 * Callback with the clicked item's data; MainActivity's list uses Int.
 */
package com.lanbero.picsljdsa

interface OnItemClickListener<T> {
    fun onItemClick(data: T)
}
