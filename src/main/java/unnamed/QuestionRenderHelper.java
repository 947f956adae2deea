package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * A question's stem as the question pages show it above their answer views: its description panel
 * (marks from the given processor factory, keyed by the question's description key) and the quote
 * of its step-quote accessory (type 107), each handed to the caller to place. The main twin of the
 * split tree's QuestionDescBuilder.
 */
public class QuestionRenderHelper {

    public final Question question;
    public final Function<String, UbbMarkProcessor> markProcessorFactory;

    public QuestionRenderHelper(Question question, Function<String, UbbMarkProcessor> markProcessorFactory) {
        this.question = question;
        this.markProcessorFactory = markProcessorFactory;
    }

    /** Quote (with its divider) then description panel, appended to the parent with the default margins. */
    public static void renderQuestion(FragmentActivity activity, LinearLayout parent, Question question,
                                      Function<String, UbbMarkProcessor> markProcessorFactory) {
        new QuestionRenderHelper(question, markProcessorFactory)
                .renderUbbViews(parent, quoteView -> addQuoteView(parent, quoteView))
                .renderDescPanels(parent, activity, descPanel -> addDescPanel(parent, descPanel));
    }

    public static void addDescPanel(ViewGroup parent, QuestionDescPanel descPanel) {
        ViewUtils5.addView(parent, descPanel);
        ViewUtils5.setMargins(descPanel, DensityUtils.dp(20), DensityUtils.dp(15), DensityUtils.dp(20), 0);
    }

    /** A null quote adds nothing; otherwise the quote and a 1px divider under it. */
    public static void addQuoteView(ViewGroup parent, UbbView quoteView) {
        if (quoteView == null) {
            return;
        }
        int margin = DensityUtils.dp(10);
        int marginHorizontal = DensityUtils.dp(15);
        ViewUtils5.addView(parent, quoteView);
        ViewUtils5.setMargins(quoteView, marginHorizontal, margin, marginHorizontal, 0);
        View divider = new View(parent.getContext());
        divider.setBackgroundColor(0xffd5d9e0);
        ViewUtils5.addView(parent, divider);
        ViewUtils5.setHeight(divider, 1);
        ViewUtils5.setMargins(divider, 0, margin, 0, 0);
    }

    /** The description panel, filled in before the consumer gets it; hints bound when an activity is given. */
    public QuestionRenderHelper renderDescPanels(ViewGroup refView, FragmentActivity activity,
                                                 ValueConsumer<QuestionDescPanel> descPanelConsumer) {
        QuestionDescPanel descPanel = new QuestionDescPanel(ActivityUtils.getActivityByContext(refView.getContext()));
        if (activity != null) {
            AnalysisHintController.create(activity).bind(descPanel, question);
        }
        UbbMarkProcessor markProcessor = markProcessorFactory == null ? null
                : markProcessorFactory.apply(QuestionDescPanel.exerciseDescKey(question.id));
        descPanel.setQuestion(question, markProcessor, QuestionViewUtils.findScrollView(refView));
        descPanelConsumer.accept(descPanel);
        return this;
    }

    /** The quote view, or null when the question has no quote; the consumer is always called. */
    public QuestionRenderHelper renderUbbViews(ViewGroup refView, ValueConsumer<UbbView> quoteConsumer) {
        StepQuoteAccessory quoteAccessory = AccessoryUtils.findAccessory(question.getAccessories(), 107);
        if (quoteAccessory != null && !TextUtils.isEmpty(quoteAccessory.content)) {
            UbbView quoteView = QuestionViewUtils.createUbbView(refView.getContext());
            quoteView.setUbb(quoteAccessory.content);
            quoteView.setTextColor(0xffa4a8b4);
            quoteView.setTextSize(DensityUtils.sp(15));
            quoteView.setLineSpacing(DensityUtils.dp(6));
            quoteView.setScrollView(QuestionViewUtils.findScrollView(refView));
            quoteConsumer.accept(quoteView);
        } else {
            quoteConsumer.accept(null);
        }
        return this;
    }
}
