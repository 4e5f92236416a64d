package com.galbedex.base.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbedex.base.UserDataManager;
import com.galbedex.lib.db.entity.UserSystem;

/**
 * Fragment 基类：按 getLayoutID 加载布局，加载后调用 initViewsAndEvents
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;

    public abstract int getLayoutID();

    protected abstract void initViewsAndEvents(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutID(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewsAndEvents(view);
    }

    public UserSystem getLoginUser() {
        return UserDataManager.getInstance().getUserSystem();
    }
}
