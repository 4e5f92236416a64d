/*
 * Draws one month page of a calendar as a custom view and turns taps into date callbacks. setDate
 * fetches the page's dates and lunar labels from Utils, sizes a fresh tip array to match and sets
 * the row count. onDraw walks every cell and paints the grid lines, the cell background (today,
 * selected or lucky day), the day number, a second text line and the markers. Taps go through a
 * GestureDetector that maps the touch point to a cell and reports whether its date lies in the
 * previous, next or current month of mInitialDate. todayDate is only set in onMeasure, so drawing
 * relies on a measure pass first; mLunarPaint is shared, and the second-line drawing restores its
 * color, size and alpha when it finishes.
 */
package com.galbedex.base.views.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galbedex.base.util.SmCompat;
import com.galbedex.base.views.widget.ncalendar.listener.OnClickMonthViewListener;
import com.galbedex.base.views.widget.ncalendar.utils.Attrs;
import com.galbedex.base.views.widget.ncalendar.utils.Utils;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.db.entity.TipEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * Month page built on CalendarView, whose paints, sizes, bitmaps, mSelectDate, mTipEntity and the
 * isShowLunar and isShowHoliday flags drive all drawing here.
 */
public class Month2View extends CalendarView {
    /**
     * Reused for each cell in onDraw instead of allocating a Rect per cell.
     */
    private Rect itemRect = new Rect();
    private OnClickMonthViewListener mOnClickMonthViewListener;
    /**
     * Set in setDate as dates.size() / 7, so 35 dates give 5 rows and 42 give 6; at 6 or more rows
     * the text shrinks and the second line sits 5dp from the cell bottom instead of 7dp.
     */
    private int mRowNum;
    /**
     * Only updated in onDraw when a selection exists; it picks today's background paint and makes
     * today's lunar text white.
     */
    private boolean isSelectedToday = true;//选中的日期是否是今天
    /**
     * Recomputed for every cell: inset by half of outsidePadding on each side and by the full
     * padding at the top.
     */
    private RectF mOval3 = new RectF();//选中的背景区域
    private Bitmap todayBackground;//今天用的背景图
    private int outsidePadding = 0;
    private LocalDate todayDate;//今天日期保存一份
    //广告语
    private String adContent = "";

    /**
     * setDate runs before the padding is set, and the GestureDetector field already exists because
     * field initializers run before the constructor body.
     */
    public Month2View(Context context, LocalDate firstDate, OnClickMonthViewListener onClickMonthViewListener) {
        super(context);
        mOnClickMonthViewListener = onClickMonthViewListener;
        setDate(firstDate);
        outsidePadding = ScreenUtils.dp2px(context, 3);
    }

    /**
     * Replaces the page wholesale: new dates and lunar labels, and an empty tip array of the same
     * length, so any tips for the previous month are dropped. Nothing here triggers a redraw.
     */
    public void setDate(LocalDate firstDate) {
        this.mInitialDate = firstDate;
        Utils.NCalendar monthCalendar = Utils.getMonthCalendar2(firstDate, Attrs.firstDayOfWeek);
        lunarList = monthCalendar.lunarList;
        dates = monthCalendar.dateList;
        mTipEntity = new TipEntity[dates.size()];
        mRowNum = dates.size() / 7;
    }

    /**
     * adContent is stored even when the bitmap is null, but the source rect is only updated for a
     * real bitmap; it covers the whole image, so onDraw scales the full picture into
     * todayBgPosition.
     */
    public void setTodayBackground(Bitmap todayBackground, String adContent) {
        this.todayBackground = todayBackground;
        this.adContent = adContent;
        if (todayBackground == null) {
            return;
        }
        todayBgRect.left = 0;
        todayBgRect.top = 0;
        todayBgRect.right = todayBackground.getWidth();
        todayBgRect.bottom = todayBackground.getHeight();
    }

    /**
     * Source rect of the today image, in bitmap pixels.
     */
    private Rect todayBgRect = new Rect();
    /**
     * Destination rect of the today image, rebuilt in onDraw for today's cell.
     */
    private Rect todayBgPosition = new Rect();
    /**
     * Shared by the full-width vacation band and the rounded solar-term pill in the second line.
     */
    private RectF thirdBgRectF = new RectF();
    
    /**
     * Refreshes todayDate on every measure, so a page kept across midnight picks up the new day on
     * its next layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //所有控件都是从measure方法开始的，所以我们将今天放到这里
        todayDate = LocalDate.now();
    }

    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event makes onTouchEvent claim the gesture, so the view
            // keeps receiving events and onSingleTapUp can fire.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Despite the names, row is the 1-based column from x and col is the 0-based row from
            // y. Example: width 700, height 600, 6 rows, tap at (250, 150): ceil(250 / 100) = 3,
            // ceil(150 / 100) - 1 = 1, so position = 1 * 7 + 3 - 1 = 9.
            int row = Math.max(1, Math.min(7, (int) Math.ceil(event.getX() / (getWidth() / 7))));
            int col = (int) Math.ceil(event.getY() / (getHeight() / mRowNum)) - 1;
            int position = col * 7 + row - 1;
            // A tap below the last row would index past the list, so it is clamped to the last
            // date.
            if (position >= dates.size()) position = dates.size() - 1;
            // A tap at exactly y=0 gives a negative position, which wraps to the last row
            // instead of failing.
            if (position < 0) position += dates.size();
            //计算日期
            LocalDate localDate = dates.get(position);
            // Leading and trailing cells that belong to neighbouring months go to their own
            // callbacks, so the listener can switch pages instead of only selecting a day.
            if (Utils.isLastMonth(localDate, mInitialDate)) {
                mOnClickMonthViewListener.onClickLastMonth(localDate);
            } else if (Utils.isNextMonth(localDate, mInitialDate)) {
                mOnClickMonthViewListener.onClickNextMonth(localDate);
            } else {
                mOnClickMonthViewListener.onClickCurrentMonth(localDate);
            }
            return true;
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //直接消耗事件
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Taken once from mLunarPaint at the size set on first use and never refreshed, so later
     * text-size changes do not alter the heights computed from it.
     */
    private Paint.FontMetrics thirdMetrics;

    private List<String> lunarList;

    /**
     * One SimpleDateFormat per thread, because a single instance cannot be shared safely between
     * threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    public static SimpleDateFormat getDateFormat() {

        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * A single reused instance carries the second-line text, its color and whether it is a solar
     * term; each cell resets it before use.
     */
    private class ContentBean {
        String content;
        int color;
        public boolean isJieQi = false;
    }

    private ContentBean secondedContentBean = new ContentBean();

    // 获取第二行内容
    private ContentBean getSecondedLineText(TipEntity data) {
        // Only content and isJieQi are reset, so color keeps the previous cell's value until a
        // holiday or solar term overwrites it.
        secondedContentBean.isJieQi = false;
        secondedContentBean.content = "";
        if (data == null) {
            return secondedContentBean;
        } else {//公历节日
            // A holiday wins over a solar term. Only the holiday path also sets mLunarPaint's
            // color, which the caller restores at the end of drawing.
            if (null != data.holidayItem && !TextUtils.isEmpty(data.holidayItem.holidayContent)) {
                secondedContentBean.content = data.holidayItem.holidayContent;
                secondedContentBean.color = data.holidayItem.holidayTextColor;
                mLunarPaint.setColor(secondedContentBean.color);
            } else {
                if (null != data.jieQiItem && !TextUtils.isEmpty(data.jieQiItem.jieqiContent)) {
                    secondedContentBean.content = data.jieQiItem.jieqiContent;
                    secondedContentBean.isJieQi = true;
                    secondedContentBean.color = data.jieQiItem.jieqiTextColor;
                }
            }
            return secondedContentBean;
        }
    }

    /**
     * 强制水平居中,绘制农历
     *
     * @param canvas
     * @param localDate
     * @param x
     * @param y
     */
    private void drawLunar(Canvas canvas, LocalDate localDate, float x, int y, int mSolarTextColor, int row, int col) {
        // The lunar label uses the same row * 7 + col index as dates. The text is white only for
        // today while today is the selection, and its alpha drops to 80 for days outside the
        // page's month.
        if (isShowLunar) {     //本月的绘制深色，其他月份绘制浅色
            String content = lunarList.get(row * 7 + col);
            //今天且选中今天时文字用白色
            if (localDate.equals(todayDate)) {
                if (isSelectedToday) {
                    mLunarPaint.setColor(Color.WHITE);
                } else {
                    mLunarPaint.setColor(mSolarTextColor);
                }
            } else {
                mLunarPaint.setColor(mSolarTextColor);
            }
            mLunarPaint.setAlpha(Utils.isEqualsMonth(localDate, mInitialDate) ? 255 : 80);
            //居中绘制
            canvas.drawText(content, x, y, mLunarPaint);
        }
    }

    /**
     * @param canvas     画布
     * @param rect       itemRect
     * @param localDate  当前日
     * @param data       数据
     * @param y          y轴绘制坐标
     * @param selectText 展示农历时用的文字颜色
     * @param row        绘制了的行数
     * @param col        绘制了的列
     */
    private void drawSecondedLineText(Canvas canvas, Rect rect, LocalDate localDate, TipEntity data, int y, int selectText, int row, int col) {
        // Draws either a vacation mark with its band or a holiday, solar term, ad text or lunar
        // label, then restores mLunarPaint to the color saved here, full alpha and the base text
        // size.
        boolean isText = false;
        int textColor = mLunarPaint.getColor();
        Bitmap scheduleBitmap = null;
        // Six-row pages have shorter cells, so the text drops 5 units below the base size; smaller
        // pages get 1 unit more.
        if (mRowNum >= 6) {  //6行时缩小字体
            mLunarPaint.setTextSize(mLunarTextSize - 5);
        } else {  //否则放大字体
            mLunarPaint.setTextSize(mLunarTextSize + 1);
        }
        if (thirdMetrics == null) {
            thirdMetrics = mLunarPaint.getFontMetrics();
        }
        // Band height is the font's full top-to-bottom height plus 3dp on six-row pages or 6dp
        // otherwise.
        float textHeight = (thirdMetrics.bottom - thirdMetrics.top) + (mRowNum >= 6 ? dp3 : dp3 * 2);
        boolean isContainHoliday = false;
        if (isShowHoliday) {
            // Vacation marks replace the normal second line entirely; isContainHoliday makes the
            // later branch skip.
            if ((data != null && data.vacationItem != null && !TextUtils.isEmpty(data.vacationItem.vacationContent))) { //补假放假
                isContainHoliday = true;
                thirdBgPaint = getThirdLineBgPaint(0, thirdBgPaint);
                if (!Utils.isEqualsMonth(localDate, mInitialDate)) {
                    mLunarPaint.setAlpha(80);
                    thirdBgPaint.setAlpha(80);
                }
                boolean sameDay = todayDate.equals(localDate);
                if (data != null && data.backlogItem != null && !TextUtils.isEmpty(data.backlogItem.backlogContent)) { //有代办
                    // Today uses a different backlog icon from other days in the vacation case.
                    scheduleBitmap = sameDay ? CalendarView.backlogVacationBitmap : backlogBitmap;
                }
                String lunarText = lunarList.get(row * 7 + col);
                thirdBgRectF.left = rect.left;
                thirdBgRectF.right = rect.right;
                thirdBgRectF.bottom = rect.bottom;
                // The band spans the full cell width and rises textHeight from the cell bottom.
                thirdBgRectF.top = thirdBgRectF.bottom - textHeight;
                //节日农历
                String holidayContent = "";
                if (null != data.holidayItem && !TextUtils.isEmpty(data.holidayItem.holidayContent)) {
                    holidayContent = substring(data.holidayItem.holidayContent);
                }
                boolean isSelect = localDate.equals(mSelectDate);
                // The text becomes the mark, a bar and the lunar label, such as "休|" followed by
                // the label. The colored band is skipped for the selected day, whose own
                // background shows instead. A mark that is neither value leaves the holiday text,
                // truncated to four characters, or nothing.
                if ("休".equals(data.vacationItem.vacationContent)) {
                    holidayContent = "休" + "|" + lunarText;
                    if (!isSelect) {
                        int textIdColor = Color.parseColor("#8CB5EE");
                        thirdBgPaint.setStyle(Paint.Style.FILL);
                        thirdBgPaint.setColor(textIdColor);
                        if (!Utils.isEqualsMonth(localDate, mInitialDate)) {
                            thirdBgPaint.setAlpha(80);
                        }
                        canvas.drawRect(thirdBgRectF, thirdBgPaint);
                    }
                } else if ("班".equals(data.vacationItem.vacationContent)) {
                    holidayContent = "班" + "|" + lunarText;
                    if (!isSelect) {
                        int textIdColor = Color.parseColor("#F2A546");
                        thirdBgPaint.setStyle(Paint.Style.FILL);
                        thirdBgPaint.setColor(textIdColor);
                        if (!Utils.isEqualsMonth(localDate, mInitialDate)) {
                            thirdBgPaint.setAlpha(80);
                        }
                        canvas.drawRect(thirdBgRectF, thirdBgPaint);
                    }
                }
                // On a colored band the text is white; today and the selected day have no band
                // drawn, so they use the lunar color.
                if (sameDay || isSelect) {
                    mLunarPaint.setColor(SmCompat.lunarColor);
                } else {
                    mLunarPaint.setColor(Color.WHITE);
                }
                if (!Utils.isEqualsMonth(localDate, mInitialDate)) {
                    mLunarPaint.setAlpha(80);
                }
                // With a backlog icon in the top-right corner, the text is shrunk and shifted
                // right by the icon's width to leave room for it.
                if (scheduleBitmap != null) {
                    canvas.drawBitmap(scheduleBitmap, rect.right - dp5 - scheduleBitmap.getWidth(), rect.top + dp5, selectTodayBgPaint);
                    mLunarPaint.setTextSize(mLunarTextSize - 5);
                    canvas.drawText(holidayContent, rect.centerX() + scheduleBitmap.getWidth(), y, mLunarPaint);
                } else {
                    canvas.drawText(holidayContent, rect.centerX(), y, mLunarPaint);
                }
            }
        }
        if (!isContainHoliday) {
            ContentBean secondedContentBean = this.secondedContentBean;
            // Today's second line shows the ad text in red in place of any holiday or solar term.
            if (localDate.equals(todayDate)) {
                secondedContentBean.content = adContent;
                secondedContentBean.color = Color.RED;
            } else {
                if (data != null)
                    secondedContentBean = getSecondedLineText(data);
            }

            if (data != null && data.backlogItem != null && !TextUtils.isEmpty(data.backlogItem.backlogContent)) //有代办
                scheduleBitmap = backlogBitmap;
            // With no holiday, solar term or ad text, the lunar label is used, and isText sends it
            // through drawLunar.
            if (TextUtils.isEmpty(secondedContentBean.content)) {//既没有气节也没有节日-就展示农历
                isText = true;
                secondedContentBean.content = lunarList.get(row * 7 + col);
            }
            // Only a long (four or more characters) holiday or ad line with a backlog icon while a
            // today image is set gets shrunk by a further 5 units.
            if (scheduleBitmap != null && todayBackground != null && secondedContentBean.content.length() >= 4 && !isText) { //开启广告--调小字体
                mLunarPaint.setTextSize(mLunarPaint.getTextSize() - 5);
            }
            float[] widths = new float[secondedContentBean.content.length()];
            mLunarPaint.getTextWidths(secondedContentBean.content, 0, secondedContentBean.content.length(), widths);

            // Width is the sum of glyph widths plus 4 * dp2 of padding. With dp2 = 3px and two
            // 12px glyphs that is 12 + 24 = 36.
            float textWidth = (dp2 * 4);
            for (float width : widths) {
                textWidth = textWidth + width;
            }
            float startX;
            float textLeft;
            //我是带icon的
            if (scheduleBitmap != null) {
                // The icon and text are centered together. Example: cell left 0, width 100, text
                // 40, icon 20: total 60, startX 20, icon at 20 to 40, and the text x is 40 + 20 +
                // dp2.
                float totalWidth = textWidth + scheduleBitmap.getWidth();
                startX = rect.left + (rect.width() - totalWidth) / 2;
                canvas.drawBitmap(scheduleBitmap, startX, rect.bottom - (thirdMetrics.bottom - thirdMetrics.top) - dp2, mLunarPaint);
                textLeft = (startX + scheduleBitmap.getWidth()) + textWidth / 2 + dp2;
            } else {
                textLeft = rect.centerX();
                startX = textLeft - (textWidth / 2);
            }
            if (secondedContentBean.isJieQi && scheduleBitmap != null) {
                textLeft = textLeft + dp2;
            }
            //第二行的是节气或着显示农历,紧靠四个字!
            if (isText) {
                drawLunar(canvas, localDate, textLeft, y, selectText, row, col);
                mLunarPaint.setAlpha(255);
                mLunarPaint.setTextSize(mLunarTextSize);
                mLunarPaint.setColor(textColor);
                return;
            }

            mLunarPaint.setColor(secondedContentBean.color);
            if (!Utils.isEqualsMonth(localDate, mInitialDate)) {
                mLunarPaint.setAlpha(80);
            }
            String content = substring(secondedContentBean.content);
            // Solar terms on days other than today get a green rounded pill behind white text; the
            // pill starts after the icon plus 3dp when an icon is present.
            if (!TextUtils.isEmpty(content) && !localDate.equals(todayDate) && secondedContentBean.isJieQi) { //1.不是今天
                thirdBgRectF.left = startX + (scheduleBitmap == null ? 0 : scheduleBitmap.getWidth());
                if (secondedContentBean.isJieQi) {
                    if (scheduleBitmap != null) {
                        thirdBgRectF.left = thirdBgRectF.left + dp3;
                    }
                }
                thirdBgRectF.right = thirdBgRectF.left + textWidth;
                thirdBgRectF.bottom = rect.bottom - dp3;
                thirdBgRectF.top = thirdBgRectF.bottom - textHeight + dp3;
                int textIdColor = Color.parseColor("#72B34A");
                thirdBgPaint.setColor(textIdColor);
                canvas.drawRoundRect(thirdBgRectF, dp3, dp3, thirdBgPaint);
                mLunarPaint.setColor(Color.WHITE);
                if (!Utils.isEqualsMonth(localDate, mInitialDate)) {
                    mLunarPaint.setAlpha(80);
                }
                canvas.drawText(content, textLeft, y, mLunarPaint);
            } else {
                canvas.drawText(content, textLeft, y, mLunarPaint);
            }

        }
        mLunarPaint.setAlpha(255);
        mLunarPaint.setTextSize(mLunarTextSize);
        mLunarPaint.setColor(textColor);
    }

    /**
     * Keeps at most the first four characters; null or empty input is returned as it is.
     */
    private String substring(String content) {
        return !TextUtils.isEmpty(content) && content.length() > 4 ? content.substring(0, 4) : content;
    }

    /**
     * Fills the whole cell with the lucky-day color at alpha 80 outside the page's month, then
     * puts back the shared paint's color and sets alpha to 255.
     */
    private void drawJiBackground(Canvas canvas, Rect rect, TipEntity data, boolean isSameMonth, Paint selectTodayedBgPaint) {
        if (data == null) return;
        if (data.jiriItem != null && data.jiriItem.isJiDay) {//是否是吉日
            int originColor = selectTodayedBgPaint.getColor();
            selectTodayedBgPaint.setColor(data.jiriItem.backgroundColor);
            if (!isSameMonth) {
                selectTodayedBgPaint.setAlpha(80);
            }
            canvas.drawRect(rect, selectTodayedBgPaint);
            selectTodayedBgPaint.setColor(originColor);
            selectTodayedBgPaint.setAlpha(255);
        }
    }

    /**
     * Height comes from Attrs.monthCalendarHeight rather than the measured height, so row height
     * is that value divided by mRowNum.
     */
    public int getDrawHeight() {
        return getMonthHeight();
    }

    public int getMonthHeight() {
        return Attrs.monthCalendarHeight;
    }

    public int getRowNum() {
        return mRowNum;
    }

    /**
     * A selection not on this page gives indexOf = -1, and -1 / 7 is 0 in integer division, so row
     * 0 is returned.
     */
    public int getSelectRowIndex() {
        if (mSelectDate == null) return 0;
        return dates.indexOf(mSelectDate) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Start time for the draw-duration log at the end.
        long time = System.currentTimeMillis();
        super.onDraw(canvas);
        //先算出控件的宽高
        mWidth = getMeasuredWidth();
        mHeight = getDrawHeight();
        //是否选中今天,默认值是true
        if (mSelectDate != null) {
            // With no selection the default true stays.
            isSelectedToday = mSelectDate.equals(todayDate);
        }
        //开始绘制
        for (int y = 0; y < mRowNum; y++) {
            // A horizontal rule is drawn at the top of each row; vertical rules at each cell's
            // right edge except the seventh column run the full view height.
            int monthTop = y * mHeight / mRowNum;
            thirdBgPaint = getThirdLineBgPaint(3, thirdBgPaint);
            canvas.drawLine(0, monthTop, getMeasuredWidth(), monthTop + 1, thirdBgPaint);
            for (int x = 0; x < 7; x++) {
                // The shared content bean is cleared so no cell inherits the previous cell's text.
                secondedContentBean.content = "";
                secondedContentBean.isJieQi = false;
                // Integer cell bounds: with mWidth 1080 each cell is 154px, so column 6 spans 924
                // to 1078.
                itemRect.left = x * mWidth / 7;
                itemRect.top = y * mHeight / mRowNum;
                itemRect.right = x * mWidth / 7 + mWidth / 7;
                itemRect.bottom = y * mHeight / mRowNum + mHeight / mRowNum;

                if (x != 6) {
                    thirdBgPaint = getThirdLineBgPaint(3, thirdBgPaint);
                    int lineLeft = itemRect.right;
                    canvas.drawLine(lineLeft, 0, lineLeft + 1, getMeasuredHeight(), thirdBgPaint);
                }
                //确定横纵坐标下表，一个二维数组[i,j]对应的数组应该是 num=i*7+j
                int index = y * 7 + x;
                // Stops the row early when the page holds fewer dates than the grid has cells.
                if (dates.size() <= index) break;
                //开始绘制内容
                int solarTextSize = (int) (itemRect.bottom - (itemRect.bottom - itemRect.top) / 2 + dp3);
                int solarTextSizeDp5 = mRowNum >= 6 ? (int) (itemRect.bottom - dp5) : (int) (itemRect.bottom - dp7);
                mOval3.left = itemRect.left + outsidePadding / 2;
                mOval3.right = itemRect.right - outsidePadding / 2;
                mOval3.top = itemRect.top + outsidePadding;
                // On six-row pages the highlight runs half the padding past the cell bottom;
                // otherwise it ends one full padding above the bottom.
                mOval3.bottom = itemRect.bottom + (mRowNum == 6 ? outsidePadding / 2 : -outsidePadding);
                //获取日期
                LocalDate localDate = dates.get(index);

                TipEntity itemdata = (mTipEntity != null && mTipEntity.length > index) ? mTipEntity[index] : null;
                //周末用周末色,其他用默认色
                mSolarPaint.setColor(localDate.getDayOfWeek() == DateTimeConstants.SATURDAY || localDate.getDayOfWeek() == DateTimeConstants.SUNDAY ? SmCompat.weekendColor : mSolarTextColor);
                //中间绘制公历的字体
                mSolarPaint.setTextSize(mSolarTextSize);

                //背景色得到判断
                selectOtherBgPaint.setColor(selectTodayBgColor);
                // Lunar text color handed to drawLunar; it becomes white when today is drawn
                // without an image.
                int selectText = SmCompat.lunarColor;
                //选中当天

                if (localDate.equals(todayDate)) {//日期是今天
                    // Without an image, today gets a rounded highlight whose paint depends on
                    // whether today is selected. With an image, a selected or unselected pill is
                    // drawn first, then the picture is scaled into a box inset 5dp that ends 5dp
                    // below the day-number baseline.
                    if (todayBackground == null) {
                        canvas.drawRoundRect(mOval3, dp5, dp5, isSelectedToday ? selectTodayBgPaint : selectTodayedBgPaint);
                        mSolarPaint.setColor(Color.WHITE);
                        selectText = Color.WHITE;
                    } else {
                        selectOtherBgPaint.setColor(localDate.equals(mSelectDate) ? selectTodayBgColor : unSelectTodayRoundColor);
                        canvas.drawRoundRect(mOval3, dp5, dp5, selectOtherBgPaint);

                        int b = ScreenUtils.dp2px(getContext(), 5);
                        todayBgPosition.left = itemRect.left + b;
                        todayBgPosition.right = itemRect.right - b;
                        todayBgPosition.top = itemRect.top + b;
                        todayBgPosition.bottom = solarTextSize + b;
                        selectTodayBgPaint.setAntiAlias(true);
                        canvas.drawBitmap(todayBackground, todayBgRect, todayBgPosition, selectTodayBgPaint);

                    }
                } else if (Utils.isEqualsMonth(localDate, mInitialDate)) {    //本月的绘制深色，其他月份绘制浅色
                    mSolarPaint.setAlpha(255);
                    // The selected day draws its lucky-day fill first so the selection highlight
                    // sits on top of it.
                    if (localDate.equals(mSelectDate)) {
                        drawJiBackground(canvas, itemRect, itemdata, true, selectTodayedBgPaint);
                        canvas.drawRoundRect(mOval3, dp5, dp5, selectOtherBgPaint);
                    } else {
                        drawJiBackground(canvas, itemRect, itemdata, true, selectTodayedBgPaint);
                    }
                } else {
                    mSolarPaint.setAlpha(80);
                    drawJiBackground(canvas, itemRect, itemdata, false, selectTodayedBgPaint);
                }
                //今天第一行是数字
                if (localDate.equals(todayDate) && todayBackground != null) {
                    mSolarPaint.setColor(Color.WHITE);
                    //缩小为三分之二
                    mSolarPaint.setTextSize(mSolarTextSize / 3f * 2);
                    Paint.FontMetrics fontMetrics1 = mSolarPaint.getFontMetrics();
                    int i = (int) (itemRect.top + fontMetrics1.descent - fontMetrics1.top);
                    //第一行选中日期,特殊处理
                    canvas.drawText("" + localDate.getDayOfMonth(), itemRect.centerX(), i, mSolarPaint);
                } else {
                    canvas.drawText("" + localDate.getDayOfMonth(), itemRect.centerX(), solarTextSize, mSolarPaint);
                }
                //绘制第二行的数据
                drawSecondedLineText(canvas, itemRect, localDate, itemdata, solarTextSizeDp5, selectText, y, x);
                drawPoint(canvas, itemRect, itemdata, localDate, solarTextSize);
            }
        }
        log(time,"last");
    }

    /**
     * Logs the elapsed draw time in seconds with the page's first and last dates.
     */
    private void log(long time,String key) {
        long lastLen = System.currentTimeMillis() - time;
        float v = lastLen / 1000F;
        String date1 = dates.get(0).toString();
        String date = dates.get(dates.size()-1).toString();
        SmLogger.d(key + "[" + date1 + "-" + date + "]" + ", calendar draw time ----> " + v + "s");
    }

    //绘制点 -日程和星象
    public void drawPoint(Canvas canvas, Rect localPosition, TipEntity data, LocalDate localDate, int solarTextSize) {
        // Cells without tip data get no markers.
        if (data == null) return;
        int y = (int) (localPosition.top + dp7);
        int x = localPosition.centerX();
        //获取点数
        boolean isShowSchedulePoint = false;
        boolean isShowBirthdayPoint = false;

        if (data.scheduleItem != null && !TextUtils.isEmpty(data.scheduleItem.content)) {
            isShowSchedulePoint = true;
        }
        if (data.birthdayItem != null && !TextUtils.isEmpty(data.birthdayItem.content)) {
            isShowBirthdayPoint = true;
        }
        //有日程或生日显示Bitmap
        if (isShowBirthdayPoint || isShowSchedulePoint) {
            float left = localPosition.right - dp5 - scheduleBitmap.getWidth();
            float top = localPosition.top + dp5;
            canvas.drawBitmap(scheduleBitmap, left, top, mLunarPaint);
        }
        //星象状态
        if (data.xingItem != null && data.xingItem.skyPoint) {
            int pointX = x;
            // The star dot sits 7dp below the cell top and moves 20px right when the day also has
            // a schedule point, so the two do not overlap.
            if (data.scheduleItem != null && data.scheduleItem.schedulePoint) { //当天有日程时右移
                pointX = pointX + 20;
            }
            //今天用白色
            mLunarPaint.setColor(localDate.equals(todayDate) ? Color.WHITE : data.xingItem.skyPointColor);
            mLunarPaint.setAlpha(Utils.isEqualsMonth(localDate, mInitialDate) ? 255 : 80);
            canvas.drawCircle(pointX, y, mPointSize, mLunarPaint);
        }
    }

}
