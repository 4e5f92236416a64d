/*
 * Gives typed, final fields for the views of the include_weather_detail layout, so callers can use
 * those views as fields instead of looking each one up by id. The bind methods wrap a view tree
 * that has already been inflated. The inflate methods build the tree from the layout and then wrap
 * it. Every overload without a component argument passes DataBindingUtil's default component to
 * the overload that takes one. Each factory casts what ViewDataBinding returns for this layout id
 * to WeatherDetailBinding. The protected constructor assigns every view field exactly once.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.rv.AutoScrollRecyclerView;
import com.galbedex.module.weather.view.widget.AirCircleView;
import com.galbedex.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WeatherDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView adBg1Iv;

    @androidx.annotation.NonNull
    public final FrameLayout adBg1Layout;

    @androidx.annotation.NonNull
    public final ImageView adBg2Iv;

    @androidx.annotation.NonNull
    public final FrameLayout adBg2Layout;

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final TextView bodyFeelTv;

    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final AirCircleView currentAirCircle;

    @androidx.annotation.NonNull
    public final FrameLayout currentAirLayout;

    @androidx.annotation.NonNull
    public final TextView currentAirTv;

    @androidx.annotation.NonNull
    public final CardView currentCard;

    @androidx.annotation.NonNull
    public final FrameLayout currentLayout;

    @androidx.annotation.NonNull
    public final TextView currentTempTv;

    @androidx.annotation.NonNull
    public final TextView currentWeather;

    @androidx.annotation.NonNull
    public final AutoScrollRecyclerView dangerousRv;

    @androidx.annotation.NonNull
    public final View imageHeightV;

    @androidx.annotation.NonNull
    public final MagicIndicator indicator;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final View lineToday;

    @androidx.annotation.NonNull
    public final View lineTomorrow;

    @androidx.annotation.NonNull
    public final RecyclerView mainRv;

    @androidx.annotation.NonNull
    public final RecyclerView shoppingRv;

    /**
     * In WeatherDetailBindingImpl this field holds slot 0 of the mapped bindings, which is the
     * layout's root view, and not a view found by id.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final FrameLayout third1AdLayout;

    @androidx.annotation.NonNull
    public final CardView todayAirCard;

    @androidx.annotation.NonNull
    public final TextView todayAirTv;

    @androidx.annotation.NonNull
    public final TextView todayBetweenTemp;

    @androidx.annotation.NonNull
    public final TextView todayWeather;

    @androidx.annotation.NonNull
    public final ImageView todayWeatherIv;

    @androidx.annotation.NonNull
    public final CardView tomorrowAirCard;

    @androidx.annotation.NonNull
    public final TextView tomorrowAirTv;

    @androidx.annotation.NonNull
    public final TextView tomorrowBetweenTemp;

    @androidx.annotation.NonNull
    public final TextView tomorrowWeather;

    @androidx.annotation.NonNull
    public final ImageView tomorrowWeatherIv;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final LinearLayout topGridLayout;

    @androidx.annotation.NonNull
    public final RecyclerView topGridRv;

    @androidx.annotation.NonNull
    public final CardView topTipCard;

    @androidx.annotation.NonNull
    public final FrameLayout topTipCardLayout;

    @androidx.annotation.NonNull
    public final TextView topTipTv;

    @androidx.annotation.NonNull
    public final TextView topTipTvTip;

    @androidx.annotation.NonNull
    public final TextView tv1;

    @androidx.annotation.NonNull
    public final TextView tv2;

    @androidx.annotation.NonNull
    public final TextView windTv;

    /**
     * Arguments are matched by position only, and this order differs from the field order:
     * currentAirLayout comes before currentAirCircle here. Many neighbouring parameters share a
     * type, such as the three Views line, lineToday and lineTomorrow, and the long run of
     * TextViews. Swapping or inserting one of those still compiles but wires the wrong view. Any
     * change here must be made in step with the subclass's super call.
     */
    protected WeatherDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView adBg1Iv, FrameLayout adBg1Layout, ImageView adBg2Iv, FrameLayout adBg2Layout,
                                   AppBarLayout appBar, TextView bodyFeelTv, View bottomLine, FrameLayout currentAirLayout,
                                   AirCircleView currentAirCircle, TextView currentAirTv, CardView currentCard,
                                   FrameLayout currentLayout,
                                   TextView currentTempTv, TextView currentWeather, AutoScrollRecyclerView dangerousRv,
                                   View imageHeightV, MagicIndicator indicator, View line, View lineToday, View lineTomorrow,
                                   RecyclerView mainRv, RecyclerView shoppingRv,
                                   SmartRefreshLayout refreshLayout, FrameLayout third1AdLayout, CardView todayAirCard,
                                   TextView todayAirTv, TextView todayBetweenTemp, TextView todayWeather, ImageView todayWeatherIv,
                                   CardView tomorrowAirCard, TextView tomorrowAirTv, TextView tomorrowBetweenTemp,
                                   TextView tomorrowWeather, ImageView tomorrowWeatherIv, Toolbar toolbar,
                                   LinearLayout topGridLayout, RecyclerView topGridRv, CardView topTipCard,
                                   FrameLayout topTipCardLayout, TextView topTipTv, TextView topTipTvTip, TextView tv1,
                                   TextView tv2, TextView windTv
    ) {
        // The base class takes the binding component, the root view and localFieldCount, which
        // sizes its table of observed fields. WeatherDetailBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.adBg1Iv = adBg1Iv;
        this.adBg1Layout = adBg1Layout;
        this.adBg2Iv = adBg2Iv;
        this.adBg2Layout = adBg2Layout;
        this.appBar = appBar;
        this.bodyFeelTv = bodyFeelTv;
        this.bottomLine = bottomLine;
        this.currentAirLayout = currentAirLayout;
        this.currentAirCircle = currentAirCircle;
        this.currentAirTv = currentAirTv;
        this.currentCard = currentCard;
        this.currentLayout = currentLayout;
        this.currentTempTv = currentTempTv;
        this.currentWeather = currentWeather;
        this.dangerousRv = dangerousRv;
        this.imageHeightV = imageHeightV;
        this.indicator = indicator;
        this.line = line;
        this.lineToday = lineToday;
        this.lineTomorrow = lineTomorrow;
        this.mainRv = mainRv;
        this.shoppingRv = shoppingRv;
        this.refreshLayout = refreshLayout;
        this.third1AdLayout = third1AdLayout;
        this.todayAirCard = todayAirCard;
        this.todayAirTv = todayAirTv;
        this.todayBetweenTemp = todayBetweenTemp;
        this.todayWeather = todayWeather;
        this.todayWeatherIv = todayWeatherIv;
        this.tomorrowAirCard = tomorrowAirCard;
        this.tomorrowAirTv = tomorrowAirTv;
        this.tomorrowBetweenTemp = tomorrowBetweenTemp;
        this.tomorrowWeather = tomorrowWeather;
        this.tomorrowWeatherIv = tomorrowWeatherIv;
        this.toolbar = toolbar;
        this.topGridLayout = topGridLayout;
        this.topGridRv = topGridRv;
        this.topTipCard = topTipCard;
        this.topTipCardLayout = topTipCardLayout;
        this.topTipTv = topTipTv;
        this.topTipTvTip = topTipTvTip;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.windTv = windTv;

    }


    /**
     * The view must be the root of a tree inflated from include_weather_detail. It is handed on
     * with the default component.
     */
    public static WeatherDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build. If it returns an object of
        // another type, the cast throws ClassCastException.
        return (WeatherDetailBinding)ViewDataBinding.bind(component, view, R.layout.include_weather_detail);
    }

    @androidx.annotation.NonNull
    public static WeatherDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This path goes through the component overload below, so the new tree has no parent and
        // is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WeatherDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup group, boolean attachToParent) {
        // The group and attachToParent are forwarded unchanged, and only the default component is
        // added.
        return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WeatherDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup group, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // When attachToParent is true, the inflated root is added to group. When it is false,
        // group is used only to create the root's layout parameters.
        return (WeatherDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_weather_detail, group, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WeatherDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing a null parent and false leaves the new tree detached. Because LayoutInflater has
        // no parent to build layout parameters from, the root's layout_ attributes are not
        // applied.
        return (WeatherDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_weather_detail, null, false, component);
    }
}
