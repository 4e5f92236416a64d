/*
 * Locates 69 views by id plus the ConstraintLayout root, then passes all 69 id views to
 * IncludeCalendarDetailBinding's constructor. The root is kept in a field of this class. No
 * variables or observable fields are bound. The single dirty bit therefore only records that a
 * rebind was requested, and executeBindings clears it without writing to any view. The constructor
 * requires this order: map the views, hand them to super, tag the root, then invalidate.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class CalendarDayBinding2 extends IncludeCalendarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll replaces it with 0x1, the only
     * bit this class ever sets.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots run from 1 to 69 with no gaps. Slot 0 is reserved for the root, which is why
        // mapBindings below is asked for 70 slots. A new id would take slot 70, raise that count
        // to 71, and need its cast at the matching position in the super call.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.guiding_line_top, 1);
        sViewIds.put(R.id.guiding_line, 2);
        sViewIds.put(R.id.img_middle, 3);
        sViewIds.put(R.id.iv_top_1, 4);
        sViewIds.put(R.id.top_img, 5);
        sViewIds.put(R.id.iv_top_2, 6);
        sViewIds.put(R.id.middle_content_layout, 7);
        sViewIds.put(R.id.shen_left_layout, 8);
        sViewIds.put(R.id.line_left_1, 9);
        sViewIds.put(R.id.xingxiu_layout, 10);
        sViewIds.put(R.id.xingxiu_1, 11);
        sViewIds.put(R.id.xingxiu_tv_1, 12);
        sViewIds.put(R.id.xingxiu_2, 13);
        sViewIds.put(R.id.xingxiu_tv_2, 14);
        sViewIds.put(R.id.img_middle_left, 15);
        sViewIds.put(R.id.wuxing_layout, 16);
        sViewIds.put(R.id.wuxing_1, 17);
        sViewIds.put(R.id.wuxing_tv_1, 18);
        sViewIds.put(R.id.wuxing_2, 19);
        sViewIds.put(R.id.wuxing_tv_2, 20);
        sViewIds.put(R.id.line_right_1, 21);
        sViewIds.put(R.id.liuyao_layout, 22);
        sViewIds.put(R.id.jiuyao_tv_1, 23);
        sViewIds.put(R.id.liuyao_1, 24);
        sViewIds.put(R.id.jiuyao_tv_2, 25);
        sViewIds.put(R.id.jiuyao_2, 26);
        sViewIds.put(R.id.img_middle_right, 27);
        sViewIds.put(R.id.chongsha_layout, 28);
        sViewIds.put(R.id.chongsha_tv_1, 29);
        sViewIds.put(R.id.chongsha_1, 30);
        sViewIds.put(R.id.chongsha_tv_2, 31);
        sViewIds.put(R.id.chongsha_2, 32);
        sViewIds.put(R.id.day_layout, 33);
        sViewIds.put(R.id.date_tv, 34);
        sViewIds.put(R.id.day_img_layout, 35);
        sViewIds.put(R.id.month_iv, 36);
        sViewIds.put(R.id.day_iv, 37);
        sViewIds.put(R.id.top_left_layout, 38);
        sViewIds.put(R.id.yi_tag, 39);
        sViewIds.put(R.id.yi_content, 40);
        sViewIds.put(R.id.top_right_layout, 41);
        sViewIds.put(R.id.ji_tag, 42);
        sViewIds.put(R.id.ji_content, 43);
        sViewIds.put(R.id.sc_ad_layout, 44);
        sViewIds.put(R.id.shichen_container_layout, 45);
        sViewIds.put(R.id.shichen_layout, 46);
        sViewIds.put(R.id.shichen_title, 47);
        sViewIds.put(R.id.guiding_line_2, 48);
        sViewIds.put(R.id.jishen_layout, 49);
        sViewIds.put(R.id.jsyq_tip, 50);
        sViewIds.put(R.id.jsyq_tv, 51);
        sViewIds.put(R.id.xsyj_tip, 52);
        sViewIds.put(R.id.xsyj_tv, 53);
        sViewIds.put(R.id.xishen_layout, 54);
        sViewIds.put(R.id.cai_tip, 55);
        sViewIds.put(R.id.cai_tv, 56);
        sViewIds.put(R.id.xi_tip, 57);
        sViewIds.put(R.id.xi_tv, 58);
        sViewIds.put(R.id.fu_tip, 59);
        sViewIds.put(R.id.fu_tv, 60);
        sViewIds.put(R.id.yang_tip, 61);
        sViewIds.put(R.id.yang_tv, 62);
        sViewIds.put(R.id.pzbj_layout, 63);
        sViewIds.put(R.id.peng_tip_1, 64);
        sViewIds.put(R.id.peng_tip_2, 65);
        sViewIds.put(R.id.peng_tip_3, 66);
        sViewIds.put(R.id.peng_tip_4, 67);
        sViewIds.put(R.id.pzbj_tv, 68);
        sViewIds.put(R.id.loading_view, 69);
    }

    public CalendarDayBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by the slots
        // above, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, sIncludes, sViewIds));
    }

    private CalendarDayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow IncludeCalendarDetailBinding's parameter order, not slot order, and
        // each slot from 1 to 69 appears exactly once. For example, the first argument,
        // bindings[55], is cai_tip and the second, bindings[56], is cai_tv. Each cast must match
        // the view's real class, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[55]
                , (TextView) bindings[56]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[34]
                , (LinearLayout) bindings[35]
                , (ImageView) bindings[37]
                , (ConstraintLayout) bindings[33]
                , (TextView) bindings[59]
                , (TextView) bindings[60]
                , (View) bindings[2]
                , (View) bindings[48]
                , (View) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[15]
                , (ImageView) bindings[27]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[43]
                , (TextView) bindings[42]
                , (LinearLayout) bindings[49]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (ImageView) bindings[9]
                , (ImageView) bindings[21]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[22]
                , (View) bindings[69]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[36]
                , (TextView) bindings[64]
                , (TextView) bindings[65]
                , (TextView) bindings[66]
                , (TextView) bindings[67]
                , (LinearLayout) bindings[63]
                , (TextView) bindings[68]
                , (FrameLayout) bindings[44]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[45]
                , (LinearLayout) bindings[46]
                , (TextView) bindings[47]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[57]
                , (TextView) bindings[58]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[54]
                , (TextView) bindings[52]
                , (TextView) bindings[53]
                , (TextView) bindings[61]
                , (TextView) bindings[62]
                , (TextView) bindings[40]
                , (TextView) bindings[39]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come last, because it calls requestRebind. Every field has to be assigned before a
        // rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
