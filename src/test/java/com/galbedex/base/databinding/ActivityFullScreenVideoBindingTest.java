package com.galbedex.base.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galbedex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityFullScreenVideoBindingTest {
    @Test
    public void bindingFindsTheViewsOfItsInflatedLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_full_screen_video, null);
        ActivityFullScreenVideoBinding binding = new ActivityFullScreenVideoBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.seek_bar), binding.seekBar);
        assertSame(root.findViewById(R.id.video_view_layout), binding.videoViewLayout);
        assertSame(root.findViewById(R.id.back), binding.back);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
