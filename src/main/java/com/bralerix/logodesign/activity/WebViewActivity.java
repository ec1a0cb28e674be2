/*
 * Reads its two extras once, while the view is being set up. The back arrow is the only control,
 * and it closes the screen rather than stepping back through the page's own history.
 */
package com.bralerix.logodesign.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.base.BaseActivity;

/**
 * Shows the "title" extra in the title bar and loads the "url" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
        // finish is called directly, so one tap leaves the screen whatever page is loaded.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
