/*
 * Collects the views of the cet_common_search_word_detail_content layout into one holder, so
 * callers get typed references. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each required child id in a fixed order, casts it to its
 * widget type, binds the frequency include through its own binding class, and then calls the
 * constructor. Binding stops at the first id not found with a NullPointerException naming it, and
 * the root itself must be a LinearLayout.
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
import com.vallenix.android.business.cet.common.word.view.PhoneticView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor. bind only reaches the constructor after
 * all lookups have returned views, which is what the non-null annotations rely on.
 */
public final class CetCommonSearchWordDetailContentBinding implements RootViewProvider {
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

    /**
     * Typed as plain View because bind looks it up without a cast, so only View methods are
     * available on it.
     */
    @NonNull
    public final View featureIntroductionLightDescLine;

    @NonNull
    public final ShadowLinearLayout featureIntroductionLightDescPanel;

    @NonNull
    public final LinearLayout featureIntroductionTextPanel;

    @NonNull
    public final LinearLayout frequencyDescPanel;

    /**
     * Holds a nested binding rather than a view; its root is the view with id frequencyInclude,
     * and its child is reached as frequencyInclude.frequencyDescView.
     */
    @NonNull
    public final CetCommonSearchWordDetailFeatureIntroductionLightDescBinding frequencyInclude;

    @NonNull
    public final LinearLayout memorizationTipLayout;

    @NonNull
    public final LinearLayout phoneticPanel;

    @NonNull
    public final LinearLayout showSentence;

    @NonNull
    public final DrawableLineTextView showSentenceLabel;

    @NonNull
    public final PhoneticView ukPhoneticView;

    @NonNull
    public final PhoneticView usPhoneticView;

    public CetCommonSearchWordDetailContentBinding(@NonNull LinearLayout rootLayout,
            @NonNull CetVideoView cetVideoView, @NonNull LinearLayout exampleSentence,
            @NonNull DrawableLineTextView exampleSentenceLabel, @NonNull TextView explain,
            @NonNull DrawableLineTextView explainVideoLabel,
            @NonNull View featureIntroductionLightDescLine,
            @NonNull ShadowLinearLayout featureIntroductionLightDescPanel,
            @NonNull LinearLayout featureIntroductionTextPanel,
            @NonNull LinearLayout frequencyDescPanel,
            @NonNull CetCommonSearchWordDetailFeatureIntroductionLightDescBinding frequencyInclude,
            @NonNull LinearLayout memorizationTipLayout, @NonNull LinearLayout phoneticPanel,
            @NonNull LinearLayout showSentence, @NonNull DrawableLineTextView showSentenceLabel,
            @NonNull PhoneticView ukPhoneticView, @NonNull PhoneticView usPhoneticView) {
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
        this.showSentence = showSentence;
        this.showSentenceLabel = showSentenceLabel;
        this.ukPhoneticView = ukPhoneticView;
        this.usPhoneticView = usPhoneticView;
    }

    /**
     * Returns the LinearLayout that bind took from its rootView argument, so this is the root of
     * the inflated layout, not any parent it was added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attach, so no layout parameters are generated for the root
     * from a container; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static CetCommonSearchWordDetailContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordDetailContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // parameters from parent while leaving the add to the next step. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.cet_common_search_word_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child makes this throw after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordDetailContentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that failed,
        // for use in the error message.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and
        // the return and landing on the shared throw below. Lookups run in the order written, so
        // only the first missing id is reported: if exampleSentence and explain are both absent,
        // the message names exampleSentence.
        missingId: {
            id = R.id.cetVideoView;
            // findChildViewById searches the views below rootView, so the root's own id does not
            // match. The cast throws ClassCastException if a view with this id exists but has
            // another type.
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
            // The nested bind runs before the remaining lookups. If the included layout lacks
            // frequencyDescView, its own NullPointerException names that id, even when later ids
            // such as memorizationTipLayout are also missing; it also requires the include's root
            // to be a LinearLayout.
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

            id = R.id.ukPhoneticView;
            PhoneticView ukPhoneticView = (PhoneticView) ViewBindings.findChildViewById(rootView, id);
            if (ukPhoneticView == null) {
                break missingId;
            }

            id = R.id.usPhoneticView;
            PhoneticView usPhoneticView = (PhoneticView) ViewBindings.findChildViewById(rootView, id);
            if (usPhoneticView == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new CetCommonSearchWordDetailContentBinding((LinearLayout) rootView, cetVideoView,
                    exampleSentence, exampleSentenceLabel, explain, explainVideoLabel,
                    featureIntroductionLightDescLine, featureIntroductionLightDescPanel,
                    featureIntroductionTextPanel, frequencyDescPanel, binding_frequencyInclude,
                    memorizationTipLayout, phoneticPanel, showSentence, showSentenceLabel,
                    ukPhoneticView, usPhoneticView);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
