/*
 * Shows one almanac day per RecyclerView item and fills each day's data the first time its
 * position is bound. On the first bind of an empty slot, it stores an empty CcOldCalendarData,
 * gets that day's date from the listener, shows loading text and the lunar-day images, hands the
 * object to onItemClick and stops. Later binds do three things in turn: ask for an ad width or
 * attach the stored ad, ask for details while explain is null, then fill every text and click
 * handler through bindContent. AdHolderListener reports ad close, failure and success back into
 * the same data object and posts a rebind or a height report. onCalendarDateListener should be set
 * before items bind, because getDateAt is the only source of the date that bindContent and
 * ShichenClickListener dereference.
 */
package com.jaldalin.app.calendar.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.fhs.datapicker.view.CalendarTransform
import com.google.gson.reflect.TypeToken
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.module.calendar.mode.entity.CalendarModernBean
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.IncludeCalendarDetailBinding
import com.jaldalin.app.calendar.binding.OldCalendarItemBinding
import com.jaldalin.app.calendar.dialog.CalendarExplainDialog
import com.jaldalin.app.calendar.entity.CcOldCalendarData
import java.util.Calendar
import java.util.Collections
import org.joda.time.LocalDate

/**
 * 老版黄历适配器
 */
class OldCalendarAdapter(
    private val activity: Activity,
) : BaseRVAdapter<CcOldCalendarData>() {

    /**
     * Created once from the activity; onCreateItemViewHolder reuses it for every item.
     */
    private var mInflater: LayoutInflater? = LayoutInflater.from(activity)
    /**
     * Host callbacks used for dates, ad sizing, ad height and detail loading; when it is null,
     * each of those steps is skipped.
     */
    var onCalendarDateListener: OnCalendarDateListener? = null

    init {
        //去除脚布局
        unShowFooterView()
    }

    /**
     * Every position returns the same layout id, so all items share one view type.
     */
    override fun getItemLayoutIds(position: Int): Int {
        return R.layout.item_old_calendar_rv
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val inflate = OldCalendarItemBinding.inflate(mInflater!!, parent, false)
        return SparseArrayViewHolder(inflate)
    }

    /**
     * A null entry gets a placeholder and an early return; a filled entry is bound in full. When
     * an ad is already stored, it is bound again only if the container is empty or its tag is not
     * that ad, so the same ad is not rendered again on every bind.
     */
    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, position: Int, viewType: Int) {
        val data = getData().get(position)
        val binding = holder.binding as OldCalendarItemBinding
        val bindCalendar = binding.calendarItem
        // 有数据的话，要先绘制广告位
        if (data == null) {
            //如果数据空,先显示正在加载中
            bindCalendar.dateTv.text =  "正在加载中..."

            // 实际定义一个空的数据对象
            val dateData = CcOldCalendarData()
            // The placeholder is written back into the list, so the next bind of this position
            // sees non-null data and takes the full path.
            getData()[position] = dateData;
            // If no listener is set, date stays null here.
            dateData.date = onCalendarDateListener?.getDateAt(position)

            //更新农历日数图标
            val solar: CalendarTransform.Solar = CalendarTransform.Solar()
            // The fallbacks give 2020-01-01 only when date is null, so the lunar conversion still
            // has a valid day; a date of 2024-02-10 sets 2024, 2 and 10.
            solar.solarYear = dateData.date?.year ?: 2020
            solar.solarMonth = dateData.date?.monthOfYear ?: 1
            solar.solarDay = dateData.date?.dayOfMonth ?: 1
            val lunarInfo: CalendarTransform.Lunar = CalendarTransform.solarToLunar(solar)
            // getDayNumber returns at least two image resources. Index 0 goes to monthIv and
            // index 1 to dayIv, the same as in bindContent.
            val number = AppCalendarModule.getInstance().getDayNumber(lunarInfo.lunarDay)
            bindCalendar.monthIv.setImageResource(number[0])
            bindCalendar.dayIv.setImageResource(number[1])


            // The host receives the bare placeholder. bindContent is not called on this pass, so
            // the loading text stays until the position is bound again.
            onCalendarDateListener?.onItemClick(dateData, position)
            return
        } else {
            //广告位加载
            val itemFlag = bindCalendar.scAdLayout
            // An ad is requested only while none is attached and the user has not closed one.
            // After onAdClosed sets hasCloseAd, this item never asks for an ad again.
            if (data.ad == null  && !data.hasCloseAd) {
                // 广告位的宽是动态的, 先测量
                itemFlag.post {
                    // Runs inside post so the ad container has been laid out; a width of 0 means
                    // no measure has happened yet.
                    var width = itemFlag.measuredWidth
                    if (width == 0) {
                        // Fallback is the screen width minus 10dp on each side, e.g. 1080px at
                        // density 3 gives 1080 − 30·2 = 1020.
                        width = ScreenUtils.getWidth(itemFlag.context) - ScreenUtils.dp2px(itemFlag.context, 10f) * 2;
                    }
                    // The host gets the data, position and width, so it can load an ad sized to
                    // the slot.
                    onCalendarDateListener?.onAdLayoutReady(data, position, width)
                }
            }else if (itemFlag.childCount == 0 || itemFlag.tag != data.ad) {
                    (ApiManager.getInstance().getApi(activity, IAdHolder::class.java) as IAdHolder).bindAdListener(
                        activity,
                        data.ad?.ad,
                        data.ad?.adConfig?.kind ?: 1,
                        AdHolderListener(bindCalendar, data, position)
                    )
               }
        }

        // This fires on every bind until the host fills explain.
        if(data.explain == null){
            //详情未请求，通知请求详情
            onCalendarDateListener?.onDetailRequested(data, position)
        }

        //具体日期
        bindContent(data, bindCalendar, position)

        // Hidden only after bindContent has filled the item.
        bindCalendar.loadingView.visibility = View.GONE
    }

    /**
     * Holds the binding, data and position from the bind that requested the ad; callbacks update
     * that data object directly.
     */
    inner class AdHolderListener(
        private val binding: IncludeCalendarDetailBinding,
        private val data: CcOldCalendarData,
        private val position: Int
    ) :
        IAdHolder.AdListener {

        override fun onAdClosed() {
            //广告关闭
            binding.scAdLayout.visibility = View.GONE
            data.ad = null
            binding.scAdLayout.tag = null
            data.hasCloseAd = true
            // Posted so the rebind runs after this callback returns. Because hasCloseAd is now
            // true, that rebind skips the ad request.
            binding.scAdLayout.post(AdCloseRefreshTask())
        }

        /**
         * Rebinds the item so its layout reflects the hidden ad container.
         */
        inner class AdCloseRefreshTask : Runnable {
            override fun run() {
                notifyItemChanged(position)
            }
        }

        override fun onRenderFail(view: View?, msgError: String, code: Int) {
            binding.scAdLayout.visibility = View.GONE
            // Unlike onAdClosed, this leaves hasCloseAd false, so the next bind of this item
            // requests an ad again.
            data.ad = null
            binding.scAdLayout.tag = null
            // The rebind that follows sees ad == null with hasCloseAd still false, so it asks for
            // a new ad width.
            binding.scAdLayout.post(AdRenderFailRefreshTask())
        }

        /**
         * 广告加载失败后,要刷新广告位的尺寸
         */
        inner class AdRenderFailRefreshTask : Runnable {
            override fun run() {
                notifyItemChanged(position)
            }
        }

        override fun onRenderSuccess(view: View, w: Float, h: Float) {
            binding.scAdLayout.visibility = View.VISIBLE
            // Clears any earlier view so the container holds only this ad.
            binding.scAdLayout.removeAllViews()
            binding.scAdLayout.addView(view)
            // The tag records which ad is shown; the bind compares it with data.ad to decide
            // whether to bind again.
            binding.scAdLayout.tag = data.ad

            //测量高度,返回给展示页面
            binding.scAdLayout.post(AdRenderSuccessMeasureTask())
        }

        /**
         * 目的: 广告位测量高度
         */
        inner class AdRenderSuccessMeasureTask : Runnable {
            override fun run() {
                // Takes the larger of the root's measured height and jishenLayout's bottom. With
                // root 900px and bottom 950px at density 3, the result is 950 + 30 = 980.
                val adMountHeight = binding.root.measuredHeight.coerceAtLeast(binding.jishenLayout.bottom)
                val adHeight = adMountHeight + ScreenUtils.dp2px(binding.jishenLayout.context, 10f)
                onCalendarDateListener?.onAdHeightMeasured(adHeight, position)
            }
        }
    }

    /**
     * desc:具体日期
     */
    @SuppressLint("SetTextI18n")
    private fun bindContent(
        dateData: CcOldCalendarData,
        bindCalendar: IncludeCalendarDetailBinding,
        dataPosition: Int
    ) {

        //具体日期数据加载
        val solar: CalendarTransform.Solar = CalendarTransform.Solar()
        // date is dereferenced with !!, so it must be set before this method runs; bindContent
        // only runs on the non-placeholder path.
        solar.solarYear = dateData.date!!.year
        solar.solarMonth = dateData.date!!.monthOfYear
        solar.solarDay = dateData.date!!.dayOfMonth
        // Builds e.g. "2024年2月10日" with no zero padding.
        val date =
            dateData.date!!.year
                .toString() + "年" + dateData.date!!.monthOfYear + "月" + dateData.date!!.dayOfMonth + "日"
        val lunarInfo: CalendarTransform.Lunar = CalendarTransform.solarToLunar(solar)
        // The leap flag is passed through so a leap month gets its own name.
        val dateMin: String =
            "农历" + CalendarTransform.getLunarMonthByNumber(lunarInfo.lunarMonth, lunarInfo.isleap)

        // Solar date and lunar month are shown on two lines.
        bindCalendar.dateTv.text = date + "\n" + dateMin
        //宜事项以空格分隔, 逐项拼接
        val jirisy = StringBuilder("")
        // Splitting on single spaces and rejoining with single spaces reproduces the original
        // text, including empty tokens from double spaces: "a  b" → ["a","","b"] → "a  b".
        dateData.yellowMainJson?.also {
            it.jrsy?.split(" ")?.also { strings ->
                strings.mapIndexed { index, string ->
                    if (index == 0) {
                        jirisy.append(string)
                    } else {
                        jirisy.append(" ").append(string)
                    }
                }
            }
        }
        // A null or empty jrsy shows "无" instead of the rebuilt text.
        if (!TextUtils.isEmpty(dateData.yellowMainJson?.jrsy)) {
            bindCalendar.yiContent.text = jirisy
        } else {
            bindCalendar.yiContent.text = "无"
        }
        // Shared by the 宜 and 忌 rows. While explain is missing, it requests details, whereas the
        // other sections call onItemClick. Once explain is loaded, it opens a dialog on entry 0.
        val onClickListener = View.OnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onDetailRequested(
                    dateData,
                    dataPosition
                )
                return@OnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // The dialog gets entry 0 only when that entry is non-null; otherwise it is shown
                // with no data set.
                it[0]?.also { a2.setData(Collections.singletonList(it)) }
            }

            a2.show()
        }
        bindCalendar.yiTag.setOnClickListener(onClickListener)
        bindCalendar.yiContent.setOnClickListener(onClickListener)

        //忌事项以空格分隔, 逐项拼接
        val xiongSb = StringBuilder("")
        dateData.yellowMainJson?.also {
            it.jrsj?.split(" ")?.also { strings ->
                strings.mapIndexed { index, string ->
                    if (index == 0) {
                        xiongSb.append(string)
                    } else {
                        xiongSb.append(" ").append(string)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(dateData.yellowMainJson?.jrsj)) {
            bindCalendar.jiContent.text = xiongSb
        } else {
            bindCalendar.jiContent.text = "无"
        }
        bindCalendar.jiTag.setOnClickListener(onClickListener)
        bindCalendar.jiContent.setOnClickListener(onClickListener)

        // Same lunar-day images as the placeholder path, so the icons do not change when full data
        // arrives.
        val number = AppCalendarModule.getInstance().getDayNumber(lunarInfo.lunarDay)
        bindCalendar.monthIv.setImageResource(number[0])
        bindCalendar.dayIv.setImageResource(number[1])

        bindCalendar.xingxiuTv1.text = dateData.yellowMainJson?.xs
        bindCalendar.xingxiuTv2.text = dateData.yellowMainJson?.zs

        //星宿
        bindCalendar.xingxiuLayout.setOnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@setOnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 星宿 uses explain entries 8 and 3; across all sections, indexes 0 to 11 are read,
                // so explain needs at least 12 entries for every dialog to open.
                listOf<CalendarModernBean>(it[8], it[3]).apply { a2.setData(this) }
            }
            a2.show()
        }

        bindCalendar.jiuyaoTv1.text = dateData.yellowMainJson?.ly
        bindCalendar.jiuyaoTv2.text = dateData.yellowMainJson?.jx
        //九曜
        bindCalendar.liuyaoLayout.setOnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@setOnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 九曜 shows entries 11 and 10, in that order.
                listOf<CalendarModernBean>(it[11], it[10]).apply { a2.setData(this) }
            }
            a2.show()
        }

        bindCalendar.wuxingTv1.text = dateData.yellowMainJson?.wx
        bindCalendar.wuxingTv2.text = dateData.yellowMainJson?.jrts
        // 五行
        bindCalendar.wuxingLayout.setOnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@setOnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 五行 shows entries 2 and 9.
                listOf<CalendarModernBean>(it[2], it[9]).apply { a2.setData(this) }
            }
            a2.show()
        }

        bindCalendar.chongshaTv1.text = dateData.yellowMainJson?.xc
        bindCalendar.chongshaTv2.text = dateData.yellowMainJson?.ses

        // 冲煞
        val festivalClickListener = View.OnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@OnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 冲煞 shows entries 1 and 7.
                listOf<CalendarModernBean>(it[1], it[7]).apply { a2.setData(this) }
            }
            a2.show()
        }
        bindCalendar.chongshaLayout.setOnClickListener(festivalClickListener)

        // 时辰
        bindCalendar.shichenLayout.removeAllViews()
        // The row's views are rebuilt below, but the row itself gets a single click handler for
        // the whole day.
        bindCalendar.shichenLayout.setOnClickListener(ShichenClickListener(dateData))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        // Maps the device's current hour to a shichen index; that index picks which column is
        // drawn in red.
        val currentHou: Int = OldCalendarUtil.getShichenIndex(currentHour)
        // scyj is expected to hold a JSON array of strings, one per shichen column; if the result
        // is null, no columns are added.
        val shichens = GsonSingleton.getInstance().fromJson<Array<String>>(
            dateData.yellowMainJson?.scyj,
            object : TypeToken<Array<String>>() {}.type
        )
        if (shichens != null) {
            val result: MutableList<String> = mutableListOf()
            for (shichen in shichens) {
                var str = ""
                // Puts each character on its own line so the label reads vertically, e.g. "XY"
                // becomes "X\nY".
                for (i in 0 until shichen.length) {
                    str += shichen[i]
                    if (i != shichen.length - 1) {
                        str += "\n"
                    }
                }
                result.add(str)
            }
            result.mapIndexed { index, s ->
                val textView = LayoutInflater.from(bindCalendar.shichenLayout.context)
                    .inflate(R.layout.include_shichen_tv, null, false) as TextView
                // Zero width with weight 1 splits the row evenly among all columns.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.weight = 1f
                textView.layoutParams = layoutParams
                textView.text = s
                textView.gravity = Gravity.CENTER
                textView.textSize = 14f
                textView.setEms(1)
                textView.setLineSpacing(1f, 0.9f)
                textView.typeface = Typeface.DEFAULT_BOLD
                // Autosize shrinks text from 14dp down to 9dp in 1dp steps when a column is too
                // narrow.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView,
                    9,
                    14,
                    1,
                    TypedValue.COMPLEX_UNIT_DIP
                )
                // Only the column whose index equals the current shichen index is red; all others
                // use text_33.
                if (index == currentHou) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.text_red
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.text_33
                        )
                    )
                }
                bindCalendar.shichenLayout.addView(textView)
            }
        }
        //彭祖百忌
        val pz = dateData.yellowMainJson?.pzbj?.replace("彭祖百忌:", "")
        // The "彭祖百忌:" prefix is removed so only the content is shown.
        bindCalendar.pzbjTv.text = pz
        bindCalendar.pzbjTv.setOnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@setOnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 彭祖百忌 shows entry 6.
                listOf<CalendarModernBean>(it[6]).apply { a2.setData(this) }
            }
            a2.show()
        }

        bindCalendar.xsyjTv.text = dateData.yellowMainJson?.xsyj
        val onClickListener2 = View.OnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@OnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 相冲 text opens entry 5.
                listOf<CalendarModernBean>(it[5]).apply {
                    a2.setData(this)
                }
            }
            a2.show()
        }
        bindCalendar.xsyjTip.setOnClickListener(onClickListener2)
        bindCalendar.xsyjTv.setOnClickListener(onClickListener2)

        bindCalendar.jsyqTv.text = dateData.yellowMainJson?.jsyq
        val onClickListener4 = View.OnClickListener {
            if (dateData.explain == null) { //详情未请求好
                onCalendarDateListener?.onItemClick(
                    dateData,
                    dataPosition
                )
                return@OnClickListener;
            }
            val a2 = CalendarExplainDialog(it.context)
            dateData.explain?.let {
                // 吉神宜趋 text opens entry 4.
                listOf<CalendarModernBean>(it[4]).apply {
                    a2.setData(this)
                }
            }
            a2.show()
        }
        bindCalendar.jsyqTv.setOnClickListener(onClickListener4)
        bindCalendar.jsyqTip.setOnClickListener(onClickListener4)

        // The next four fields are shown as received, with no click handling.
        bindCalendar.caiTv.text = dateData.yellowMainJson?.csw
        bindCalendar.xiTv.text = dateData.yellowMainJson?.xsw
        bindCalendar.fuTv.text = dateData.yellowMainJson?.fsw

        bindCalendar.yangTv.text = dateData.yellowMainJson?.ygr1

    }

    /**
     * 目的: 时辰点击
     */
    internal class ShichenClickListener(private val dateData: CcOldCalendarData) :
        View.OnClickListener {
        /**
         * Routes to the shichen page with the date as "year-month-day", with month and day passed
         * through StringUtil.addZero. Like bindContent, this relies on date being non-null.
         */
        override fun onClick(v: View) {

            val itemAgent = SmClickAgentListener(RouterUrl.get().ACTIVITY_CALENDAR_SHICHEN)
            val month =
             dateData.date!!.year.toString() + "-" + StringUtil.addZero(dateData.date!!.monthOfYear) + "-" + StringUtil.addZero(dateData.date!!.dayOfMonth)
            itemAgent.setTagTitle("首页黄历-时辰宜忌") //"栏目名称-标签名称"
            itemAgent.setKey("main_home_shichen")
            // The formatted date is sent under the key "data".
            itemAgent.setMap(mutableMapOf<String, String>("data" to month))
            itemAgent.onClick(v)

        }
    }

    /**
     * Host contract. getDateAt supplies dates for new slots, onAdLayoutReady and
     * onAdHeightMeasured handle ad sizing, and onDetailRequested and onItemClick are the two
     * signals used while explain is missing.
     */
    interface OnCalendarDateListener {
        /**
         * @param dateData 加载详情返回数据
         * @param position
         */
        fun onItemClick(dateData: CcOldCalendarData, position: Int)

        /**
         * Called once per position, when its placeholder is created.
         */
        fun getDateAt(position: Int): LocalDate

        /**
         * 广告位高度展示
         *
         * @param adHeight
         * @param position
         */
        fun onAdHeightMeasured(adHeight: Int, position: Int)

        /**
         * 广告位宽度测量
         *
         * @param dataDetail
         * @param position
         * @param measureWidth
         */
        fun onAdLayoutReady(dataDetail: CcOldCalendarData, position: Int, measureWidth: Int)

        /**
         * 请求详情
         *
         * @param dataDetail
         * @param position
         */
        fun onDetailRequested(dataDetail: CcOldCalendarData, position: Int)
    }

}
