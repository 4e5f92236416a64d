/*
 * Serves Android data binding for a module that has no bound layouts of its own. Both
 * getDataBinder overloads look layout ids up in an empty table and return null. getLayoutId looks
 * tags up in an empty map and returns 0. convertBrIdToString knows only id 0. collectDependencies
 * returns three other modules' mappers alongside this one.
 */
package com.galbedex.jaldalin.umeng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that was never put, so every id except 0 yields null.
    String tmpVal = BrIds.namesById.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // EMPTY_VIEW_IDS holds no entries and SparseIntArray.get gives 0 for a missing key, so this
    // test fails for every layoutId and null is returned without reading the view's tag.
    int localizedLayoutId = EMPTY_VIEW_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    // A null tag and any string both give 0 here, because idsByTag is empty; the null test stops a
    // null Integer from being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if (view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = EMPTY_VIEW_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIds {
    static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // Only id 0 has a name; any other id makes convertBrIdToString return null.
      namesById.put(0, "_all");
    }
  }

  private static final SparseIntArray EMPTY_VIEW_IDS = new SparseIntArray(0);

  private static class LayoutIds {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(0);
  }
}
