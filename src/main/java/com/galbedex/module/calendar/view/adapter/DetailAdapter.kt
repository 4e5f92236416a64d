package com.galbedex.module.calendar.view.adapter

import android.widget.TextView

import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.module.calendar.R

internal class DetailAdapter : BaseRVAdapter<String>() {

    init { unShowFooterView() }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.yellow__item_details
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder?, dataPosition: Int, viewType: Int) {
        val s = data[dataPosition]
        // For "A-B-C" the head shows A, the middle B and the foot C. With four or more parts each
        // inner part overwrites the middle, so it ends with the second-to-last one.
        val split = s.split("-")

        val mHead1 = holder?.getView<TextView>(R.id.mHead1)
        val mMiddle1 = holder?.getView<TextView>(R.id.mMiddle1)
        val mFood1: TextView? = holder?.getView<TextView>(R.id.mFood1)

        mMiddle1?.text = ""
        mFood1?.text = ""

        // First part goes to the head, last part to the foot, everything else to the middle
        for(i in split.indices){
            // A text with no dash only sets the head. The middle and foot are left
            // empty.
            if( i==0){
                mHead1?.text=split[i]
            }else if( i == split.size-1){
                mFood1?.text=split[i]
            }else{
                mMiddle1?.text=split[i]
            }
        }
    }
}
