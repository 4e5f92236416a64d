/*
 * Shows a list of strings as plain text rows in a RecyclerView, building each row in code instead
 * of inflating a layout. Each row is a full-width TextView at 15sp, with its colour resolved from
 * the theme attribute smTitleColor. Binding sets the row's text to the string at the data
 * position.
 */
package com.galbedex.module.fortune.views.fortune

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.module.fortune.R

class AnimalTextAdapter internal constructor() : BaseRVAdapter<String?>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        textView.setTextColor(SmCompat.getThemeColor(textView.context, R.attr.smTitleColor))
        textView.textSize = 15f
        textView.gravity = Gravity.CENTER_VERTICAL
        return SparseArrayViewHolder(textView)
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {

        // The cast holds because onCreateItemViewHolder makes the TextView itself the item view; a
        // null entry shows as empty text.
        val textView = holder.itemView as TextView
        textView.text = data[dataPosition]
    }


}
