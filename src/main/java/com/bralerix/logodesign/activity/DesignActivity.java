/*
 * Builds a logo editor in which a logo image and a text label sit inside one container view, and a
 * grid of ten actions opens one editor at a time: a logo list, a text input, a font list, two
 * color pickers, a logo-size slider, alignment buttons, a text-size slider, a gradient list or a
 * gallery pick. Each panel hides the grid while it is open and shows it again when an item or its
 * confirm button is tapped. Two gesture detectors drag the text and the logo, clamped to the
 * container bounds recorded on its first layout. Tapping create checks the storage permission,
 * then either saves at once or, after a fixed date, shows a reward-video dialog whose ad close or
 * error leads to the save. The save draws the container into a bitmap and writes it as a JPEG;
 * after the same date a native express ad is also placed in the ad frame.
 */
package com.bralerix.logodesign.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bralerix.logodesign.R;
import com.bralerix.logodesign.ad.ADManager;
import com.bralerix.logodesign.adapter.FontAdapter;
import com.bralerix.logodesign.adapter.GridAdapter;
import com.bralerix.logodesign.adapter.JbAdapter;
import com.bralerix.logodesign.adapter.LogoListAdapter;
import com.bralerix.logodesign.base.BaseActivity;
import com.bralerix.logodesign.util.BitmapUtil;
import com.bralerix.logodesign.util.ContentUtil;
import com.bralerix.logodesign.util.DateUtil;
import com.bralerix.logodesign.util.TypefaceHelper;
import com.bralerix.logodesign.widget.DislikeDialog;
import com.bralerix.logodesign.widget.StatusBarCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import top.defaults.colorpicker.ColorPickerPopup;

public class DesignActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCreate;
    private ImageView ivBack;
    private RecyclerView rvLogo;
    private RecyclerView rvFont;
    private RecyclerView rvJb;

    private LogoListAdapter mLogoListAdapter;
    private FontAdapter mFontAdapter;
    private JbAdapter mJbAdapter;

    private SeekBar sbFontSize;
    private LinearLayout llFontSize;
    private TextView tvOk;

    private TextView tvAa;
    private LinearLayout llLogoSize;
    private SeekBar sbLogoSize;

    private LinearLayout llTextCs;
    private TextView tvLeft;
    private TextView tvCenter;
    private TextView tvRight;

    private TextView tvLogoText;
    private View containerView;
    private GridView gvEdit;
    private ImageView ivLogo;

    private LinearLayout llInput;
    private TextView tvYes;
    private EditText etText;


    /**
     * Container width and height, copied once in the global-layout callback; they stay 0 until
     * that first layout, and both drag listeners use them as the extent of the allowed area.
     */
    private float fWidth;
    private float fHeight;
    /**
     * Container x and y, taken together with fWidth and fHeight; they serve as the left and top
     * edges in the drag clamps.
     */
    private float imagePositionX;
    private float imagePositionY;

    /**
     * mDx and mDy are the drag offsets not yet applied to the text; mLx and mLy are those for the
     * logo.
     */
    private float mDx, mDy;
    private float mLx, mLy;
    /**
     * Incremented by both onScroll handlers, so a drag on one view shifts when the other view next
     * applies its offset.
     */
    private int count = 0;

    private FrameLayout flAd;

    /**
     * Ten grid labels, paired by index with the icons in pic; a grid position is the case number
     * handled in the gvEdit item listener, so reordering either array changes which action a cell
     * runs.
     */
    private String[] string = {"Logo替换", "修改文字", "文字字体", "文字颜色", "背景颜色", "Logo大小", "文字排列", "文字大小", "背景渐变", "图片背景"};
    /**
     * Fifteen gradient drawables; the same array feeds JbAdapter and is indexed by the clicked
     * position to set the container background.
     */
    private int[] jbs = {R.drawable.jb1, R.drawable.jb2, R.drawable.jb3, R.drawable.jb4, R.drawable.jb5, R.drawable.jb6, R.drawable.jb7, R.drawable.jb8, R.drawable.jb9, R.drawable.jb10, R.drawable.jb11, R.drawable.jb12, R.drawable.jb13, R.drawable.jb14, R.drawable.jb15};
    private int[] pic = {R.mipmap.icon_change, R.mipmap.icon_text, R.mipmap.icon_font, R.mipmap.icon_color, R.mipmap.icon_bg, R.mipmap.icon_size, R.mipmap.icon_cs, R.mipmap.icon_text_size, R.mipmap.icon_jb, R.mipmap.icon_pic};
    /**
     * Asset font paths; FontAdapter gets this array and its click position indexes it again for
     * TypefaceHelper.get, so both must stay the same array.
     */
    private String[] fonts = {"callig/1.ttf", "callig/2.ttf", "callig/3.ttf", "callig/4.ttf", "callig/5.ttf", "callig/6.ttf", "callig/7.ttf", "callig/8.ttf", "callig/9.ttf", "callig/10.ttf", "callig/11.ttf"};

    /**
     * Shared ad holder: its native loader is used by loadAd, and its cached reward video and
     * loaded flag are read and cleared by showAd.
     */
    private ADManager manager;

    @Override
    protected int initLayout() {
        return R.layout.activity_design;
    }

    @Override
    protected void initView() {
        // The status-bar spacer is made transparent and dark status text is requested.
        setStatusBarColor(R.id.tv_status_bar, Color.TRANSPARENT);
        StatusBarCompat.setStatusTextColor(true, this);
        manager = ADManager.getInstance();
        flAd = findViewById(R.id.fl_ad);
        // The date is turned into epoch seconds, so it is multiplied by 1000 to compare with
        // currentTimeMillis; the banner ad is requested only after that moment.
        if (System.currentTimeMillis() > DateUtil.commonChangeUnixDate("yyyy-MM-dd", "2022-06-16") * 1000L) {
            loadAd();
        }

        ivLogo = findViewById(R.id.iv_logo);
        rvLogo = findViewById(R.id.rv_logo);
        // The list shows ContentUtil.pic0, and a tap puts the chosen resource on ivLogo and
        // returns to the grid.
        mLogoListAdapter = new LogoListAdapter(mContext, ContentUtil.pic0);
        mLogoListAdapter.setOnItemClickListener(new LogoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                gvEdit.setVisibility(View.VISIBLE);
                rvLogo.setVisibility(View.GONE);
                // setImageResource loads the resource at full size, unlike the initial logo, which
                // goes through getScaledBitmap.
                ivLogo.setImageResource(ContentUtil.pic0[pos]);
            }
        });
        rvLogo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLogo.setAdapter(mLogoListAdapter);

        rvFont = findViewById(R.id.rv_font);
        mFontAdapter = new FontAdapter(mContext, fonts);
        mFontAdapter.setOnItemClickListener(new FontAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The font is set on the label and the list closes; the label keeps its text, size
                // and color.
                Typeface typeface = TypefaceHelper.get(mContext, fonts[pos]);
                tvLogoText.setTypeface(typeface);
                gvEdit.setVisibility(View.VISIBLE);
                rvFont.setVisibility(View.GONE);
            }
        });
        rvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFont.setAdapter(mFontAdapter);

        rvJb = findViewById(R.id.rv_jb);
        rvJb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mJbAdapter = new JbAdapter(mContext, jbs);
        mJbAdapter.setOnItemClickListener(new JbAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                gvEdit.setVisibility(View.VISIBLE);
                rvJb.setVisibility(View.GONE);
                // The gradient replaces whatever background the container had, including a color
                // or gallery picture set earlier.
                containerView.setBackground(getDrawable(jbs[pos]));
            }
        });
        rvJb.setAdapter(mJbAdapter);

        llFontSize = findViewById(R.id.ll_font_size);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
        sbFontSize = findViewById(R.id.sb_font_size);
        sbFontSize.setOnSeekBarChangeListener(sizeChangeListener);

        llLogoSize = findViewById(R.id.ll_logo_size);
        tvAa = findViewById(R.id.tv_aa);
        tvAa.setOnClickListener(this);
        sbLogoSize = findViewById(R.id.sb_logo_size);
        // The logo-size slider's maximum is the screen width in pixels, so the logo can be sized
        // from 0 up to full screen width.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        sbLogoSize.setMax(dm.widthPixels);

        llTextCs = findViewById(R.id.ll_text_cs);
        tvLeft = findViewById(R.id.tv_left);
        tvCenter = findViewById(R.id.tv_center);
        tvRight = findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvCenter.setOnClickListener(this);

        llInput = findViewById(R.id.ll_input);
        tvYes = findViewById(R.id.tv_yes);
        tvYes.setOnClickListener(this);
        etText = findViewById(R.id.et_logo);

        gvEdit = findViewById(R.id.gv_edit);
        gvEdit.setAdapter(new GridAdapter(pic, string, mContext));
        gvEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View parent, int pos, long id) {
                // Positions 0 to 9 follow the order of the string and pic arrays; cases 3, 4 and 9
                // leave the grid visible because they open a popup or another activity instead of
                // a panel.
                switch (pos) {
                    case 0:
                        gvEdit.setVisibility(View.GONE);
                        rvLogo.setVisibility(View.VISIBLE);
                        // setData hands the adapter the same array again, so the list is refreshed
                        // each time it opens.
                        mLogoListAdapter.setData(ContentUtil.pic0);
                        break;
                    case 1:
                        gvEdit.setVisibility(View.GONE);
                        llInput.setVisibility(View.VISIBLE);
                        // An empty input makes the label INVISIBLE, not GONE, so it keeps its
                        // place in the layout; any other input is copied to the label as typed.
                        etText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                if (TextUtils.isEmpty(charSequence.toString())) {
                                    tvLogoText.setVisibility(View.INVISIBLE);
                                } else {
                                    tvLogoText.setVisibility(View.VISIBLE);
                                    tvLogoText.setText(charSequence);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                        break;
                    case 2:
                        gvEdit.setVisibility(View.GONE);
                        rvFont.setVisibility(View.VISIBLE);
                        mFontAdapter.setData(fonts);
                        break;
                    case 3:
                        // The popup is anchored to the grid and the picked color goes only to the
                        // label text.
                        new ColorPickerPopup.Builder(mContext)
                                .initialColor(Color.RED) // Set initial color
                                .enableAlpha(true) // Enable alpha slider or not
                                .okTitle("确定")
                                .cancelTitle("取消")
                                .showIndicator(true)
                                .showValue(true)
                                .build()
                                .show(gvEdit, new ColorPickerPopup.ColorPickerObserver() {
                                    @Override
                                    public void onColorPicked(int color) {
                                        tvLogoText.setTextColor(color);
                                    }
                                });
                        break;
                    case 4:
                        // Same picker, but the picked color replaces the container background,
                        // which drops any gradient or picture set before.
                        new ColorPickerPopup.Builder(mContext)
                                .initialColor(Color.RED) // Set initial color
                                .enableAlpha(true) // Enable alpha slider or not
                                .showIndicator(true)
                                .showValue(true)
                                .okTitle("确定")
                                .cancelTitle("取消")
                                .build()
                                .show(gvEdit, new ColorPickerPopup.ColorPickerObserver() {
                                    @Override
                                    public void onColorPicked(int color) {
                                        containerView.setBackgroundColor(color);
                                    }
                                });
                        break;
                    case 5:
                        gvEdit.setVisibility(View.GONE);
                        llLogoSize.setVisibility(View.VISIBLE);
                        // The logo slider gets its listener only here, so moving it has no effect
                        // until this action has been chosen once.
                        sbLogoSize.setOnSeekBarChangeListener(sizeListener);
                        break;
                    case 6:
                        gvEdit.setVisibility(View.GONE);
                        llTextCs.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        gvEdit.setVisibility(View.GONE);
                        llFontSize.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        gvEdit.setVisibility(View.GONE);
                        rvJb.setVisibility(View.VISIBLE);
                        mJbAdapter.setData(jbs);
                        break;
                    case 9:
                        // Opens the gallery for an image; request code 2 is the one
                        // onActivityResult handles.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 2);
                        break;
                }
            }
        });

        // These views are looked up after the listeners above are built; that works because those
        // listeners read the fields only when they run, after initView has finished.
        tvLogoText = findViewById(R.id.tv_logo_text);
        containerView = findViewById(R.id.bg_logo);
        tvCreate = findViewById(R.id.tv_create);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        // Waits for the container's first layout, since getX, getWidth and similar return 0 before
        // it.
        containerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so later layouts, such as those from logo resizing,
                // do not overwrite the recorded bounds.
                containerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imagePositionX = containerView.getX();
                imagePositionY = containerView.getY();
                fWidth = containerView.getWidth();
                fHeight = containerView.getHeight();
                // Caps the label width at the container width, so long text wraps rather than
                // running past the container.
                tvLogoText.setMaxWidth((int) fWidth);
            }
        });

        // type picks one of the arrays pic1 to pic11 and pos indexes into it; without extras this
        // is pic1[0]. A type outside 1 to 11 leaves ivLogo unchanged, and pos must be a valid
        // index for the chosen array.
        int type = getIntent().getIntExtra("type", 1);
        int pos = getIntent().getIntExtra("pos", 0);
        switch (type) {
            case 1:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic1[pos]));
                break;
            case 2:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic2[pos]));
                break;
            case 3:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic3[pos]));
                break;
            case 4:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic4[pos]));
                break;
            case 5:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic5[pos]));
                break;
            case 6:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic6[pos]));
                break;
            case 7:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic7[pos]));
                break;
            case 8:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic8[pos]));
                break;
            case 9:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic9[pos]));
                break;
            case 10:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic10[pos]));
                break;
            case 11:
                ivLogo.setImageBitmap(getScaledBitmap(ContentUtil.pic11[pos]));
                break;
        }

        // One detector per draggable view, each with its own offset fields but sharing count.
        final GestureDetector gestureDetector = new GestureDetector(this, new SimpleGestureListenerImpl());
        final GestureDetector logoDetector = new GestureDetector(this, new LogoListenerImpl());
        tvLogoText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true takes the whole touch stream, including ACTION_DOWN, which the
                // detector needs before it will report scrolls.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        ivLogo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                logoDetector.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Text-size slider: progress goes straight to setTextSize, which reads the number as sp, so 24
     * gives 24sp and 0 gives size 0.
     */
    private SeekBar.OnSeekBarChangeListener sizeChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            tvLogoText.setTextSize(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Logo-size slider: width is the progress in pixels and height is three quarters of it in
     * integer math, so 400 gives 400x300 and 3 gives 3x2.
     */
    private SeekBar.OnSeekBarChangeListener sizeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            int width = i;
            int height = width * 3 / 4;
            // Fresh RelativeLayout params replace the old ones, so every change centers the logo's
            // layout box again in its parent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivLogo.setLayoutParams(layoutParams);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * 定义手势
     */
    private class SimpleGestureListenerImpl extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) { // A finger is dragging

            // The counter is shared with LogoListenerImpl, so drags on the text and on the logo
            // advance the same every-third-event cadence. mDx and mDy gather the movement until it
            // is applied, then start again from 0. The clamp below keeps them in a range that
            // leaves the text inside the container.
            count++;
            // distanceX and distanceY are the previous minus the current position, so subtracting
            // follows the finger: a 5px move right gives distanceX -5 and adds 5 to mDx.
            mDx = mDx - distanceX;// x 偏移量
            mDy = mDy - distanceY;// y 偏移量

            //LocationA --> 左边界A  LocationB--> 右边界
            mDx = calPosition(imagePositionX - tvLogoText.getX(), (imagePositionX + fWidth) - (tvLogoText.getX() + tvLogoText.getWidth()), mDx);
            mDy = calPosition(imagePositionY - tvLogoText.getY(), (imagePositionY + fHeight) - (tvLogoText.getY() + tvLogoText.getHeight()), mDy);
            if (count % 3 == 0) {//手指移动时，屏幕仅刷新率的1/3
                tvLogoText.setX(tvLogoText.getX() + mDx);// 通过偏移量，设置位置坐标
                tvLogoText.setY(tvLogoText.getY() + mDy);
                mDx = 0;
                mDy = 0;
            }
            return true;
        }
    }

    // 将偏移量限制在 locationA 与 locationB 之间
    private float calPosition(float locationA, float locationB, float motionLocation) {
        if (motionLocation < locationA) {
            return locationA;
        }

        if (motionLocation > locationB) {
            return locationB;
        }
        return motionLocation;
    }

    /**
     * Same drag scheme as SimpleGestureListenerImpl, but it moves ivLogo with its own pending
     * offsets mLx and mLy while sharing count and calPosition.
     */
    private class LogoListenerImpl extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) { // A finger is dragging

            count++;
            mLx = mLx - distanceX;// x 偏移量
            mLy = mLy - distanceY;// y 偏移量

            //LocationA --> 左边界A  LocationB--> 右边界
            mLx = calPosition(imagePositionX - ivLogo.getX(), (imagePositionX + fWidth) - (ivLogo.getX() + ivLogo.getWidth()), mLx);
            mLy = calPosition(imagePositionY - ivLogo.getY(), (imagePositionY + fHeight) - (ivLogo.getY() + ivLogo.getHeight()), mLy);
            if (count % 3 == 0) {//手指移动时，屏幕仅刷新率的1/3
                // The position moves only on every third event of the shared count; between moves
                // the clamped offsets build up and are then applied together and reset.
                ivLogo.setX(ivLogo.getX() + mLx);// 通过偏移量，设置位置坐标
                ivLogo.setY(ivLogo.getY() + mLy);
                mLx = 0;
                mLy = 0;
            }
            return true;
        }
    }


    /**
     * Requests one native express ad with a width equal to the screen width and a height of 0;
     * load errors are ignored, so the ad frame simply stays empty.
     */
    private void loadAd() {
        int width = getWindowManager().getDefaultDisplay().getWidth();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("948948144")
                .setExpressViewAcceptedSize(width, 0)
                .setAdCount(1)
                .build();
        //广告请求回调
        manager.mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result does nothing, so nothing is rendered or added to the
                // frame.
                if (ads == null || ads.isEmpty()) {
                    return;
                }

                bindAdListener(ads);
            }
        });
    }

    //绑定广告事件
    private void bindAdListener(List<TTNativeExpressAd> ads) {
        // For each ad, listeners are bound, render is called, and the ad view goes into flAd;
        // since getVideoView clears the frame, only the last ad of the list stays visible.
        for (TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {

                }

                @Override
                public void onAdShow(View view, int i) {
                }


                @Override
                public void onRenderFail(View view, String s, int i) {
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                }
            });
            //render
            ad.render();
            getVideoView(flAd, ad);
        }
    }

    /**
     * ad  广告数据
     * adNative 是一个广告容器 ，有了这个就可以在广告容器上添加任意类型的广告view。
     */
    private View getVideoView(FrameLayout adNative, @NonNull TTNativeExpressAd ad) {
        // Dislike and download handling are bound before the ad view goes into the container.
        bindData(adNative, ad);

        /*
         * TTNativeExpressAd.getExpressAdView(); 获取广告view
         * 将广告view添加到容器
         */
        if (null != adNative) {
            View expressView = ad.getExpressAdView();
            if (null != expressView) {
                // The frame is cleared first so it holds a single ad view, and the view is added
                // only when it has no parent, because Android throws when a view that already has
                // a parent is added.
                adNative.removeAllViews();
                if (expressView.getParent() == null) {
                    adNative.addView(expressView);
                }
            }
        }
        return adNative;
    }

    /**
     * Binds the default dislike popup to every ad, and a download listener only to ads whose
     * interaction type is a download.
     */
    private void bindData(FrameLayout adNative, TTNativeExpressAd ad) {
        bindDislike(ad, false);
        // 交互类型 4 为下载类广告
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            bindDownloadListener(ad);
        }
    }

    /**
     * 设置广告的不喜欢回调
     *
     * @param ad TTNativeExpressAd
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // bindData passes false here, so the branch below with the SDK's default dislike popup is
        // the one that runs.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without filter words there is nothing to show in the custom dialog, so no dialog is
            // set.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (enforce) {
                    return;
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 设置下载类广告的下载回调
     *
     * @param ad TTNativeExpressAd
     */
    private void bindDownloadListener(TTNativeExpressAd ad) {
        ad.setDownloadListener(new TTAppDownloadListener() {
            //避免重复添加
            private boolean mHasShowDownloadActive = false;

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            private boolean isValid() {
                return true;
            }
        });
    }

    /**
     * Saving needs WRITE_EXTERNAL_STORAGE. If it is missing, a reason toast may show and a request
     * is made, and this tap saves nothing; if it is granted, the date check chooses between the
     * reward-video dialog and an immediate save.
     */
    private void checkPermission() {
        // 存储权限
        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(mContext, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
        } else {
            // Uses the same cutoff as the banner ad: after it, saving goes through the
            // reward-video dialog.
            if (System.currentTimeMillis() > DateUtil.commonChangeUnixDate("yyyy-MM-dd", "2022-06-16") * 1000L) {
                showDialog();
            } else {
                confirm(containerView);
            }
        }
    }

    /**
     * A touch outside the dialog does not dismiss it; its look button dismisses it and then calls
     * showAd.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_ad1);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvLook = dialog.findViewById(R.id.tv_look);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showAd();
            }
        });
        dialog.show();
    }


    private void showAd() {
        // The ad is shown only if one is cached and the holder marks it as loaded; otherwise a
        // toast asks the user to retry and a new load starts, and nothing is saved on this tap.
        if (manager.mttRewardVideoAd != null && manager.mIsLoaded) {
            //在获取到广告后展示
            manager.mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    Log.d(TAG, "Callback --> rewardVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "Callback --> rewardVideoAd bar click");
                }

                // Closing the ad reloads the next reward video and then saves, so the logo is
                // written whether or not the video was watched to the end.
                @Override
                public void onAdClose() {
                    Log.d(TAG, "Callback --> rewardVideoAd close");
                    // 重新加载下一个激励视频
                    manager.loadRewardVideoAd(mContext);
                    confirm(containerView);
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "Callback --> rewardVideoAd complete");
                    // 重新加载下一个激励视频
                    manager.loadRewardVideoAd(mContext);
                }

                // A playback error also saves, so a broken video does not block the export.
                @Override
                public void onVideoError() {
                    Log.e(TAG, "Callback --> rewardVideoAd error");
                    confirm(containerView);
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                            " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                    Log.e(TAG, "Callback --> " + logString);
                }

                @Override
                public void onSkippedVideo() {
                    Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                }

            });
            manager.mttRewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // The cached ad is cleared once shown, so the next create tap has to wait for the
            // reload before an ad can play again.
            manager.mttRewardVideoAd = null;
        } else {
            Toast.makeText(mContext, "请在网络良好状态下重试", Toast.LENGTH_SHORT).show();
            // 重新拉取广告
            manager.loadRewardVideoAd(mContext);
        }
    }

    /**
     * Saves the design: containerView is drawn to a bitmap, compressed to JPEG at quality 100 and
     * written to the external storage root as logo_ plus the current time in milliseconds; any
     * IOException shows a failure toast.
     */
    public void confirm(View ll_layout) {
        Bitmap bitmap = loadBitmapFromView(containerView);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "logo_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Toast.makeText(this, "图片已保存至：SD卡根目录", Toast.LENGTH_LONG).show();
        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so it needs a laid-out view;
     * a width or height of 0 makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    public void onClick(View view) {
        // The alignment, size, text and confirm buttons each close their panel and bring back the
        // grid; the alignment buttons also set the label gravity first.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left:
                tvLogoText.setGravity(Gravity.LEFT);
                gvEdit.setVisibility(View.VISIBLE);
                llTextCs.setVisibility(View.GONE);
                break;
            case R.id.tv_center:
                tvLogoText.setGravity(Gravity.CENTER);
                gvEdit.setVisibility(View.VISIBLE);
                llTextCs.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                tvLogoText.setGravity(Gravity.RIGHT);
                gvEdit.setVisibility(View.VISIBLE);
                llTextCs.setVisibility(View.GONE);
                break;
            case R.id.tv_aa:
                gvEdit.setVisibility(View.VISIBLE);
                llLogoSize.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                gvEdit.setVisibility(View.VISIBLE);
                llFontSize.setVisibility(View.GONE);
                break;
            case R.id.tv_yes:
                gvEdit.setVisibility(View.VISIBLE);
                llInput.setVisibility(View.GONE);
                break;
            case R.id.tv_create:
                // Create does not save directly; the permission check decides whether to save, ask
                // for permission or show the ad dialog.
                checkPermission();
                break;
        }
    }

    /**
     * Decodes a drawable in two passes, first reading only its size into opt.outWidth and
     * opt.outHeight and then decoding it with a sample size for a 600x800 target, so large logos
     * are shrunk while they are read.
     */
    private Bitmap getScaledBitmap(int resId) {
        // 先拿到原始大小，decode头部
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, opt);

        //根据目标尺寸 600x800，计算出一个缩放比例
        opt.inSampleSize = BitmapUtil.calculateInSampleSize(opt, 600, 800);

        //按照计算的缩放比例，缩放图片
        opt.inJustDecodeBounds = false;
        // inJustDecodeBounds is cleared so this second decode returns pixels, subsampled by the
        // computed inSampleSize.
        return BitmapFactory.decodeResource(getResources(), resId, opt);
    }

    //加载相册后回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A cancelled pick normally returns no data, which the null
        // check skips. The picked picture becomes the canvas background.
        if (requestCode == 2 && data != null) {
            Uri uri = data.getData();
            // try-with-resources closes the picture stream after the drawable is built from it; an
            // IOException is only logged and the background stays as it was.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                containerView.setBackground(Drawable.createFromStream(in, null));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
