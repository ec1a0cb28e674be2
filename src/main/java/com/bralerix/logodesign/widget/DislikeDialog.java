/*
 * Builds its ListView in the constructor, so the rows are fixed for the dialog's lifetime. The two
 * listeners can be set at any time before a tap. The rows are the filter-word names in order,
 * followed by at most one prompt row, and the row index alone decides which callback fires.
 */
package com.bralerix.logodesign.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bralerix.logodesign.R;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom dislike dialog of an express ad: lists the ad's filter words, then its personalization
 * prompt, and reports the tapped one.
 */
public class DislikeDialog extends Dialog {

    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        final List<FilterWord> words = dislikeInfo.getFilterWords();
        final PersonalizationPrompt prompt = dislikeInfo.getPersonalizationPrompt();
        List<String> names = new ArrayList<>();
        // getFilterWords must not return null here. Each name becomes one row, so row i is
        // words.get(i).
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        // With no prompt, the list holds only filter words and every position is below
        // words.size().
        if (prompt != null) {
            names.add(prompt.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_sp, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The dialog closes first, whichever row was tapped and even when no listener is
                // set.
                dismiss();
                // Positions 0 to size-1 are filter words, and the one position after them can only
                // be the prompt row. With 3 words, pos 3 is the prompt.
                if (pos < words.size()) {
                    if (mOnDislikeItemClick != null) {
                        mOnDislikeItemClick.onItemClick(words.get(pos));
                    }
                } else if (mOnPersonalizationPromptClick != null) {
                    mOnPersonalizationPromptClick.onClick(prompt);
                }
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
