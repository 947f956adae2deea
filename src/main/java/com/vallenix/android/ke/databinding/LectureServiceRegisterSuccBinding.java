/*
 * Binds the lecture_service_register_succ layout, whose LinearLayout root contains another
 * LinearLayout, an ImageView and a Button under the register_succ IDs. Both inflate overloads go
 * through bind. bind looks up the three children in order and throws with the missing resource
 * name on the first one absent. Otherwise it builds a binding whose final fields include the root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureServiceRegisterSuccBinding implements RootViewProvider {
    /**
     * The root itself, separate from registerSucc, which is a descendant LinearLayout found by ID.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout registerSucc;

    @NonNull
    public final ImageView registerSuccClose;

    @NonNull
    public final Button registerSuccGoto;

    public LectureServiceRegisterSuccBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout registerSucc, @NonNull ImageView registerSuccClose,
            @NonNull Button registerSuccGoto) {
        this.rootLayout = rootLayout;
        this.registerSucc = registerSucc;
        this.registerSuccClose = registerSuccClose;
        this.registerSuccGoto = registerSuccGoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LectureServiceRegisterSuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LectureServiceRegisterSuccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the result is this layout's own root. parent, when
        // given, supplies layout params only.
        View root = inflater.inflate(R.layout.lecture_service_register_succ, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LectureServiceRegisterSuccBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id left on the
        // lookup that failed. For example, a missing register_succ_close is reported by name, and
        // register_succ_goto is never searched.
        missingId: {
            id = R.id.register_succ;
            LinearLayout registerSucc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerSucc == null) {
                break missingId;
            }

            id = R.id.register_succ_close;
            ImageView registerSuccClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (registerSuccClose == null) {
                break missingId;
            }

            id = R.id.register_succ_goto;
            Button registerSuccGoto = (Button) ViewBindings.findChildViewById(rootView, id);
            if (registerSuccGoto == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three children were found.
            return new LectureServiceRegisterSuccBinding((LinearLayout) rootView, registerSucc,
                    registerSuccClose, registerSuccGoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
