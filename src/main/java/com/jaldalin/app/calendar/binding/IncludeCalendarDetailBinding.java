package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldalin.app.calendar.R;

/**
 * Binding for include_calendar_detail: one final field per view with an id.
 */
public abstract class IncludeCalendarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView caiTip;

  @NonNull
  public final TextView caiTv;

  @NonNull
  public final TextView chongsha1;

  @NonNull
  public final TextView chongsha2;

  @NonNull
  public final LinearLayout chongshaLayout;

  @NonNull
  public final TextView chongshaTv1;

  @NonNull
  public final TextView chongshaTv2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout dayImgLayout;

  @NonNull
  public final ImageView dayIv;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final TextView fuTip;

  @NonNull
  public final TextView fuTv;

  @NonNull
  public final View guidingLine;

  @NonNull
  public final View guidingLine2;

  @NonNull
  public final View guidingLineTop;

  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final ImageView imgMiddleLeft;

  @NonNull
  public final ImageView imgMiddleRight;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final TextView jiContent;

  @NonNull
  public final TextView jiTag;

  @NonNull
  public final LinearLayout jishenLayout;

  @NonNull
  public final TextView jiuyao2;

  @NonNull
  public final TextView jiuyaoTv1;

  @NonNull
  public final TextView jiuyaoTv2;

  @NonNull
  public final TextView jsyqTip;

  @NonNull
  public final TextView jsyqTv;

  @NonNull
  public final ImageView lineLeft1;

  @NonNull
  public final ImageView lineRight1;

  @NonNull
  public final TextView liuyao1;

  @NonNull
  public final LinearLayout liuyaoLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ConstraintLayout middleContentLayout;

  @NonNull
  public final ImageView monthIv;

  @NonNull
  public final TextView pengTip1;

  @NonNull
  public final TextView pengTip2;

  @NonNull
  public final TextView pengTip3;

  @NonNull
  public final TextView pengTip4;

  @NonNull
  public final LinearLayout pzbjLayout;

  @NonNull
  public final TextView pzbjTv;

  @NonNull
  public final FrameLayout scAdLayout;

  @NonNull
  public final LinearLayout shenLeftLayout;

  @NonNull
  public final FrameLayout shichenContainerLayout;

  @NonNull
  public final LinearLayout shichenLayout;

  @NonNull
  public final TextView shichenTitle;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final LinearLayout topLeftLayout;

  @NonNull
  public final LinearLayout topRightLayout;

  @NonNull
  public final TextView wuxing1;

  @NonNull
  public final TextView wuxing2;

  @NonNull
  public final LinearLayout wuxingLayout;

  @NonNull
  public final TextView wuxingTv1;

  @NonNull
  public final TextView wuxingTv2;

  @NonNull
  public final TextView xiTip;

  @NonNull
  public final TextView xiTv;

  @NonNull
  public final TextView xingxiu1;

  @NonNull
  public final TextView xingxiu2;

  @NonNull
  public final LinearLayout xingxiuLayout;

  @NonNull
  public final TextView xingxiuTv1;

  @NonNull
  public final TextView xingxiuTv2;

  @NonNull
  public final LinearLayout xishenLayout;

  @NonNull
  public final TextView xsyjTip;

  @NonNull
  public final TextView xsyjTv;

  @NonNull
  public final TextView yangTip;

  @NonNull
  public final TextView yangTv;

  @NonNull
  public final TextView yiContent;

  @NonNull
  public final TextView yiTag;

  protected IncludeCalendarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caiTip, TextView caiTv, TextView chongsha1, TextView chongsha2, LinearLayout chongshaLayout, TextView chongshaTv1, TextView chongshaTv2, TextView dateTv, LinearLayout dayImgLayout, ImageView dayIv, ConstraintLayout dayLayout, TextView fuTip, TextView fuTv, View guidingLine, View guidingLine2, View guidingLineTop, ImageView imgMiddle, ImageView imgMiddleLeft, ImageView imgMiddleRight, ImageView ivTop1, ImageView ivTop2, TextView jiContent, TextView jiTag, LinearLayout jishenLayout, TextView jiuyao2, TextView jiuyaoTv1, TextView jiuyaoTv2, TextView jsyqTip, TextView jsyqTv, ImageView lineLeft1, ImageView lineRight1, TextView liuyao1, LinearLayout liuyaoLayout, View loadingView, ConstraintLayout middleContentLayout, ImageView monthIv, TextView pengTip1, TextView pengTip2, TextView pengTip3, TextView pengTip4, LinearLayout pzbjLayout, TextView pzbjTv, FrameLayout scAdLayout, LinearLayout shenLeftLayout, FrameLayout shichenContainerLayout, LinearLayout shichenLayout, TextView shichenTitle, ImageView topImg, LinearLayout topLeftLayout, LinearLayout topRightLayout, TextView wuxing1, TextView wuxing2, LinearLayout wuxingLayout, TextView wuxingTv1, TextView wuxingTv2, TextView xiTip, TextView xiTv, TextView xingxiu1, TextView xingxiu2, LinearLayout xingxiuLayout, TextView xingxiuTv1, TextView xingxiuTv2, LinearLayout xishenLayout, TextView xsyjTip, TextView xsyjTv, TextView yangTip, TextView yangTv, TextView yiContent, TextView yiTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caiTip = caiTip;
    this.caiTv = caiTv;
    this.chongsha1 = chongsha1;
    this.chongsha2 = chongsha2;
    this.chongshaLayout = chongshaLayout;
    this.chongshaTv1 = chongshaTv1;
    this.chongshaTv2 = chongshaTv2;
    this.dateTv = dateTv;
    this.dayImgLayout = dayImgLayout;
    this.dayIv = dayIv;
    this.dayLayout = dayLayout;
    this.fuTip = fuTip;
    this.fuTv = fuTv;
    this.guidingLine = guidingLine;
    this.guidingLine2 = guidingLine2;
    this.guidingLineTop = guidingLineTop;
    this.imgMiddle = imgMiddle;
    this.imgMiddleLeft = imgMiddleLeft;
    this.imgMiddleRight = imgMiddleRight;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.jiContent = jiContent;
    this.jiTag = jiTag;
    this.jishenLayout = jishenLayout;
    this.jiuyao2 = jiuyao2;
    this.jiuyaoTv1 = jiuyaoTv1;
    this.jiuyaoTv2 = jiuyaoTv2;
    this.jsyqTip = jsyqTip;
    this.jsyqTv = jsyqTv;
    this.lineLeft1 = lineLeft1;
    this.lineRight1 = lineRight1;
    this.liuyao1 = liuyao1;
    this.liuyaoLayout = liuyaoLayout;
    this.loadingView = loadingView;
    this.middleContentLayout = middleContentLayout;
    this.monthIv = monthIv;
    this.pengTip1 = pengTip1;
    this.pengTip2 = pengTip2;
    this.pengTip3 = pengTip3;
    this.pengTip4 = pengTip4;
    this.pzbjLayout = pzbjLayout;
    this.pzbjTv = pzbjTv;
    this.scAdLayout = scAdLayout;
    this.shenLeftLayout = shenLeftLayout;
    this.shichenContainerLayout = shichenContainerLayout;
    this.shichenLayout = shichenLayout;
    this.shichenTitle = shichenTitle;
    this.topImg = topImg;
    this.topLeftLayout = topLeftLayout;
    this.topRightLayout = topRightLayout;
    this.wuxing1 = wuxing1;
    this.wuxing2 = wuxing2;
    this.wuxingLayout = wuxingLayout;
    this.wuxingTv1 = wuxingTv1;
    this.wuxingTv2 = wuxingTv2;
    this.xiTip = xiTip;
    this.xiTv = xiTv;
    this.xingxiu1 = xingxiu1;
    this.xingxiu2 = xingxiu2;
    this.xingxiuLayout = xingxiuLayout;
    this.xingxiuTv1 = xingxiuTv1;
    this.xingxiuTv2 = xingxiuTv2;
    this.xishenLayout = xishenLayout;
    this.xsyjTip = xsyjTip;
    this.xsyjTv = xsyjTv;
    this.yangTip = yangTip;
    this.yangTv = yangTv;
    this.yiContent = yiContent;
    this.yiTag = yiTag;
  }

  @NonNull
  public static IncludeCalendarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCalendarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeCalendarDetailBinding) inflateInternal(inflater, R.layout.include_calendar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeCalendarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCalendarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCalendarDetailBinding) bind(component, view, R.layout.include_calendar_detail);
  }
}
