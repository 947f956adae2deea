/*
 * Binds the zjvideo_wx_pop layout to typed view fields. inflate loads the layout without attaching
 * it, optionally adds it to a parent, and passes it to bind. bind looks up eleven required
 * children by ID one after another and builds the binding only when every lookup succeeds. The
 * first missing ID ends the search and is reported by resource name in a NullPointerException. The
 * top-level view is cast to ConstraintLayout, so the layout's root element has to be one.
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

public final class ZjvideoWxPopBinding implements RootViewProvider {

    /**
     * The top-level view that bind received, which getRoot also returns; every other field is a
     * descendant of it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView bannerF;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imageF;

    @NonNull
    public final TextView focus;

    /**
     * Found through R.id.viewLabalSavePic, whose spelling differs from this field name, so search
     * the layout for the ID as written.
     */
    @NonNull
    public final TextView labelSavePic;

    @NonNull
    public final ImageView qr;

    @NonNull
    public final ImageView qrBgF;

    @NonNull
    public final TextView s;

    @NonNull
    public final ImageView savePic;

    @NonNull
    public final TextView title;

    /**
     * A ConstraintLayout nested inside root and found by R.id.viewWXPopStep1; it is a separate
     * object from root.
     */
    @NonNull
    public final ConstraintLayout wxPopStep1;

    /**
     * Parameters arrive in the order in which bind finds the views, and each one is stored as
     * given.
     */
    public ZjvideoWxPopBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull TextView textView4, @NonNull ImageView imageView5, @NonNull TextView textView5,
            @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.bannerF = textView;
        this.close = imageView;
        this.imageF = imageView2;
        this.focus = textView2;
        this.labelSavePic = textView3;
        this.qr = imageView3;
        this.qrBgF = imageView4;
        this.s = textView4;
        this.savePic = imageView5;
        this.title = textView5;
        this.wxPopStep1 = constraintLayout2;
    }

    @NonNull
    public static ZjvideoWxPopBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a check fails and control falls
        // out of the nested ifs, i still names the missing view.
        int i = R.id.viewBannerF;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.viewClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.viewF;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.viewFocus;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.viewLabalSavePic;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.viewQr;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.viewQrBgF;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView4 != null) {
                                    i = R.id.viewS;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.viewSavePic;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView5 != null) {
                                            i = R.id.viewTitle;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                i = R.id.viewWXPopStep1;
                                                ConstraintLayout constraintLayout =
                                                        (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (constraintLayout != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null; the cast throws ClassCastException if
                                                    // the view passed in is not a ConstraintLayout.
                                                    return new ZjvideoWxPopBinding((ConstraintLayout) view, textView, imageView, imageView2, textView2, textView3, imageView3, imageView4, textView4, imageView5, textView5, constraintLayout);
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
        // getResourceName turns the numeric ID back into its qualified name, so a failed viewQr
        // lookup gives a message ending in id/viewQr.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root element's layout
     * parameters have no parent to be resolved against.
     */
    @NonNull
    public static ZjvideoWxPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZjvideoWxPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // attachToRoot is always false here, and viewGroup only supplies layout parameters.
        // Attaching is done separately below, so bind receives the inflated view itself rather
        // than the parent.
        View inflate = layoutInflater.inflate(R.layout.zjvideo_wx_pop, viewGroup, false);
        // When z is true, viewGroup must not be null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Satisfies RootViewProvider by returning the same view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
