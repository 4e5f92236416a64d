package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galbedex.calendar.R;

/**
 * Binding of include_main_home_top: the root at slot 0 and each id-mapped view at the slot of its
 * parameter in the parent's constructor.
 */
public class DateCalendarBindingImpl extends IncludeMainHomeTopBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top_text_date, 1);
        sViewsWithIds.put(R.id.home_top_text_extra_1, 2);
        sViewsWithIds.put(R.id.home_top_text_extra_2, 3);
        sViewsWithIds.put(R.id.home_top_text_extra_3, 4);
        sViewsWithIds.put(R.id.home_top_layout_left, 5);
        sViewsWithIds.put(R.id.home_top_list_left, 6);
        sViewsWithIds.put(R.id.home_top_layout_center, 7);
        sViewsWithIds.put(R.id.home_top_list_center, 8);
        sViewsWithIds.put(R.id.home_top_layout_right, 9);
        sViewsWithIds.put(R.id.home_top_list_right, 10);
        sViewsWithIds.put(R.id.home_top_text_label_1, 11);
        sViewsWithIds.put(R.id.home_top_text_label_2, 12);
        sViewsWithIds.put(R.id.home_top_text_label_3, 13);
        sViewsWithIds.put(R.id.home_top_layout_extra_1, 14);
        sViewsWithIds.put(R.id.home_top_layout_extra_2, 15);
        sViewsWithIds.put(R.id.home_top_image_icon_1, 16);
        sViewsWithIds.put(R.id.home_top_image_icon_2, 17);
        sViewsWithIds.put(R.id.home_top_list_extra_1, 18);
        sViewsWithIds.put(R.id.home_top_text_extra_4, 19);
        sViewsWithIds.put(R.id.home_top_text_extra_5, 20);
        sViewsWithIds.put(R.id.home_top_layout_constraint, 21);
        sViewsWithIds.put(R.id.home_top_text_subtitle, 22);
        sViewsWithIds.put(R.id.home_top_flexbox_tags, 23);
        sViewsWithIds.put(R.id.home_top_text_extra_6, 24);
        sViewsWithIds.put(R.id.home_top_image_extra_3, 25);
        sViewsWithIds.put(R.id.home_top_image_extra_4, 26);
        sViewsWithIds.put(R.id.home_top_list_extra_2, 27);
        sViewsWithIds.put(R.id.home_top_layout_extra_3, 28);
        sViewsWithIds.put(R.id.home_top_image_extra_5, 29);
        sViewsWithIds.put(R.id.home_top_frame_extra_1, 30);
        sViewsWithIds.put(R.id.home_top_text_week, 31);
        sViewsWithIds.put(R.id.home_top_list_extra_3, 32);
        sViewsWithIds.put(R.id.home_top_text_extra_7, 33);
        sViewsWithIds.put(R.id.home_top_text_extra_8, 34);
        sViewsWithIds.put(R.id.home_top_text_extra_9, 35);
        sViewsWithIds.put(R.id.home_top_text_title, 36);
        sViewsWithIds.put(R.id.home_top_constraint_extra, 37);
        sViewsWithIds.put(R.id.home_top_frame_extra_2, 38);
        sViewsWithIds.put(R.id.home_top_layout_extra_4, 39);
        sViewsWithIds.put(R.id.home_top_frame_extra_3, 40);
        sViewsWithIds.put(R.id.home_top_layout_extra_5, 41);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DateCalendarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private DateCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[22]
            , (FlexboxLayout) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (RecyclerView) bindings[27]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[29]
            , (FrameLayout) bindings[30]
            , (TextView) bindings[31]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (FrameLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (FrameLayout) bindings[40]
            , (LinearLayout) bindings[41]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
