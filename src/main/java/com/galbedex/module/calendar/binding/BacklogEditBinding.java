package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

/**
 * Views of activity_backlog_edit: the to-do text, its sub-items, time and lunar switch.
 */
public class BacklogEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_iv, 1);
        sViewsWithIds.put(R.id.main_content_tv, 2);
        sViewsWithIds.put(R.id.sub_content_rv, 3);
        sViewsWithIds.put(R.id.sub_content_tv, 4);
        sViewsWithIds.put(R.id.lunar_check, 5);
        sViewsWithIds.put(R.id.time_layout, 6);
        sViewsWithIds.put(R.id.not_this_uid_tip, 7);
        sViewsWithIds.put(R.id.delete_btn, 8);
    }

    @NonNull
    public final ImageView tipIv;
    @NonNull
    public final EditText mainContentTv;
    @NonNull
    public final RecyclerView subContentRv;
    @NonNull
    public final EditText subContentTv;
    @NonNull
    public final CheckBox lunarCheck;
    @NonNull
    public final FrameLayout timeLayout;
    @NonNull
    public final TextView notThisUidTip;
    @NonNull
    public final TextView deleteBtn;
    private long mDirtyFlags = -1L;

    public BacklogEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BacklogEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tipIv = (ImageView) bindings[1];
        this.mainContentTv = (EditText) bindings[2];
        this.subContentRv = (RecyclerView) bindings[3];
        this.subContentTv = (EditText) bindings[4];
        this.lunarCheck = (CheckBox) bindings[5];
        this.timeLayout = (FrameLayout) bindings[6];
        this.notThisUidTip = (TextView) bindings[7];
        this.deleteBtn = (TextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BacklogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_backlog_edit, root, attachToRoot);
    }

    @NonNull
    public static BacklogEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BacklogEditBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
