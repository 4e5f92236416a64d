/*
 * Shows a biorhythm result screen built from a JSON extra passed in the launching intent. The
 * parsed BodyTestMainJson supplies a birth date and a test month for two labels, and each of its
 * list entries becomes one point in each of three series on a BodyTestLineView. The loop that
 * builds the chart also writes each entry's isPassionUp, isPowerUp and isIntelligenceUp flags. The
 * click listener reads those flags later, so the chart must be built before any tap is handled. A
 * tap fills two text views with each rhythm's phase and a description from getJielvDetail.
 */
package com.galbedex.module.test.view

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galbedex.base.bindView
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.impl.IBaseView
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.BodyTestMainJson
import com.galbedex.module.test.R
import com.galbedex.module.test.widget.BodyTestLineView
import java.util.Calendar
import java.util.Locale

class BodyTestResultActivity : BaseActivity<BasePresenter<IBaseView>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_body_test_result
    }
    val lineView: BodyTestLineView by bindView(R.id.body_test_result_v)
    val resultItemTv: TextView by bindView(R.id.body_test_result_detail_tv)
    val resultBirthdayTv: TextView by bindView(R.id.body_test_result_c_birth)
    val resultMonthTv: TextView by bindView(R.id.body_test_result_c_month)
    val jielvDetailTv: TextView by bindView(R.id.body_test_result_jielv_tv)
    val jielvDetailTipTv: TextView by bindView(R.id.body_test_result_jielv_tip)
    /**
     * Parsed payload. It is set once in onSmViewCreated, and the click listener reads it again to
     * find the tapped entry.
     */
    var mData: BodyTestMainJson? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onSmViewCreated() {
        setToolBarTitle("人体生物节律曲线图")
        val data = intent?.getStringExtra("test_data")
        // When parsing yields null, the screen shows a toast and closes without building anything.
        mData = GsonSingleton.getInstance().fromJson(data, BodyTestMainJson::class.java)
        if (mData == null) {
            SmToast.showToastRight(this, "查询失败")
            finish()
            return
        }

        val instance = Calendar.getInstance()
        // A missing birth or testday falls back to epoch time 0. Calendar.MONTH is zero-based, so
        // the code adds 1 before formatting.
        instance.timeInMillis = mData?.birth ?: 0
        val birth = String.format(Locale.CHINESE, "%s年%s月%s日", instance[Calendar.YEAR], instance[Calendar.MONTH] + 1, instance[Calendar.DAY_OF_MONTH])
        resultBirthdayTv.text = birth
        instance.timeInMillis = mData?.testday ?: 0
        val testTime = String.format(Locale.CHINESE, "%s年%s月", instance[Calendar.YEAR], instance[Calendar.MONTH] + 1)
        resultMonthTv.text = testTime
        // Without a list, the chart and its click listener are never set up; only loadAds runs.
        if (mData?.list == null) {
            loadAds()
            return
        }

        val points1s: MutableList<BodyTestLineView.Point> = ArrayList()
        val points2s: MutableList<BodyTestLineView.Point> = ArrayList()
        val points3s: MutableList<BodyTestLineView.Point> = ArrayList()
        // between is the chart's top Y value and also the scale factor for every point. It
        // defaults to 1 when absent.
        val bg = mData?.between ?: 1
        val calendar = Calendar.getInstance()
        mData?.list?.forEach {
            // 节律点的日期，用作横坐标标签
            calendar.timeInMillis = it.date
            // Each rhythm becomes a triangle wave over its cycle. The value rises linearly from 0
            // on day 0 to bg at half the cycle, then falls back to 0 at the full cycle. For
            // example, with bg 100, passion 7 gives 7*100/14 = 50 (rising). Passion 14 gives 100,
            // the peak. Passion 20 gives (28-20)*100/14 ≈ 57.1 (falling).
            val b1 = BodyTestLineView.Point()
            b1.period = 28f // 情绪节律周期 28 天
            if (it.passion > 14) {
                b1.value = ((b1.period - it.passion) * bg / 14f)
                b1.isUp = false
                it.isPassionUp = false
            } else {
                b1.value = it.passion.toFloat() * bg / 14f
                b1.isUp = true
                it.isPassionUp = true
            }
            // Label is month.day with the month shifted from zero-based, e.g. "3.15". All three
            // points of one entry share the same label.
            b1.label = "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DATE]}"

            val b2 = BodyTestLineView.Point()
            b2.period = 23f // 体力节律周期 23 天
            // The half-cycle is 11.5 days, so power 11 maps to 11*bg/11.5 and is rising, while
            // power 12 maps to (23-12)*bg/11.5 and is falling.
            if (it.power > 11.5f) {
                b2.value = (b2.period - it.power) * bg / 11.5f
                b2.isUp = false
                it.isPowerUp = false
            } else {
                b2.value = it.power.toFloat() * bg / 11.5f
                b2.isUp = true
                it.isPowerUp = true
            }
            b2.label = "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DATE]}"

            val b3 = BodyTestLineView.Point()
            b3.period = 33f // 智力节律周期 33 天
            // The half-cycle is 16.5 days; an intelligence value of exactly 16.5 still counts as
            // rising and reaches bg.
            if (it.intelligence > 16.5f) {
                b3.value = (b3.period - it.intelligence) * bg / 16.5f
                b3.isUp = false
                it.isIntelligenceUp = false
            } else {
                b3.value = it.intelligence.toFloat() * bg / 16.5f
                b3.isUp = true
                it.isIntelligenceUp = true
            }
            b3.label = "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DATE]}"

            // A value goes negative when the day count is negative or beyond the cycle, e.g.
            // passion 30 gives (28-30)*bg/14 < 0. The entry is then dropped from all three series
            // together, which keeps them the same length.
            if (b1.value >= 0 && b2.value >= 0 && b3.value >= 0) {
                points1s.add(b1)
                points2s.add(b2)
                points3s.add(b3)
            }
        }

        // The Y axis spans 0 to the same bg used for scaling, so a peak value sits at the top of
        // the chart.
        lineView.setYRange(0, bg)
        // 显示 纵坐标 数据
        lineView.setShowBaseLineText(true)
        // 基线颜色
        lineView.setBaseLineColor(ContextCompat.getColor(this@BodyTestResultActivity, R.color.line_dd))
        // 节律颜色
        lineView.setLineColors(ContextCompat.getColor(this, R.color.color_ef3c3c), ContextCompat.getColor(this, R.color.color_7ea765), ContextCompat.getColor(this, R.color.text_75b7c3))
        lineView.setPoints(points1s, points2s, points3s)

        val toDay = Calendar.getInstance()
        toDay.timeInMillis = System.currentTimeMillis()
        // Passes the day of month minus one as the item index, e.g. index 14 on the 15th.
        lineView.setCurrentItem(toDay[Calendar.DATE] - 1)

        // Positions past the end are clamped to the last entry; e.g. with 30 entries, pos 35
        // becomes 29. With an empty list the position is -1, which fails the range check, so
        // nothing is shown.
        lineView.setOnViewClickListener { pos ->
            val allsize = mData?.list?.size ?: 0
            val size = mData?.list?.size ?: 0
            val position = if (pos >= size) {
                allsize - 1
            } else {
                pos
            }
            if (position in 0..(allsize - 1)) {
                val df = mData?.list?.get(position)
                // Reuses the Calendar from the header formatting; its earlier values have already
                // been written to the labels, so overwriting it here is harmless.
                instance.timeInMillis = df?.date ?: 0
                val birth1 = String.format(Locale.CHINESE, "%s年%s月%s日", instance[Calendar.YEAR], instance[Calendar.MONTH] + 1, instance[Calendar.DAY_OF_MONTH])
                resultItemTv.text = "$birth1\n"
                // Both text views are reset on each tap before the three rhythms are appended.
                // resultItemTv gets only the phase lines, while jielvDetailTv also gets each
                // description.
                jielvDetailTv.text = ""
                // 智力节律
                var jielv = "上升期"
                var level = 0
                // A point whose value equals the view's maxYIndex is labelled a critical day
                // (level 1). Otherwise the entry's direction flag from the chart loop picks rising
                // (0) or falling (2). Both sides are widened to Double so the comparison does not
                // depend on maxYIndex's numeric type.
                if (lineView.getPoint3s()?.get(position)?.value?.toDouble() == lineView.maxYIndex.toDouble()) {
                    jielv = "临界日"
                    level = 1
                } else if (df != null && df.isIntelligenceUp) {
                    jielv = "上升期"
                    level = 0
                } else {
                    jielv = "下降期"
                    level = 2
                }
                val jie = SpannableString("智力节律：$jielv   ")
                jie.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_75b7c3)), 0, jie.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                resultItemTv.append(jie)
                resultItemTv.append("\n")
                jielvDetailTv.append(jie)
                jielvDetailTv.append("\n")
                // Type 0 selects the intelligence texts, and the level picks rising, critical or
                // falling.
                val jieDetail = SpannableString(getJielvDetail(0, level))
                jieDetail.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_66)), 0, jieDetail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                jielvDetailTv.append(jieDetail)
                jielvDetailTv.append("\n\n")

                // 情绪节律
                jielv = "上升期"
                level = 0
                // Same phase test as above, applied to the passion series and the isPassionUp
                // flag.
                if (lineView.getPoint1s()?.get(position)?.value?.toDouble() == lineView.maxYIndex.toDouble()) {
                    jielv = "临界日"
                    level = 1
                } else if (df != null && df.isPassionUp) {
                    jielv = "上升期"
                    level = 0
                } else {
                    jielv = "下降期"
                    level = 2
                }
                val qing = SpannableString("情绪节律：$jielv   ")
                qing.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ef3c3c)), 0, qing.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                resultItemTv.append(qing)
                resultItemTv.append("\n")
                jielvDetailTv.append(qing)
                jielvDetailTv.append("\n")
                // Type 1 selects the passion texts.
                val qingDetail = SpannableString(getJielvDetail(1, level))
                qingDetail.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_66)), 0, qingDetail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                jielvDetailTv.append(qingDetail)
                jielvDetailTv.append("\n\n")

                // 体力节律
                jielv = "上升期"
                level = 0
                // Same phase test applied to the power series and the isPowerUp flag.
                if (lineView.getPoint2s()?.get(position)?.value?.toDouble() == lineView.maxYIndex.toDouble()) {
                    jielv = "临界日"
                    level = 1
                } else if (df != null && df.isPowerUp) {
                    jielv = "上升期"
                    level = 0
                } else {
                    jielv = "下降期"
                    level = 2
                }
                val ti = SpannableString("体力节律：$jielv   ")
                ti.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_7ea765)), 0, ti.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // As the last line, the power phase gets no trailing newline in resultItemTv.
                resultItemTv.append(ti)
                jielvDetailTv.append(ti)
                jielvDetailTv.append("\n")
                // Type 2 selects the power texts.
                val tiDetail = SpannableString(getJielvDetail(2, level))
                tiDetail.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_66)), 0, tiDetail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                jielvDetailTv.append(tiDetail)
            }
        }

        loadAds()
    }

    private fun loadAds() {
        ScreenUtils.getWidth(this@BodyTestResultActivity)
        ScreenUtils.getDeviceDensity(this@BodyTestResultActivity)
    }

    /**
     * type：0 智力节律，1 情绪节律，2 体力节律
     * level：0 上升期，1 临界日，2 下降期
     */
    fun getJielvDetail(type: Int, level: Int): String {
        // Any type other than 0, 1 or 2 leaves this empty string as the result. For a known type,
        // any level other than 0 or 1 returns the falling-phase text.
        var content = ""
        when (type) {
            0 -> content = when (level) {
                0 -> "头脑灵活，思维敏捷，思路清晰，记忆力强，精力和注意力集中。善于综合分析，判断准确，逻辑思维性强，工作效率和工作质量高。是学习、创造、写文章、决策、计算的最佳时机。"
                1 -> "判断力差、健忘、注意力涣散，严重者头脑发晕发胀，丢三忘四，工作中极易出差错和失误。此时不宜做计算、交易，最好也不强迫自己写文章。"
                else -> "思维显得迟钝，记忆力较弱。理解和构思联想比较缓慢，逻辑思维能力较弱，注意力不易集中，判断力往往降低，缺乏直觉、工作详细效率不高。"
            }

            1 -> content = when (level) {
                0 -> "心情愉快，舒畅乐观，精力充沛，意志坚强，办事有信心，创造力、艺术感染力强。是创作的最好时期。" +
                        "思路灵活、敏捷，是解决矛盾，处理疑难问题的好时候。对待问题的态度积极且富建设性。能与人融洽相处。" +
                        "经商贸易一般不易出错，效率也高。"
                1 -> "情绪不稳定，烦躁易怒，心绪不宁，精力特别不易集中。精神恍惚，工作易出差错，最易出交通、航空飞行和工伤事故。" +
                        "自制能力差，缺乏理智、容易冲动。一点小事都可能激怒人，人一旦被激怒常做出过火行为。" +
                        "是精神病、冠心病的发病期和危险期。自杀多发生在该阶段。有无事生非心态，做不好调解工作。" +
                        "一些矛盾激化事件如打架斗殴、家庭邻里纠纷也多在此时发生。"
                else -> "情绪低落，精神不振，意志比较消沉。做事缺乏勇气，信心不足，注意力易分散，常感到烦躁不安或心绪不宁，此时也容易出工作差错和事故。"
            }

            2 -> content = when (level) {
                0 -> "体力充沛，身体灵活，动作敏捷，耐力和爆发力强，充满活力，能担负较大负荷的体力劳动，劳累后恢复得快；此时身体抗病能力强，不易感染疾病，治疗疾病效果明显。"
                1 -> "抵抗力低，免疫功能差，身体软弱无力，极易疲劳。易受外来各种不良因素的侵袭。有时表现的动作失常。运动员进行大运动量训练易受伤。慢性病极易复发或病情加重，是危重病人或老人的危险点。多数人往往死于临界日。"
                else -> "身体乏力、懒散，耐力和爆发力较差，劳动时常感到力不从心，易疲劳。比较容易感染疾病，特别是哮喘病极易发作。下降期治病的效果一般不明显。"
            }
        }
        return content
    }
}
