/*
 * Holds the three children of the jpb_master_teacher_content_desc_item layout, two TextViews and
 * an FbFlowLayout under a LinearLayout root. inflate creates the layout and passes its root to
 * bind; bind resolves teacher_desc, teacher_name and teacher_tags in that order and either builds
 * the binding or throws NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbMasterTeacherContentDescItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView teacherDesc;

    @NonNull
    public final TextView teacherName;

    /**
     * teacherTags is typed as FbFlowLayout, so the view under teacher_tags must be of that class
     * or the cast in bind fails.
     */
    @NonNull
    public final FbFlowLayout teacherTags;

    public JpbMasterTeacherContentDescItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView teacherDesc, @NonNull TextView teacherName,
            @NonNull FbFlowLayout teacherTags) {
        this.rootView = rootView;
        this.teacherDesc = teacherDesc;
        this.teacherName = teacherName;
        this.teacherTags = teacherTags;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbMasterTeacherContentDescItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The block exits early on the first null lookup; if teacher_desc and teacher_name resolve
        // but teacher_tags does not, id is R.id.teacher_tags and that name goes into the message.
        missingId: {
            id = R.id.teacher_desc;
            TextView teacherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherDesc == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_tags;
            FbFlowLayout teacherTags = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherTags == null) {
                break missingId;
            }

            return new JpbMasterTeacherContentDescItemBinding((LinearLayout) rootView, teacherDesc,
                    teacherName, teacherTags);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbMasterTeacherContentDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbMasterTeacherContentDescItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_master_teacher_content_desc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
