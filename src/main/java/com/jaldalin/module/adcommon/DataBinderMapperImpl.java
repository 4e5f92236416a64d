/*
 * Data binding mapper for a module that declares no bound layouts of its own. Both lookup tables
 * are empty, so getDataBinder returns null after its tag check and getLayoutId returns 0. Binding
 * for other layouts is handled by the mappers that collectDependencies returns.
 */
package com.jaldalin.module.adcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns the SparseIntArray default of 0 and the tag checks below never throw.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    private static class LayoutIdMap {
        /**
         * Held in a nested class so the map is created only when getLayoutId first reads it.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                         int layoutId) {
        // Returns null for a null or empty array before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for any tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped (to "_all"); any other id returns null from SparseArray.get.
        String tmpVal = BrIdMap.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
        result.add(new com.galbedex.base.DataBinderMapperImpl());
        result.add(new com.jaldalin.lib.baiduad.DataBinderMapperImpl());
        result.add(new com.jaldalin.lib.oceanengine.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdMap {
        static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
