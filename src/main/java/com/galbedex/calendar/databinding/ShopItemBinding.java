package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

/**
 * Binding of fragment_home_shop_type2_item, the cell of the two-column goods grid.
 */
public class ShopItemBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView imgIv;
    @androidx.annotation.NonNull
    public final TextView titleTv;
    @androidx.annotation.NonNull
    public final TextView priceTv;

    public ShopItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.imgIv = (ImageView) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.priceTv = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @androidx.annotation.NonNull
    public static ShopItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (ShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_shop_type2_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemBinding bind(@androidx.annotation.NonNull View view) {
        return (ShopItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_shop_type2_item);
    }

    private long mDirtyFlags = -1L;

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
