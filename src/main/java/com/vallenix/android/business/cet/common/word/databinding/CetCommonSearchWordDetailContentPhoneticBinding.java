/*
 * Binds the cet_common_search_word_detail_content_phonetic layout, with the same children and
 * lookup path as the word detail content binding. The difference is that the two PhoneticView
 * fields are replaced by one WordPhoneticView, phoneticView, looked up between phoneticPanel and
 * showSentence. inflate builds the tree from that layout and passes its root to bind. bind fetches
 * each child by id, casts it, binds the frequency include through its nested binding and then
 * constructs the holder. Binding stops at the first id not found with a NullPointerException
 * naming it.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.view.WordPhoneticView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and non-null once built, because bind throws before calling the constructor
 * if any required view is absent; the constructor itself does not check its arguments.
 */
public final class CetCommonSearchWordDetailContentPhoneticBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CetVideoView cetVideoView;

    @NonNull
    public final LinearLayout exampleSentence;

    @NonNull
    public final DrawableLineTextView exampleSentenceLabel;

    @NonNull
    public final TextView explain;

    @NonNull
    public final DrawableLineTextView explainVideoLabel;

    @NonNull
    public final View featureIntroductionLightDescLine;

    @NonNull
    public final ShadowLinearLayout featureIntroductionLightDescPanel;

    @NonNull
    public final LinearLayout featureIntroductionTextPanel;

    @NonNull
    public final LinearLayout frequencyDescPanel;

    /**
     * Nested binding for the included frequency section; the text inside it is reached as
     * frequencyInclude.frequencyDescView rather than through a field of this class.
     */
    @NonNull
    public final CetCommonSearchWordDetailFeatureIntroductionLightDescBinding frequencyInclude;

    @NonNull
    public final LinearLayout memorizationTipLayout;

    @NonNull
    public final LinearLayout phoneticPanel;

    @NonNull
    public final WordPhoneticView phoneticView;

    @NonNull
    public final LinearLayout showSentence;

    @NonNull
    public final DrawableLineTextView showSentenceLabel;

    public CetCommonSearchWordDetailContentPhoneticBinding(@NonNull LinearLayout rootLayout,
            @NonNull CetVideoView cetVideoView, @NonNull LinearLayout exampleSentence,
            @NonNull DrawableLineTextView exampleSentenceLabel, @NonNull TextView explain,
            @NonNull DrawableLineTextView explainVideoLabel,
            @NonNull View featureIntroductionLightDescLine,
            @NonNull ShadowLinearLayout featureIntroductionLightDescPanel,
            @NonNull LinearLayout featureIntroductionTextPanel,
            @NonNull LinearLayout frequencyDescPanel,
            @NonNull CetCommonSearchWordDetailFeatureIntroductionLightDescBinding frequencyInclude,
            @NonNull LinearLayout memorizationTipLayout, @NonNull LinearLayout phoneticPanel,
            @NonNull WordPhoneticView phoneticView, @NonNull LinearLayout showSentence,
            @NonNull DrawableLineTextView showSentenceLabel) {
        this.rootLayout = rootLayout;
        this.cetVideoView = cetVideoView;
        this.exampleSentence = exampleSentence;
        this.exampleSentenceLabel = exampleSentenceLabel;
        this.explain = explain;
        this.explainVideoLabel = explainVideoLabel;
        this.featureIntroductionLightDescLine = featureIntroductionLightDescLine;
        this.featureIntroductionLightDescPanel = featureIntroductionLightDescPanel;
        this.featureIntroductionTextPanel = featureIntroductionTextPanel;
        this.frequencyDescPanel = frequencyDescPanel;
        this.frequencyInclude = frequencyInclude;
        this.memorizationTipLayout = memorizationTipLayout;
        this.phoneticPanel = phoneticPanel;
        this.phoneticView = phoneticView;
        this.showSentence = showSentence;
        this.showSentenceLabel = showSentenceLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetCommonSearchWordDetailContentPhoneticBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Overload with no parent: no layout parameters are generated for the root from a
        // container, and the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordDetailContentPhoneticBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Even when the root is not attached, parent gives LayoutInflater a container to build the
        // root's layout parameters from. addView then attaches only on request, and a null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.cet_common_search_word_detail_content_phonetic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind comes after addView, a binding failure leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordDetailContentPhoneticBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the shared throw below, skipping
        // the lookups that follow. For example, with phoneticView missing, id is R.id.phoneticView
        // at the break, so the message names it, and showSentence and showSentenceLabel are never
        // looked up.
        missingId: {
            id = R.id.cetVideoView;
            // The cast assumes the view with this id is a CetVideoView; a view of another type
            // with the same id throws ClassCastException rather than the missing-id
            // NullPointerException.
            CetVideoView cetVideoView = (CetVideoView) ViewBindings.findChildViewById(rootView, id);
            if (cetVideoView == null) {
                break missingId;
            }

            id = R.id.exampleSentence;
            LinearLayout exampleSentence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exampleSentence == null) {
                break missingId;
            }

            id = R.id.exampleSentenceLabel;
            DrawableLineTextView exampleSentenceLabel = (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (exampleSentenceLabel == null) {
                break missingId;
            }

            id = R.id.explain;
            TextView explain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (explain == null) {
                break missingId;
            }

            id = R.id.explainVideoLabel;
            DrawableLineTextView explainVideoLabel = (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (explainVideoLabel == null) {
                break missingId;
            }

            id = R.id.featureIntroductionLightDescLine;
            View featureIntroductionLightDescLine = ViewBindings.findChildViewById(rootView, id);
            if (featureIntroductionLightDescLine == null) {
                break missingId;
            }

            id = R.id.featureIntroductionLightDescPanel;
            ShadowLinearLayout featureIntroductionLightDescPanel = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (featureIntroductionLightDescPanel == null) {
                break missingId;
            }

            id = R.id.featureIntroductionTextPanel;
            LinearLayout featureIntroductionTextPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (featureIntroductionTextPanel == null) {
                break missingId;
            }

            id = R.id.frequencyDescPanel;
            LinearLayout frequencyDescPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frequencyDescPanel == null) {
                break missingId;
            }

            id = R.id.frequencyInclude;
            View frequencyInclude = ViewBindings.findChildViewById(rootView, id);
            if (frequencyInclude == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException for frequencyDescView before
            // the lookups from memorizationTipLayout onward run, and it casts the include's root
            // to LinearLayout.
            CetCommonSearchWordDetailFeatureIntroductionLightDescBinding binding_frequencyInclude = CetCommonSearchWordDetailFeatureIntroductionLightDescBinding.bind(frequencyInclude);

            id = R.id.memorizationTipLayout;
            LinearLayout memorizationTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (memorizationTipLayout == null) {
                break missingId;
            }

            id = R.id.phoneticPanel;
            LinearLayout phoneticPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneticPanel == null) {
                break missingId;
            }

            id = R.id.phoneticView;
            WordPhoneticView phoneticView = (WordPhoneticView) ViewBindings.findChildViewById(rootView, id);
            if (phoneticView == null) {
                break missingId;
            }

            id = R.id.showSentence;
            LinearLayout showSentence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (showSentence == null) {
                break missingId;
            }

            id = R.id.showSentenceLabel;
            DrawableLineTextView showSentenceLabel = (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (showSentenceLabel == null) {
                break missingId;
            }

            // The root cast requires the inflated layout's root to be a LinearLayout.
            return new CetCommonSearchWordDetailContentPhoneticBinding((LinearLayout) rootView,
                    cetVideoView, exampleSentence, exampleSentenceLabel, explain, explainVideoLabel,
                    featureIntroductionLightDescLine, featureIntroductionLightDescPanel,
                    featureIntroductionTextPanel, frequencyDescPanel, binding_frequencyInclude,
                    memorizationTipLayout, phoneticPanel, phoneticView, showSentence,
                    showSentenceLabel);
        }
        // Resolves the failing numeric id to its resource name for the message; an id unknown to
        // rootView's resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
