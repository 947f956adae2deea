/*
 * Binds the jpb_ketang_mark_list_mark_item_view layout. Its ConstraintLayout root contains a
 * CardView, an image, a type icon, an ExpandableTextView for the mark text, a time container with
 * its icon and text, an edit container, edit and delete icons, delete confirm and delete cancel
 * texts, and a loading container with an image and a text. bind requires all fifteen children and
 * builds the binding only when every one resolves. Otherwise it throws naming the first missing id
 * in its fixed order. The inflate overloads create the tree and pass its root to bind, and getRoot
 * returns the ConstraintLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Only holds references and sets no text, visibility or listeners. Every change to these views
 * happens in the code that uses the binding.
 */
public final class JpbKetangMarkListMarkItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView deleteCancel;

    @NonNull
    public final TextView deleteConfirm;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ConstraintLayout editContainer;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView loadingText;

    /**
     * An ExpandableTextView from the shared business UI package. bind casts the view under the
     * mark id to that class, so a plain TextView under that id would throw ClassCastException.
     */
    @NonNull
    public final ExpandableTextView mark;

    @NonNull
    public final TextView time;

    @NonNull
    public final ConstraintLayout timeContainer;

    @NonNull
    public final ImageView timeIc;

    @NonNull
    public final ImageView type;

    /**
     * Takes sixteen parameters: the root first, then the children in the order bind finds them.
     * Several parameters share a type: six ImageViews, four ConstraintLayouts counting the root,
     * and four TextViews. So the mapping to fields rests on position alone, and swapping two
     * arguments of the same type compiles without error.
     */
    public JpbKetangMarkListMarkItemViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView4, @NonNull TextView textView3, @NonNull ExpandableTextView expandableTextView, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView5, @NonNull ImageView imageView6) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.deleteCancel = textView;
        this.deleteConfirm = textView2;
        this.deleteIcon = imageView;
        this.editContainer = constraintLayout2;
        this.editIcon = imageView2;
        this.image = imageView3;
        this.loadingContainer = constraintLayout3;
        this.loadingImage = imageView4;
        this.loadingText = textView3;
        this.mark = expandableTextView;
        this.time = textView4;
        this.timeContainer = constraintLayout4;
        this.timeIc = imageView5;
        this.type = imageView6;
    }

    /**
     * Runs fifteen nested lookups in this order: card_view, delete_cancel, delete_confirm,
     * delete_icon, edit_container, edit_icon, image, loading_container, loading_image,
     * loading_text, mark, time, time_container, time_ic, type. id is reassigned before each
     * lookup, so after the first null it still holds that id. For example, if card_view through
     * loading_container are present and loading_image is missing, the message names loading_image
     * and nothing after it is checked.
     */
    @NonNull
    public static JpbKetangMarkListMarkItemViewBinding bind(@NonNull View view) {
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.delete_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.delete_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.delete_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.edit_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.edit_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.image;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.loading_container;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        id = R.id.loading_image;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView4 != null) {
                                            id = R.id.loading_text;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.mark;
                                                ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(view, id);
                                                if (expandableTextView != null) {
                                                    id = R.id.time;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        id = R.id.time_container;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout3 != null) {
                                                            id = R.id.time_ic;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView5 != null) {
                                                                id = R.id.type;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView6 != null) {
                                                                    // Reachable only when all fifteen lookups are
                                                                    // non-null. The root cast to ConstraintLayout comes
                                                                    // last, so a root of another type throws
                                                                    // ClassCastException after every child was already
                                                                    // found.
                                                                    return new JpbKetangMarkListMarkItemViewBinding((ConstraintLayout) view, cardView, textView, textView2, imageView, constraintLayout, imageView2, imageView3, constraintLayout2, imageView4, textView3, expandableTextView, textView4, constraintLayout3, imageView5, imageView6);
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
                    }
                }
            }
        }
        // The resource name of the failed id goes into the NullPointerException message. This is
        // the only failure path apart from the class casts.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static JpbKetangMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so inflate returns the layout root for bind. Any parent given still
     * supplies LayoutParams. When z is true the root is added to viewGroup afterwards, and
     * viewGroup must then be non-null.
     */
    @NonNull
    public static JpbKetangMarkListMarkItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_ketang_mark_list_mark_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
