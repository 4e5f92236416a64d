package com.galbedex.lib.net.loader.file.file;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Loading dialog: a spinner and a message. It may be tied to a request: cancelling disposes the
 * subscription; with a LiveData, the first value after showing dismisses it and is passed on to
 * the observer.
 */
public class SmNetProgressDialog extends Dialog {
    private final TextView messageView;
    private Disposable subscription;
    private LifecycleOwner owner;
    private LiveData<Object> liveData;
    private Observer<Object> observer;
    private Observer<Object> dismissObserver;

    public SmNetProgressDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, padding / 2, 0, 0);
        messageView.setVisibility(View.GONE);
        layout.addView(messageView);
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setOnCancelListener(dialog -> {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        });
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        if (liveData != null && owner != null && dismissObserver == null) {
            final Object staleValue = liveData.getValue();
            final boolean[] pendingReplay = {staleValue != null};
            dismissObserver = value -> {
                if (pendingReplay[0]) {
                    pendingReplay[0] = false;
                    if (value == staleValue) {
                        return;
                    }
                }
                dismiss();
                if (observer != null) {
                    observer.onChanged(value);
                }
            };
            liveData.observe(owner, dismissObserver);
        }
    }

    @Override
    public void dismiss() {
        if (liveData != null && dismissObserver != null) {
            liveData.removeObserver(dismissObserver);
            dismissObserver = null;
        }
        super.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private boolean cancelable = true;
        private Disposable subscription;
        private LifecycleOwner owner;
        private LiveData<?> liveData;
        private Observer<?> observer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSubscription(Disposable subscription) {
            this.subscription = subscription;
            return this;
        }

        public Builder addLiveData(LifecycleOwner owner, LiveData<?> liveData, Observer<?> observer) {
            this.owner = owner;
            this.liveData = liveData;
            this.observer = observer;
            return this;
        }

        @SuppressWarnings("unchecked")
        public SmNetProgressDialog build() {
            SmNetProgressDialog dialog = new SmNetProgressDialog(context);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.subscription = subscription;
            dialog.owner = owner;
            dialog.liveData = (LiveData<Object>) liveData;
            dialog.observer = (Observer<Object>) observer;
            return dialog;
        }

        public SmNetProgressDialog create() {
            return build();
        }

        public SmNetProgressDialog show() {
            SmNetProgressDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
