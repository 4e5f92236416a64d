package com.galbedex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

/**
 * Binding for activity_phone_code_login: one final field per view with an id.
 */
public abstract class PhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final TextView loginQuick;

  @NonNull
  public final TextView loginAccount;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final TextView loginOkBtn;

  @NonNull
  public final EditText loginPhoneAreaEt;

  @NonNull
  public final ImageView loginPhoneClean;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final EditText loginPhoneCode;

  protected PhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loginBack, TextView loginPrivacy, TextView loginQuick, TextView loginAccount, TextView loginGetCode, TextView loginOkBtn, EditText loginPhoneAreaEt, ImageView loginPhoneClean, EditText loginPhoneEdit, EditText loginPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBack = loginBack;
    this.loginPrivacy = loginPrivacy;
    this.loginQuick = loginQuick;
    this.loginAccount = loginAccount;
    this.loginGetCode = loginGetCode;
    this.loginOkBtn = loginOkBtn;
    this.loginPhoneAreaEt = loginPhoneAreaEt;
    this.loginPhoneClean = loginPhoneClean;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginPhoneCode = loginPhoneCode;
  }

  @NonNull
  public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhoneCodeLoginBinding) inflateInternal(inflater, R.layout.activity_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneCodeLoginBinding) bind(component, view, R.layout.activity_phone_code_login);
  }
}
