/*
 * Binds and clears the ten view fields of a PartItemVH: five slot containers and five question
 * buttons. The constructor resolves each id in the source view and keeps the holder. unbind drops
 * the kept holder and sets all ten fields to null, after which the holder's bind methods cannot be
 * used.
 */
package com.vallenix.android.module.jingpinban.yard.answercard.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import butterknife.internal.Utils;


public class PartItemVH_ViewBinding implements Unbinder {

    public PartItemVH target;

    @UiThread
    public PartItemVH_ViewBinding(PartItemVH target, View source) {
        this.target = target;

        // Containers are kept as plain View because only their visibility is changed. The
        // findRequired lookups throw when an id is missing from the layout rather than leaving a
        // field null.
        target.questionContainer1 = Utils.findRequiredView(source, R.id.question_container1,
                "field 'questionContainer1'");
        target.questionContainer2 = Utils.findRequiredView(source, R.id.question_container2,
                "field 'questionContainer2'");
        target.questionContainer3 = Utils.findRequiredView(source, R.id.question_container3,
                "field 'questionContainer3'");
        target.questionContainer4 = Utils.findRequiredView(source, R.id.question_container4,
                "field 'questionContainer4'");
        target.questionContainer5 = Utils.findRequiredView(source, R.id.question_container5,
                "field 'questionContainer5'");
        // Buttons are cast to RoundCornerButton because PartItemVH calls setFillColor on them,
        // which a plain View lacks.
        target.question1 = Utils.findRequiredViewAsType(source, R.id.question1,
                "field 'question1'", RoundCornerButton.class);
        target.question2 = Utils.findRequiredViewAsType(source, R.id.question2,
                "field 'question2'", RoundCornerButton.class);
        target.question3 = Utils.findRequiredViewAsType(source, R.id.question3,
                "field 'question3'", RoundCornerButton.class);
        target.question4 = Utils.findRequiredViewAsType(source, R.id.question4,
                "field 'question4'", RoundCornerButton.class);
        target.question5 = Utils.findRequiredViewAsType(source, R.id.question5,
                "field 'question5'", RoundCornerButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartItemVH target = this.target;
        if (target == null) {
            // The holder reference is cleared before the fields, so only the first unbind succeeds
            // and any repeat call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.questionContainer1 = null;
        target.questionContainer2 = null;
        target.questionContainer3 = null;
        target.questionContainer4 = null;
        target.questionContainer5 = null;
        target.question1 = null;
        target.question2 = null;
        target.question3 = null;
        target.question4 = null;
        target.question5 = null;
    }
}
