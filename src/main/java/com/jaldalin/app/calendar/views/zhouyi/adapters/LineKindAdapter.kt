/*
 * Shows one card with a title and a three-column grid of tag and number pairs. LineKindAdapter
 * fills the title and builds the nested SubItemAdapter only when the card's data changes.
 * SubItemAdapter creates plain TextViews in code and colors the number part of each line.
 */
package com.jaldalin.app.calendar.views.zhouyi.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.ZyLineKind2
import com.galbedex.lib.db.entity.ZyLineKind2Sub
import com.jaldalin.app.calendar.R

class LineKindAdapter :  MultilItemAdapter<ZyLineKind2>(){
    override fun getItemLayoutIds(position: Int): Int {
        return R.layout.item_weather_zy_air
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val data=getData()[position] as ZyLineKind2
        val rightTitle=holder.getView<TextView>(R.id.right_title)
        rightTitle.text=data.tip
        val rv=holder.getView<RecyclerView>(R.id.rv)
        // Kotlin == compares with equals, so binding again with equal data keeps the grid and
        // adapter already attached. The grid is rebuilt only for new data or when no adapter is
        // attached yet.
        if(rv.tag==data&&rv.adapter!=null){
            return
        }
        rv.tag=data
        rv.layoutManager= GridLayoutManager(holder.itemView.context,3)
        // Keeps the inner grid from running its own nested scrolling inside the outer list.
        rv.isNestedScrollingEnabled=false
        val adapter=SubItemAdapter(rv)
        adapter.setData(data.list)
        rv.adapter=adapter
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 15
    }


    class SubItemAdapter(view:RecyclerView):BaseRVAdapter<ZyLineKind2Sub>(){

        init{
           // Hides the footer view at construction, so the grid shows only data cells.
           unShowFooterView()
        }

        /**
         * Computed once from the RecyclerView's context and applied as top, right and bottom
         * padding; cells get no left padding.
         */
        var padding = ScreenUtils.dp2px(view.context, 5f)
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val tv= TextView(parent.context)
            tv.layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tv.setPadding(0,padding,padding,padding)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.text_99))
            tv.textSize = 13f
            return SparseArrayViewHolder(tv)
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, position: Int, type: Int) {
            val data=getData()[position] as ZyLineKind2Sub
            val tv=holder.itemView as TextView
            val text="${data.tag}\t\t${data.num}"
            val num= SpannableString(text)
            // The colored span starts at the last occurrence of the num text in the line.
            val startIndex=text.lastIndexOf(data.num.toString())
            // lastIndexOf keeps the span on the trailing number when the tag contains the same
            // digits. For tag "PM10" and num 10 the text is "PM10\t\t10", so the span covers
            // indices 6 to 8 rather than 2 to 4.
            num.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context,R.color.text_33)),startIndex,startIndex+(data.num.toString().length),Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv.text=num
        }
    }
}
