/*
 * Maps this module's four answer-book layouts to their concrete binding classes for the data
 * binding runtime. A layout resource id is first translated through LAYOUT_ID_MAP into a local
 * index from 1 to 4. getDataBinder then checks the root view's tag string against the one expected
 * for that layout before building the binding. getLayoutId works in reverse, from tag string to
 * resource id, and collectDependencies returns the mappers of other libraries.
 */
package com.galbedex.module.test;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.test.answerbook.ActivityAnswerBookBindingImpl;
import com.galbedex.module.test.answerbook.FragmentAnswerBook1BindingImpl;
import com.galbedex.module.test.answerbook.FragmentAnswerBook2BindingImpl;
import com.galbedex.module.test.answerbook.FragmentAnswerBook3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYANSWERBOOK = 1;

  private static final int LAYOUT_FRAGMENTANSWERBOOK1 = 2;

  private static final int LAYOUT_FRAGMENTANSWERBOOK2 = 3;

  private static final int LAYOUT_FRAGMENTANSWERBOOK3 = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key. Local indexes therefore start at 1, and 0
   * means the layout is not one of these four.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(4);

  static {
    LAYOUT_ID_MAP.put(R.layout.activity_answer_book, LAYOUT_ACTIVITYANSWERBOOK);
    LAYOUT_ID_MAP.put(R.layout.fragment_answer_book_1, LAYOUT_FRAGMENTANSWERBOOK1);
    LAYOUT_ID_MAP.put(R.layout.fragment_answer_book_2, LAYOUT_FRAGMENTANSWERBOOK2);
    LAYOUT_ID_MAP.put(R.layout.fragment_answer_book_3, LAYOUT_FRAGMENTANSWERBOOK3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // For example, an unknown layout id gives get() = 0. That skips both the tag check and the
    // switch, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated through data binding carries a layout tag. A null tag fails here before
      // any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERBOOK: {
          // For example, resource activity_answer_book gives index 1, and only the tag
          // layout/activity_answer_book_0 builds ActivityAnswerBookBindingImpl. Any other tag
          // throws IllegalArgumentException, which includes the received tag.
          if ("layout/activity_answer_book_0".equals(tag)) {
            return new ActivityAnswerBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERBOOK1: {
          if ("layout/fragment_answer_book_1_0".equals(tag)) {
            return new FragmentAnswerBook1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_book_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERBOOK2: {
          if ("layout/fragment_answer_book_2_0".equals(tag)) {
            return new FragmentAnswerBook2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_book_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERBOOK3: {
          if ("layout/fragment_answer_book_3_0".equals(tag)) {
            return new FragmentAnswerBook3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_book_3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout the first view's
    // tag must still be non-null, but no binding is built from an array, so every path that does
    // not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as _all; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_answer_book_0", com.galbedex.module.test.R.layout.activity_answer_book);
      sKeys.put("layout/fragment_answer_book_1_0", com.galbedex.module.test.R.layout.fragment_answer_book_1);
      sKeys.put("layout/fragment_answer_book_2_0", com.galbedex.module.test.R.layout.fragment_answer_book_2);
      sKeys.put("layout/fragment_answer_book_3_0", com.galbedex.module.test.R.layout.fragment_answer_book_3);
    }
  }
}
