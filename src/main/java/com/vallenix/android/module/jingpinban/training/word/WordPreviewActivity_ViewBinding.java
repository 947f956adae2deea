/*
 * Binds WordPreviewActivity's pager, index view and next button to the views with ids view_pager,
 * question_index and next when constructed. unbind drops the held activity, then clears all three
 * fields.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class WordPreviewActivity_ViewBinding implements Unbinder {
    public WordPreviewActivity target;
    
    @UiThread
    public WordPreviewActivity_ViewBinding(WordPreviewActivity target, View view) {
        this.target = target;
target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
target.questionIndexView = Utils.findRequiredViewAsType(view, R.id.question_index, "field 'questionIndexView'", QuestionIndexView.class);
// Looked up as a plain View with no type check, since the activity only sets a click listener on
// it.
target.nextWord = Utils.findRequiredView(view, R.id.next, "field 'nextWord'");
    }
    
    @Override
    public void unbind() {
        WordPreviewActivity target = this.target;
        this.target = null;
        target.viewPager = null;
target.questionIndexView = null;
target.nextWord = null;
    }
}
