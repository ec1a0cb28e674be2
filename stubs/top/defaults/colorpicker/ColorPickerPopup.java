// Small working replacement for the colour picker library (not served here), written from this app's callers.
package top.defaults.colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A popup with one SeekBar per channel ([alpha], red, green, blue), an optional colour indicator
 * and value text, and a cancel / OK row.
 */
public class ColorPickerPopup {

    private final Context context;
    private final int initialColor;
    private final boolean enableAlpha;
    private final String okTitle;
    private final String cancelTitle;
    private final boolean showIndicator;
    private final boolean showValue;

    private ColorPickerPopup(Builder builder) {
        this.context = builder.context;
        this.initialColor = builder.initialColor;
        this.enableAlpha = builder.enableAlpha;
        this.okTitle = builder.okTitle;
        this.cancelTitle = builder.cancelTitle;
        this.showIndicator = builder.showIndicator;
        this.showValue = builder.showValue;
    }

    /**
     * The colour is set with one SeekBar per channel, unlike the library, which shows a colour
     * wheel with brightness and alpha sliders.
     */
    public void show(View anchor, final ColorPickerObserver observer) {
        final float density = context.getResources().getDisplayMetrics().density;
        final int pad = Math.round(16 * density);

        // channels[0..3] = alpha, red, green, blue
        final int[] channels = {
                enableAlpha ? Color.alpha(initialColor) : 255,
                Color.red(initialColor),
                Color.green(initialColor),
                Color.blue(initialColor)
        };

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);

        final View indicator;
        if (showIndicator) {
            indicator = new View(context);
            content.addView(indicator, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        } else {
            indicator = null;
        }

        final TextView valueText;
        if (showValue) {
            valueText = new TextView(context);
            valueText.setTextColor(Color.BLACK);
            valueText.setGravity(Gravity.CENTER);
            valueText.setPadding(0, pad / 2, 0, pad / 2);
            content.addView(valueText, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            valueText = null;
        }

        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                int color = Color.argb(channels[0], channels[1], channels[2], channels[3]);
                if (indicator != null) {
                    indicator.setBackgroundColor(color);
                }
                if (valueText != null) {
                    valueText.setText(enableAlpha
                            ? String.format(Locale.ROOT, "#%08X", color)
                            : String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF));
                }
            }
        };

        int[] tints = {Color.GRAY, Color.RED, Color.GREEN, Color.BLUE};
        for (int i = enableAlpha ? 0 : 1; i < 4; i++) {
            final int channel = i;
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress(channels[channel]);
            bar.setProgressTintList(ColorStateList.valueOf(tints[channel]));
            bar.setThumbTintList(ColorStateList.valueOf(tints[channel]));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    channels[channel] = progress;
                    refresh.run();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            barParams.topMargin = pad / 2;
            content.addView(bar, barParams);
        }
        refresh.run();

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(cancelTitle);
        Button ok = new Button(context);
        ok.setText(okTitle);
        buttons.addView(cancel);
        buttons.addView(ok);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = pad;
        content.addView(buttons, rowParams);

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int width = Math.min(Math.round(320 * density), Math.max(screenWidth - 2 * pad, 1));
        final PopupWindow popup = new PopupWindow(content, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = Color.argb(enableAlpha ? channels[0] : 255,
                        channels[1], channels[2], channels[3]);
                popup.dismiss();
                if (observer != null) {
                    observer.onColorPicked(color);
                }
            }
        });

        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public static class Builder {

        private final Context context;
        private int initialColor = Color.BLACK;
        private boolean enableAlpha = false;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";
        private boolean showIndicator = true;
        private boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            this.initialColor = color;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            this.enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            this.okTitle = title == null ? "OK" : title;
            return this;
        }

        public Builder cancelTitle(String title) {
            this.cancelTitle = title == null ? "Cancel" : title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            this.showIndicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            this.showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }

    /** Receives the colour chosen with OK. */
    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }
}
