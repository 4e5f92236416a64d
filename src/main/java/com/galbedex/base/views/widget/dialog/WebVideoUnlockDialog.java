package com.galbedex.base.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.base.databinding.DialogWebVideoUnlockBinding;
import com.galbedex.lib.db.entity.SmWebAdvertJson;

/**
 * 网页内容解锁：看完激励视频后继续（确认时执行 runnable）
 */
public class WebVideoUnlockDialog extends Dialog {
    private final DialogWebVideoUnlockBinding binding;
    private Runnable runnable;

    public WebVideoUnlockDialog(Activity activity) {
        super(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        binding = DialogWebVideoUnlockBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.smToolbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.submitBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void setWebAdvert(SmWebAdvertJson json) {
        if (json != null && !TextUtils.isEmpty(json.getName())) {
            binding.titleTv.setText(json.getName());
        }
    }
}
