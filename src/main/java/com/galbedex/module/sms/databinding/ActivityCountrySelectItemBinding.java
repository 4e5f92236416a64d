/*
 * Abstract binding for one country row, exposing its code and name text views. The static
 * factories inflate activity_country_select_item, or bind an existing view, by passing that layout
 * id to ViewDataBinding, which picks the concrete subclass from the registered mapper. The result
 * is cast back to this type, and the shorter overloads supply DataBindingUtil's default component.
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

public abstract class ActivityCountrySelectItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView codeTv;
	@NonNull
	public final TextView nameTv;

	/**
	 * Only subclasses call this, with both views already resolved; both fields are final and set
	 * once.
	 */
	protected ActivityCountrySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView codeTv, TextView nameTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.codeTv = codeTv;
		this.nameTv = nameTv;
	}

	public static ActivityCountrySelectItemBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCountrySelectItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return (ActivityCountrySelectItemBinding)
				bind(component, view, R.layout.activity_country_select_item);
	}

	/**
	 * Inflates with a null parent and no attachment, so the root's layout width and height from
	 * XML are not applied against a container. inflateWithParent passes a parent for that case.
	 */
	@NonNull
	public static ActivityCountrySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityCountrySelectItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCountrySelectItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (ActivityCountrySelectItemBinding)
				inflateInternal(inflater, R.layout.activity_country_select_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ActivityCountrySelectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityCountrySelectItemBinding)
				inflateInternal(inflater, R.layout.activity_country_select_item, null, false, component);
	}
}
