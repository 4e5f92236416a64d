/*
 * Do-nothing implementation of IRouterService: each fragment and adapter getter returns null and
 * startLubanActivity has an empty body, so callers using it must handle null results.
 */
package com.galbedex.base.router;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fhs.rvlib.MultilItemAdapter;

import org.jetbrains.annotations.Nullable;
public class SimpleIRouterService implements IRouterService {

    @Nullable
    @Override
    public Fragment getMainToolFragment() {
        return null;
    }

    @Override
    public Fragment getInformationFragment(int informationType, String infoType) {
        return null;
    }

    @Override
    public Fragment getMainBdShortVideoFragment() {
        return null;
    }

    @Override
    public Fragment getShoreVideoListFragment(int viewType, long vId) {
        return null;
    }

    @Override
    public Fragment getInformationFragmentV2(int informationType, @Nullable String infoType) {
        return null;
    }

    @Override
    public MultilItemAdapter<Object> getBdNewsMultiAdapter(Activity activity) {
        return null;
    }

    /**
     * Ignores the activity: nothing is started and no error is raised.
     */
    @Override
    public void startLubanActivity(Activity activity) {

    }
}
