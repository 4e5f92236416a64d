/*
 * Abstract base View for a calendar grid: each cell can show a solar day, a lunar line and a third
 * line of tip text. The constructor copies style values from the static fields of Attrs. It builds
 * the text and selection paints and decodes the shared marker bitmaps. Per-cell tip data lives in
 * mTipEntity, which setRefreshData merges into and isData searches. The selection and point
 * setters store their value and call invalidate, so a subclass's drawing sees the new state on the
 * next frame. Both setRefreshData and isData read mTipEntity.length, so the array must be assigned
 * before either is called.
 */
package com.galbedex.base.views.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import com.galbedex.base.R;
import com.galbedex.base.SmApplication;
import com.galbedex.base.util.SmCompat;
import com.galbedex.base.views.widget.ncalendar.utils.Attrs;
import com.galbedex.base.views.widget.ncalendar.utils.Utils;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.lib.db.entity.TipEntity;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 类描述：日历基类（添加了三行文字显示）
 */
public abstract class CalendarView extends View {
    /**
     * Static, so the decoded marker bitmaps are shared by every instance in the process. The first
     * constructor that finds a field null decodes it, and later instances reuse it.
     */
    protected static Bitmap banBitmap;
    protected static Bitmap xiuBitmap;
    protected static Bitmap backlogBitmap;
    protected static Bitmap backlogVacationBitmap;

    protected static Bitmap scheduleBitmap;


    protected int mHeight;//view height
    protected int mWidth;//view width

    /**
     * Alpha on the 0 to 255 scale, so 80 leaves cells outside the shown month at about a third of
     * full opacity.
     */
    protected final int OTHER_MONTH_ALPHA = 80;//not current month alpha

    protected LocalDate mInitialDate;//initial date
    /**
     * Null means nothing is selected; clear() resets it to null.
     */
    protected LocalDate mSelectDate;//selected date
    protected List<LocalDate> dates;//CalendarView all date collection


    protected int mSolarTextColor;//solar text color
    protected int mLunarTextColor;//lunar text color
    protected int mHintColor;//hint color
    protected float mSolarTextSize;//solar text size
    protected float mLunarTextSize;//lunar text size
    protected float mThirdTextSize;//third line text size
    protected float mSelectCircleRadius;//select circle radius
    protected int mSelectCircleColor;

    protected boolean isShowLunar;//lunar switch

    protected float mPointSize;//point radius
    protected int mPointColor;//point color
    protected List<String> pointList;//point date list

    protected int mHollowCircleColor;
    protected float mHollowCircleStroke;

    protected boolean isShowHoliday;//holiday show switch
    protected int mHolidayColor;//holiday text color
    protected int mWorkdayColor;//workday text color

    protected Paint mSolarPaint;
    protected Paint mLunarPaint;
    protected Paint thirdTextPaint;
    protected Paint thirdBgPaint;

    /**
     * Pixel sizes for 2, 3, 5, 7 and 10 dp, converted once in the constructor with this view's
     * context.
     */
    protected float dp2, dp3, dp5, dp7, dp10;

    /**
     * Stroke width for the selection paints; it is read by getBgPaint.
     */
    private float dp2px;

    protected Paint selectTodayBgPaint;
    protected Paint selectTodayedBgPaint;
    protected Paint selectOtherBgPaint;
    private int thirdTextColor = Color.parseColor("#f2f2f2");
    protected int oldtodaycolor = Color.parseColor("#f09d9d");
    protected int selectTodayBgColor = Color.parseColor("#D03F3F");
    protected int unSelectTodayRoundColor = Color.parseColor("#dddddd");
    protected int selectOtherBgColor = Color.parseColor("#D03F3F");

    private int thirdFoBgColor = Color.parseColor("#cc6101");
    private int thirdRichengBgColor = Color.parseColor("#46c68b");
    private int thirdTianXiangBgColor = Color.parseColor("#e47c83");
    private int outLineBgColor = Color.parseColor("#f2f2f2");
    /**
     * Defaults to 1; setShowTipType changes it without invalidating.
     */
    protected int showTipType=1;


    public CalendarView(Context context) {
        super(context);
        mSolarTextColor = Attrs.solarTextColor;
        mLunarTextColor = Attrs.lunarTextColor;
        mHintColor = Attrs.hintColor;
        mSolarTextSize = Attrs.solarTextSize;
        mLunarTextSize = Attrs.lunarTextSize;
        mThirdTextSize = Attrs.thirdTextSize;//第三行文字size
        mSelectCircleRadius = Attrs.selectCircleRadius;
        mSelectCircleColor = Attrs.selectCircleColor;

        isShowLunar = Attrs.isShowLunar;

        mPointSize = Attrs.pointSize;
        mPointColor = Attrs.pointColor;

        mHollowCircleColor = Attrs.hollowCircleColor;
        mHollowCircleStroke = Attrs.hollowCircleStroke;

        isShowHoliday = Attrs.isShowHoliday;
        mHolidayColor = Attrs.holidayColor;
        mWorkdayColor = Attrs.workdayColor;

        // All three text paints are centered, so the x passed to drawText is the middle of the
        // text, not its left edge.
        mSolarPaint = getPaint(mSolarTextColor, mSolarTextSize, false);
        mLunarPaint = getPaint(mLunarTextColor, mLunarTextSize, false);
        thirdTextPaint = getPaint(thirdTextColor, mThirdTextSize, false);


        dp2 = ScreenUtils.dp2px(getContext(), 2f);
        dp3 = ScreenUtils.dp2px(getContext(), 3f);
        dp5 = ScreenUtils.dp2px(getContext(), 5f);
        dp7 = ScreenUtils.dp2px(getContext(), 7f);
        dp10 = ScreenUtils.dp2px(getContext(), 10f);
        // This must run before the getBgPaint calls below, because those calls read dp2px as their
        // stroke width; if the order were swapped, the width would still be 0.
        dp2px = Utils.dp2px(SmApplication.getBaseContext(), 2);
        selectTodayBgPaint = getBgPaint(1);
        selectOtherBgPaint = getBgPaint(2);
        selectTodayedBgPaint = getBgPaint(0);

        // Each bitmap is decoded only while its static field is still null, so building many cells
        // or pages does not decode the resources again.
        if(banBitmap==null){
            banBitmap=BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_calendar_ban);
        }
        if(xiuBitmap==null){
            xiuBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_calendar_xiu);
        }

        if(backlogBitmap==null){
            backlogBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_month_rc_2);
        }
        if(backlogVacationBitmap==null){
            backlogVacationBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_month_rc);
        }
        if(scheduleBitmap==null){
            scheduleBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_month_srtx);
        }
    }

    /**
     * Type 1 gives a filled paint, type 2 an outlined stroke, and any other value a filled paint
     * in the old-today color. For each type, a nonzero color from SmCompat first replaces the
     * matching instance color field. That field therefore keeps the override after construction.
     */
    private Paint getBgPaint(int type) {
        Paint selectTodayBgPaint;
        selectTodayBgPaint = new Paint();
        selectTodayBgPaint.setAntiAlias(true);
        selectTodayBgPaint.setStrokeWidth(dp2px);
        if(type==1){
            int selectTodayBgColor = SmCompat.selectTodayBgColor;
            // Zero acts as "no override" here, so the built-in default color stays.
            if(selectTodayBgColor!=0){//日历圈圈的背景
                this.selectTodayBgColor=selectTodayBgColor;
            }
            selectTodayBgPaint.setColor(this.selectTodayBgColor);
            selectTodayBgPaint.setStyle(Paint.Style.FILL);
        }else if(type==2){

            int selectOtherBgColor = SmCompat.selectOtherBgColor;
            if(selectOtherBgColor!=0){
                this.selectOtherBgColor=selectOtherBgColor;
            }
            selectTodayBgPaint.setColor(this.selectOtherBgColor);
            selectTodayBgPaint.setStyle(Paint.Style.STROKE);
        }else {
            int oldTodayColor = SmCompat.oldTodayColor;
            if(oldTodayColor!=0){
                this.oldtodaycolor=oldTodayColor;
            }
            selectTodayBgPaint.setColor(oldtodaycolor);
            selectTodayBgPaint.setStyle(Paint.Style.FILL);
        }

        return selectTodayBgPaint;
    }

    /**
     * Holds one tip slot per index. setRefreshData fills the slots, and isData scans them by
     * dateLong.
     */
    protected TipEntity[] mTipEntity;

    /**
     * Merges list into the existing slots by index instead of replacing them. For example, with 6
     * slots and a list of 4, slots 0 to 3 are updated and slots 4 and 5 keep their earlier data. A
     * null or empty list only fills empty slots with blank entities.
     */
    public void setRefreshData(List<TipEntity> list, boolean isClear){
        for (int i = 0; i < mTipEntity.length; i++) {
            TipEntity entity = mTipEntity[i];
            // A slot that is still null gets a blank TipEntity, so after this loop no slot is
            // null.
            if(entity==null){
                entity=new TipEntity();
                mTipEntity[i]=entity;
            }
            if (list!=null && !list.isEmpty()) {
                // Extra list items past the array length are ignored, because the loop is bounded
                // by mTipEntity.length.
                if(i<list.size()){
                    TipEntity tipEntity = list.get(i);

                    entity.date=tipEntity.date;
                    entity.dateLong=tipEntity.dateLong;
                    TipEntity.JiriItem data = tipEntity.jiriItem;
                    // jiriItem follows its own flag rather than a null check. When jiriItemUpdate
                    // is true, even a null item is copied; when it is false, the old value stays
                    // whatever isClear is.
                    if(tipEntity.jiriItemUpdate){
                        entity.jiriItem=data;
                    }

                    // For each item type below, a non-null incoming value replaces the old one. A
                    // null value clears it only when isClear is true; otherwise the previous value
                    // is kept.
                    if(tipEntity.vacationItem!=null){
                        entity.vacationItem=tipEntity.vacationItem;
                    }else if(isClear){
                        entity.vacationItem=null;
                    }
                    if(tipEntity.scheduleItem!=null){
                        entity.scheduleItem=tipEntity.scheduleItem;
                    }else if(isClear){
                        entity.scheduleItem=null;
                    }
                    if(tipEntity.foItem!=null){
                        entity.foItem=tipEntity.foItem;
                    }else if(isClear){
                        entity.foItem=null;
                    }
                    if(tipEntity.holidayItem!=null){
                        entity.holidayItem=tipEntity.holidayItem;
                    }else if(isClear){
                        entity.holidayItem=null;
                    }
                    if(tipEntity.jieQiItem!=null){
                        entity.jieQiItem=tipEntity.jieQiItem;
                    }else if(isClear){
                        entity.jieQiItem=null;
                    }
                    if(tipEntity.xingItem!=null){
                        entity.xingItem=tipEntity.xingItem;
                    }else if(isClear){
                        entity.xingItem=null;
                    }
                    if(tipEntity.birthdayItem!=null){
                        entity.birthdayItem=tipEntity.birthdayItem;
                    }else if(isClear){
                        entity.birthdayItem=null;
                    }
                    if(tipEntity.backlogItem!=null){
                        entity.backlogItem=tipEntity.backlogItem;
                    }else if(isClear){
                        entity.backlogItem=null;
                    }
                }
            }
        }
    }

    /**
     * new Paint
     *
     * @param color    color
     * @param textSize textSize
     * @param isBold   is Bold
     * @return Paint
     */
    private Paint getPaint(int color, float textSize, boolean isBold) {
        TextPaint paint = new TextPaint();
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(isBold);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * return monthDayList
     *
     * @return monthDayList
     */
    public List<LocalDate> getMonthDayList() {
        return dates;
    }
    /**
     * get init show date
     *
     * @return date
     */
    public LocalDate getInitialDate() {
        // The first call with no initial date fixes it to today, and later calls return that same
        // date even after midnight passes.
        if (mInitialDate == null) {
            mInitialDate = LocalDate.now();
        }
        return mInitialDate;
    }
    /**
     * return last selected date
     *
     * @return date
     */
    public LocalDate getSelectDate() {
        return mSelectDate;
    }

    /**
     * clear selected date
     */
    public void clear() {
        // Only the selection is dropped; dates, points and tip data are kept.
        mSelectDate = null;
        invalidate();
    }

    /**
     * return currently all data
     *
     * @return date list
     */
    public List<LocalDate> getDates() {
        return dates;
    }

    /**
     * set selectDate and pointList
     *
     * @param selectDate selectDate
     * @param pointList  pointList
     */
    public void setDateAndPoint(LocalDate selectDate, List<String> pointList) {
        // Both values are stored before one invalidate, so the redraw sees them together.
        this.mSelectDate = selectDate;
        this.pointList = pointList;
        invalidate();
    }

    /**
     * set only pointList
     *
     * @param pointList pointList
     */
    public void setPointList(List<String> pointList) {
        this.pointList = pointList;
        invalidate();
    }

    /**
     * set only selectDate
     *
     * @param selectDate selectDate
     */
    public void setSelectDate(LocalDate selectDate) {
        this.mSelectDate = selectDate;
        invalidate();
    }

    /**
     * Types 0 to 3 each set a color and the fill style. Any other type returns the paint
     * unchanged. A null paint is created here, so callers should keep the returned paint and pass
     * it back in to reuse it.
     */
    protected Paint getThirdLineBgPaint(int type , Paint thirdBgPaint) {
        if(thirdBgPaint==null){
            thirdBgPaint = new Paint();
            thirdBgPaint.setAntiAlias(true);
        }
        if(type ==0){
            thirdBgPaint.setColor(thirdFoBgColor);
            thirdBgPaint.setStyle(Paint.Style.FILL);
        }else if(type ==1){
            thirdBgPaint.setColor(thirdRichengBgColor);
            thirdBgPaint.setStyle(Paint.Style.FILL);
        }else if(type ==2){
            thirdBgPaint.setColor(thirdTianXiangBgColor);
            thirdBgPaint.setStyle(Paint.Style.FILL);
        }else if(type ==3){
            thirdBgPaint.setColor(outLineBgColor);
            thirdBgPaint.setStyle(Paint.Style.FILL);
        }
        return thirdBgPaint;
    }

    /**
     * Matches by exact equality of dateLong with date.toDate().getTime(), so a value off by any amount
     * does not count.
     */
    public boolean isData(LocalDate date) {
        // When the array is empty or its first slot is null, the code treats this as no tip data
        // loaded and accepts every date.
        if(mTipEntity.length==0||mTipEntity[0]==null){
            return true;
        }
        for (TipEntity tip : mTipEntity) {
            if(tip==null){
                continue;
            }
            // LocalDate.toDate() gives midnight in the default time zone, so dateLong must be
            // built the same way to ever match.
            if(tip.dateLong==date.toDate().getTime()){
                return true;
            }
        }
        return false;
    }


    /**
     * Only stores the value; the view shows the new type after its next invalidate.
     */
    public void setShowTipType(int showTipType) {
        this.showTipType = showTipType;
    }
}
