/*
 * Builds the app's start screen from four tab views over one content container, and starts ad
 * loading before anything else. BaseActivity calls initView after the layout is set. It gives the
 * shared ADManager its loader and preloads a reward video. It then attaches the tab listeners,
 * adopts any fragments already in the manager and builds the first transaction through select.
 * select is the only place a fragment enters the container, and the tag it gives, the index as
 * text, is what the lookup in initView matches.
 */
package com.bralerix.logodesign.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.ad.ADManager;
import com.bralerix.logodesign.base.BaseActivity;
import com.bralerix.logodesign.fragment.AboutFragment;
import com.bralerix.logodesign.fragment.ClassesFragment;
import com.bralerix.logodesign.fragment.CustomFragment;
import com.bralerix.logodesign.fragment.LogoFragment;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The start: four sections behind a bottom bar. Each section is added the first time its tab is
 * chosen and then only shown or hidden, so its view is built once. A recreated activity takes
 * back the sections that Android restored, found by their tags.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i must match both tabs[i] and the tag String.valueOf(i); reordering one list without
     * the other shows the wrong section for a tab.
     */
    private final Fragment[] fragments = {new LogoFragment(), new CustomFragment(), new ClassesFragment(), new AboutFragment()};
    private TextView[] tabs;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ADManager manager = ADManager.getInstance();
        // The loader has to be set before loadRewardVideoAd, which uses it at once; it is created
        // from the application context rather than this activity.
        manager.mTTAdNative = TTAdSdk.getAdManager().createAdNative(getApplicationContext());
        manager.loadRewardVideoAd(mContext);

        tabs = new TextView[]{findViewById(R.id.tv_tab_logo), findViewById(R.id.tv_tab_custom),
                findViewById(R.id.tv_tab_classes), findViewById(R.id.tv_tab_about)};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(this);
            // After a recreation the old instances are already attached, so the array entries are
            // replaced with them and select does not add a second copy under the same tag.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        // Always opens on the first tab, even when the recreated activity had another tab shown.
        select(0);
    }

    @Override
    protected void initData() {

    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.fl_content, fragments[i], String.valueOf(i));
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow runs the transaction before returning, so isAdded is already true for the next
        // select call.
        transaction.commitNow();
    }

    @Override
    public void onClick(View view) {
        // Matches by identity against the four tab views; a click from any other view selects
        // nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                select(i);
            }
        }
    }
}
