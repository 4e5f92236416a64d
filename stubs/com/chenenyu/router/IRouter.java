// Stand-in for the chenenyu Router (com.chenenyu.router), which no registry serves: one routing
// request for a URL, with the extras, flags and request code it carries.
package com.chenenyu.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface IRouter {
    IRouter with(Bundle extras);

    /**
     * value: a String or other CharSequence, a boxed primitive, a Parcelable or a Serializable.
     */
    IRouter with(String key, Object value);

    IRouter addFlags(int flags);

    /**
     * With a request code (0 or more), go starts the activity for a result.
     */
    IRouter requestCode(int requestCode);

    /**
     * The Intent for the URL's activity, its extras being the URL's query parameters (as strings)
     * and then the extras given with with(); null when the URL routes to no activity.
     */
    Intent getIntent(Context context);

    /**
     * A new instance of the URL's fragment with the same extras as its arguments; null when the URL
     * routes to no fragment.
     */
    Fragment getFragment(Context context);

    /**
     * Starts the URL's activity; does nothing when the URL routes to none.
     */
    void go(Context context);

    void go(Fragment fragment);
}
