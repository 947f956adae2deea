/*
 * Binds the ti_user_learn_data_lucky_draw_container layout, rooted in a ShadowConstraintLayout
 * that holds draw_btn and draw_desc text views and a draw_icon image. It serves standalone through
 * inflate and also nested: TiUserLearnDataActivityBinding calls bind on its lucky_draw view. The
 * checks here therefore decide whether that outer binding can be built. bind verifies draw_btn,
 * draw_desc and draw_icon in that order and throws on the first absent one.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDataLuckyDrawContainerBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * The same object as rootView; bind assigns both from the root it is given.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView drawBtn;

    @NonNull
    public final TextView drawDesc;

    @NonNull
    public final ImageView drawIcon;

    public TiUserLearnDataLuckyDrawContainerBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ShadowConstraintLayout container, @NonNull TextView drawBtn,
            @NonNull TextView drawDesc, @NonNull ImageView drawIcon) {
        this.rootView = rootView;
        this.container = container;
        this.drawBtn = drawBtn;
        this.drawDesc = drawDesc;
        this.drawIcon = drawIcon;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiUserLearnDataLuckyDrawContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched, because the lookup only covers descendants; when
            // used nested, the lucky_draw view itself must therefore be a ShadowConstraintLayout.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            // If draw_btn is absent, id stays R.id.draw_btn and the message names it, even when
            // the call came from the outer activity binding.
            id = R.id.draw_btn;
            TextView drawBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (drawBtn == null) {
                break missingId;
            }

            id = R.id.draw_desc;
            TextView drawDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (drawDesc == null) {
                break missingId;
            }

            // The last required child; once it is found, no path remains to the error code.
            id = R.id.draw_icon;
            ImageView drawIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (drawIcon == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; rootView and container receive
            // the same root.
            return new TiUserLearnDataLuckyDrawContainerBinding((ShadowConstraintLayout) rootView,
                    container, drawBtn, drawDesc, drawIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiUserLearnDataLuckyDrawContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiUserLearnDataLuckyDrawContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root itself; any attaching
        // follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.ti_user_learn_data_lucky_draw_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
