/*
 * Gives typed access to a large layout rooted at a CoordinatorLayout and exposes its 35 required
 * child views as public final fields. These include app bar parts, text views, containers, two
 * RecyclerViews, a TabLayout and a NestedScrollView. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up every id in a fixed order and casts each result to its
 * field's class. A binding is built only when all lookups succeed. The first missing id stops the
 * search and is reported in a NullPointerException, so callers never receive a partly filled
 * binding.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the constructor and never reassigned. The non-null annotations
 * hold for instances that come from bind, which checks every view first; the constructor itself
 * stores whatever it is passed.
 */
public final class KaoyanWordbaseWordDetailViewBinding implements RootViewProvider {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Material AppBarLayout; it and collapseToolbar are found by id anywhere below the root's
     * children, so their nesting in the layout does not matter to bind.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ShadowLinearLayout audio;

    /**
     * audio and audioIcon are found by separate ids, and bind does not check that one sits inside
     * the other.
     */
    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    @NonNull
    public final ImageView collect;

    @NonNull
    public final TextView desc;

    @NonNull
    public final LinearLayout detailPart;

    /**
     * Typed as plain View, so bind does no cast for it and the layout may use any view class under
     * this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout exampleSentence;

    @NonNull
    public final LinearLayout exampleSentenceContainer;

    /**
     * Three empty-state TextViews are held here: four_six_question_empty_view, question_empty_view
     * and sentence_empty_view. This class never changes their visibility.
     */
    @NonNull
    public final TextView fourSixQuestionEmptyView;

    @NonNull
    public final TextView fourSixQuestionFrequency;

    @NonNull
    public final ShadowFrameLayout fourSixQuestionFrequencyContainer;

    @NonNull
    public final LinearLayout fourSixQuestionPart;

    /**
     * Both RecyclerViews are only looked up here. No adapter or layout manager is set by this
     * class, so the caller must supply them before any item is laid out.
     */
    @NonNull
    public final RecyclerView fourSixQuestionRecyclerView;

    @NonNull
    public final TextView frequency;

    @NonNull
    public final FrameLayout frequencyContainer;

    @NonNull
    public final TextView phonetic;

    @NonNull
    public final TextView questionEmptyView;

    @NonNull
    public final TextView questionFrequency;

    @NonNull
    public final ShadowFrameLayout questionFrequencyContainer;

    @NonNull
    public final LinearLayout questionPart;

    @NonNull
    public final RecyclerView questionRecyclerView;

    @NonNull
    public final LinearLayout realExampleSentence;

    @NonNull
    public final LinearLayout realExampleSentenceContainer;

    @NonNull
    public final TextView regular;

    @NonNull
    public final FrameLayout regularContainer;

    @NonNull
    public final TextView sentenceEmptyView;

    /**
     * TabLayout is the project's own class from com.vallenix.android.ui.tablayout; only the
     * Material appbar classes are imported.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutContainer;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ShadowButton type;

    @NonNull
    public final TextView word;

    /**
     * Bound last in bind, so word_scroll_view is the last id whose absence can be reported.
     */
    @NonNull
    public final NestedScrollView wordScrollView;

    /**
     * Parameter order matches the field order and the lookup order in bind, which passes its
     * locals by position. Reordering parameters of the same class, such as the many TextViews,
     * would compile and silently swap views.
     */
    public KaoyanWordbaseWordDetailViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ShadowLinearLayout audio,
            @NonNull ImageView audioIcon, @NonNull CollapsingToolbarLayout collapseToolbar,
            @NonNull ImageView collect, @NonNull TextView desc,
            @NonNull LinearLayout detailPart, @NonNull View divider,
            @NonNull LinearLayout exampleSentence, @NonNull LinearLayout exampleSentenceContainer,
            @NonNull TextView fourSixQuestionEmptyView, @NonNull TextView fourSixQuestionFrequency,
            @NonNull ShadowFrameLayout fourSixQuestionFrequencyContainer,
            @NonNull LinearLayout fourSixQuestionPart,
            @NonNull RecyclerView fourSixQuestionRecyclerView, @NonNull TextView frequency,
            @NonNull FrameLayout frequencyContainer, @NonNull TextView phonetic,
            @NonNull TextView questionEmptyView, @NonNull TextView questionFrequency,
            @NonNull ShadowFrameLayout questionFrequencyContainer,
            @NonNull LinearLayout questionPart, @NonNull RecyclerView questionRecyclerView,
            @NonNull LinearLayout realExampleSentence,
            @NonNull LinearLayout realExampleSentenceContainer, @NonNull TextView regular,
            @NonNull FrameLayout regularContainer, @NonNull TextView sentenceEmptyView,
            @NonNull TabLayout tabLayout, @NonNull FrameLayout tabLayoutContainer,
            @NonNull LinearLayout tagContainer, @NonNull ConstraintLayout topContainer,
            @NonNull ShadowButton type, @NonNull TextView word,
            @NonNull NestedScrollView wordScrollView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.audio = audio;
        this.audioIcon = audioIcon;
        this.collapseToolbar = collapseToolbar;
        this.collect = collect;
        this.desc = desc;
        this.detailPart = detailPart;
        this.divider = divider;
        this.exampleSentence = exampleSentence;
        this.exampleSentenceContainer = exampleSentenceContainer;
        this.fourSixQuestionEmptyView = fourSixQuestionEmptyView;
        this.fourSixQuestionFrequency = fourSixQuestionFrequency;
        this.fourSixQuestionFrequencyContainer = fourSixQuestionFrequencyContainer;
        this.fourSixQuestionPart = fourSixQuestionPart;
        this.fourSixQuestionRecyclerView = fourSixQuestionRecyclerView;
        this.frequency = frequency;
        this.frequencyContainer = frequencyContainer;
        this.phonetic = phonetic;
        this.questionEmptyView = questionEmptyView;
        this.questionFrequency = questionFrequency;
        this.questionFrequencyContainer = questionFrequencyContainer;
        this.questionPart = questionPart;
        this.questionRecyclerView = questionRecyclerView;
        this.realExampleSentence = realExampleSentence;
        this.realExampleSentenceContainer = realExampleSentenceContainer;
        this.regular = regular;
        this.regularContainer = regularContainer;
        this.sentenceEmptyView = sentenceEmptyView;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.tagContainer = tagContainer;
        this.topContainer = topContainer;
        this.type = type;
        this.word = word;
        this.wordScrollView = wordScrollView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the root with its concrete CoordinatorLayout class, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static KaoyanWordbaseWordDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached and gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root; with true the inflater
        // would return parent, which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_detail_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so when break leaves, id is exactly the
        // absent view's id. The lookups run in alphabetical id order, so the reported id is the
        // alphabetically first missing one.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the root's child subtrees and skips the root itself. A
            // found view of the wrong class throws ClassCastException at this cast instead of
            // being reported as missing.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.audio;
            ShadowLinearLayout audio = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (audio == null) {
                break missingId;
            }

            id = R.id.audio_icon;
            ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioIcon == null) {
                break missingId;
            }

            id = R.id.collapse_toolbar;
            CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapseToolbar == null) {
                break missingId;
            }

            id = R.id.collect;
            ImageView collect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.detail_part;
            LinearLayout detailPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailPart == null) {
                break missingId;
            }

            id = R.id.divider;
            // With no cast and a View-typed local, this step fails only when the id is absent.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.example_sentence;
            LinearLayout exampleSentence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exampleSentence == null) {
                break missingId;
            }

            id = R.id.example_sentence_container;
            LinearLayout exampleSentenceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exampleSentenceContainer == null) {
                break missingId;
            }

            // The five four_six_question ids are checked as a run. For example, if only
            // four_six_question_part is absent, the three lookups before it succeed and the error
            // names four_six_question_part.
            id = R.id.four_six_question_empty_view;
            TextView fourSixQuestionEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourSixQuestionEmptyView == null) {
                break missingId;
            }

            id = R.id.four_six_question_frequency;
            TextView fourSixQuestionFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourSixQuestionFrequency == null) {
                break missingId;
            }

            id = R.id.four_six_question_frequency_container;
            ShadowFrameLayout fourSixQuestionFrequencyContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourSixQuestionFrequencyContainer == null) {
                break missingId;
            }

            id = R.id.four_six_question_part;
            LinearLayout fourSixQuestionPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourSixQuestionPart == null) {
                break missingId;
            }

            id = R.id.four_six_question_recycler_view;
            RecyclerView fourSixQuestionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fourSixQuestionRecyclerView == null) {
                break missingId;
            }

            id = R.id.frequency;
            TextView frequency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (frequency == null) {
                break missingId;
            }

            // frequency_container is a plain FrameLayout, unlike the two question frequency
            // containers, which are ShadowFrameLayout. If the view class changes in the layout,
            // this cast and the field must change with it.
            id = R.id.frequency_container;
            FrameLayout frequencyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frequencyContainer == null) {
                break missingId;
            }

            id = R.id.phonetic;
            TextView phonetic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phonetic == null) {
                break missingId;
            }

            // The question_ run mirrors the four_six_question_ run, with the same view classes in
            // the same order: empty view, frequency, frequency container, part, recycler view.
            id = R.id.question_empty_view;
            TextView questionEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionEmptyView == null) {
                break missingId;
            }

            id = R.id.question_frequency;
            TextView questionFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionFrequency == null) {
                break missingId;
            }

            id = R.id.question_frequency_container;
            ShadowFrameLayout questionFrequencyContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionFrequencyContainer == null) {
                break missingId;
            }

            id = R.id.question_part;
            LinearLayout questionPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionPart == null) {
                break missingId;
            }

            id = R.id.question_recycler_view;
            RecyclerView questionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questionRecyclerView == null) {
                break missingId;
            }

            id = R.id.real_example_sentence;
            LinearLayout realExampleSentence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (realExampleSentence == null) {
                break missingId;
            }

            id = R.id.real_example_sentence_container;
            LinearLayout realExampleSentenceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (realExampleSentenceContainer == null) {
                break missingId;
            }

            id = R.id.regular;
            TextView regular = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (regular == null) {
                break missingId;
            }

            id = R.id.regular_container;
            FrameLayout regularContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (regularContainer == null) {
                break missingId;
            }

            id = R.id.sentence_empty_view;
            TextView sentenceEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sentenceEmptyView == null) {
                break missingId;
            }

            // Cast to the project's TabLayout, so a view of another TabLayout class under this id
            // throws ClassCastException here.
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout_container;
            FrameLayout tabLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutContainer == null) {
                break missingId;
            }

            id = R.id.tag_container;
            LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            // The only ConstraintLayout among the children; its cast fails if the layout uses
            // another container class for top_container.
            id = R.id.top_container;
            ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.type;
            ShadowButton type = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.word;
            TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            id = R.id.word_scroll_view;
            NestedScrollView wordScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (wordScrollView == null) {
                break missingId;
            }

            // Reached only after all 35 lookups succeed. The root cast throws ClassCastException
            // if the layout's root is not a CoordinatorLayout.
            return new KaoyanWordbaseWordDetailViewBinding((CoordinatorLayout) rootView, appBar,
                    audio, audioIcon, collapseToolbar, collect, desc, detailPart, divider,
                    exampleSentence, exampleSentenceContainer, fourSixQuestionEmptyView,
                    fourSixQuestionFrequency, fourSixQuestionFrequencyContainer, fourSixQuestionPart,
                    fourSixQuestionRecyclerView, frequency, frequencyContainer, phonetic,
                    questionEmptyView, questionFrequency, questionFrequencyContainer,
                    questionPart, questionRecyclerView, realExampleSentence,
                    realExampleSentenceContainer, regular, regularContainer, sentenceEmptyView,
                    tabLayout, tabLayoutContainer, tagContainer, topContainer, type, word,
                    wordScrollView);
        }
        // getResourceName gives the full name in package:type/entry form. For example, a missing
        // word_scroll_view yields a message ending in :id/word_scroll_view. This String shares its
        // name with the block label, which Java keeps in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
