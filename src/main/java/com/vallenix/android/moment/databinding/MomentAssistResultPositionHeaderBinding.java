/*
 * Wraps the moment_assist_result_position_header layout, whose root is a ShadowConstraintLayout
 * holding one required TextView with id content. MomentAssistResultActivityBinding calls bind on
 * its header_tip child, so that child must have this shape. inflate is available for standalone
 * use and ends in bind as well.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistResultPositionHeaderBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView content;

    public MomentAssistResultPositionHeaderBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull TextView content) {
        this.rootLayout = rootLayout;
        this.content = content;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentAssistResultPositionHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultPositionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached, so the returned view is the layout root itself. Attaching, when
        // asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_assist_result_position_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When called from the activity binding, rootView is the header_tip view, so a content child
     * missing there is reported as content.
     */
    @NonNull
    public static MomentAssistResultPositionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new MomentAssistResultPositionHeaderBinding((ShadowConstraintLayout) rootView,
                    content);
        }
        // The only lookup is content, so this message can name nothing else.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
