/*
 * Binds a ScData item into a CalendarHourItemBinding card. The entry of data.sc picked by
 * currentHourIndex fills the time, icon, chong, shen and the yi and ji chip lists, while
 * data.scyj, a JSON string array, becomes a row of equal-width tappable cells. currentHourIndex
 * starts at -1 and is set on first bind from the current hour of day; tapping a cell stores its
 * index and rebinds position 0. View tags remember the last yi, ji and scyj strings so unchanged
 * content is not rebuilt, and jixongArr keeps the marks parsed from scyj so styleHourText can
 * recolor cells and highlight the one at currentHourIndex % 12.
 */
package com.jaldalin.app.calendar.views.zhouyi.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.google.gson.reflect.TypeToken
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.DailyScItemJson
import com.galbedex.lib.db.entity.ScData
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.CalendarHourItemBinding
import java.util.ArrayList
import java.util.Calendar

class HourJiLiAdapter : MultilItemAdapter<ScData>() {
    /**
     * One mark per hour cell, in cell order, or "" where an entry has none; replaced each time
     * scyj is parsed again.
     */
    private var jixongArr: MutableList<String>? = null
    /**
     * -1 means no selection yet, so the next bind fills it from the device clock.
     */
    private var currentHourIndex = -1

    /**
     * Subclassing captures Array<String> as the generic type Gson deserializes scyj into.
     */
    private class StringArrayTypeToken : TypeToken<Array<String>>()

    /**
     * Only index and adapter are used by onClick; the inflater and binding are only stored.
     */
    private class HourClickListener(
        private val index: Int,
        private val adapter: HourJiLiAdapter,
        private val inflater: LayoutInflater,
        private val binding: CalendarHourItemBinding
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.currentHourIndex = index
            // Rebinding position 0 reaches the restyle branch when scyj is unchanged, so only
            // colors and the highlight move.
            adapter.notifyItemChanged(0)
        }
    }

    /**
     * Every item shares this one view type, and onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int) = 16

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        val binding = CalendarHourItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RvComboAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        if (itemCount == 0) return
        val data = getData()[position]
        val item: DailyScItemJson
        // A null sc throws here, and an empty list would make the modulo below throw
        // ArithmeticException.
        val sc = data.sc!!
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        if (currentHourIndex == -1) {
            currentHourIndex = OldCalendarUtil.getShichenIndex(calendar.get(Calendar.HOUR_OF_DAY))
        }
        // The modulo wraps the index; with 12 entries, index 13 selects entry 1.
        item = sc[currentHourIndex % sc.size]
        val binding = holder.binding as CalendarHourItemBinding
        binding.lunarTime.text = item.lunarTime + "时"
        binding.lunarJx.setImageResource(if (item.isJi) R.drawable.ic_calendar_sc_ji else R.drawable.ic_calendar_sc_xiong)
        binding.timeNum.text = item.numTime
        binding.chongTv.text = item.chong
        binding.shenTv.text = item.shen

        // Flexbox Yi
        if (binding.mInformationItemFlexYi.tag != item.yi) {
            val yi = item.yi
            var yiArray: Array<String>
            // Example: for "【A】x用yz B C", first is "【A】", the text from three characters past 用 is
            // " B C", and the chips become 【A】, B, C. A 】 at position 0 or no 】 at all takes the
            // plain split.
            if (yi.indexOf("】") > 0) {
                val first = yi.substring(0, yi.indexOf("】") + 1)
                yi.indexOf("用")
                val second = yi.substring(yi.indexOf("用") + 3)
                val list = ArrayList<String>()
                list.addAll(
                    second.split(" ").filter { s -> !TextUtils.isEmpty(s) }
                )
                list.add(0, first)
                yiArray = list.toTypedArray()
            } else {
                yiArray = yi.split(" ").filter { s -> !TextUtils.isEmpty(s) }.toTypedArray()
            }
            // When no words remain, a single 无 chip is shown so the container is never empty.
            if (yiArray.isEmpty()) yiArray = arrayOf("无")
            binding.mInformationItemFlexYi.tag = item.yi
            binding.mInformationItemFlexYi.removeAllViews()
            for (i in yiArray.indices) {
                val tv = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.activity_yellow_calendar_yi_tv, binding.mInformationItemFlexYi, false)
                if (tv is TextView) {
                    tv.text = yiArray[i]
                    binding.mInformationItemFlexYi.addView(tv)
                }
            }
        }

        // Flexbox Ji
        if (binding.mInformationItemFlexJi.tag != item.ji) {
            val ji = item.ji
            var jiArray: Array<String>
            if (ji.indexOf("】") > 0) {
                val first = ji.substring(0, ji.indexOf("】") + 1)
                ji.indexOf("用")
                val second = ji.substring(ji.indexOf("用") + 3)
                val list = ArrayList<String>()
                list.addAll(
                    second.split(" ").filter { s -> !TextUtils.isEmpty(s) }
                )
                list.add(0, first)
                jiArray = list.toTypedArray()
            } else {
                jiArray = ji.split(" ").filter { s -> !TextUtils.isEmpty(s) }.toTypedArray()
            }
            if (jiArray.isEmpty()) jiArray = arrayOf("无")
            binding.mInformationItemFlexJi.tag = item.ji
            binding.mInformationItemFlexJi.removeAllViews()
            for (i in jiArray.indices) {
                val tv = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.activity_yellow_calendar_yi_tv, binding.mInformationItemFlexYi, false)
                if (tv is TextView) {
                    tv.text = jiArray[i]
                    binding.mInformationItemFlexJi.addView(tv)
                }
            }
        }

        // Time Cells: restyle existing cells when the data is unchanged, otherwise rebuild them
        val scyj = data.scyj
        // The same scyj with cells already present means only the styling can have changed, so
        // cells are recolored from the saved jixongArr and the rebuild is skipped.
        if (binding.hourLayout.tag == scyj && binding.hourLayout.childCount != 0) {
            binding.hourLayout.children.forEachIndexed { index, cell ->
                val tv = cell.findViewById<TextView>(R.id.tv)
                styleHourText(cell.findViewById(R.id.jixiong_tv), tv, jixongArr, index)
            }
            return
        }
        binding.hourLayout.tag = scyj
        binding.hourLayout.removeAllViews()
        // A null result leaves timesList empty, so no cells are added.
        val timesArray = GsonSingleton.getInstance().fromJson<Array<String>?>(scyj, StringArrayTypeToken().type)
        val inflater = LayoutInflater.from(holder.itemView.context)

        jixongArr = ArrayList()
        val timesList = timesArray?.let { arr ->
            ArrayList<String>(arr.size).apply {
                for (s in arr) {
                    // A three-character entry such as "ABC" gives cell text "AB" and mark "C"; any
                    // other length gives an empty mark, and entries shorter than two characters
                    // make substring(0, 2) throw.
                    if (s.length == 3) {
                        jixongArr?.add(s.substring(2, 3))
                    } else {
                        jixongArr?.add("")
                    }
                    add(s.substring(0, 2))
                }
            }
        } ?: ArrayList()

        for ((index, timeStr) in timesList.withIndex()) {
            val cell = inflater.inflate(R.layout.item_zy_calendar_hour_include, binding.hourLayout, false)
            val tv = cell.findViewById<TextView>(R.id.tv)!!
            tv.text = timeStr
            val jixiongTv = cell.findViewById<TextView>(R.id.jixiong_tv)!!
            // Marks are looked up by cell position; an entry without a mark shows none.
            jixiongTv.text = jixongArr?.getOrNull(index)

            styleHourText(jixiongTv, tv, jixongArr, index)

            // Width 0 with weight 1 splits the row evenly among all cells.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            binding.hourLayout.addView(cell, params)

            // Each cell's listener carries its own index, which becomes the new selection.
            cell.setOnClickListener(HourClickListener(index, this, inflater, binding))
        }
    }

    override fun getItemLayoutIds(position: Int): Int {
        return 0
    }

    override fun getItemMatchType() = 1

    private fun styleHourText(jixiongTv: TextView?, tv: TextView?, jixongArr: MutableList<String>?, index: Int) {
        // Cells with a missing or empty mark are left with their inflated styling.
        if (!jixongArr?.getOrNull(index).isNullOrEmpty()) {
            // The background is cleared first because the restyle path reuses cells that may still
            // carry the old highlight.
            jixiongTv?.setBackgroundColor(0)
            // Only 吉 takes the holidayColor branch; any other non-empty mark is styled red.
            if (jixongArr?.get(index) == "吉") {
                jixiongTv?.setTextColor(ContextCompat.getColor(jixiongTv.context, R.color.holidayColor))
                // The selection wraps by 12, so a currentHourIndex of 14 highlights cell 2.
                if (index == currentHourIndex % 12) {
                    jixiongTv?.setBackgroundResource(R.drawable.button_round2_green)
                    jixiongTv?.setTextColor(Color.WHITE)
                    tv?.setTextColor(ContextCompat.getColor(tv.context, R.color.text_33))
                } else {
                    tv?.setTextColor(ContextCompat.getColor(tv.context, R.color.text_99))
                }
            } else {
                jixiongTv?.setTextColor(ContextCompat.getColor(jixiongTv.context, R.color.text_red))
                if (index == currentHourIndex % 12) {
                    jixiongTv?.setBackgroundResource(R.drawable.button_round2_red)
                    jixiongTv?.setTextColor(Color.WHITE)
                    tv?.setTextColor(ContextCompat.getColor(tv.context, R.color.text_33))
                } else {
                    tv?.setTextColor(ContextCompat.getColor(tv.context, R.color.text_99))
                }
            }
        }
    }
}
