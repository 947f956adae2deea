/*
 * Binds the replay bottom bar layout. Its ConstraintLayout root holds a play button, a TickSeekBar
 * with left and right progress texts, keynote page controls with a Group, a function container, a
 * shadow background view, and two included sub-layouts. The two included views are wrapped by
 * calling VideoAiCatalogEntryBinding.bind and VideoQuickAskEntryViewBinding.bind, so the result
 * holds their bindings rather than bare views. inflate hands the new view to bind. bind resolves
 * thirteen ids in a fixed order and builds the binding only when every one is found.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.ui.TickSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoReplayBottomBarBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A nested binding built from the view with id ai_catalog_entry. Its own fields come from that
     * view's children, not from this layout's root.
     */
    @NonNull
    public final VideoAiCatalogEntryBinding aiCatalogEntry;
    @NonNull
    public final LinearLayout funcContainer;
    /**
     * A ConstraintLayout Group helper. It is looked up by id like any other view and is stored
     * here without any setup.
     */
    @NonNull
    public final Group keynoteGroup;
    @NonNull
    public final ImageView keynoteNextPage;
    @NonNull
    public final TextView keynotePageCurrentIndex;
    @NonNull
    public final TextView keynotePageTotalNumber;
    @NonNull
    public final ImageView keynotePrevPage;
    @NonNull
    public final ImageView playButton;
    /**
     * A nested binding for the quick_ask_entry view. Its root and container fields both refer to
     * that included view.
     */
    @NonNull
    public final VideoQuickAskEntryViewBinding quickAskEntry;
    @NonNull
    public final TickSeekBar seekBar;
    @NonNull
    public final TextView seekBarLeftProgressText;
    @NonNull
    public final TextView seekBarRightProgressText;
    /**
     * Held as a plain View, so bind applies no cast to it.
     */
    @NonNull
    public final View shadowBackground;

    /**
     * Takes the fourteen resolved objects in the same order bind finds them, and runs no checks
     * here.
     */
    public VideoReplayBottomBarBinding(
            @NonNull ConstraintLayout root,
            @NonNull VideoAiCatalogEntryBinding aiCatalogEntry,
            @NonNull LinearLayout funcContainer, @NonNull Group keynoteGroup,
            @NonNull ImageView keynoteNextPage, @NonNull TextView keynotePageCurrentIndex,
            @NonNull TextView keynotePageTotalNumber, @NonNull ImageView keynotePrevPage,
            @NonNull ImageView playButton,
            @NonNull VideoQuickAskEntryViewBinding quickAskEntry, @NonNull TickSeekBar seekBar,
            @NonNull TextView seekBarLeftProgressText,
            @NonNull TextView seekBarRightProgressText, @NonNull View shadowBackground
    ) {
        this.root = root;
        this.aiCatalogEntry = aiCatalogEntry;
        this.funcContainer = funcContainer;
        this.keynoteGroup = keynoteGroup;
        this.keynoteNextPage = keynoteNextPage;
        this.keynotePageCurrentIndex = keynotePageCurrentIndex;
        this.keynotePageTotalNumber = keynotePageTotalNumber;
        this.keynotePrevPage = keynotePrevPage;
        this.playButton = playButton;
        this.quickAskEntry = quickAskEntry;
        this.seekBar = seekBar;
        this.seekBarLeftProgressText = seekBarLeftProgressText;
        this.seekBarRightProgressText = seekBarRightProgressText;
        this.shadowBackground = shadowBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoReplayBottomBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent, because addView is called on it. With
        // false, the view comes back detached, while any parent given still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.video_replay_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoReplayBottomBarBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a check fails the exception names that id.
        // For example, with seek_bar absent, id holds R.id.seek_bar, the message ends in its
        // resource name, and the lookups after it never run.
        int id;
        id = R.id.ai_catalog_entry;
        View aiCatalogEntry = ViewBindings.findChildViewById(rootView, id);
        if (aiCatalogEntry != null) {
            // The nested bind runs as soon as the included view is found, before the remaining
            // lookups here. If a child inside that included view is missing, the nested bind
            // throws its own NullPointerException naming the inner id, and this method stops
            // there.
            VideoAiCatalogEntryBinding binding_aiCatalogEntry = VideoAiCatalogEntryBinding.bind(aiCatalogEntry);
            id = R.id.func_container;
            LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (funcContainer != null) {
                id = R.id.keynote_group;
                Group keynoteGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (keynoteGroup != null) {
                    id = R.id.keynote_next_page;
                    ImageView keynoteNextPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (keynoteNextPage != null) {
                        id = R.id.keynote_page_current_index;
                        TextView keynotePageCurrentIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (keynotePageCurrentIndex != null) {
                            id = R.id.keynote_page_total_number;
                            TextView keynotePageTotalNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (keynotePageTotalNumber != null) {
                                id = R.id.keynote_prev_page;
                                ImageView keynotePrevPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (keynotePrevPage != null) {
                                    id = R.id.play;
                                    ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (playButton != null) {
                                        id = R.id.quick_ask_entry;
                                        View quickAskEntry = ViewBindings.findChildViewById(rootView, id);
                                        if (quickAskEntry != null) {
                                            // This follows the same pattern as the catalog entry.
                                            // VideoQuickAskEntryViewBinding.bind checks
                                            // ask_entry_icon, view_asked_question and
                                            // view_asked_question_arrow inside the included view,
                                            // and it also casts that view to
                                            // ShadowConstraintLayout.
                                            VideoQuickAskEntryViewBinding binding_quickAskEntry = VideoQuickAskEntryViewBinding.bind(quickAskEntry);
                                            id = R.id.seek_bar;
                                            TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
                                            if (seekBar != null) {
                                                id = R.id.seek_bar_left_progress_text;
                                                TextView seekBarLeftProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (seekBarLeftProgressText != null) {
                                                    id = R.id.seek_bar_right_progress_text;
                                                    TextView seekBarRightProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (seekBarRightProgressText != null) {
                                                        id = R.id.shadow_bg;
                                                        // shadow_bg is fetched without a cast, which matches
                                                        // its plain View field.
                                                        View shadowBackground = ViewBindings.findChildViewById(rootView, id);
                                                        if (shadowBackground != null) {
                                                            // The root is cast only after all thirteen lookups
                                                            // and both nested binds succeed. The nested
                                                            // bindings, not the raw included views, are what get
                                                            // passed on.
                                                            return new VideoReplayBottomBarBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    binding_aiCatalogEntry,
                                                                    funcContainer, keynoteGroup, keynoteNextPage, keynotePageCurrentIndex,
                                                                    keynotePageTotalNumber, keynotePrevPage, playButton,
                                                                    binding_quickAskEntry,
                                                                    seekBar, seekBarLeftProgressText,
                                                                    seekBarRightProgressText, shadowBackground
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
        }
        // Reached only when one of this method's own lookups returned null. Failures inside the
        // nested binds throw from those methods instead, using the same message form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
