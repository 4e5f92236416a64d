// Stand-in for the chenenyu Router (com.chenenyu.router), which no registry serves: a routing
// request (see IRouter) resolved against Router's table.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

class RealRouter implements IRouter {
    private final Uri uri;
    private final Bundle extras = new Bundle();
    private int flags;
    private int requestCode = -1;

    RealRouter(Uri uri) {
        this.uri = uri;
    }

    @Override
    public IRouter with(Bundle extras) {
        if (extras != null) {
            this.extras.putAll(extras);
        }
        return this;
    }

    @Override
    public IRouter with(String key, Object value) {
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            extras.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("an extra cannot hold " + value.getClass().getName());
        }
        return this;
    }

    @Override
    public IRouter addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    @Override
    public IRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    private Bundle arguments() {
        Bundle arguments = new Bundle();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                arguments.putString(name, uri.getQueryParameter(name));
            }
        }
        arguments.putAll(extras);
        return arguments;
    }

    @Override
    public Intent getIntent(Context context) {
        Class<?> target = Router.match(uri);
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            return null;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(arguments());
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public Fragment getFragment(Context context) {
        Class<?> target = Router.match(uri);
        if (target == null || !Fragment.class.isAssignableFrom(target)) {
            return null;
        }
        try {
            Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments());
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + target.getName(), e);
        }
    }

    @Override
    public void go(Context context) {
        Intent intent = getIntent(context);
        if (intent == null) {
            return;
        }
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void go(Fragment fragment) {
        Intent intent = getIntent(fragment.requireContext());
        if (intent == null) {
            return;
        }
        if (requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }
}
