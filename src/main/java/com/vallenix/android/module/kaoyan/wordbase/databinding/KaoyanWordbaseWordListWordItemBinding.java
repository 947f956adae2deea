/*
 * Binds the word item layout, whose root is a SwipeLayout from com.daimajia.swipe. It exposes
 * thirteen looked-up child views, plus the root twice: once as rootView and once as swipeLayout.
 * inflate builds the tree, and bind resolves every child by id in a fixed order, then passes them
 * with the root to the constructor. A missing child ends bind with a NullPointerException naming
 * its id. A root that is not a SwipeLayout fails with a ClassCastException at the cast that fills
 * swipeLayout.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordListWordItemBinding implements RootViewProvider {
    @NonNull
    public final SwipeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout lastSelectedBg;

    @NonNull
    public final CheckedTextView selectedIcon;

    /**
     * Holds the same object as rootView, not a separate child, so changes made through either
     * field act on one view.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final FrameLayout wordActionBar;

    @NonNull
    public final ImageView wordAudio;

    @NonNull
    public final ImageView wordCollect;

    @NonNull
    public final ConstraintLayout wordContainer;

    @NonNull
    public final ImageView wordDetail;

    @NonNull
    public final TextView wordExplain;

    @NonNull
    public final FrameLayout wordExt;

    @NonNull
    public final TextView wordName;

    @NonNull
    public final TextView wordPhonetic;

    @NonNull
    public final TextView wordSwipe;

    /**
     * Thirteen children are found with findChildViewById; swipeLayout is the only field not found
     * that way. The order matters only for which id is named when several views are missing.
     */
    @NonNull
    public static KaoyanWordbaseWordListWordItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
        break missingId;
        }
        id = R.id.last_selected_bg;
        FrameLayout lastSelectedBg = ViewBindings.findChildViewById(rootView, id);
        if (lastSelectedBg == null) {
        break missingId;
        }
        id = R.id.selected_icon;
        CheckedTextView selectedIcon = ViewBindings.findChildViewById(rootView, id);
        if (selectedIcon == null) {
        break missingId;
        }
        // The root itself is cast instead of searched for, so no id is set and no null check
        // follows. id still holds R.id.selected_icon here, which does not matter because the next
        // line overwrites it before any lookup can fail. If the root is not a SwipeLayout, bind
        // stops here with a ClassCastException rather than the missing-view message, but only when
        // divider, last_selected_bg and selected_icon were all found first.
        SwipeLayout swipeLayout = (SwipeLayout) rootView;
        id = R.id.word_action_bar;
        FrameLayout wordActionBar = ViewBindings.findChildViewById(rootView, id);
        if (wordActionBar == null) {
        break missingId;
        }
        id = R.id.word_audio;
        ImageView wordAudio = ViewBindings.findChildViewById(rootView, id);
        if (wordAudio == null) {
        break missingId;
        }
        id = R.id.word_collect;
        ImageView wordCollect = ViewBindings.findChildViewById(rootView, id);
        if (wordCollect == null) {
        break missingId;
        }
        id = R.id.word_container;
        ConstraintLayout wordContainer = ViewBindings.findChildViewById(rootView, id);
        if (wordContainer == null) {
        break missingId;
        }
        id = R.id.word_detail;
        ImageView wordDetail = ViewBindings.findChildViewById(rootView, id);
        if (wordDetail == null) {
        break missingId;
        }
        id = R.id.word_explain;
        TextView wordExplain = ViewBindings.findChildViewById(rootView, id);
        if (wordExplain == null) {
        break missingId;
        }
        id = R.id.word_ext;
        FrameLayout wordExt = ViewBindings.findChildViewById(rootView, id);
        if (wordExt == null) {
        break missingId;
        }
        id = R.id.word_name;
        TextView wordName = ViewBindings.findChildViewById(rootView, id);
        if (wordName == null) {
        break missingId;
        }
        id = R.id.word_phonetic;
        TextView wordPhonetic = ViewBindings.findChildViewById(rootView, id);
        if (wordPhonetic == null) {
        break missingId;
        }
        id = R.id.word_swipe;
        TextView wordSwipe = ViewBindings.findChildViewById(rootView, id);
        if (wordSwipe == null) {
        break missingId;
        }
        // This cast of rootView repeats the one used for swipeLayout, so both constructor
        // arguments refer to the same SwipeLayout.
        return new KaoyanWordbaseWordListWordItemBinding((SwipeLayout) rootView, divider, lastSelectedBg, selectedIcon, swipeLayout,
                wordActionBar, wordAudio, wordCollect, wordContainer, wordDetail, wordExplain,
                wordExt, wordName, wordPhonetic, wordSwipe);
        }
        // For instance, a layout lacking word_phonetic but containing every earlier view arrives
        // here with id equal to R.id.word_phonetic, giving a message that ends in
        // id/word_phonetic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KaoyanWordbaseWordListWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordListWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the SwipeLayout root. The parent argument
        // only provides layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_list_word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * Callers that use the constructor directly skip bind's lookups, so nothing here checks the
     * views. The NonNull annotations state that each argument must be non-null, and bind passes
     * rootView itself as swipeLayout.
     */
    public KaoyanWordbaseWordListWordItemBinding(@NonNull SwipeLayout rootView,
            @NonNull View divider, @NonNull FrameLayout lastSelectedBg,
            @NonNull CheckedTextView selectedIcon, @NonNull SwipeLayout swipeLayout,
            @NonNull FrameLayout wordActionBar, @NonNull ImageView wordAudio,
            @NonNull ImageView wordCollect, @NonNull ConstraintLayout wordContainer,
            @NonNull ImageView wordDetail, @NonNull TextView wordExplain,
            @NonNull FrameLayout wordExt, @NonNull TextView wordName,
            @NonNull TextView wordPhonetic, @NonNull TextView wordSwipe) {
        this.rootView = rootView;
        this.divider = divider;
        this.lastSelectedBg = lastSelectedBg;
        this.selectedIcon = selectedIcon;
        this.swipeLayout = swipeLayout;
        this.wordActionBar = wordActionBar;
        this.wordAudio = wordAudio;
        this.wordCollect = wordCollect;
        this.wordContainer = wordContainer;
        this.wordDetail = wordDetail;
        this.wordExplain = wordExplain;
        this.wordExt = wordExt;
        this.wordName = wordName;
        this.wordPhonetic = wordPhonetic;
        this.wordSwipe = wordSwipe;
    }
}
