/*
 * Shows short, centered custom toasts built from an inflated layout instead of the plain system
 * toast. The single-text overloads all end in showToastRight, which puts the message into
 * sm_toast_layout_left and sets an optional icon. The two-text overloads use sm_toast_layout, hide
 * its icon and show a second text line. Every public entry point returns silently when the context
 * is null, and each call creates and shows a new Toast object.
 */
package com.galbedex.lib.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.galbedex.lib.common.util.R;

public class SmToast {
    /**
     * Does nothing beyond the null check before forwarding, so this overload and showToastRight
     * display exactly the same left-aligned layout.
     */
    public static void showToast(Context context, String content, @DrawableRes int drawableId) {
        if (context == null) {
            return;
        }
       showToastRight(context, content,drawableId);
    }
    public static void showToastRight(Context context, String content, @DrawableRes int drawableId){
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.sm_toast_layout_left, null);
        TextView mTextView_msg = (TextView) v.findViewById(R.id.id_tv_loadingmsg);
        ImageView imageView = (ImageView) v.findViewById(R.id.loadingImageView);
        mTextView_msg.setText(content);
        // A drawableId of 0 means no icon was given, so the image view keeps whatever the inflated
        // layout already shows.
        if(drawableId != 0){
            imageView.setImageResource(drawableId);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }
    /**
     * Passes 0 as drawableId, so no icon is set on the image view.
     */
    public static void showToast(Context context, String content) {
        showToast(context, content, 0);
    }

    public static void showToast(Context context, CharSequence content, CharSequence content2) {
        showToast(context, content, content2, Toast.LENGTH_SHORT);
    }

    /**
     * The duration goes straight to Toast.setDuration, so callers should pass Toast.LENGTH_SHORT
     * or Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, CharSequence content, CharSequence content2, int duration) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.sm_toast_layout, null);

        TextView mTextView_msg = (TextView) v.findViewById(R.id.id_tv_loadingmsg);
        ImageView imageView = (ImageView) v.findViewById(R.id.loadingImageView);
        // The icon is hidden and the second text view is forced visible, because this layout shows
        // two lines of text and no image.
        imageView.setVisibility(View.GONE);

        TextView mTextView_msg2 = (TextView) v.findViewById(R.id.loading_toast_tv);
        mTextView_msg2.setVisibility(View.VISIBLE);
        mTextView_msg2.setText(content2);
        mTextView_msg.setText(content);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(v);
        toast.show();
    }

    /**
     * Like the two-argument showToast, this passes 0, so the left layout appears without an icon.
     */
    public static void showToastRight(Context context, String content) {
        showToastRight(context, content, 0);
    }

}
