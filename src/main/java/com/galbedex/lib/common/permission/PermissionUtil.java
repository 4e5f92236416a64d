package com.galbedex.lib.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. A request goes through a headless fragment added to the activity,
 * which receives the system result and reports it to the callback.
 */
public class PermissionUtil {
    private static final String FRAGMENT_TAG = "sm_permission_fragment";
    private static final int REQUEST_CODE = 0x5d1;
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        Context c = context != null ? context : appContext;
        if (c == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(c, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls onSuccess at once when everything is granted; otherwise asks the user. When some stay
     * denied and showDialog is set, the callback may show its own dialog (onShowCustomDialog
     * returning true) and answer through the listener; else onFailed.
     */
    public static void checkAndRequestPermissions(Activity activity, boolean showDialog,
                                                  OnPermissionRequestCallback callback, String... permissions) {
        if (hasPermissions(activity, permissions)) {
            if (callback != null) callback.onSuccess();
            return;
        }
        if (!(activity instanceof FragmentActivity) || ((FragmentActivity) activity).isFinishing()) {
            if (callback != null) callback.onFailed();
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.showDialog = showDialog;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public interface OnPermissionRequestCallback {
        void onSuccess();

        void onFailed();

        /**
         * Return true when a custom dialog was shown; it must then call the listener.
         */
        boolean onShowCustomDialog(List<String> deniedList, OnCustomPermissionDialogListener listener);
    }

    public static class SimpleOnPermissionRequestCallback implements OnPermissionRequestCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailed() {
        }

        @Override
        public boolean onShowCustomDialog(List<String> deniedList, OnCustomPermissionDialogListener listener) {
            return false;
        }
    }

    /**
     * The answer of a custom permission dialog: confirm opens the app's settings page, cancel
     * fails the request.
     */
    public interface OnCustomPermissionDialogListener {
        void onConfirm();

        void onCancel();
    }

    public static class PermissionFragment extends Fragment {
        String[] permissions;
        boolean showDialog;
        OnPermissionRequestCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            final List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(perms[i]);
                }
            }
            final OnPermissionRequestCallback cb = callback;
            final Activity activity = getActivity();
            remove();
            if (cb == null) return;
            if (denied.isEmpty()) {
                cb.onSuccess();
            } else if (showDialog && cb.onShowCustomDialog(denied, new OnCustomPermissionDialogListener() {
                @Override
                public void onConfirm() {
                    if (activity != null) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                    cb.onFailed();
                }

                @Override
                public void onCancel() {
                    cb.onFailed();
                }
            })) {
                return;
            } else {
                cb.onFailed();
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
