/*
 * Decides whether a choice-style question shows an option panel, and if so builds one that renders
 * the options with the user's answer and the reference answer. Options come from the first
 * accessory of type 101, falling back to type 102. Either an OptionAccessory or a
 * RichOptionAccessory can supply them. createView returns null when the panel is hidden, so
 * callers must handle a null view. The static fillOptionMarks helpers then walk an existing
 * panel's option items to attach a scroll container, per-option note marks and an image processor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.accessory.RichOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.view.OptionItemView;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

public class OptionPanelPresenter extends AbstractBaseComponent {

    public Context context;
    public int type;
    public Accessory[] accessories;
    public Answer userAnswer;
    public Answer referenceAnswer;

    public OptionPanelPresenter(Context context, int type, Accessory[] accessories, Answer userAnswer, Answer referenceAnswer) {
        this.context = context;
        this.type = type;
        this.accessories = accessories;
        this.userAnswer = userAnswer;
        this.referenceAnswer = referenceAnswer;
    }

    /**
     * Returns null for any other accessory subtype, and for a null accessory, because both
     * instanceof checks fail.
     */
    public static String[] getOptions2(Accessory accessory) {
        if (accessory instanceof OptionAccessory) {
            return ((OptionAccessory) accessory).getOptions();
        }

        if (accessory instanceof RichOptionAccessory) {
            return ((RichOptionAccessory) accessory).getOptions();
        }

        return null;
    }

    public static String[] getOptionsFrom(Accessory[] accessories) {
        if (accessories == null) {
            return null;
        }

        // Type 101 is tried first; type 102 is looked up only when no type-101 accessory is found.
        Accessory accessory = AccessoryUtils.findByType(accessories, 101);

        if (accessory == null) {
            accessory = AccessoryUtils.findByType(accessories, 102);
        }

        if (accessory == null) {
            return null;
        }
        return getOptions2(accessory);
    }

    public static boolean shouldShowOptions(int type, Accessory[] accessories) {
        // The type checks run before options are read: a type that is not choice or cloze, or one
        // ChoiceUtils hides, returns false at once.
        if (!QuestionTypes.isChoiceOrCloze(type)) {
            return false;
        }
        if (ChoiceUtils.hidesOptionPanel(type)) {
            return false;
        }
        String[] options = getOptionsFrom(accessories);
        // Type-5 questions show the panel even when options is null or empty; options only matters
        // on the last line.
        if (QuestionTypes.isType5(type)) {
            return true;
        }
        // For other types, an accessories array with no 101 or 102 entry gives null options, so
        // the panel is hidden.
        return !CollectionUtils.isEmpty(options);
    }

    public static void fillOptionMarks(View parent,
                                       Question question,
                                       ViewGroup scrollView,
                                       @NonNull androidx.arch.core.util.Function<String, UbbMarkProcessor> markProcessorFactory,
                                       @Nullable UbbView.ImageProcessor2 processor
    ) {
        // The cast to LinearLayout below assumes every OptionPanel is a LinearLayout; otherwise it
        // throws ClassCastException.
        if (!(parent instanceof OptionPanel)) {
            return;
        }
        for (int i = 0, range = ((LinearLayout) parent).getChildCount(); i < range; ++i) {
            View kidView = ((LinearLayout) parent).getChildAt(i);
            // Children that are not OptionItemView are skipped but still advance i, so the index
            // in noteId is the child position, not a count of options.
            if (kidView instanceof OptionItemView) {
                OptionItemView optionItemView = (OptionItemView) kidView;
                UbbView ubbView = optionItemView.getContentView();
                if (ubbView == null) {
                    continue;
                }
                ubbView.setScrollView(scrollView);

                // Example: question id 42 and a third child (i = 2) give "option_42_2", so a note
                // id stays tied to the child's position.
                String noteId = String.format("option_%s_%s", question.getId(), i);
                UbbMarkProcessor thisDelegate = markProcessorFactory.apply(noteId);
                // The factory may return null, and then no mark processor is bound for that
                // option.
                if (thisDelegate != null) {
                    thisDelegate.bindView(ubbView);
                }

                // A null processor leaves the view's current image processor untouched.
                if (processor != null) {
                    ubbView.setImageProcessor(processor);
                }
            }
        }
    }

    public static void fillOptionMarksDefault(View parent,
                                              Question question,
                                              ViewGroup scrollView,
                                              androidx.arch.core.util.Function<String, UbbMarkProcessor> markProcessorFactory
    ) {
        // Same walk as fillOptionMarks, but with no image processor set on any option.
        fillOptionMarks(parent, question, scrollView, markProcessorFactory, null);

    }

    @Override
    public View createView() {
        if (!shouldShowOptions(type, accessories)) {
            return null;
        }
        String[] options = getOptionsFrom(accessories);
        OptionPanel optionPanel = OptionPanel.createPanel(context, type);
        // The casts require both answers to be ChoiceAnswer or null; any other Answer subtype
        // throws ClassCastException.
        optionPanel.renderSolution(type, options, (ChoiceAnswer) userAnswer, (ChoiceAnswer) referenceAnswer);

        return optionPanel;
    }
}
