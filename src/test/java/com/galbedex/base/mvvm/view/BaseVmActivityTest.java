package com.galbedex.base.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbedex.base.R;
import com.galbedex.base.databinding.LayoutWebBindingImpl;
import com.galbedex.base.mvvm.BaseViewModel;
import com.galbedex.base.router.RouterParams;
import com.galbedex.base.views.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseVmActivityTest {

    @Test
    public void bindsItsLayoutAndCreatesItsViewModel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(RouterParams.WebView.TITLE, "帮助");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The binding comes from the layout's mapper entry and is the content view.
        assertTrue(activity.mBinding instanceof LayoutWebBindingImpl);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mBinding.getRoot(), content.getChildAt(0));
        assertSame(activity.findViewById(R.id.web_view), activity.mBinding.webView);
        // The second type argument picks the view model, owned by the activity.
        assertEquals(BaseViewModel.class, activity.mViewModel.getClass());
        assertSame(activity, activity.mViewModel.owner);
        // onSmViewCreated ran after binding: the title from the route reached the toolbar.
        TextView title = activity.findViewById(R.id.sm_toolbar_title);
        assertEquals("帮助", title.getText().toString());
    }
}
