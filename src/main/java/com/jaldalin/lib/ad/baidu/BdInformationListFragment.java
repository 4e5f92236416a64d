package com.jaldalin.lib.ad.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fhs.rvlib.RecyclerViewAdapterFactory;
import com.galbedex.common.apis.INewsLoadHolder;
import com.jaldalin.lib.ad.baidu.view.BdNewsMultiAdapter;

import java.util.List;

/**
 * News list of one channel (id), filled by NewsLoader through BdNewsMultiAdapter.
 */
public class BdInformationListFragment extends Fragment {
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";

    public static BdInformationListFragment newInstance(int id, String name) {
        BdInformationListFragment fragment = new BdInformationListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putString(KEY_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        BdNewsMultiAdapter newsAdapter = new BdNewsMultiAdapter(requireActivity());
        new RecyclerViewAdapterFactory.Builder(inflater.getContext())
                .attachToRecyclerView(recyclerView)
                .setOnCreateAdaptersListener(adapters -> adapters.add(newsAdapter))
                .build();
        new NewsLoader().loadData(inflater.getContext(), String.valueOf(requireArguments().getInt(KEY_ID)), 1,
                new INewsLoadHolder.LoadListener() {
                    @Override
                    public void onSuccess(@NonNull List<?> list) {
                        newsAdapter.addDataList(list);
                    }

                    @Override
                    public void onFailure(int code, @NonNull String msg) {
                    }
                });
        return recyclerView;
    }
}
