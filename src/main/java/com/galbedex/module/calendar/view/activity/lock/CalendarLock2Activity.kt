/*
 * Runs a full-screen lock-screen activity that shows the time and a solar and lunar date, a dial
 * that maps its rotation to an hour of the day, a step counter with an animated count, and a paged
 * news list. A broadcast receiver reruns refreshViews on every time tick or time change; step data
 * arriving from the view model's LiveData also reruns it, so refreshViews must stay safe to call
 * many times. Dragging the dial rotates it, updates the hour text through updateHour, and springs
 * it back to the current-time angle on release. News pages come from an INewsLoadHolder API, with
 * currentPage tracking which page is loaded and loadMoreListener triggering the next one.
 */
package com.galbedex.module.calendar.view.activity.lock

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.datapicker.view.CalendarTransform
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.BaZiUtil
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.base.util.StatusBarUtil
import com.galbedex.base.util.cutout.CutoutManager
import com.galbedex.base.views.widget.SlidingCloseViewHelper
import com.galbedex.base.views.widget.rv.ImageLoadRvListener
import com.galbedex.base.views.widget.simplelistener.AutoLoadMoreScrollListener
import com.galbedex.common.apis.INewsLoadHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.LockTimeRemind
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mode.entity.LockStepJson
import com.galbedex.module.calendar.util.StepCounterManager
import com.galbedex.module.calendar.widget.LockCircleView
import java.util.Calendar

class CalendarLock2Activity : AppCompatActivity(), INewsLoadHolder.ShowCallback {
    private var viewMode: LockViewViewMode? = null
    private var keyguardManager: KeyguardManager? = null

    private var textAnim: ValueAnimator? = null

    private var hourTextAnim: ValueAnimator? = null
    private var luopanOriginalAngle: Float = 0f
    private var luopanResetAnim: ValueAnimator? = null
    private var mainAdapter: RvComboAdapter? = null

    private var lastShowHour: Int = 0

    private var recyclerView: RecyclerView? = null

    private var viewHeight: Int = 0

    private var newsAdapter: MultilItemAdapter<Any>? = null

    private var lockStepJson: LockStepJson? = null

    //是否是锁屏唤起
    private var isScreenLock: Boolean = true
    /**
     * Reused by refreshViews, which resets it to the current time on every call before reading
     * fields from it.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Raw screen position of the previous touch event, used to turn horizontal finger movement
     * into dial rotation.
     */
    private val lastTouchPoint = PointF()
    /**
     * Index of the last page requested; loadData increments it before each request and onFailure
     * steps it back so a retry asks for the same page.
     */
    private var currentPage = 1
    private val loadMoreListener = object : AutoLoadMoreScrollListener() {
        override fun loadMoreData() {
            loadData()
        }

    }


    companion object {
        /**
         * Seconds in a day (86400), the divisor that maps a time of day onto 360 degrees.
         */
        @JvmStatic
        val ONE_DAY = 24 * 60 * 60
        /**
         * Default daily step target; setStepText also uses it as the threshold for which message
         * to show.
         */
        private const val ONE_DAY_STEP = 6000L
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, CalendarLock2Activity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            }
        }

    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        // SCREEN_ON reapplies the window flags and reloads step data; SCREEN_OFF stops the looping
        // hour-text animation, which would otherwise run forever.
        override fun onReceive(context: Context, intent: Intent?) {
            if (Intent.ACTION_TIME_TICK == intent?.action
                || Intent.ACTION_TIME_CHANGED == intent?.action) {
                refreshViews()
            } else if (Intent.ACTION_SCREEN_ON == intent?.action) {
                setupWindowFlags()
                viewMode?.loadStepData(context)
            } else if (Intent.ACTION_SCREEN_OFF == intent?.action) {
                hourTextAnim?.cancel()
            }
        }
    }

    private fun setStepProgress(stepCircleView: LockCircleView, progress: Int) {
        stepCircleView.setProgress(progress)
    }

    /**
     * Sizes the dial to a square as wide as the screen minus 30dp on each side, and rotates it so
     * the current time of day sits at the reference angle.
     */
    private fun initLuopan(hourTv: TextView, luopanLayout: View) {
        luopanLayout.layoutParams.width =
            ScreenUtils.getWidth(this) - (ScreenUtils.dip2px(this, 30f) * 2)
        luopanLayout.layoutParams.height = luopanLayout.layoutParams.width
        luopanLayout.requestLayout()
        // Stops parents such as the app bar and list from stealing the drag, so horizontal moves
        // reach handleLuopanTouch.
        luopanLayout.parent?.requestDisallowInterceptTouchEvent(true)
        luopanLayout.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            handleLuopanTouch(hourTv, v, event)
            true
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Fraction of the day elapsed times 360. At 06:00:00 that is 360 * 21600 / 86400 = 90, so
        // the dial starts at -90 degrees.
        luopanOriginalAngle = 360f * ((calendar[Calendar.HOUR_OF_DAY] * 60 * 60)
            + (calendar[Calendar.MINUTE] * 60)
            + (calendar[Calendar.SECOND])) / ONE_DAY
        luopanLayout.rotation = -luopanOriginalAngle
    }

    /**
     * Rebuilds every lock-screen view from the current time and the latest lockStepJson. Because
     * it runs each minute, it also resets the dial angle, the shown hour and the step animation.
     */
    private fun refreshViews() {
        val stepMainLayout = findViewById<View>(R.id.step_main_layout)
        stepMainLayout?.visibility =
            if (StepCounterManager.getInstance().isStepCounterEnabled(this)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.menu_btn)?.setOnClickListener {
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SYSTEM_SETTING)
            //设置后，直接结束界面
            finish()
        }
        //刘海屏顶部动态设置高度
        val height = CutoutManager.getCutOutAndStatusMaxHeight(this@CalendarLock2Activity)
        val statusBar = findViewById<View>(R.id.status_bar)
        statusBar.layoutParams.height = height
        statusBar.requestLayout()
        val topContainer = findViewById<View>(R.id.tpo_container)
        // viewHeight is only defaulted here when unset, so a value set by onShow or setViewHeight
        // survives later refreshes.
        if (viewHeight == 0) {
            viewHeight = (ScreenUtils.getHeight(this) - ScreenUtils.dp2px(this, 200f))
        }
        if (viewHeight != topContainer.layoutParams.height) {
            topContainer.layoutParams.height = viewHeight
            topContainer.requestLayout()
        }
        calendar.timeInMillis = System.currentTimeMillis()
        val timeTv = findViewById<TextView>(R.id.time_tv)
        timeTv.text = "${StringUtil.addZero(calendar[Calendar.HOUR_OF_DAY])}:${StringUtil.addZero(calendar[Calendar.MINUTE])}"
        val solar = CalendarTransform.Solar()
        solar.solarYear = calendar[Calendar.YEAR]
        solar.solarMonth = calendar[Calendar.MONTH] + 1
        solar.solarDay = calendar[Calendar.DAY_OF_MONTH]
        val lunar = CalendarTransform.solarToLunar(solar)
        val calendarString = "${solar.solarMonth}月${solar.solarDay}日\t${SmCompat.getWeek(calendar[Calendar.DAY_OF_WEEK])}\t${CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap)}${CalendarTransform.getLunarDayByNumber(lunar.lunarDay)}"
        findViewById<TextView>(R.id.date_tv)?.text = calendarString
        val stepTv = findViewById<TextView>(R.id.step_tv)
        val stepMessageTv = findViewById<TextView>(R.id.step_message_tv)
        val timeLuopan = findViewById<View>(R.id.time_luopan)
        val hourInfo = findViewById<TextView>(R.id.hour_message_tv)
        // Re-running initLuopan each minute moves the dial back to the current-time angle and
        // replaces its touch listener.
        initLuopan(hourInfo, timeLuopan)
        lastShowHour = calendar[Calendar.HOUR_OF_DAY]
        showHourInfo(hourInfo, lastShowHour)
        val oldMonthTv = findViewById<TextView>(R.id.old_month_tv)
        val baziUtil = BaZiUtil(calendar)
        // Elements 1 and 2 of the returned array fill the month and day text.
        val yearGanZhiArray = baziUtil.getYearGanZhiArray(-1)
        oldMonthTv?.text =
            "${yearGanZhiArray[1]}月\t\t${yearGanZhiArray[2]}日"
        val dayIndex = baziUtil.dayIndexFromJiazi2
        val ld = OldCalendarUtil.getAlmanacMap(this, dayIndex, 5)
        val ldName = ld?.get("name")
        val foImage = findViewById<View>(R.id.fo_image) as ImageView
        val foTextIv = findViewById<View>(R.id.fo_text_iv) as ImageView
        // Picks an image pair by which of five characters the almanac name contains; if the name
        // is null or contains none of them, the images keep whatever they showed before.
        if (ldName != null && ldName.contains("金")) {
            foImage.setImageResource(R.drawable.ic_lock_fo_gy)
            foTextIv.setImageResource(R.drawable.ic_lock_tv_gy)
        } else if (ldName != null && ldName.contains("木")) {
            foImage.setImageResource(R.drawable.ic_lock_fo_bg)
            foTextIv.setImageResource(R.drawable.ic_lock_tv_bg)
        } else if (ldName != null && ldName.contains("水")) {
            foImage.setImageResource(R.drawable.ic_lock_fo_zmg)
            foTextIv.setImageResource(R.drawable.ic_lock_text_zmg)
        } else if (ldName != null && ldName.contains("火")) {
            foImage.setImageResource(R.drawable.ic_lock_fo_cr)
            foTextIv.setImageResource(R.drawable.ic_lock_text_cr)
        } else if (ldName != null && ldName.contains("土")) {
            foImage.setImageResource(R.drawable.ic_lock_fo_wh)
            foTextIv.setImageResource(R.drawable.ic_lock_text_wh)
        }
        if (lockStepJson != null) {
            // When today already beats yesterday the target moves ahead of today's count. For
            // example, today 5000 and yesterday 3000 gives 5000 + 4200 = 9200 and progress 54.
            // Otherwise the target is 6000, so 3000 steps gives 50.
            val target = if (lockStepJson!!.todayTotalStep > lockStepJson!!.yesterdayTotalStep) {
                (lockStepJson!!.todayTotalStep + (ONE_DAY_STEP * 0.7)).toLong()
            } else {
                ONE_DAY_STEP
            }
            var progress = lockStepJson!!.todayTotalStep * 100 / target
            progress = if(progress<0){
                0
            }else{
                progress
            }
            val stepCircleView =
                findViewById<LockCircleView>(R.id.step_circle_view)
            setStepProgress(stepCircleView, progress.toInt())
            // Cancels any running count-up so two animators never write to the same text views.
            textAnim?.cancel()
            val step = lockStepJson!!.todayTotalStep.toInt()
            if (step == 0) {
                setStepText(stepTv, stepMessageTv, 0, true)

            } else {
                //创建动画
                textAnim = ValueAnimator.ofInt(0, step).apply {
                    // Scales the count-up to 2000ms per 3000 steps, capped at 2000ms: 1500 steps
                    // runs 1000ms, and any count above 3000 runs 2000ms.
                    duration = if (step > 3000) {
                        2000L
                    } else {
                        if (step > 0) {
                            (2000 * step / 3000).toLong()
                        } else {
                            0L
                        }
                    }
                    interpolator = LinearInterpolator()
                }
                // Writes the final count and message once; the per-frame updates that follow pass
                // false, so only the number animates and the message is not rebuilt on each frame.
                setStepText(stepTv, stepMessageTv, step, true)
                textAnim?.addUpdateListener {
                    val value = it.animatedValue as Int
                    setStepText(stepTv, stepMessageTv, value, false)
                }
                textAnim?.start()
            }
        }
    }

    /**
     * Starts a 20px sideways back-and-forth shake of the hour text that repeats with no end; it
     * stops only when called again or when the screen turns off.
     */
    private fun startHourTextAnim(hourTv: TextView) {
        hourTextAnim?.cancel()
        hourTextAnim = ValueAnimator.ofFloat(0f, 20f).apply {
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        hourTextAnim?.addUpdateListener {
            hourTv.translationX = it.animatedValue as Float
        }
        hourTextAnim?.start()
    }

    private fun initLiveData() {
        viewMode?.getStepLiveData()?.observe(this, object :
            Observer<LockStepJson> {
            override fun onChanged(t: LockStepJson) {
                // Stores the data before refreshing, because refreshViews reads lockStepJson
                // rather than taking a parameter.
                lockStepJson = t
                refreshViews()
            }
        })

    }

    /**
     * Requests the next news page. onCreate sets currentPage to 0 first, so the first call asks
     * for page 1, and page 1 is the only case that builds the news adapter.
     */
    private fun loadData() {
        currentPage++
        if (currentPage < 1) {
            currentPage = 1
        }
        val loadHolder =
            ApiManager.getInstance().getApi(this, INewsLoadHolder::class.java) as INewsLoadHolder
        loadHolder.loadData(
            this, "1022", currentPage, object : INewsLoadHolder.LoadListener {
                override fun onFailure(code: Int, msg: String) {
                    currentPage--
                    loadMoreListener.setLoadingData(false)
                }

                // Page 1 creates a new news adapter and replaces the list's items with it; any
                // later page appends to the existing adapter.
                override fun onSuccess(list: List<*>) {
                    // Clears the loading state before handling the data, so the scroll listener
                    // can ask for another page.
                    loadMoreListener.setLoadingData(false)
                    if (currentPage == 1) {
                        newsAdapter = ActivityRouter.getRouterService().getBdNewsMultiAdapter(this@CalendarLock2Activity)
                        val adapters = ArrayList<MultilItemAdapter<*>>()
                        newsAdapter?.let { adapters.add(it) }
                        newsAdapter?.addDataList(list)
                        mainAdapter?.setMultiItems(adapters)
                    } else {
                        newsAdapter?.addDataList(list)
                    }
                }
            })
    }


    /**
     * Resets the configuration to defaults (font scale 1) each time resources are read, so this
     * screen's sizes do not follow the system font-size setting.
     */
    override fun getResources(): Resources? {
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    /**
     * Applies show-when-locked, keyguard dismissal and immersive full-screen flags. It runs at
     * creation and again on every screen-on, so the flags are back in force each time the screen
     * wakes.
     */
    private fun setupWindowFlags() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        StatusBarUtil.transparencyBar(this, true)
    }

    @TargetApi(27)
    private fun setShowOnLocked() {
        try {
            if (Build.VERSION.SDK_INT >= 27) {
                setShowWhenLocked(true)
                setTurnScreenOn(true)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Converts the dial angle back to an hour. A rotation of -90 becomes 90 degrees, and 90 * 24 /
     * 360 = 6. A rotation of +30 becomes -30, then 330, giving hour 22. The text changes and
     * shakes only when the hour differs from lastShowHour.
     */
    private fun updateHour(hourTv: TextView, luopanLayout: View) {
        var rotation = -luopanLayout.rotation
        if (rotation < 0) {
            rotation = rotation + 360
        }
        val degree = Math.abs(rotation % 360)
        val hour = (degree * 24 / 360).toInt()
        SmLogger.i("原始角度：${luopanLayout.rotation}，处理后角度：${rotation},对应小时：${hour}")
        if (hour != lastShowHour) {
            lastShowHour = hour
            showHourInfo(hourTv, lastShowHour)
            startHourTextAnim(hourTv)
        }
    }

    private fun handleLuopanTouch(hourTv: TextView, luopanLayout: View, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            luopanResetAnim?.cancel()
            lastTouchPoint.x = event.rawX
            lastTouchPoint.y = event.rawY
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Half the horizontal movement becomes degrees. A 10px move to the right gives an
            // offset of -5, adding 5 to the rotation and so lowering the computed hour.
            val offset = (lastTouchPoint.x - event.rawX) / 2
            // Moves under 2px give an offset under 1 and are ignored. The last point is still
            // updated below, so these small moves are dropped rather than added up.
            if (Math.abs(offset) >= 1) {
                luopanLayout.rotation = luopanLayout.rotation - offset
                updateHour(hourTv, luopanLayout)
            }
            lastTouchPoint.x = event.rawX
            lastTouchPoint.y = event.rawY
        } else if (event.action == MotionEvent.ACTION_UP
            || event.action == MotionEvent.ACTION_CANCEL
        ) {
            //归位动画
            val end = -luopanOriginalAngle
            luopanResetAnim = ValueAnimator.ofFloat(luopanLayout.rotation, end).apply {
                interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                duration = 1000
            }

            luopanResetAnim?.addUpdateListener {
                val value = it.animatedValue as Float
                luopanLayout.rotation = value
                updateHour(hourTv, luopanLayout)
            }
            SmClickAgent.onEvent(this, "lock_view_time_scroll", "锁屏-转盘-转动")
            luopanResetAnim?.start()
        }
    }


    /**
     * Shows the name and reminder for the two-hour period that contains the given hour. Title,
     * size and bold spans run from the start of the text up to where the content begins.
     */
    private fun showHourInfo(oldInfoTv: TextView, hour: Int) {
        // The same index reads both LOCK_REMIND_LIST and diZhi, so both must share order and cover
        // every index getShichenIndex returns.
        val hourIndex = OldCalendarUtil.getShichenIndex(hour)
        val remind: LockTimeRemind =
            CalendarScheduleUtil.LOCK_REMIND_LIST[hourIndex]
        val sp = SpannableString("${CalendarTransform.diZhi[hourIndex]}时：${remind.title}\n${remind.content}")
        // A null content searches for the empty string, which gives index 0, so the three spans
        // then cover nothing.
        val contentIndex = sp.indexOf(remind.content ?: "")
        val titleColor = Color.parseColor("#730020")
        sp.setSpan(
            ForegroundColorSpan(titleColor),
            0, contentIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(16, true),
            0, contentIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            StyleSpan(Typeface.BOLD),
            0, contentIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        oldInfoTv.text = sp
    }

    private fun setStepText(
        stepTv: TextView,
        stepMsgTv: TextView,
        value: Int,
        neeNewText: Boolean
    ) {
        // Below 6000 steps the message comes from getStepMessage; at 6000 or more it shows the
        // beat-percentage text.
        var activity = if (value < ONE_DAY_STEP){
            0
        }else{
            1
        }
        val text = "${value}步"
        val sp = SpannableString(text)
        // Splits "1234步" (length 5) into the digits 0..4 at 20dp and the final unit character at
        // 12dp.
        sp.setSpan(
            AbsoluteSizeSpan(20, true),
            0, text.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(12, true),
            text.length - 1, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        stepTv.text = sp
        if (neeNewText) {
            if (activity == 0 || activity == 2) {
                val finishStr = viewMode?.getStepMessage(value, activity)
                val msg = "%s".format(finishStr)
                stepMsgTv.text = msg
            } else {
                // Falls back to day index 0 and to 50 percent when the view model or its data is
                // missing.
                val dayIndex = viewMode?.getStepLiveData()?.value?.dayIndex?:0
                val finishPercentage = viewMode?.getBeatPercent(value, dayIndex) ?: 50
                val finishPercentageStr = "$finishPercentage%"
                val msg = "恭喜打败全国\n%s用户".format(finishPercentageStr)
                val sp = SpannableString(msg)
                // Finds where the percentage starts so only that part gets the highlight color.
                val start = sp.indexOf(finishPercentageStr)
                val textColor = ContextCompat.getColor(this, R.color.color_ffa403)
                sp.setSpan(
                    ForegroundColorSpan(textColor),
                    start, start + finishPercentageStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                stepMsgTv.text = sp
            }

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewMode = ViewModelProviders.of(this).get(LockViewViewMode::class.java)

        // The window flags and lock-screen visibility are set before setContentView so the first
        // frame is already shown over the keyguard.
        setupWindowFlags()
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        isScreenLock = intent?.getBooleanExtra("isScreenLock", true) ?: true
        setShowOnLocked()
        setContentView(R.layout.activity_calendar_lock)
        SlidingCloseViewHelper.attachActivity(this)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // The receiver is registered before the manual call below and unregistered in onDestroy.
        // TIME_TICK drives the once-a-minute refresh.
        registerReceiver(broadcastReceiver, filter)
        // Sends a simulated SCREEN_ON right away, so step data starts loading without waiting for
        // a real screen-on broadcast.
        broadcastReceiver.onReceive(this, Intent(Intent.ACTION_SCREEN_ON))
        refreshViews()
        initLiveData()
        // Scrolls the list back to the top and expands the app bar together, so both return to
        // their starting state.
        findViewById<View>(R.id.to_top)?.setOnClickListener {
            val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
            layoutManager?.scrollToPositionWithOffset(0, 0)
            val appbar = findViewById<AppBarLayout>(R.id.appbar)
            appbar?.setExpanded(true, true)
        }
        val appbar = findViewById<AppBarLayout>(R.id.appbar)
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = Math.abs(verticalOffset)
                // The back-to-top button is visible only while the app bar is fully collapsed.
                if (offset == appBarLayout.totalScrollRange) {
                    findViewById<View>(R.id.to_top)?.visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.to_top)?.visibility = View.GONE
                }
            }

        })

        recyclerView = findViewById(R.id.rv)
        recyclerView?.addOnScrollListener(loadMoreListener)
        recyclerView?.addOnScrollListener(
            ImageLoadRvListener(
                SmContextWrap.obtain(
                    this
                )
            )
        )
        // The footer's click runs loadData again, so a failed page can be retried by hand.
        mainAdapter = RecyclerViewAdapterFactory.Builder(this)
            .setLayoutManager(LinearLayoutManager(this))
            .setDefaultFooter("正在加载中", View.OnClickListener {
                loadData()
            })
            .attachToRecyclerView(recyclerView)
            .build()
        // Set to 0 so that loadData's increment makes the first request page 1.
        currentPage = 0
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Only forwards back presses to the news adapter when it implements the back listener; super
     * is not called, so the back key does not finish this activity by itself.
     */
    override fun onBackPressed() {
        val adapter = newsAdapter
        if (adapter is INewsLoadHolder.OnFragmentBackListener) {
            adapter.onBackPressed()
        }
    }

    /**
     * Once the drag layout has been measured, shrinks the top container so it fits above the shown
     * view with 55dp to spare. It stores the result in viewHeight, which later refreshes keep.
     */
    override fun onShow(ad: View) {
        val dragLayout = findViewById<View>(R.id.drag_layout)
        if (dragLayout.measuredHeight != 0) {
            viewHeight =
                (dragLayout.measuredHeight - ad.measuredHeight - ScreenUtils.dp2px(this, 55f))
            val topContainer = findViewById<View>(R.id.tpo_container)
            if (viewHeight != topContainer.layoutParams.height) {
                topContainer.layoutParams.height = viewHeight
                topContainer.requestLayout()
            }
        }
    }

    /**
     * Overrides the top-container height; refreshViews applies the new value on its next run.
     */
    fun setViewHeight(viewHeight: Int) {
        this.viewHeight = viewHeight
    }

    fun getViewHeight(): Int {
        return viewHeight
    }
}
