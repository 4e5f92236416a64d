package com.galbedex.base.views;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbedex.base.router.RouterParams;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.loader.ImageLoader;

/**
 * 单张大图（路由 /image/shower，extra：url），点击关闭
 */
public class ImageShowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        String url = getIntent().getStringExtra(RouterParams.WebView.URL);
        ImageLoader.getInstance().load(SmContextWrap.obtain(this), url, imageView);
    }
}
