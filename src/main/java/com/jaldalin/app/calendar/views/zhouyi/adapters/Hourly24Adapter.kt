/*
 * Binds one row showing a day label, a time text and four hourly slots, each with a start time, a
 * temperature, an icon and a colored bar. The bar's height grows with the slot's temperature.
 * onBindViewHolder first scans every entry in the list for its integer minimum and maximum. It
 * then runs one shared lambda per slot, so bar heights are relative to the range of all entries,
 * not only the four shown.
 */
package com.jaldalin.app.calendar.views.zhouyi.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.Zy24HourKind6
import com.galbedex.lib.db.entity.ZyKind6Sub
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.binding.WeatherHourItemBinding

class Hourly24Adapter(private val smContextWrap: SmContextWrap) :
    MultilItemAdapter<Zy24HourKind6>() {

    override fun getItemViewType(position: Int): Int {
        return 18
    }

    override fun getItemCount(): Int {
        // With a count of 1 and a constant view type, only position 0 of getData() is ever bound.
        return 1
    }

    // The item view is inflated through data binding in onCreateViewHolder
    override fun getItemLayoutIds(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RvComboAdapter.ViewHolder {
        return RvComboAdapter.ViewHolder(
            WeatherHourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val data = getData()[position] as Zy24HourKind6
        val binding = holder.getBinding() as WeatherHourItemBinding
        binding.leftTimeTv.text = data.daytag
        binding.tipTv.text = data.time

        var maxTem:Int?=null
        var minTem:Int?=null
        data.list?.forEach {
            // Stripping ".0" lets "23.0" parse as 23, while values like "23.5" give null and are
            // left out of both the maximum and the minimum.
            val tem = it.tem?.replace(".0", "")?.toIntOrNull()
            tem?.let {
                if (maxTem != null) {
                    if(it>maxTem!!){
                        maxTem=it
                    }
                } else {
                    maxTem=it
                }
            }
            tem?.let {
                if (minTem != null) {
                    if(it<minTem!!){
                        minTem=it
                    }
                } else {
                    minTem=it
                }
            }
        }
        // temDx is the spread from maximum to minimum, floored at 1. It stays 1 when no
        // temperature parses or all of them are equal.
        var temDx=1
        if(maxTem!=null&& minTem!=null){
             temDx = maxTem!! - minTem!!
            if(temDx<=0){
                temDx=1
            }
        }
        var zyKind6Sub:ZyKind6Sub?=null
        // zyKind6Sub carries over between slots, so with fewer than four entries the later slots
        // repeat the last entry, and with an empty or null list every slot gets null.
        if ((data.list?.size ?: 0) >= 1) {
            zyKind6Sub=data.list?.get(0)
        }
        val showData: (TextView, TextView, ImageView, View, ZyKind6Sub?) -> Unit =
            { tv1, tv2, iv, divider, temp ->
                tv1.text = temp?.starttime
                tv2.text = "${temp?.tem}℃"
                ImageLoader.getInstance()
                    .load(smContextWrap, temp?.icon ?: "", iv)
                try {
                    // Color.parseColor throws on an empty or malformed string; the catch logs it
                    // and the divider keeps its previous background.
                    divider.setBackgroundColor(Color.parseColor(temp?.color ?: ""))
                } catch (e: Exception) {
                    SmLogger.e(e.message)
                }
                var d = (temp?.tem?.replace(".0", "")?.toIntOrNull() ?: 1) - (minTem ?: 1)
                if(d<=0||temDx==1){
                    // d is the slot's offset above the minimum, raised to at least 1 and then
                    // incremented, and the bar is 10dp times d over temDx in integer pixels. With
                    // temperatures 20 to 25, a 23° slot gets 10dp·4/5 = 8dp, 20° gets 4dp and 25°
                    // gets 12dp. When temDx is 1, every bar gets 20dp.
                    d=1
                }
                d+=1
                val h = ScreenUtils.dp2px(divider.context, 10f) * (d) / temDx
                divider.layoutParams.height = h
                divider.requestLayout()
            }
        showData(binding.time1Tv, binding.temp1,binding.weatherIc1,binding.height1View, zyKind6Sub)
        if ((data.list?.size ?: 0) >= 2) {
            zyKind6Sub=data.list?.get(1)
        }
        showData(binding.time2Tv, binding.temp2,binding.weatherIc2,binding.height2View, zyKind6Sub)
        if ((data.list?.size ?: 0) >= 3) {
            zyKind6Sub=data.list?.get(2)
        }
        showData(binding.time3Tv, binding.temp3,binding.weatherIc3,binding.height3View, zyKind6Sub)
        if ((data.list?.size ?: 0) >= 4) {
            zyKind6Sub=data.list?.get(3)
        }
        showData(binding.time4Tv, binding.temp4,binding.weatherIc4,binding.height4View, zyKind6Sub)
        // The fifth label closes the last interval with the endtime of the entry that filled the
        // fourth slot.
        binding.time5Tv.text = zyKind6Sub?.endtime
    }
}
