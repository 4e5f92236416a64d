/*
 * Binds SortModel entries to single-line name rows and maps an index character code to the first
 * row whose letters begin with that character.
 */
package com.galbedex.module.calendar.view.adapter

import android.widget.TextView
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mode.entity.SortModel

class LetterIndexAdapter : BaseRVAdapter<SortModel>() {

    override fun getItemLayoutIds(position: Int): Int {
        return R.layout.item_name
    }

    /**
     * 获取字母所在的位置
     */
    fun getPositionForSection(section: Int): Int {
        // A linear scan returns the first match, so with data sorted by letters this is the start
        // of that letter's block; for example, section 66 ('B') matches the first item whose
        // letters uppercase to a leading B.
        for (i in 0 until itemCount) {
            val sortStr = data[i].letters
            val firstChar = sortStr.uppercase()[0]
            if (firstChar.code == section) {
                return i
            }
        }
        // Returns -1 when no item starts with that character, including when the list is empty.
        return -1
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder?, dataPosition: Int, viewType: Int) {
        holder?.getView<TextView>(R.id.tvName)?.text = data[dataPosition].name
    }
}
