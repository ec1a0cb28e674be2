/*
 * Shows the about screen, with this fragment as click listener for four views. The clear row shows
 * a RefreshView dialog and posts a message delayed by 2000 ms, which mHandler answers by
 * dismissing that dialog and showing a completion toast. The help row opens OpinBackActivity. The
 * two text links open WebViewActivity on a bundled asset page, with type 1 and a title as extras.
 */
package com.bralerix.logodesign.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.activity.OpinBackActivity;
import com.bralerix.logodesign.activity.WebViewActivity;
import com.bralerix.logodesign.base.BaseFragment;
import com.bralerix.logodesign.widget.RefreshView;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    private TextView tvFw, tvYs;
    private RelativeLayout rlClear, rlOpin;
    /**
     * Asset pages passed to WebViewActivity as the url extra: agreeUrl for the tv_fw link and
     * ruleUrl for tv_ys.
     */
    private static final String agreeUrl = "file:///android_asset/yh.html";
    private static final String ruleUrl = "file:///android_asset/ys.html";

    private RefreshView refreshView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View actView = inflater.inflate(R.layout.fragment_about, container, false);
        initView(actView);
        return actView;
    }

    private void initView(View actView) {
        // Built once each time the view is created, then reused by every tap on the clear row.
        refreshView = new RefreshView(getContext(), R.style.CustomDialog);
        rlClear = actView.findViewById(R.id.rl_clear);
        rlOpin = actView.findViewById(R.id.rl_help);
        tvFw = actView.findViewById(R.id.tv_fw);
        tvYs = actView.findViewById(R.id.tv_ys);

        rlOpin.setOnClickListener(this);
        rlClear.setOnClickListener(this);
        tvFw.setOnClickListener(this);
        tvYs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_clear:
                refreshView.show();
                // The handler never checks the what value, so any delivered message closes the
                // dialog; two quick taps give two dismiss calls and two toasts.
                mHandler.sendEmptyMessageDelayed(0, 2000);
                break;
            case R.id.rl_help:
                intent = new Intent(mActivity, OpinBackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fw:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("url", agreeUrl);
                intent.putExtra("title", "服务政策");
                startActivity(intent);
                break;
            case R.id.tv_ys:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("url", ruleUrl);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
                break;
        }
    }

    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * fragment, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            refreshView.dismiss();
            Toast.makeText(getContext(), "清理完成", Toast.LENGTH_SHORT).show();
        }
    };
}
