/*
 * Runs a two-page upload flow in a pager that cannot be swiped. Page 0 is the preview fragment
 * built from the intent's "video_item_data" path, and page 1 is the success fragment. A missing
 * path shows a toast and finishes the screen at once. The preview fragment calls onUploadSuccess
 * to move to page 1, and page-change events record the current fragment so that back from the
 * success page closes the screen.
 */
package com.galbedex.module.video.view.upload;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.base.BaseActivity;
import com.galbedex.base.views.widget.NoScrollViewPager;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.module.video.R;

public class ShortVideoUploadActivity extends BaseActivity implements View.OnClickListener {
  private TextView backTv;
  private NoScrollViewPager mViewPager;

  private String mLocalVideoPath;
  private Fragment currentFragment;

  @Override public int getLayoutId() {
    return R.layout.activity_short_video_upload;
  }

  /**
   * currentFragment is set only when a page is selected, so it stays null on the preview page
   * until the success page is chosen.
   */
  @Override public void onBackPressed() {
    if (currentFragment instanceof ShortVideoUploadSuccessFragment) {
      finish();
      return;
    }
    super.onBackPressed();
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.short_video_upload_back) {
      // The back view reports RESULT_OK whichever page is showing.
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override protected void onSmViewCreated() {
    mLocalVideoPath = getIntent().getStringExtra("video_item_data");
    if (TextUtils.isEmpty(mLocalVideoPath)) {
      SmToast.showToast(this, "视频资源有误");
      finish();
      return;
    }
    backTv = (TextView) findViewById(R.id.short_video_upload_back);
    backTv.setOnClickListener(this);
    mViewPager = (NoScrollViewPager) findViewById(R.id.short_video_upload_vp);
    mViewPager.setNoScroll(true);
    // behavior 1: only the current page is resumed
    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
      @Override public Fragment getItem(int position) {
        if (position == 0) {
          Fragment fragment = ShortVideoPreviewFragment.newInstance(mLocalVideoPath);
          return fragment;
        }
        Fragment fragment = new ShortVideoUploadSuccessFragment();
        return fragment;
      }

      @Override public int getCount() {
        return 2;
      }
    });
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        if (mViewPager.getAdapter() != null) {
          // For a position that already exists, instantiateItem returns the existing fragment
          // rather than building a new one.
          currentFragment =
              (Fragment) mViewPager.getAdapter().instantiateItem(mViewPager, position);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    // ViewPager raises limits below 1 to 1, so the neighbouring success page is still built next
    // to the preview.
    mViewPager.setOffscreenPageLimit(0);
  }

  /**
   * Only switches pages; the published data reaches the success page by broadcast.
   */
  public void onUploadSuccess(ReturnJson returnJson) {
    mViewPager.setCurrentItem(1);
  }
}
