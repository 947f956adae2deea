/*
 * Builds the description area of a question inside a container: an optional quote text and a
 * description panel. bindQuestionDesc attaches the quote before the panel, so they appear in that
 * order. Each build method creates its view and hands it to a consumer, and the apply methods add
 * the view to the container and set its margins.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

public class QuestionDescBuilder {

    public static void applyPanelLayout(ViewGroup contentArea, QuestionDescPanel descPanel) {
        int topMargin = DensityUtils.dp(10);
        int marginHorizontal = DensityUtils.dp(15);

        // The panel is added to the container before its margins are set.
        LayoutUtils2.addPanel(contentArea, descPanel);
        ViewUtils5.setMargins(descPanel, DensityUtils.dp(20), marginHorizontal,
                DensityUtils.dp(20), 0);
    }

    public static void applyUbbLayout(ViewGroup descView, UbbView quoteView) {
        // When there is no quote, neither the quote nor the divider below it is added.
        if (quoteView == null) {
            return;
        }

        int margin = DensityUtils.dp(10);
        int marginHorizontal = DensityUtils.dp(15);

        ViewUtils5.addView(descView, quoteView);
        ViewUtils5.setMargins(quoteView, marginHorizontal, margin, marginHorizontal, 0);

        // A 1-high grey divider follows the quote, separating it from what is added next.
        View deviation = new View(descView.getContext());
        deviation.setBackgroundColor(0xffd5d9e0);
        ViewUtils5.addView(descView, deviation);
        ViewUtils5.setHeight(deviation, 1);
        ViewUtils5.setMargins(deviation, 0, margin, 0, 0);
    }

    public static void bindQuestionDesc(FragmentActivity activity, LinearLayout descArea, Question question) {
        new QuestionDescBuilder(question)
                .attachQuote(descArea)
                .attachPanel(descArea, activity);
    }

    public final Question question;

    public QuestionDescBuilder(Question question) {
        this(question, null);
    }

    @Deprecated
    public QuestionDescBuilder(Question question, @Nullable ExerciseQuestionHost questionHost) {
        this.question = question;
    }

    public QuestionDescBuilder attachPanel(ViewGroup contentArea, FragmentActivity activity) {
        return buildDescPanel(contentArea, activity, descPanel ->
                applyPanelLayout(contentArea, descPanel));
    }

    public QuestionDescBuilder attachQuote(ViewGroup contentArea) {
        return buildQuoteView(contentArea, quoteView ->
                applyUbbLayout(contentArea, quoteView));
    }

    public QuestionDescBuilder buildDescPanel(ViewGroup refView,
                                              FragmentActivity activity,
                                              ValueConsumer<QuestionDescPanel> descPanelConsumer) {
        // The mark processor's cache key comes from the question id, so marks are stored per
        // question.
        UbbMarkProcessor markProcessor = new UbbMarkProcessor(ActivityUtils.getActivity(refView),
                new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)));
        QuestionDescPanel descPanel = new QuestionDescPanel(ActivityUtils.getActivity(refView));
        // Hints are bound only when an activity is given; the panel is shown either way.
        if (activity != null) {
            QuestionHintController.fromActivity(activity).bindDescPanel(descPanel, question);
        }
        descPanel.showQuestionLegacy(question,
                markProcessor,
                QuestionViews.findScrollViewParent(refView));
        descPanelConsumer.accept(descPanel);
        return this;
    }

    public QuestionDescBuilder buildQuoteView(ViewGroup refView, ValueConsumer<UbbView> quoteConsumer) {
        // Looks up the accessory with the fixed type code and casts it to StepQuoteAccessory.
        StepQuoteAccessory quoteAccessory = (StepQuoteAccessory) AccessoryUtils.find(
                question.getAccessories(),
                107);
        if (quoteAccessory != null && !TextUtils.isEmpty(quoteAccessory.content)) {
            UbbView quoteView = QuestionViews.createUbbView(refView.getContext());
            quoteView.setUbb(quoteAccessory.content);
            quoteView.setTextColor(0xffa4a8b4);
            quoteView.setTextSize(DensityUtils.sp(15));
            quoteView.setLineSpacing(DensityUtils.dp(6));
            quoteView.setScrollView(QuestionViews.findScrollViewParent(refView));
            quoteConsumer.accept(quoteView);
        } else {
            // The consumer gets null when there is no accessory or its content is empty.
            // applyUbbLayout then returns without adding anything.
            quoteConsumer.accept(null);
        }
        return this;
    }
}
