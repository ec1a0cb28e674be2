/*
 * Generates a logo from a typed name and saves it as a JPEG. The spinner selection picks one of
 * eleven image arrays. createLogo puts a random image from that array beside the name in a random
 * colour, then switches the button into save mode. The button's own text holds the mode: in
 * generate mode a tap either creates the logo at once or, after a fixed cutoff time, first goes
 * through a dialog and a rewarded video from the shared ADManager. In save mode a tap checks the
 * storage permission and, if granted, draws the logo view into a bitmap and writes it to the
 * external storage root.
 */
package com.bralerix.logodesign.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bralerix.logodesign.R;
import com.bralerix.logodesign.ad.ADManager;
import com.bralerix.logodesign.base.BaseFragment;
import com.bralerix.logodesign.util.ColorUtil;
import com.bralerix.logodesign.util.ContentUtil;
import com.bralerix.logodesign.util.DateUtil;
import com.bralerix.logodesign.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class CustomFragment extends BaseFragment implements View.OnClickListener {

    private EditText etName;
    private Spinner spType;
    private TextView tvCreate, tvLogo;
    private RelativeLayout rlBg, rlLogo;
    private ImageView ivLogo;
    private LinearLayout llInput;
    private ADManager manager;

    /**
     * Starts at pic1 to match spinner position 0, so a logo can be made before the user touches
     * the spinner.
     */
    private Integer[] pic = ContentUtil.pic1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View actView = inflater.inflate(R.layout.fragment_custom, container, false);
        initView(actView);
        return actView;
    }

    private void initView(View actView) {
        manager = ADManager.getInstance();
        etName = actView.findViewById(R.id.et_name);
        spType = actView.findViewById(R.id.sp_type);
        // bg_logo is looked up again into rlLogo below. Both fields point at the same view:
        // createLogo shows it through rlLogo, and confirm captures it through rlBg.
        rlBg = actView.findViewById(R.id.bg_logo);

        //数据
        final String[] items = new String[]{"食品", "科技", "服饰", "家居", "媒体",
                "旅游", "金融", "教育", "医美", "汽车", "体育"};
        //建立Adapter并且绑定数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_sp, items);
        //将适配器装载到控件中
        spType.setAdapter(adapter);
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i selects ContentUtil.pic(i+1), so position 3, the fourth label,
                // selects pic4. The items array and this switch must keep the same order and
                // length. An index outside 0..10 leaves pic as it was.
                switch (i) {
                    case 0:
                        pic = ContentUtil.pic1;
                        break;
                    case 1:
                        pic = ContentUtil.pic2;
                        break;
                    case 2:
                        pic = ContentUtil.pic3;
                        break;
                    case 3:
                        pic = ContentUtil.pic4;
                        break;
                    case 4:
                        pic = ContentUtil.pic5;
                        break;
                    case 5:
                        pic = ContentUtil.pic6;
                        break;
                    case 6:
                        pic = ContentUtil.pic7;
                        break;
                    case 7:
                        pic = ContentUtil.pic8;
                        break;
                    case 8:
                        pic = ContentUtil.pic9;
                        break;
                    case 9:
                        pic = ContentUtil.pic10;
                        break;
                    case 10:
                        pic = ContentUtil.pic11;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tvCreate = actView.findViewById(R.id.tv_create);

        tvCreate.setOnClickListener(this);
        llInput = actView.findViewById(R.id.ll_input);
        rlLogo = actView.findViewById(R.id.bg_logo);
        ivLogo = actView.findViewById(R.id.iv_logo);
        tvLogo = actView.findViewById(R.id.tv_logo_text);
    }

    /**
     * The dialog cannot be closed by tapping outside it. Its tv_look button is the path into
     * showAd shown here; leaving the dialog any other way creates no logo.
     */
    private void showDialog() {
        final Dialog aDialog = new Dialog(mContext);
        aDialog.setContentView(R.layout.dialog_ad1);
        aDialog.setCanceledOnTouchOutside(false);
        TextView tvSure = aDialog.findViewById(R.id.tv_look);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
                showAd();
            }
        });
        aDialog.show();
    }

    private void showAd() {
        // Plays the video only when ADManager holds an ad and has marked it loaded. Otherwise the
        // user sees a retry toast, a new load is started, and no logo is created on this tap.
        if (manager.mttRewardVideoAd != null && manager.mIsLoaded) {
            //设置广告生命周期回调监听器
            manager.mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    Log.d("ADManager", "Callback --> rewardVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("ADManager", "Callback --> rewardVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("ADManager", "Callback --> rewardVideoAd close");
                    // Loads the next ad before creating the logo, so a later generate tap can find
                    // one ready. The logo is created whenever the ad closes, whatever
                    // onRewardVerify reported.
                    manager.loadRewardVideoAd(mContext);
                    createLogo();
                }

                @Override
                public void onVideoComplete() {
                    Log.d("ADManager", "Callback --> rewardVideoAd complete");
                    // Completion only starts preloading the next ad. Creating the logo is left to
                    // onAdClose, so one view produces one logo.
                    manager.loadRewardVideoAd(mContext);
                }

                @Override
                public void onVideoError() {
                    Log.e("ADManager", "Callback --> rewardVideoAd error");
                    // An error while playing still creates the logo, so a broken video does not
                    // block the user.
                    createLogo();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                            " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                    Log.e("ADManager", "Callback --> " + logString);
                }

                @Override
                public void onSkippedVideo() {
                    Log.e("ADManager", "Callback --> rewardVideoAd has onSkippedVideo");
                }
            });
            //在获取到广告后展示
            manager.mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Drops the shared reference once playback starts, so the same ad object cannot be
            // shown twice. The listener set above keeps its own reference to the manager.
            manager.mttRewardVideoAd = null;
        } else {
            Toast.makeText(mContext, "请在网络良好状态下重试", Toast.LENGTH_SHORT).show();
            manager.loadRewardVideoAd(mContext);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                // The label doubles as the mode flag. Any other text, in practice the save label
                // set by createLogo, takes the save branch. Changing either label string changes
                // this check.
                if ("一键生成".equals(tvCreate.getText().toString())) {
                    // The date string is parsed to Unix seconds and multiplied by 1000 to compare
                    // with the millisecond clock. The long literal keeps the product in long
                    // arithmetic.
                    if (System.currentTimeMillis() > 1000L * DateUtil.commonChangeUnixDate("yyyy-MM-dd", "2022-06-16")) {
                        showDialog();
                    } else {
                        createLogo();
                    }
                } else {
                    // If permission is missing, this tap only requests it and nothing is saved.
                    // The button still returns to generate mode; a failed save puts it back.
                    tvCreate.setText("一键生成");
                    checkPermission();
                }
                break;
        }
    }

    private void createLogo() {
        // An empty name stops here with a toast. The form stays visible and the button stays in
        // generate mode.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            Toast.makeText(getContext(), "请先数据Logo名称", Toast.LENGTH_SHORT).show();
        } else {
            llInput.setVisibility(View.GONE);
            rlLogo.setVisibility(View.VISIBLE);
            String name = etName.getText().toString();
            tvLogo.setText(name);
            // nextInt(n) returns 0..n-1, so an array of 20 ids gives indexes 0 to 19. An empty
            // array would make nextInt throw.
            int s = new Random().nextInt(pic.length);
            Log.e("dev_tag", " s = " + s);
            ivLogo.setImageResource(pic[s]);
            String color = ColorUtil.getRandColor();
            tvLogo.setTextColor(Color.parseColor(color));
            tvCreate.setText("保存Logo");
            // The loading dialog is a shared instance fetched by context. The message posted right
            // after dismisses it 2000 ms later, so it covers the new logo for two seconds.
            LoadingDialog.getInstance(getContext()).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    /**
     * Every delivered message closes the loading dialog. It is bound to the looper of the thread
     * that builds this fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LoadingDialog.getInstance(getContext()).dismiss();
        }
    };

    private void checkPermission() {
        // Only a granted permission leads to confirm. Otherwise the request goes out with code
        // 10000, and the rationale toast appears only when the platform says an explanation should
        // be shown.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(mContext, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
        } else {
            confirm(rlBg);
        }
    }

    public void confirm(View view) {

        // The capture always uses rlBg, whatever view is passed in. Because rlBg is the visible
        // logo container, the JPEG shows the image and the coloured name as laid out on screen.
        Bitmap bitmap = loadBitmapFromView(rlBg);
        //generate a new filename
        String filename = Environment.getExternalStorageDirectory() + File.separator + "logo_" + System.currentTimeMillis() + ".jpg";
        //create a file to write bitmap data

        try {

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(filename);

            // The bitmap is written to the fos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            Toast.makeText(getContext(), "图片已保存至：SD卡根目录", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            // The logo stays on screen to be saved again.
            Toast.makeText(getContext(), "图片保存失败", Toast.LENGTH_LONG).show();
            tvCreate.setText("保存Logo");
            return;
        }

        // Once the file is written, the screen returns to the input form.
        llInput.setVisibility(View.VISIBLE);
        rlLogo.setVisibility(View.GONE);
    }


    /**
     * Draws the view as it is now into a new bitmap of its current size, at 4 bytes per pixel, so
     * a 500x300 view takes 600,000 bytes. The view must already be laid out, because createBitmap
     * rejects a zero width or height.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
}
