/*
 * Abstract binding for a single-label row layout, exposing only its name text view. Each static
 * factory ends in ViewDataBinding.bind or inflateInternal with activity_country_select_item_tag,
 * and casts the binding that the registered mapper creates back to this type. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.galbedex.module.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.sms.R;

public abstract class ActivityCountrySelectItemTagBinding extends ViewDataBinding {
	@NonNull
	public final TextView nameTv;

	/**
	 * Only subclasses call this, with the text view already resolved; the field is final.
	 */
	protected ActivityCountrySelectItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView nameTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameTv = nameTv;
	}

	public static ActivityCountrySelectItemTagBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCountrySelectItemTagBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return (ActivityCountrySelectItemTagBinding)
				bind(component, view, R.layout.activity_country_select_item_tag);
	}

	@NonNull
	public static ActivityCountrySelectItemTagBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityCountrySelectItemTagBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCountrySelectItemTagBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (ActivityCountrySelectItemTagBinding)
				inflateInternal(inflater, R.layout.activity_country_select_item_tag, root, attachToRoot, component);
	}

	/**
	 * With a null parent and attachToRoot false, the view is returned detached. The caller must
	 * add it to a container itself.
	 */
	@Deprecated
	@NonNull
	public static ActivityCountrySelectItemTagBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityCountrySelectItemTagBinding)
				inflateInternal(inflater, R.layout.activity_country_select_item_tag, null, false, component);
	}
}
