package com.galbedex.module.sms;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.module.sms.mode.NumberCodeHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信验证码：向服务器申请验证码（服务器把下发的验证码一并返回），获取按钮倒计时，
 * 校验用户输入的验证码，校验通过后由页面去登录/注册
 */
public class NumberCodeManager {
    /**
     * 调试模式下打印下发的验证码
     */
    public static boolean DEBUG = false;
    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;

    private static NumberCodeManager instance;

    /**
     * 已下发的验证码，key 为 区号+手机号
     */
    private final Map<String, Integer> sentCodes = new HashMap<>();
    private VerificationListener listener;
    private TextView countdownView;
    private CountDownTimer countDownTimer;
    private long countDownSeconds;

    public static NumberCodeManager getInstance() {
        if (instance == null) {
            instance = new NumberCodeManager();
        }
        return instance;
    }

    /**
     * 区号输入框显示为 "+86"，取出数字部分
     */
    public static String getZoneCodeFromEditText(EditText editText) {
        return editText.getText().toString().replace("+", "").replace(" ", "");
    }

    /**
     * 请求验证码；倒计时期间获取按钮不可点
     */
    public void getVerificationCode(final Activity activity, String zone, String phone, Map<String, String> params) {
        final String pname = activity.getPackageName();
        NumberCodeHttp.getNumberCode(phone, pname, zone, params, new NumberCodeHttp.NumberCodeCallback() {
            @Override
            public void onCodeSent(String phone, Integer code, String zone) {
                if (DEBUG) {
                    SmLogger.i("验证码：" + zone + " " + phone + " " + code);
                }
                sentCodes.put(zone + phone, code);
                CountryRepository.INSTANCE.saveZoneCode(activity, zone);
                startCountDown();
                if (listener != null) {
                    listener.onCodeSent();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }

    /**
     * 校验验证码：与下发给该号码的验证码一致才通过（只能用一次），通过后回调 onRequestCode
     */
    public void submitVerificationCode(Activity activity, String zone, String phone, String code) {
        if (listener == null) {
            return;
        }
        Integer sent = sentCodes.get(zone + phone);
        if (sent == null) {
            listener.onError(new ReturnJsonCodeException("请先获取验证码"));
            return;
        }
        if (TextUtils.isEmpty(code) || !code.equals(String.valueOf(sent))) {
            listener.onError(new ReturnJsonCodeException("验证码错误"));
            return;
        }
        sentCodes.remove(zone + phone);
        listener.onRequestCode();
    }

    /**
     * 页面可见时注册：countdownView 为获取验证码按钮，倒计时显示在上面
     */
    public void register(Activity activity, TextView countdownView, VerificationListener listener) {
        this.listener = listener;
        this.countdownView = countdownView;
        showCountDown();
    }

    public void unRegister(Activity activity, TextView countdownView) {
        if (this.countdownView == countdownView) {
            this.countdownView = null;
            this.listener = null;
        }
    }

    private void startCountDown() {
        countDownSeconds = COUNT_DOWN_MILLIS / 1000;
        showCountDown();
        countDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownSeconds = (millisUntilFinished + 999) / 1000;
                showCountDown();
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                countDownSeconds = 0;
                showCountDown();
            }
        }.start();
    }

    private void showCountDown() {
        if (countdownView == null) {
            return;
        }
        if (countDownSeconds > 0) {
            countdownView.setEnabled(false);
            countdownView.setText(countDownSeconds + "s");
        } else {
            countdownView.setEnabled(true);
            countdownView.setText(R.string.sms_get_code);
        }
    }

    public interface VerificationListener {
        /**
         * 验证码校验通过，可以提交登录/注册
         */
        void onRequestCode();

        void onCodeSent();

        void onError(Throwable throwable);
    }
}
