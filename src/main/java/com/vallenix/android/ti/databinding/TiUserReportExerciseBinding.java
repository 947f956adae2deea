/*
 * Binds the exercise report section to fourteen child views found inside an existing view: two
 * LinearLayout containers, five MagicIntView number displays and seven TextViews for labels, units
 * and a separator. bind is the only entry point, so the caller must already hold the view, for
 * example from an inflated parent layout. Nothing here inflates or attaches views. bind checks all
 * ids in one fixed order and constructs the binding only when every one is present, and getRoot
 * then returns the same view that was passed in.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserReportExerciseBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout containerAnswerCorrectRate;

    @NonNull
    public final LinearLayout questionCountContainer;

    /**
     * The five MagicIntView fields (answer count, correct rate, max answer count, rank and total
     * count) are cast from their lookups. Each id must therefore map to that class in the layout,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final MagicIntView textAnswerCount;

    @NonNull
    public final TextView textAnswerCountLabel;

    @NonNull
    public final TextView textAnswerCountUnit;

    @NonNull
    public final MagicIntView textCorrectRate;

    @NonNull
    public final TextView textCorrectRateLabel;

    @NonNull
    public final TextView textCorrectRateUnit;

    @NonNull
    public final MagicIntView textMaxAnswerCount;

    @NonNull
    public final TextView textMaxAnswerCountLabel;

    @NonNull
    public final MagicIntView textMyRank;

    @NonNull
    public final TextView textRankLabel;

    @NonNull
    public final TextView textRankSep;

    @NonNull
    public final MagicIntView textTotalCount;

    /**
     * Holds exactly the view given to bind; every field above is a view found inside it by id.
     */
    @NonNull
    public final View rootView;

    /**
     * Parameter order must match the call in bind: two LinearLayouts, then MagicIntView and
     * TextView arguments grouped stat by stat. Same-type neighbours such as textView6 and
     * textView7 can be swapped without a compile error, which would put the rank label into
     * textRankSep.
     */
    public TiUserReportExerciseBinding(@NonNull View view, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull MagicIntView magicIntView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MagicIntView magicIntView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull MagicIntView magicIntView3, @NonNull TextView textView5, @NonNull MagicIntView magicIntView4, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull MagicIntView magicIntView5) {
        this.rootView = view;
        this.containerAnswerCorrectRate = linearLayout;
        this.questionCountContainer = linearLayout2;
        this.textAnswerCount = magicIntView;
        this.textAnswerCountLabel = textView;
        this.textAnswerCountUnit = textView2;
        this.textCorrectRate = magicIntView2;
        this.textCorrectRateLabel = textView3;
        this.textCorrectRateUnit = textView4;
        this.textMaxAnswerCount = magicIntView3;
        this.textMaxAnswerCountLabel = textView5;
        this.textMyRank = magicIntView4;
        this.textRankLabel = textView6;
        this.textRankSep = textView7;
        this.textTotalCount = magicIntView5;
    }

    /**
     * Each id is tried in turn, from container_answer_correct_rate to text_total_count, and i is
     * updated before each lookup so it always names the view being searched for. The first missing
     * view ends the chain. If text_my_rank is absent, ten lookups succeed, i holds
     * R.id.text_my_rank, and the exception message carries that resource name. A binding is
     * created only when all fourteen lookups succeed.
     */
    @NonNull
    public static TiUserReportExerciseBinding bind(@NonNull View view) {
        int i = R.id.container_answer_correct_rate;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.question_count_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.text_answer_count;
                MagicIntView magicIntView = (MagicIntView) ViewBindings.findChildViewById(view, i);
                if (magicIntView != null) {
                    i = R.id.text_answer_count_label;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.text_answer_count_unit;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.text_correct_rate;
                            MagicIntView magicIntView2 = (MagicIntView) ViewBindings.findChildViewById(view, i);
                            if (magicIntView2 != null) {
                                i = R.id.text_correct_rate_label;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.text_correct_rate_unit;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.text_max_answer_count;
                                        MagicIntView magicIntView3 = (MagicIntView) ViewBindings.findChildViewById(view, i);
                                        if (magicIntView3 != null) {
                                            i = R.id.text_max_answer_count_label;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                i = R.id.text_my_rank;
                                                MagicIntView magicIntView4 = (MagicIntView) ViewBindings.findChildViewById(view, i);
                                                if (magicIntView4 != null) {
                                                    i = R.id.text_rank_label;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView6 != null) {
                                                        i = R.id.text_rank_sep;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = R.id.text_total_count;
                                                            MagicIntView magicIntView5 = (MagicIntView) ViewBindings.findChildViewById(view, i);
                                                            if (magicIntView5 != null) {
                                                                return new TiUserReportExerciseBinding(view, linearLayout, linearLayout2, magicIntView, textView, textView2, magicIntView2, textView3, textView4, magicIntView3, textView5, magicIntView4, textView6, textView7, magicIntView5);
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
        // getResourceName turns the numeric id into package:type/entry text. It runs only on
        // failure, so a successful bind never reads the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * This is the RootViewProvider hook. It returns View because the bound view's class is not
     * fixed here.
     */
    @Override // unnamed.RootViewProvider
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
