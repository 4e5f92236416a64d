/*
 * Offers typed access to three views of the fragment_news_total layout: an ImageView, a
 * MagicIndicator tab strip and a ViewPager. bind wraps an inflated view, and inflate and
 * inflateWithParent create one. All of them pass the default component to deprecated variants,
 * which call ViewDataBinding with R.layout.fragment_news_total and cast the returned binding to
 * this type.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentNewsTotalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageView;

  /**
   * Tab strip from the MagicIndicator library. Connecting it to viewPager and giving it a
   * navigator is up to the caller.
   */
  @androidx.annotation.NonNull
  public final MagicIndicator indicator;

  /**
   * Exposed without an adapter. The holder of the binding must set one before any pages can show.
   */
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes the views it has looked up. The three types differ, so an ordering mistake
   * would fail to compile.
   */
  protected FragmentNewsTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public static FragmentNewsTotalBinding bind(@androidx.annotation.NonNull View view) {
    // Binds with DataBindingUtil's default component, which is null when none was set.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTotalBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind maps the tree for this layout id. The cast requires the registered binding
    // class to extend this one.
    return (FragmentNewsTotalBinding)bind(component, view, R.layout.fragment_news_total);
  }

  @androidx.annotation.NonNull
  public static FragmentNewsTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentNewsTotalBinding inflateWithParent(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root (which may be null) only sizes the new root. With true, the
    // new root is added to it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNewsTotalBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates and binds at once, so imageView, indicator and viewPager are set on
    // return.
    return (FragmentNewsTotalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_total, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNewsTotalBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The parent variant with a null root and attachToRoot false.
    return (FragmentNewsTotalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_total, null, false, component);
  }
}
