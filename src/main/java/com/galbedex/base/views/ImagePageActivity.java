package com.galbedex.base.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.lib.common.util.StringUtil;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多张大图左右翻看（路由 /image/page，extra：urls 以逗号分隔，index 为起始位置），点击关闭
 */
public class ImagePageActivity extends AppCompatActivity {
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String urls = getIntent().getStringExtra(EXTRA_URLS);
        final List<String> list = TextUtils.isEmpty(urls) ? new ArrayList<>() : Arrays.asList(urls.split(","));
        final SmContextWrap smContextWrap = SmContextWrap.obtain(this);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                ImageLoader.getInstance().load(smContextWrap, list.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(viewPager);
        int index = StringUtil.integerValueOf(getIntent().getStringExtra(EXTRA_INDEX), 0);
        if (index > 0 && index < list.size()) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
