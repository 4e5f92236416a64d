package com.galbedex.common.apis;

import android.app.Activity;

public interface ISmUpdate extends BaseApiHolder {
    void checkUpgrade(Activity activity, boolean auto);
}
