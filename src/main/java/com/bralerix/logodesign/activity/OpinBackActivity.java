/*
 * Feedback form with a back arrow and a submit button, both handled by one click method. The
 * entered text is only checked for being blank. Submitting shows a toast and closes the screen;
 * this code does not store or send the text.
 */
package com.bralerix.logodesign.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bralerix.logodesign.R;
import com.bralerix.logodesign.base.BaseActivity;

/**
 * Feedback: an empty text asks for one; a filled one is acknowledged and the screen closes.
 */
public class OpinBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText etOpinion;

    @Override
    protected int initLayout() {
        return R.layout.activity_opin_back;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        etOpinion = findViewById(R.id.et_opinion);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // trim makes text of only spaces count as empty, so it gets the prompt and the
                // screen stays open.
                if (TextUtils.isEmpty(etOpinion.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
