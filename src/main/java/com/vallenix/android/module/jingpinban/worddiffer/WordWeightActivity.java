/*
 * Shows a fixed list of twelve comparison rows, each with a left word, a right word and an
 * explanation for each, using hard-coded text. The rows are stacked with a negative margin so each
 * one overlaps the one above. The title bar's right button hands the save_contents view and two
 * caption strings to ShareHelper, while the rows themselves are added to the contents layout.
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

@Route("/jingpinban/word/weight")
public class WordWeightActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.jpb_word_weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                ShareHelper.share(findViewById(R.id.save_contents), "青禾精品训练词语辨析", "程度轻重相关词语");
            }
        });

        LinearLayout contents = findViewById(R.id.contents);
        // Any children already in the layout are removed, so only the twelve generated rows
        // remain.
        contents.removeAllViews();
        for (int i = 0; i < 12; i++) {
            // Passing contents as the parent without attaching gives the row margin-capable
            // LinearLayout params, which the cast below depends on.
            View item = getLayoutInflater().inflate(R.layout.jpb_word_weight_item, contents, false);
            new ViewHelper2(item)
                    .setText(R.id.left, "前功尽弃")
                    .setText(R.id.left_desc, "扳着手指就计算出来了。形容为数不多。 ")
                    .setText(R.id.right, "半途而废")
                    .setText(R.id.right_desc, "扳着手指就计算出来了。形容为数不多。 扳着手指就计算出来了。形容为数不多。 ");

            // Every row except the first is pulled up 15dp to overlap the previous row.
            if (i != 0) {
                ((ViewGroup.MarginLayoutParams) item.getLayoutParams()).topMargin = DensityUtils.dpToPx(-15.0F);
            }
            contents.addView(item);
        }
    }
}
