/*
 * Exposes the views of the zjvideo_wx_pop2 layout as final fields: a ConstraintLayout root
 * containing a nested ConstraintLayout named wxPopStep2, plus text and image views including a
 * close image, a focus text, a save-picture label and icon, and a title. inflate builds the tree
 * and bind finds the ten children in a fixed order, throwing with the resource name of the first
 * missing id, so a returned binding has every view.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoWxPop2Binding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView bannerS;
    @NonNull
    public final ImageView closeStep2;
    @NonNull
    public final ImageView imageF;
    @NonNull
    public final TextView focus;
    /**
     * Filled from id viewLabalSavePic. The field's spelling differs from the id, so any lookup by
     * resource name must use the id's spelling.
     */
    @NonNull
    public final TextView labelSavePic;
    @NonNull
    public final ImageView qrBgF;
    @NonNull
    public final ImageView imageS;
    /**
     * Comes from id viewSavePic_step2, whose underscore form differs from both this field name and
     * the constructor parameter.
     */
    @NonNull
    public final ImageView savePicStep2;
    @NonNull
    public final TextView titleStep2;
    /**
     * A ConstraintLayout nested below rootView and distinct from it. bind finds it by id beneath
     * the root, so it cannot be the root element itself.
     */
    @NonNull
    public final ConstraintLayout wxPopStep2;

    /**
     * Parameters viewF and viewS become fields imageF and imageS, and viewLabalSavePic becomes
     * labelSavePic. The parameter order must match the argument order in the call from bind, since
     * several neighbouring parameters share a type and a swap would still compile.
     */
    public ZjvideoWxPop2Binding(
            @NonNull ConstraintLayout root,
            @NonNull TextView viewBannerS,
            @NonNull ImageView viewCloseStep2,
            @NonNull ImageView viewF,
            @NonNull TextView viewFocus,
            @NonNull TextView viewLabalSavePic,
            @NonNull ImageView viewQrBgF,
            @NonNull ImageView viewS,
            @NonNull ImageView viewSavePicStep2,
            @NonNull TextView viewTitleStep2,
            @NonNull ConstraintLayout viewWxPopStep2)

    {
        rootView = root;
        bannerS = viewBannerS;
        closeStep2 = viewCloseStep2;
        imageF = viewF;
        focus = viewFocus;
        labelSavePic = viewLabalSavePic;
        qrBgF = viewQrBgF;
        imageS = viewS;
        savePicStep2 = viewSavePicStep2;
        titleStep2 = viewTitleStep2;
        wxPopStep2 = viewWxPopStep2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoWxPop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoWxPop2Binding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        // parentView only supplies layout params unless attachToParent is true. In that case it
        // must be non-null, since addView is called on it.
        View root = inflaterView.inflate(R.layout.zjvideo_wx_pop2, parentView, false);
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoWxPop2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run from viewBannerS to viewWxPopStep2, with id updated before each one. For
            // example, if viewF is missing, the lookups after it never run and the message names
            // viewF.
            id = R.id.viewBannerS;
            TextView viewBannerS = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewBannerS != null) {
                id = R.id.viewCloseStep2;
                ImageView viewCloseStep2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (viewCloseStep2 != null) {
                    id = R.id.viewF;
                    ImageView viewF = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (viewF != null) {
                        id = R.id.viewFocus;
                        TextView viewFocus = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (viewFocus != null) {
                            id = R.id.viewLabalSavePic;
                            TextView viewLabalSavePic = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (viewLabalSavePic != null) {
                                id = R.id.viewQrBgF;
                                ImageView viewQrBgF = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (viewQrBgF != null) {
                                    id = R.id.viewS;
                                    ImageView viewS = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (viewS != null) {
                                        id = R.id.viewSavePic_step2;
                                        ImageView viewSavePicStep2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (viewSavePicStep2 != null) {
                                            id = R.id.viewTitleStep2;
                                            TextView viewTitleStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (viewTitleStep2 != null) {
                                                id = R.id.viewWxPopStep2;
                                                // A mismatch between the layout's view class and
                                                // this cast surfaces as ClassCastException, not as
                                                // the missing-view error.
                                                ConstraintLayout viewWxPopStep2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (viewWxPopStep2 != null) {
                                                    // Reached only when all ten children were found. The
                                                    // bound view itself must also be a ConstraintLayout.
                                                    return new ZjvideoWxPop2Binding((ConstraintLayout) rootView, viewBannerS, viewCloseStep2, viewF, viewFocus, viewLabalSavePic, viewQrBgF, viewS, viewSavePicStep2, viewTitleStep2, viewWxPopStep2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name comes from whichever id the failing lookup used, giving its full resource name
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
