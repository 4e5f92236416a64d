/*
 * Shows one card with a driving-restriction summary for the city in `city`. Binding has three
 * states: with no city it shows an add-city prompt, with a city but empty `data` it shows the
 * loading view, and otherwise it shows a nested two-column grid. Both cells of that grid come from
 * the same `ForbiddenCardDetail`, the first reading its `today` text and the second its `tommorow`
 * text. The add-city and more buttons both forward to `onSettingClickCallback`, while each cell
 * opens the detail's `url` through `SmClickAgentListener`.
 */
package com.jaldalin.app.calendar.adapter

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.db.entity.ForbiddenCardDetail
import com.galbedex.lib.db.entity.SmContextWrap
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.entity.ForbiddenCityJson

import org.joda.time.LocalDate

class ForbiddenCardAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<ForbiddenCardDetail>(){
    /**
     * Shared by every nested grid this adapter builds, so the inner card views can be reused
     * across rebinds.
     */
    private var recycledViewPool= RecyclerView.RecycledViewPool()
    /**
     * Null selects the add-city state in `onBindViewHolder`, so it must be set before the list is
     * bound for restriction content to appear.
     */
    var city: ForbiddenCityJson? = null
    var onSettingClickCallback:ClickCallback? =null
    interface ClickCallback {
        fun onClick()
    }

    override fun getItemViewType(pos: Int): Int {
        return 22
    }
    override fun getItemCount():Int{
         // Fixed at one, so the outer list always shows exactly one card, whether `data` is empty
         // or not.
         return 1
    }
    override fun getItemLayoutIds(pos: Int): Int {
        return R.layout.hx_main_item_card
    }


    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, rawPosition: Int) {
        var rv=holder.getView<RecyclerView>(R.id.rv)
        // Reset on every bind, because a recycled holder may still show the loading view from an
        // earlier empty bind.
        holder.getView<View>(R.id.loading).visibility=View.GONE
        holder.setText(R.id.sub_title, city?.name ?: "")
        if(city==null){
            holder.getView<View>(R.id.add_city_layout).visibility=View.VISIBLE
            holder.getView<View>(R.id.add_city_layout).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onSettingClickCallback?.onClick()
                }

            })
            rv.visibility=View.GONE
            return
        }else{
            holder.getView<View>(R.id.add_city_layout).visibility=View.GONE
        }
        // With a city chosen but no details loaded yet, the grid keeps whatever visibility it had
        // and only the loading view is shown.
        if(data.size==0){
            holder.getView<View>(R.id.loading).visibility=View.VISIBLE
            return
        }
        var wrap=data[rawPosition]
        rv.visibility=View.VISIBLE
        //对是否已经刷新
        if(rv.tag==wrap&&rv.adapter!=null){
            return
        }
        (rv).tag=wrap
        rv.isNestedScrollingEnabled=false
        rv.setRecycledViewPool(recycledViewPool)
        rv.layoutManager= GridLayoutManager(rv.context,2)
        val adapter= CardItemAdapter()
        var list=ArrayList<ForbiddenCardDetail>()
        // The same detail is added twice because the inner adapter picks today's or tomorrow's
        // text from the cell position, not from separate records.
        list.add(wrap)
        list.add(wrap)
        adapter.setData(list)
        rv.adapter=adapter
        // Bound only after the grid is built, so in the add-city state the more button gets no
        // listener from this method.
        holder.getView<View>(R.id.more_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onSettingClickCallback?.onClick()
            }

        })
    }

    /**
     * Expects the two-item list built above; any position other than 0 is rendered as tomorrow.
     */
    class CardItemAdapter : BaseRVAdapter<ForbiddenCardDetail>(){
            init {
                unShowFooterView()
            }

        override fun getItemLayoutIds(pos: Int): Int {
            return R.layout.item_huaxia_card_item
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, position: Int, rawPosition: Int) {
            var wrap=data[position]
            val today= LocalDate.now()
            if(position==0){
                holder.setText(R.id.day_tv,"今日")
                    .setText(R.id.date_tv,today.monthOfYear.toString()+"-"+today.dayOfMonth)
                // An empty or null `today` falls back to a fixed text instead of showing a blank
                // cell.
                holder.setText(R.id.content_tv,if(!TextUtils.isEmpty(wrap.today)) wrap.today else "不限行")
            }else{
                val tomorrow=today.plusDays(1)
                holder.setText(R.id.day_tv,"明日")
                    .setText(R.id.date_tv,tomorrow.monthOfYear.toString()+"-"+tomorrow.dayOfMonth)
                holder.setText(R.id.content_tv,if(!TextUtils.isEmpty(wrap.tommorow)) wrap.tommorow else "不限行")
            }
            var smClickAgentListener=SmClickAgentListener()
            // A missing url becomes an empty string, so the listener always receives a non-null
            // value.
            smClickAgentListener.setUrl(wrap.url?:"")
            smClickAgentListener.setTagTitle("首页-限行")
            holder.itemView.setOnClickListener(smClickAgentListener)
        }

    }
}
