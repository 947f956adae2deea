/*
 * Opens the question list for one question type. The routed parameters questionType and
 * questionTypeName are copied into the arguments of a ShenlunQuestionListFragment, which is placed
 * in the window's content view.
 */
package com.vallenix.android.module.shenlun.questions;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

@Route("/shenlun/question/list")
public class ShenlunQuestionListActivity extends BaseActivity {
    @RequestParam
    private int questionType;
    @RequestParam
    private String questionTypeName;

    // The content is supplied by the fragment added in onCreate.
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // only when there is no saved state keeps a single copy.
        if (bundle == null) {
            ShenlunQuestionListFragment fragment = new ShenlunQuestionListFragment();
            Bundle b = new Bundle();
            b.putInt("questionType", questionType);
            b.putString("questionTypeName", questionTypeName);
            fragment.setArguments(b);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
