/*
 * Binds the video_student_stroke_view layout, which holds a StudentStrokeView, a
 * StudentStrokePencilCaseView, and three return_current_page_button views: a
 * ShadowConstraintLayout, an ImageView and a TextView. inflate builds the layout and passes its
 * root to bind. bind finds the five children by id in a fixed order and creates the binding only
 * when all five exist. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.play.components.studentstroke.StudentStrokePencilCaseView;
import com.vallenix.android.module.video.live.play.components.studentstroke.StudentStrokeView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoStudentStrokeViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The bind cast needs the layout to declare this class, or a subclass of it, under
     * pencil_case_view.
     */
    @NonNull
    public final StudentStrokePencilCaseView pencilCaseView;

    @NonNull
    public final ShadowConstraintLayout returnCurrentPageButton;

    @NonNull
    public final ImageView returnCurrentPageButtonIcon;

    @NonNull
    public final TextView returnCurrentPageButtonText;

    @NonNull
    public final StudentStrokeView strokeView;

    /**
     * Stores the views as given. Only bind checks that they exist and have the expected types.
     */
    public VideoStudentStrokeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull StudentStrokePencilCaseView pencilCaseView,
            @NonNull ShadowConstraintLayout returnCurrentPageButton,
            @NonNull ImageView returnCurrentPageButtonIcon, @NonNull TextView returnCurrentPageButtonText,
            @NonNull StudentStrokeView strokeView) {
        this.rootView = rootView;
        this.pencilCaseView = pencilCaseView;
        this.returnCurrentPageButton = returnCurrentPageButton;
        this.returnCurrentPageButtonIcon = returnCurrentPageButtonIcon;
        this.returnCurrentPageButtonText = returnCurrentPageButtonText;
        this.strokeView = strokeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoStudentStrokeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoStudentStrokeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root, the
        // one bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.video_student_stroke_view, parent, false);
        // When the flag is true, the root is added to parent here, and parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoStudentStrokeViewBinding bind(@NonNull View rootView) {
        // Keeps the current lookup's id, so the error code after the block can report which view
        // was missing.
        int id;
        missingId: {
            id = R.id.pencil_case_view;
            // Casts to the custom StudentStrokePencilCaseView type. A view of another class under
            // this id throws ClassCastException instead of reaching the null check.
            StudentStrokePencilCaseView pencilCaseView =
                    (StudentStrokePencilCaseView) ViewBindings.findChildViewById(rootView, id);
            if (pencilCaseView == null) {
                break missingId;
            }

            id = R.id.return_current_page_button;
            ShadowConstraintLayout returnCurrentPageButton =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (returnCurrentPageButton == null) {
                break missingId;
            }

            id = R.id.return_current_page_button_icon;
            ImageView returnCurrentPageButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (returnCurrentPageButtonIcon == null) {
                break missingId;
            }

            id = R.id.return_current_page_button_text;
            TextView returnCurrentPageButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnCurrentPageButtonText == null) {
                break missingId;
            }

            id = R.id.stroke_view;
            // This is the last lookup. If it fails while the four before it passed, the exception
            // names stroke_view.
            StudentStrokeView strokeView = (StudentStrokeView) ViewBindings.findChildViewById(rootView, id);
            if (strokeView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only now, after all five children were found.
            return new VideoStudentStrokeViewBinding((ConstraintLayout) rootView, pencilCaseView,
                    returnCurrentPageButton, returnCurrentPageButtonIcon, returnCurrentPageButtonText, strokeView);
        }
        // The resource name of the failed id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
