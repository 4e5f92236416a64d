/*
 * Binds each ScData item to one almanac card that shows the sc entry chosen by
 * OldCalendarUtil.getShichenIndex for the current hour of day. That entry is looked up again on
 * every bind. onBindViewHolder fills the time, chong and shen texts and rebuilds the yi and ji
 * chip rows only when their text has changed. It also labels twelve header TextViews from the scyj
 * JSON and colours the current one with text_red. Taps on the card go to ShichenClickListener, and
 * taps on moreTv go to onNeedToCalendarListener, which the host sets.
 */
package com.jaldalin.app.calendar.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.common.GsonSingleton
import com.google.gson.JsonSyntaxException
import com.galbedex.lib.db.entity.ScData
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.AlmanacHourBinding
import java.util.Calendar

class HourFortuneAdapter : MultilItemAdapter<ScData>() {
    /**
     * Optional host callback; while it is null, tapping the more button does nothing.
     */
    var onNeedToCalendarListener: OnNeedToCalendarListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        val inflate = AlmanacHourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RvComboAdapter.ViewHolder(inflate)
    }

    override fun getItemLayoutIds(i: Int): Int {
        return 0
    }

    /**
     * Every position returns the same constant type, so all holders use the one AlmanacHourBinding
     * layout and can be recycled for any item.
     */
    override fun getItemViewType(position: Int): Int {
        return 19
    }

    /**
     * Scratch list of the twelve header views, kept on the adapter and shared by every bind rather
     * than stored per holder.
     */
    val tvList: MutableList<TextView> = ArrayList()
    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        // Guards against binding when the adapter holds no data.
        if (itemCount == 0) return
        val hourFortuneData = data[position]
        val sc = hourFortuneData.sc
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Picks the entry for the current hour; the modulo wraps the index into sc, so index 5
        // with a 4-entry list gives entry 1.
        val timeData = sc!!.get(
            OldCalendarUtil.Companion.getShichenIndex(calendar.get(Calendar.HOUR_OF_DAY)) % sc.size
        )
        val binding = holder.binding as AlmanacHourBinding
        binding.moreTv.setOnClickListener {
            onNeedToCalendarListener?.onNeedToCalendar()
        }
        binding.lunarTimeText.text = timeData.lunarTime + "时"
        // isJi selects the ji icon, and any other entry gets the xiong icon.
        binding.lunarJxIcon.setImageResource(
            if (timeData.isJi) R.drawable.ic_calendar_sc_ji else R.drawable.ic_calendar_sc_xiong
        )


        binding.timeNum.text = timeData.numTime
        binding.chongText.text = timeData.chong
        binding.shenTv.text = timeData.shen

        // One shared listener object serves every card, since it reads nothing from the item.
        holder.itemView.setOnClickListener(ShichenClickListener)
        val flexYi = binding.mInformationItemFlexYi
        // The flex row's tag remembers the yi text it last rendered; when the bound text equals
        // it, the existing chips stay and nothing is inflated.
        val scEafData = if (flexYi.tag != timeData.yi) timeData else null
        if (scEafData != null) {
            // A 】 after position 0 marks a bracketed prefix: "【A】用xy a b" gives prefix "【A】", the
            // text from three characters past 用 is " a b", and the chips become 【A】, a, b.
            var yiTexts: Array<String> = if (timeData.yi.indexOf("】") > 0) {
                // The bracketed prefix becomes the first entry
                val s = timeData.yi.substring(0, timeData.yi!!.indexOf("】") + 1)
                scEafData.yi?.indexOf("用")
                timeData.yi.substring(timeData.yi.indexOf("用") + 3)
                    .split(" ")
                    .filter { !TextUtils.isEmpty(it) }
                    .toTypedArray().let {
                        val l = mutableListOf<String>()
                        it.forEach { s1 ->
                            l.add(s1)
                        }
                        l.add(0, s)
                        l.toTypedArray()
                    }
            } else
                scEafData.yi!!.split(" ").filter { !TextUtils.isEmpty(it) }.toTypedArray()
            // An empty result becomes a single 无 chip, so the row never renders empty.
            if (yiTexts.isEmpty()) {
                yiTexts = arrayOf("无")
            }

            // The tag is stored before the rebuild so the next bind can compare against it.
            flexYi.tag = scEafData.yi
            flexYi.removeAllViews()
            val yiTextItemViews = yiTexts.map {
                val tv = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.activity_yellow_calendar_yi_tv, flexYi, false)
                if (tv is TextView) {
                    tv.text = it
                }
                tv
            }
            // Only inflated views that are TextViews are added to the row.
            yiTextItemViews.forEach {
                if (it is TextView) {
                    flexYi.addView(it)
                }
            }
        }
        val flexJi = binding.mInformationItemFlexJi
        // Same tag check, prefix parsing and 无 placeholder as the yi row, applied to the ji text.
        val scEafDataJi = if (flexJi.tag != timeData.ji) timeData else null
        if (scEafDataJi != null) {
            var jiTexts: Array<String> = if (timeData.ji.indexOf("】") > 0) {
                // The bracketed prefix becomes the first entry
                val s = timeData.ji.substring(0, timeData.ji!!.indexOf("】") + 1)
                scEafDataJi.ji?.indexOf("用")
                timeData.ji.substring(timeData.ji.indexOf("用") + 3)
                    .split(" ")
                    .filter { !TextUtils.isEmpty(it) }
                    .toTypedArray().let {
                        val l = mutableListOf<String>()
                        it.forEach { s1 ->
                            l.add(s1)
                        }
                        l.add(0, s)
                        l.toTypedArray()
                    }
            } else
                scEafDataJi.ji!!.split(" ").filter { !TextUtils.isEmpty(it) }.toTypedArray()
            if (jiTexts.isEmpty()) {
                jiTexts = arrayOf("无")
            }

            flexJi.tag = scEafDataJi.ji
            flexJi.removeAllViews()
            val jiTextItemViews = jiTexts.map {
                val tv = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.activity_yellow_calendar_yi_tv, flexYi, false)
                if (tv is TextView) {
                    tv.text = it
                }
                tv
            }
            jiTextItemViews.forEach {
                if (it is TextView) {
                    flexJi.addView(it)
                }
            }
        }

        val scEafDataze = hourFortuneData.scyj
        val themeColor = SmCompat.getThemeColor(holder.itemView.context,R.attr.smTitleColor)
        val highLightColor = ContextCompat.getColor(holder.itemView.context,R.color.text_red)
        // The views are added in the order mHead1 to mHead12, so list index i matches shichen
        // index i. The list is refilled on every bind, so it holds this holder's headers only.
        tvList.clear()
        tvList.add(holder.getView(R.id.mHead1))
        tvList.add(holder.getView(R.id.mHead2))
        tvList.add(holder.getView(R.id.mHead3))
        tvList.add(holder.getView(R.id.mHead4))
        tvList.add(holder.getView(R.id.mHead5))
        tvList.add(holder.getView(R.id.mHead6))
        tvList.add(holder.getView(R.id.mHead7))
        tvList.add(holder.getView(R.id.mHead8))
        tvList.add(holder.getView(R.id.mHead9))
        tvList.add(holder.getView(R.id.mHead10))
        tvList.add(holder.getView(R.id.mHead11))
        tvList.add(holder.getView(R.id.mHead12))
        // Every header is reset to the theme colour first, so a recycled holder keeps no earlier
        // highlight and only the current header ends up red.
        tvList.forEach {
            it.setTextColor(themeColor)
        }
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = System.currentTimeMillis()
        // The modulo keeps the index within the twelve headers.
        tvList[OldCalendarUtil.Companion.getShichenIndex(calendar1.get(Calendar.HOUR_OF_DAY)) % 12].setTextColor(
            highLightColor
        )

        // A nested array is not a string array; it is read by the generic list below instead.
        val jsonArr: Array<String>? = try {
            GsonSingleton.getInstance().fromJson(scEafDataze, StringArrayTypeToken().type)
        } catch (e: JsonSyntaxException) {
            null
        }
        // A second parse reads scyj as a list of any element types after swapping single quotes
        // for double; a syntax error yields null.
        val json: List<*>? = try {
            GsonSingleton.getInstance().fromJson(
                scEafDataze.replace("\'", "\""),
                ListTypeToken().type
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        // The string-array form is used whenever it parses, and the list form only otherwise.
        if (jsonArr != null) {
            // Each label puts one character per line, so "abc" becomes "a\nb\nc".
            val list = jsonArr.map { item ->
                item.length.let {
                    var str = ""
                    for (i in 0 until it) {
                        str += item[i]
                        if (i != item.length - 1) {
                            str += '\n'
                        }
                    }
                    str
                }
            }
            // Entries 0 to 11 map to mHead1 to mHead12 in order, so the array must hold at least
            // twelve entries.
            holder.getView<TextView>(R.id.mHead1).text = list[0]
            holder.getView<TextView>(R.id.mHead2).text = list[1]
            holder.getView<TextView>(R.id.mHead3).text = list[2]
            holder.getView<TextView>(R.id.mHead4).text = list[3]
            holder.getView<TextView>(R.id.mHead5).text = list[4]
            holder.getView<TextView>(R.id.mHead6).text = list[5]
            holder.getView<TextView>(R.id.mHead7).text = list[6]
            holder.getView<TextView>(R.id.mHead8).text = list[7]
            holder.getView<TextView>(R.id.mHead9).text = list[8]
            holder.getView<TextView>(R.id.mHead10).text = list[9]
            holder.getView<TextView>(R.id.mHead11).text = list[10]
            holder.getView<TextView>(R.id.mHead12).text = list[11]

        } else {
            // Names come from element 2 when it is a bracketed comma-separated string; the first
            // split piece is skipped, so "[x, a, b]" labels mHead1 "a", mHead2 "b" and the rest
            // "-".
            var timeNames: Array<String> = if ((json?.size ?: 0) > 3) {
                val any = json?.get(2)
                if (any is String) {
                    any.replace("[", "").replace("]", "")
                        .split(",")
                        .let { list ->
                            Array(12) {
                                if (list.size > it + 1) list[it + 1].replace(" ", "") else "-"
                            }
                        }
                } else {
                    Array(12) {
                        "-"
                    }
                }
            } else {
                Array(12) {
                    "-"
                }
            }
            // Ranges come from element 5 when it is a list, again skipping its first element; any
            // slot without a value shows "-".
            val timeRanges: Array<String> = if ((json?.size ?: 0) > 5) {
                val any = json?.get(5)
                if (any is List<*>) {
                    any.let { list ->
                        Array(12) {
                            if (any.size > it + 1) "${list[it + 1]}" else "-"
                        }
                    }
                } else {
                    Array(12) {
                        "-"
                    }
                }
            } else {
                Array(12) {
                    "-"
                }
            }
            // The names get the same one-character-per-line layout as the string-array branch.
            timeNames = timeNames.map { item ->
                item.length.let {
                    var str = ""
                    for (i in 0 until it) {
                        str += item[i]
                        if (i != item.length - 1) {
                            str += '\n'
                        }
                    }
                    str
                }
            }.toTypedArray()
            // Each header shows its vertical name followed directly by its range.
            holder.getView<TextView>(R.id.mHead1).text = "${timeNames[0]}${timeRanges[0]}"
            holder.getView<TextView>(R.id.mHead2).text = "${timeNames[1]}${timeRanges[1]}"
            holder.getView<TextView>(R.id.mHead3).text = "${timeNames[2]}${timeRanges[2]}"
            holder.getView<TextView>(R.id.mHead4).text = "${timeNames[3]}${timeRanges[3]}"
            holder.getView<TextView>(R.id.mHead5).text = "${timeNames[4]}${timeRanges[4]}"
            holder.getView<TextView>(R.id.mHead6).text = "${timeNames[5]}${timeRanges[5]}"
            holder.getView<TextView>(R.id.mHead7).text = "${timeNames[6]}${timeRanges[6]}"
            holder.getView<TextView>(R.id.mHead8).text = "${timeNames[7]}${timeRanges[7]}"
            holder.getView<TextView>(R.id.mHead9).text = "${timeNames[8]}${timeRanges[8]}"
            holder.getView<TextView>(R.id.mHead10).text = "${timeNames[9]}${timeRanges[9]}"
            holder.getView<TextView>(R.id.mHead11).text = "${timeNames[10]}${timeRanges[10]}"
            holder.getView<TextView>(R.id.mHead12).text = "${timeNames[11]}${timeRanges[11]}"
        }

    }

    /**
     * Implemented by the host to respond to the more button on the card.
     */
    interface OnNeedToCalendarListener {
        fun onNeedToCalendar()
    }
}
