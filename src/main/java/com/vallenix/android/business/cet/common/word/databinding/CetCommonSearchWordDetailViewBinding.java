/*
 * Binds the views of the cet_common_search_word_detail_view layout into one object of final
 * fields. These include a nested binding for the view at word_detail_layout and the ViewStub at
 * word_tab_stub. inflate adds the layout's views straight into a required parent and then binds
 * that parent, so the parent itself becomes the root that getRoot returns. bind looks up sixteen
 * child ids in a fixed order and builds the nested binding as soon as its view is found. It throws
 * with the resource name of the first id that is absent.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.yingyu.ui.MaxHeightScrollView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordDetailViewBinding implements RootViewProvider {
    /**
     * This is not a view read from the layout: it is whatever view was passed to bind, which after
     * inflate is the caller's parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View background;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View cardGuideSpace;

    @NonNull
    public final ImageView collection;

    @NonNull
    public final TextView content;

    @NonNull
    public final View contentLine;

    @NonNull
    public final LinearLayout exploreMore;

    @NonNull
    public final ImageView exploreMoreIcon;

    @NonNull
    public final TextView exploreMoreLabel;

    @NonNull
    public final TextView maskView;

    @NonNull
    public final MaxHeightScrollView maxHeightScrollView;

    @NonNull
    public final TextView refreshEmptyView;

    @NonNull
    public final ProgressBar refreshLoadingView;

    /**
     * A binding object rather than a view, made by handing the view found under word_detail_layout
     * to that binding's own bind.
     */
    @NonNull
    public final CetCommonSearchWordDetailContentBinding wordDetailLayout;

    @NonNull
    public final ConstraintLayout wordLayout;

    /**
     * Kept as the stub itself. A ViewStub replaces itself in its parent when inflated, so the view
     * it produces is not reached through this field.
     */
    @NonNull
    public final ViewStub wordTabStub;

    /**
     * Every argument is stored as given; bind supplies the root unchanged and the nested binding
     * in place of its raw view.
     */
    public CetCommonSearchWordDetailViewBinding(@NonNull View rootView,
            @NonNull View background, @NonNull View bottomLine, @NonNull View cardGuideSpace,
            @NonNull ImageView collection, @NonNull TextView content, @NonNull View contentLine,
            @NonNull LinearLayout exploreMore, @NonNull ImageView exploreMoreIcon,
            @NonNull TextView exploreMoreLabel, @NonNull TextView maskView,
            @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull TextView refreshEmptyView,
            @NonNull ProgressBar refreshLoadingView,
            @NonNull CetCommonSearchWordDetailContentBinding wordDetailLayout,
            @NonNull ConstraintLayout wordLayout, @NonNull ViewStub wordTabStub) {
        this.rootView = rootView;
        this.background = background;
        this.bottomLine = bottomLine;
        this.cardGuideSpace = cardGuideSpace;
        this.collection = collection;
        this.content = content;
        this.contentLine = contentLine;
        this.exploreMore = exploreMore;
        this.exploreMoreIcon = exploreMoreIcon;
        this.exploreMoreLabel = exploreMoreLabel;
        this.maskView = maskView;
        this.maxHeightScrollView = maxHeightScrollView;
        this.refreshEmptyView = refreshEmptyView;
        this.refreshLoadingView = refreshLoadingView;
        this.wordDetailLayout = wordDetailLayout;
        this.wordLayout = wordLayout;
        this.wordTabStub = wordTabStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonSearchWordDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails at once with the message "parent" instead of deeper in the inflater,
        // since this layout is only usable attached to a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the inflated views to it and returns the
        // parent, so the result is not needed.
        inflater.inflate(R.layout.cet_common_search_word_detail_view, parent);
        // Binding the parent means the lookups search every child the parent holds, not only the
        // views just added.
        return bind(parent);
    }

    @NonNull
    public static CetCommonSearchWordDetailViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Only the first absent id in the sequence is reported. With both maskView and word_layout
        // missing, the message names maskView. A root that is not a ViewGroup has no children, so
        // the first lookup fails and background is reported.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.cardGuideSpace;
            View cardGuideSpace = ViewBindings.findChildViewById(rootView, id);
            if (cardGuideSpace == null) {
                break missingId;
            }

            id = R.id.collection;
            ImageView collection = ViewBindings.findChildViewById(rootView, id);
            if (collection == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentLine;
            View contentLine = ViewBindings.findChildViewById(rootView, id);
            if (contentLine == null) {
                break missingId;
            }

            id = R.id.exploreMore;
            LinearLayout exploreMore = ViewBindings.findChildViewById(rootView, id);
            if (exploreMore == null) {
                break missingId;
            }

            id = R.id.exploreMoreIcon;
            ImageView exploreMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (exploreMoreIcon == null) {
                break missingId;
            }

            id = R.id.exploreMoreLabel;
            TextView exploreMoreLabel = ViewBindings.findChildViewById(rootView, id);
            if (exploreMoreLabel == null) {
                break missingId;
            }

            id = R.id.maskView;
            TextView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.maxHeightScrollView;
            MaxHeightScrollView maxHeightScrollView = ViewBindings.findChildViewById(rootView, id);
            if (maxHeightScrollView == null) {
                break missingId;
            }

            id = R.id.refreshEmptyView;
            TextView refreshEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (refreshEmptyView == null) {
                break missingId;
            }

            id = R.id.refreshLoadingView;
            ProgressBar refreshLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (refreshLoadingView == null) {
                break missingId;
            }

            id = R.id.word_detail_layout;
            // Fetched as a plain View because its typed form is the nested binding built next.
            View wordDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordDetailLayout == null) {
                break missingId;
            }
            // The nested binding is built before word_layout and word_tab_stub are checked, so if
            // either is missing it is created and then dropped with the throw. Any exception from
            // its own bind is not caught here and leaves this method as is.
            CetCommonSearchWordDetailContentBinding binding_wordDetailLayout = CetCommonSearchWordDetailContentBinding.bind(wordDetailLayout);

            id = R.id.word_layout;
            ConstraintLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordLayout == null) {
                break missingId;
            }

            id = R.id.word_tab_stub;
            ViewStub wordTabStub = ViewBindings.findChildViewById(rootView, id);
            if (wordTabStub == null) {
                break missingId;
            }

            // The root is passed without a cast, so any View that contains all sixteen ids is
            // accepted.
            return new CetCommonSearchWordDetailViewBinding(rootView, background, bottomLine,
                    cardGuideSpace, collection, content, contentLine, exploreMore, exploreMoreIcon,
                    exploreMoreLabel, maskView, maxHeightScrollView, refreshEmptyView,
                    refreshLoadingView, binding_wordDetailLayout, wordLayout, wordTabStub);
        }
        // At this point id is the id whose lookup returned null, turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
