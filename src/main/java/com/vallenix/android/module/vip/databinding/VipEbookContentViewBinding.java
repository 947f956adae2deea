/*
 * Binds the views that the R.layout.vip_ebook_content_view layout adds to an existing container,
 * and uses that container as the root. inflate attaches the layout's views directly to parent and
 * then runs bind on parent itself, so the lookups search the container rather than a separate
 * inflated root. bind finds twelve children by ID. The bookCover child is wrapped in its own
 * VipEbookListCardBookCoverBinding before the remaining lookups, and the others are cast to their
 * field types. A missing child ends in a NullPointerException that names its resource, so a
 * returned instance has every field set.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns whatever view was passed to bind; after inflate this is the caller's container,
 * not a view created from this layout.
 */
public final class VipEbookContentViewBinding implements RootViewProvider {

    /**
     * Typed View and never cast, so bind accepts a root of any class.
     */
    @NonNull
    public final View rootView;

    /**
     * A nested binding rather than a view: the cover's views are reached through its fields, and
     * the bookCover view itself has no field in this class.
     */
    @NonNull
    public final VipEbookListCardBookCoverBinding bookCover;

    /**
     * Cast from the category lookup; a view of another class under that ID makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final FbFlowLayout category;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final RatingBar commentScoreBar;

    @NonNull
    public final TextView commentScoreText;

    /**
     * contentBg and headerBg are plain Views, so bind looks them up without a cast.
     */
    @NonNull
    public final View contentBg;

    @NonNull
    public final TextView contentIntroTitle;

    @NonNull
    public final TextView contentIntroduction;

    @NonNull
    public final View headerBg;

    @NonNull
    public final TextView readingVolume;

    @NonNull
    public final TextView readingVolumeDesc;

    @NonNull
    public final TextView title;

    public VipEbookContentViewBinding(
        @NonNull View rootView,
        @NonNull VipEbookListCardBookCoverBinding bookCover,
        @NonNull FbFlowLayout category,
        @NonNull TextView commentNum,
        @NonNull RatingBar commentScoreBar,
        @NonNull TextView commentScoreText,
        @NonNull View contentBg,
        @NonNull TextView contentIntroTitle,
        @NonNull TextView contentIntroduction,
        @NonNull View headerBg,
        @NonNull TextView readingVolume,
        @NonNull TextView readingVolumeDesc,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.bookCover = bookCover;
        this.category = category;
        this.commentNum = commentNum;
        this.commentScoreBar = commentScoreBar;
        this.commentScoreText = commentScoreText;
        this.contentBg = contentBg;
        this.contentIntroTitle = contentIntroTitle;
        this.contentIntroduction = contentIntroduction;
        this.headerBg = headerBg;
        this.readingVolume = readingVolume;
        this.readingVolumeDesc = readingVolumeDesc;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the layout's views must land in a container;
     * requireNonNull fails with the message parent before anything is inflated.
     */
    @NonNull
    public static VipEbookContentViewBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the new views to parent and
        // returns parent, so its result is not needed; bind(parent) then searches those new
        // children.
        inflater.inflate(R.layout.vip_ebook_content_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VipEbookContentViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it holds the ID of the check that failed.
        int id;
        missingId: {
            // ID names here mix camelCase (bookCover, contentIntroduction, readingVolume) and
            // snake_case (comment_num, header_bg); the R.id names must match the layout exactly as
            // written.
            id = R.id.bookCover;
            View bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover != null) {
                // The nested binding is built before category is looked up, so any exception from
                // its bind propagates before the later checks run.
                VipEbookListCardBookCoverBinding binding = VipEbookListCardBookCoverBinding.bind(bookCover);
                id = R.id.category;
                FbFlowLayout category = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
                if (category != null) {
                    id = R.id.comment_num;
                    TextView commentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (commentNum != null) {
                        id = R.id.comment_score_bar;
                        RatingBar commentScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                        if (commentScoreBar != null) {
                            id = R.id.comment_score_text;
                            TextView commentScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (commentScoreText != null) {
                                id = R.id.content_bg;
                                View contentBg = ViewBindings.findChildViewById(rootView, id);
                                if (contentBg != null) {
                                    id = R.id.content_intro_title;
                                    TextView contentIntroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (contentIntroTitle != null) {
                                        id = R.id.contentIntroduction;
                                        TextView contentIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (contentIntroduction != null) {
                                            id = R.id.header_bg;
                                            View headerBg = ViewBindings.findChildViewById(rootView, id);
                                            if (headerBg != null) {
                                                id = R.id.readingVolume;
                                                TextView readingVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (readingVolume != null) {
                                                    id = R.id.readingVolumeDesc;
                                                    TextView readingVolumeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (readingVolumeDesc != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (title != null) {
                                                            // rootView is passed through unchanged because the
                                                            // field is typed View, so no cast can fail at this
                                                            // point.
                                                            return new VipEbookContentViewBinding(
                                                                rootView,
                                                                binding,
                                                                category,
                                                                commentNum,
                                                                commentScoreBar,
                                                                commentScoreText,
                                                                contentBg,
                                                                contentIntroTitle,
                                                                contentIntroduction,
                                                                headerBg,
                                                                readingVolume,
                                                                readingVolumeDesc,
                                                                title
                                                            );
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
            // Only a failed null check reaches this break; every success returns from inside the
            // block.
            break missingId;
        }
        // Example: if readingVolumeDesc is absent, the ten earlier lookups succeed, id stays at
        // R.id.readingVolumeDesc, and the message ends with id/readingVolumeDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
