/*
 * Binds a layout whose root is kept as a plain View, exposing a hint TextView, two ImageViews and
 * a BottomBar found by id beneath it. Only bind exists, so callers inflate or obtain the root
 * themselves and pass it in. bind looks up the four ids in order and throws, naming the first one
 * it cannot find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseReciteBottomInputBinding implements RootViewProvider {
    /**
     * Typed as View and stored without any cast, so bind accepts a root of any view class.
     */
    @androidx.annotation.NonNull
    public final View root;

    @androidx.annotation.NonNull
    public final TextView inputHintView;

    @androidx.annotation.NonNull
    public final ImageView questionBottomInputAudio;

    @androidx.annotation.NonNull
    public final ImageView questionBottomInputCamera;

    @androidx.annotation.NonNull
    public final BottomBar reciteSubmitView;

    public CetExerciseReciteBottomInputBinding(@androidx.annotation.NonNull View root,
            @androidx.annotation.NonNull TextView inputHintView,
            @androidx.annotation.NonNull ImageView questionBottomInputAudio,
            @androidx.annotation.NonNull ImageView questionBottomInputCamera,
            @androidx.annotation.NonNull BottomBar reciteSubmitView) {
        this.root = root;
        this.inputHintView = inputHintView;
        this.questionBottomInputAudio = questionBottomInputAudio;
        this.questionBottomInputCamera = questionBottomInputCamera;
        this.reciteSubmitView = reciteSubmitView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExerciseReciteBottomInputBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; a null from ViewBindings.findChildViewById breaks here
        // with id still set. Example: if input_hint_tv and question_bottom_input_audio resolve but
        // question_bottom_input_camera does not, reciteSubmitView is never looked up and the
        // message names question_bottom_input_camera.
        missingId: {
            id = R.id.input_hint_tv;
            TextView inputHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputHintView == null) {
                break missingId;
            }

            id = R.id.question_bottom_input_audio;
            ImageView questionBottomInputAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionBottomInputAudio == null) {
                break missingId;
            }

            id = R.id.question_bottom_input_camera;
            ImageView questionBottomInputCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionBottomInputCamera == null) {
                break missingId;
            }

            id = R.id.reciteSubmitView;
            BottomBar reciteSubmitView = (BottomBar) ViewBindings.findChildViewById(rootView, id);
            if (reciteSubmitView == null) {
                break missingId;
            }

            // rootView is passed unchanged, unlike the ConstraintLayout-rooted bindings that cast
            // it.
            return new CetExerciseReciteBottomInputBinding(rootView, inputHintView, questionBottomInputAudio,
                    questionBottomInputCamera, reciteSubmitView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
