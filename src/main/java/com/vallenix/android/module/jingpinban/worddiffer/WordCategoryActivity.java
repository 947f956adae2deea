/*
 * Builds a fixed word-category screen: three category cards are inflated into the save_contents
 * column, and each card is filled with six identical word rows through ViewHelper2. The title
 * bar's right button passes that same column, with a title and a subtitle string, to ShareHelper,
 * so the shared view is the one holding every card added here. All text is hard-coded, and nothing
 * is loaded or kept as state.
 */
package com.vallenix.android.module.jingpinban.worddiffer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.router.annotation.Route;

import unnamed.DensityUtils;
import unnamed.ShareHelper;
import unnamed.ViewHelper2;

@Route("/jingpinban/word/category")
public class WordCategoryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.jpb_word_category_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TitleBar titleBar = findViewById(R.id.titleBar);
        // The listener is attached before any cards exist, but it looks up save_contents only when
        // tapped, so the fully built column is what gets shared.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                ShareHelper.share(findViewById(R.id.save_contents), "青禾精品训练词语辨析", "感情色彩相关词语");
            }
        });

        LinearLayout contents = findViewById(R.id.save_contents);
        for (int i = 0; i < 3; i++) {
            // Inflating against contents with attachToRoot false gives the card LinearLayout
            // margin params, which the cast below relies on.
            View category = getLayoutInflater().inflate(R.layout.jpb_word_category_item, contents, false);
            // Every card after the first gets a -10dp top margin, so it overlaps the bottom of the
            // card above it.
            if (i != 0) {
                ((ViewGroup.MarginLayoutParams) category.getLayoutParams()).topMargin = DensityUtils.dpToPx(-10.0F);
            }
            ViewGroup words = category.findViewById(R.id.words);
            // The item layout's own children are cleared first, so the card shows only the six
            // rows built below.
            words.removeAllViews();
            for (int j = 0; j < 6; j++) {
                View wordItem = getLayoutInflater().inflate(R.layout.jpb_word_category_word_item, words, false);
                // Rows after the first are spaced 12dp apart, and the first sits flush with the
                // top of the container.
                if (j != 0) {
                    ((ViewGroup.MarginLayoutParams) wordItem.getLayoutParams()).topMargin = DensityUtils.dpToPx(12.0F);
                }
                new ViewHelper2(wordItem)
                        .setText(R.id.word, "凤毛麟角")
                        .setText(R.id.word_desc, "比喻稀少而可贵的人或事物。");
                words.addView(wordItem);
            }
            contents.addView(category);
        }
    }
}
