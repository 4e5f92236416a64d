package com.galbedex.base.router;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fhs.rvlib.MultilItemAdapter;

/**
 * 跨模块页面服务：各模块通过 ActivityRouter.registerFragmentService 提供自己的 fragment 与页面入口
 */
public interface IRouterService {

    /**
     * 发现页顶部工具 fragment
     */
    Fragment getMainToolFragment();

    /**
     * 资讯列表 fragment
     */
    Fragment getInformationFragment(int informationType, String infoType);

    /**
     * 短视频 fragment
     */
    Fragment getMainBdShortVideoFragment();

    Fragment getShoreVideoListFragment(int viewType, long vId);

    Fragment getInformationFragmentV2(int informationType, String infoType);

    MultilItemAdapter<Object> getBdNewsMultiAdapter(Activity activity);

    void startLubanActivity(Activity activity);
}
