package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.question.data.accessory.RichOptionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.view.OptionItemView;
import com.vallenix.android.question.common.view.OptionPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * A choice question's options (main tree), as the split tree's OptionPanelPresenter reads them:
 * the option texts from the accessories and the option views' marks and images; an instance is
 * the panel's render in a solution.
 */
public class StringUtils2 extends BaseItemView {

    public Context context;
    public int type;
    public Accessory[] accessories;
    public Answer userAnswer;
    public Answer referenceAnswer;

    /** The read-only option panel of a solution: the user's answer beside the reference answer. */
    public StringUtils2(Context context, int type, Accessory[] accessories, Answer userAnswer, Answer referenceAnswer) {
        this.context = context;
        this.type = type;
        this.accessories = accessories;
        this.userAnswer = userAnswer;
        this.referenceAnswer = referenceAnswer;
    }

    /**
     * Choice and cloze types only, not those ChoiceUtils hides; type 5 shows the panel even
     * without options, the others need some.
     */
    public static boolean shouldShow(int type, Accessory[] accessories) {
        if (!QuestionTypes.isChoiceOrCloze(type) || ChoiceUtils.hidesOptionPanel(type)) {
            return false;
        }
        if (QuestionTypes.isType5(type)) {
            return true;
        }
        return !CollectionUtils.isEmpty(getAccessoryNames(accessories));
    }

    /** bindOptionImages without an image processor. */
    public static void bind(View parent, Question question, ViewGroup scrollView,
                            @NonNull Function<String, UbbMarkProcessor> markProcessorFactory) {
        bindOptionImages(parent, question, scrollView, markProcessorFactory, null);
    }

    @Override
    public View createView() {
        if (!shouldShow(type, accessories)) {
            return null;
        }
        OptionPanel optionPanel = OptionPanel.create(context, type);
        // Both answers are read as ChoiceAnswer, so each must be one or null.
        optionPanel.setSolution(type, getAccessoryNames(accessories), (ChoiceAnswer) userAnswer, (ChoiceAnswer) referenceAnswer);
        return optionPanel;
    }

    /** The option texts: accessory type 101 before 102; null when neither is there. */
    @Nullable
    public static String[] getAccessoryNames(@Nullable Accessory[] accessories) {
        if (accessories == null) {
            return null;
        }
        Accessory accessory = AccessoryUtils.findByType(accessories, 101);
        if (accessory == null) {
            accessory = AccessoryUtils.findByType(accessories, 102);
        }
        if (accessory instanceof OptionAccessory) {
            return ((OptionAccessory) accessory).getOptions();
        }
        if (accessory instanceof RichOptionAccessory) {
            return ((RichOptionAccessory) accessory).getOptions();
        }
        return null;
    }

    public static String[] split(@Nullable Accessory[] accessories) {
        return getAccessoryNames(accessories);
    }

    /**
     * Binds each option's content view to the scroll view, a mark processor keyed
     * "option_{question id}_{child index}" (none when the factory gives null) and the image
     * processor (the view's own is kept when it is null).
     */
    public static void bindOptionImages(View parent, Question question, ViewGroup scrollView,
                                        @NonNull Function<String, UbbMarkProcessor> markProcessorFactory,
                                        @Nullable UbbView.ImageProcessor2 processor) {
        if (!(parent instanceof OptionPanel)) {
            return;
        }
        for (int i = 0, count = ((LinearLayout) parent).getChildCount(); i < count; ++i) {
            View child = ((LinearLayout) parent).getChildAt(i);
            if (!(child instanceof OptionItemView)) {
                continue;
            }
            UbbView ubbView = ((OptionItemView) child).getContentView();
            if (ubbView == null) {
                continue;
            }
            ubbView.setScrollView(scrollView);
            UbbMarkProcessor markProcessor = markProcessorFactory.apply(String.format("option_%s_%s", question.getId(), i));
            if (markProcessor != null) {
                markProcessor.bindView(ubbView);
            }
            if (processor != null) {
                ubbView.setImageProcessor(processor);
            }
        }
    }
}
