package com.galbedex.module.fortune.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.fortune.R;

/**
 * Binding for activity_gp_add_user: the new test user form and the list of saved test users.
 */
public class ActivityGpAddUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView userRv;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.rg_sex, 3);
    sViewsWithIds.put(R.id.rb_male, 4);
    sViewsWithIds.put(R.id.rb_female, 5);
    sViewsWithIds.put(R.id.tv_birthday, 6);
    sViewsWithIds.put(R.id.et_area, 7);
    sViewsWithIds.put(R.id.btn_save, 8);
    sViewsWithIds.put(R.id.user_rv, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityGpAddUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityGpAddUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.back = (ImageView) bindings[1];
    this.etName = (EditText) bindings[2];
    this.rgSex = (RadioGroup) bindings[3];
    this.rbMale = (RadioButton) bindings[4];
    this.rbFemale = (RadioButton) bindings[5];
    this.tvBirthday = (TextView) bindings[6];
    this.etArea = (EditText) bindings[7];
    this.btnSave = (TextView) bindings[8];
    this.userRv = (RecyclerView) bindings[9];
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
    synchronized(this) {
      // No expressions: only the flag is cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
