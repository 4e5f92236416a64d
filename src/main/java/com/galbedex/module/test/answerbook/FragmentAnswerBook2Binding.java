package com.galbedex.module.test.answerbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.test.R;

/**
 * Binding for fragment_answer_book_2: one final field per view with an id.
 */
public abstract class FragmentAnswerBook2Binding extends ViewDataBinding {
  @NonNull
  public final TextView openBtn;

  protected FragmentAnswerBook2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView openBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBtn = openBtn;
  }

  @NonNull
  public static FragmentAnswerBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAnswerBook2Binding) inflateInternal(inflater, R.layout.fragment_answer_book_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerBook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnswerBook2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerBook2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnswerBook2Binding) bind(component, view, R.layout.fragment_answer_book_2);
  }
}
