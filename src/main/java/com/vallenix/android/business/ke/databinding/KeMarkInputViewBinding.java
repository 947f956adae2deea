/*
 * Binds the ke_mark_input_view layout, a ConstraintLayout holding an inner input bar, an EditText,
 * a limit-count TextView and a send TextView, to typed fields. bind resolves these in order,
 * reports the first missing one by resource name, and reuses the root as containerLayout. The
 * inflate overloads inflate the layout and pass the result to bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeMarkInputViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout inputBar;

    /**
     * Typed as EditText, so the view with id input_edit must be an EditText or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView inputLimitCount;

    /**
     * Same object as rootLayout; both come from the bound root view.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView inputSend;

    public KeMarkInputViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit, @NonNull TextView inputLimitCount, @NonNull ConstraintLayout containerLayout, @NonNull TextView inputSend) {
        this.rootLayout = rootLayout;
        this.inputBar = inputBar;
        this.inputEdit = inputEdit;
        this.inputLimitCount = inputLimitCount;
        this.containerLayout = containerLayout;
        this.inputSend = inputSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeMarkInputViewBinding bind(@NonNull View rootView) {
        int resourceId;
        ConstraintLayout inputBar;
        EditText inputEdit;
        TextView inputLimitCount;
        ConstraintLayout containerLayout;
        TextView inputSend;
        // resourceId is set before each lookup, so the exception after the block names the id that
        // was not found. For example, with input_edit missing, input_limit_count and input_send
        // are never searched.
        resourceId = R.id.input_bar;
        missingId:
        {
            inputBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
            if (inputBar == null) {
                break missingId;
            }

            resourceId = R.id.input_edit;
            inputEdit = (EditText) ViewBindings.findChildViewById(rootView, resourceId);
            if (inputEdit == null) {
                break missingId;
            }

            resourceId = R.id.input_limit_count;
            inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (inputLimitCount == null) {
                break missingId;
            }

            // The root cast sits between the third and fourth lookups, so a root of the wrong type
            // throws ClassCastException before input_send is even checked.
            containerLayout = (ConstraintLayout) rootView;

            resourceId = R.id.input_send;
            inputSend = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (inputSend == null) {
                break missingId;
            }

            return new KeMarkInputViewBinding((ConstraintLayout) rootView, inputBar, inputEdit, inputLimitCount, containerLayout, inputSend);
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeMarkInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeMarkInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here; attachToParent true with a
        // null parent fails at addView.
        View view = inflater.inflate(R.layout.ke_mark_input_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
