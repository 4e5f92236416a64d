// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: the
// base of an app's own dislike dialog: it shows the layout the subclass names.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    public abstract int[] getTTDislikeListViewIds();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            setContentView(getLayoutInflater().inflate(getLayoutId(), null), params);
        } else {
            setContentView(getLayoutId());
        }
    }
}
