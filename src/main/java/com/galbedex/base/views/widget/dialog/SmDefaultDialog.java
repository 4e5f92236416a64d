package com.galbedex.base.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbedex.base.R;

/**
 * 通用提示对话框：顶部图片（可选）、标题、内容，取消与确认两个按钮
 */
public class SmDefaultDialog extends Dialog {

    public SmDefaultDialog(Context context) {
        super(context);
    }

    public interface OnClickListener {
        /**
         * @param which DialogInterface.BUTTON_POSITIVE 或 BUTTON_NEGATIVE
         */
        void onClick(Dialog dialog, int which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private int topImageResource;
        private boolean cancelOutside = true;
        private boolean showNegativeButton = true;
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
            this.positiveText = "确定";
            this.negativeText = "取消";
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTopImageResource(int topImageResource) {
            this.topImageResource = topImageResource;
            return this;
        }

        public Builder cancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder showNegativeButton(boolean showNegativeButton) {
            this.showNegativeButton = showNegativeButton;
            return this;
        }

        /**
         * listener 为 null 时点击只关闭对话框
         */
        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public SmDefaultDialog create() {
            final SmDefaultDialog dialog = new SmDefaultDialog(context);
            int padding = dp(20);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setPadding(padding, padding, padding, dp(10));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(8));
            root.setBackground(background);
            if (topImageResource != 0) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(topImageResource);
                root.addView(imageView);
            }
            if (!TextUtils.isEmpty(title)) {
                root.addView(text(title, 17, ContextCompat.getColor(context, R.color.text_33)));
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = text(message, 15, ContextCompat.getColor(context, R.color.text_33));
                messageView.setPadding(0, dp(10), 0, dp(10));
                root.addView(messageView);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (showNegativeButton) {
                buttons.addView(button(dialog, negativeText, ContextCompat.getColor(context, R.color.text_99),
                        negativeListener, BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, dp(44), 1));
            }
            buttons.addView(button(dialog, positiveText, ContextCompat.getColor(context, R.color.text_red),
                    positiveListener, BUTTON_POSITIVE), new LinearLayout.LayoutParams(0, dp(44), 1));
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }

        public SmDefaultDialog show() {
            SmDefaultDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private TextView text(CharSequence content, int sp, int color) {
            TextView textView = new TextView(context);
            textView.setText(content);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            textView.setTextColor(color);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }

        private TextView button(final Dialog dialog, String content, int color, final OnClickListener listener, final int which) {
            TextView button = text(content, 16, color);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        dialog.dismiss();
                    } else {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return button;
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
