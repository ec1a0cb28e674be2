/*
 * Hosts eleven logo category pages in a ViewPager with a linked TabLayout, plus a popup that jumps
 * to a category. The pages and titles go into parallel lists that the pager adapter reads by
 * position. setupWithViewPager builds one tab per page. Tab text style is then switched between
 * selected and unselected through a custom tab view. The more icon opens a TypePopWindow whose
 * item clicks dismiss it and move the pager, which also moves the tab selection.
 */
package com.bralerix.logodesign.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralerix.logodesign.R;
import com.bralerix.logodesign.base.BaseFragment;
import com.bralerix.logodesign.fragment.type.CyFragment;
import com.bralerix.logodesign.fragment.type.FsFragment;
import com.bralerix.logodesign.fragment.type.JjFragment;
import com.bralerix.logodesign.fragment.type.JrFragment;
import com.bralerix.logodesign.fragment.type.JxFragment;
import com.bralerix.logodesign.fragment.type.JyFragment;
import com.bralerix.logodesign.fragment.type.LyFragment;
import com.bralerix.logodesign.fragment.type.SjFragment;
import com.bralerix.logodesign.fragment.type.WlFragment;
import com.bralerix.logodesign.fragment.type.XxFragment;
import com.bralerix.logodesign.fragment.type.YlFragment;
import com.bralerix.logodesign.widget.TypePopWindow;

import java.util.ArrayList;
import java.util.List;

public class LogoFragment extends BaseFragment implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView ivMore;
    private CyFragment cyFragment;
    private WlFragment wlFragment;
    private FsFragment fsFragment;
    private JjFragment jjFragment;
    private SjFragment sjFragment;
    private LyFragment lyFragment;
    private JrFragment jrFragment;
    private JyFragment jyFragment;
    private YlFragment ylFragment;
    private JxFragment jxFragment;
    private XxFragment xxFragment;
    /**
     * Read by position in the pager adapter. Together with mTabList it must hold the same number
     * of entries, or getPageTitle goes out of range.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTabList = new ArrayList<>();
    /**
     * Replaced on every tap of the more icon. itemsOnClick dismisses the most recently created
     * popup through this field.
     */
    private TypePopWindow mPopwindow;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View actView = inflater.inflate(R.layout.fragment_logo, container, false);
        initView(actView);
        return actView;
    }

    private void initView(View actView) {
        cyFragment = new CyFragment();
        wlFragment = new WlFragment();
        fsFragment = new FsFragment();
        jjFragment = new JjFragment();
        sjFragment = new SjFragment();
        lyFragment = new LyFragment();
        jrFragment = new JrFragment();
        jyFragment = new JyFragment();
        ylFragment = new YlFragment();
        jxFragment = new JxFragment();
        xxFragment = new XxFragment();

        ivMore = actView.findViewById(R.id.iv_more);
        tabLayout = actView.findViewById(R.id.tl_title);
        viewPager = actView.findViewById(R.id.vp_classes);

        ivMore.setOnClickListener(this);

        // Page i, tab title i and popup item i must all name the same category. The order also
        // matches the CustomFragment spinner. A rebuilt view fills the lists anew.
        fragments.clear();
        mTabList.clear();
        fragments.add(cyFragment);
        fragments.add(wlFragment);
        fragments.add(fsFragment);
        fragments.add(jjFragment);
        fragments.add(sjFragment);
        fragments.add(lyFragment);
        fragments.add(jrFragment);
        fragments.add(jyFragment);
        fragments.add(ylFragment);
        fragments.add(jxFragment);
        fragments.add(xxFragment);

        mTabList.add("食品");
        mTabList.add("科技");
        mTabList.add("服饰");
        mTabList.add("家居");
        mTabList.add("媒体");
        mTabList.add("旅游");
        mTabList.add("金融");
        mTabList.add("教育");
        mTabList.add("医美");
        mTabList.add("汽车");
        mTabList.add("体育");

        // The pages go to this fragment's child FragmentManager, and getItem returns the instances
        // built above rather than new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTabList.get(position);
            }
        });
        // Creates the tabs from the adapter's count and titles and links selection both ways. This
        // must come before getTabAt(0), which returns null while no tabs exist.
        tabLayout.setupWithViewPager(viewPager);

        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // TabLayout writes the tab title into a custom view's android.R.id.text1, so
        // tab_text_layout must contain that id for the lookup below to find the title.
        if (null == tab.getCustomView()) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
        // The listener is added below and is not called for the tab already selected, so tab 0
        // gets the selected style here.
        tv.setTextAppearance(getContext(), R.style.TabLayoutTextSelected);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setTextAppearance(getContext(), R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab that has never been selected may still lack the custom view, so it is
                // attached here before styling.
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setTextAppearance(getContext(), R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                //实例化TypePopWindow
                mPopwindow = new TypePopWindow(getActivity(), itemsOnClick);
                //显示窗口
                mPopwindow.showAsDropDown(tabLayout, 0, 0, Gravity.BOTTOM); //设置layout在PopupWindow中显示的位置
                // Passes the page now showing, so the popup knows which category is current.
                mPopwindow.setIndex(viewPager.getCurrentItem());
                mPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        // Sets the window background alpha back to 1f on any dismissal, whether
                        // from an item tap or otherwise.
                        mPopwindow.backgroundAlpha(getActivity(),1f);
                    }
                });
                break;
        }
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Dismissing first also triggers the dismiss listener, so the background is reset
            // before the page changes.
            mPopwindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_mn:
                    // Indexes follow the popup items in fragments order, 0 through 10. Through
                    // setupWithViewPager each setCurrentItem also selects the matching tab, which
                    // restyles the old and new tabs. An id not listed only dismisses the popup.
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.tv_dm:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.tv_aq:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.tv_fj:
                    viewPager.setCurrentItem(3);
                    break;
                case R.id.tv_zw:
                    viewPager.setCurrentItem(4);
                    break;
                case R.id.tv_mx:
                    viewPager.setCurrentItem(5);
                    break;
                case R.id.tv_js:
                    viewPager.setCurrentItem(6);
                    break;
                case R.id.tv_yx:
                    viewPager.setCurrentItem(7);
                    break;
                case R.id.tv_qc:
                    viewPager.setCurrentItem(8);
                    break;
                case R.id.tv_ty:
                    viewPager.setCurrentItem(9);
                    break;
                case R.id.tv_gx:
                    viewPager.setCurrentItem(10);
                    break;
            }
        }

    };
}
