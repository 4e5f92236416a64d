package com.galbedex.module.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.databinding.FragmentWriteOutBindingImpl;
import com.galbedex.module.me.databinding.PhoneCodeLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Layouts from other modules are handled by the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPHONECODELOGIN = 1;

  private static final int LAYOUT_FRAGMENTWRITEOUT1 = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code_login, LAYOUT_ACTIVITYPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_out_1, LAYOUT_FRAGMENTWRITEOUT1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHONECODELOGIN: {
          if ("layout/activity_phone_code_login_0".equals(tag)) {
            return new PhoneCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITEOUT1: {
          if ("layout/fragment_write_out_1_0".equals(tag)) {
            return new FragmentWriteOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_out_1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    result.add(new com.galbedex.module.sms.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_phone_code_login_0", com.galbedex.module.me.R.layout.activity_phone_code_login);
      sKeys.put("layout/fragment_write_out_1_0", com.galbedex.module.me.R.layout.fragment_write_out_1);
    }
  }
}
