/*
 * Template base for the app's screens. onCreate sets the content view before initView runs, so
 * findViewById works there. mContext is filled just before initView, so subclasses can use it in
 * both initView and initData. setStatusBarColor is a helper that a subclass calls once its layout
 * is set.
 */
package com.bralerix.logodesign.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets initLayout()'s layout, then calls initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set per instance from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        mContext = this;
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Draws the layout behind a status bar of the given colour and sizes the spacer view viewId
     * to the status bar's height.
     */
    protected void setStatusBarColor(int viewId, int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(color);
        // The height comes from the platform's own dimension resource. If that resource is
        // missing, getIdentifier returns 0 and the spacer gets height 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        View statusBar = findViewById(viewId);
        statusBar.getLayoutParams().height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        statusBar.requestLayout();
    }
}
