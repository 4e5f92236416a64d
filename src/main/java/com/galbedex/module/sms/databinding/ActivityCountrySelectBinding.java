/*
 * Abstract binding for the country-select screen layout. It exposes the side bar, list and search
 * box as final fields, and offers static factories that either inflate activity_country_select or
 * bind an already inflated view. Every factory passes this layout id to ViewDataBinding.bind or
 * inflateInternal, which look up the concrete subclass through the registered mapper, and casts
 * the result back to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.galbedex.module.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.views.widget.SideCityBar;
import com.galbedex.module.sms.R;

public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
	@NonNull
	public final SideCityBar sideCityBar;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final EditText searchEt;

	/**
	 * Subclasses pass in views they have already looked up. The fields are set once here and never
	 * replaced, so callers can keep them for the life of the binding.
	 */
	protected ActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SideCityBar sideCityBar, RecyclerView recyclerView, EditText searchEt) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sideCityBar = sideCityBar;
		this.recyclerView = recyclerView;
		this.searchEt = searchEt;
	}

	public static ActivityCountrySelectBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCountrySelectBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return (ActivityCountrySelectBinding)
				bind(component, view, R.layout.activity_country_select);
	}

	@NonNull
	public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * attachToRoot follows LayoutInflater rules. With a null root it has no effect; with a root
	 * and true, the inflated layout is added to that root.
	 */
	@NonNull
	public static ActivityCountrySelectBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCountrySelectBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (ActivityCountrySelectBinding)
				inflateInternal(inflater, R.layout.activity_country_select, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ActivityCountrySelectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityCountrySelectBinding)
				inflateInternal(inflater, R.layout.activity_country_select, null, false, component);
	}
}
