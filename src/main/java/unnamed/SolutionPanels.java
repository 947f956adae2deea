/*
 * Builds the analysis sections shown under a solution. Each create method returns an
 * AnalysisSection, or null when its source content is missing or blank, and addIfNotNull appends
 * only non-null results, so each add method fills the list in a fixed order with only the sections
 * that have content. The add variants differ in which sections they ask for, their titles and the
 * boolean flag they pass; each takes its context from the fragment's activity. Accessory lookups
 * go by type string, except the translation lookup in createMaterialPanel, which uses the number
 * 151.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.view.AnalysisSection;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.List;

public class SolutionPanels {
    /**
     * Searches three places and keeps the first hit: the solution's accessories, then its
     * material's accessories when there is a material, then solution.solutionAccessories. Example:
     * a type found only in the material is used even if solutionAccessories also holds it. Returns
     * null when no accessory is found or HtmlTextUtils.isBlankText reports its content blank;
     * otherwise the content is rendered at 14dp with 5dp paragraph spacing.
     */
    public static BaseItemView createAccessoryPanel(Context context, Solution solution, String title, String accessoryType, ScrollView scrollView, boolean parentParagraph) {
        LabelContentAccessory accessory = AccessoryUtils.findAccessory(solution.getAccessories(), accessoryType);
        // getMaterial() is checked first because a solution may have no material.
        if (accessory == null && solution.getMaterial() != null) {
            accessory = AccessoryUtils.findAccessory(solution.getMaterial().getAccessories(), accessoryType);
        }
        if (accessory == null) {
            accessory = AccessoryUtils.findAccessory(solution.solutionAccessories, accessoryType);
        }
        if (accessory == null || HtmlTextUtils.isBlankText(accessory.getContent())) {
            return null;
        }
        return new AnalysisSection(context, parentParagraph, title, new UbbContentRender(
                context, accessory.getContent(),  scrollView
        ).setTextSize(DimenUtils.dpToPx(context, 14.0F)).setTextColor(
                context.getResources().getColor(R.color.cet_exercise_bottom_input_panel_text)
        ).setParagraphSpacing(DimenUtils2.dpToPx(5)),null);
    }

    /**
     * Reads "demonstrate" only from solutionAccessories. The "xztg" accessory from
     * solution.accessories is passed to ExerciseContentView as is, and it may be null.
     */
    public static BaseItemView createDemonstratePanel(Context context, Solution solution, boolean expand) {
        LabelContentAccessory accessory =
                AccessoryUtils.findAccessory(solution.solutionAccessories, "demonstrate");
        if (accessory == null || HtmlTextUtils.isBlankText(accessory.getContent())) {
            return null;
        }
        return new AnalysisSection(
                context, expand, "答题演示",
                new ExerciseContentView(
                        context, null,
                        accessory.getContent(),
                        AccessoryUtils.findAccessory(solution.accessories, "xztg")
                ),null);
    }

    /**
     * Reads "reference" only from solutionAccessories and renders it at 16dp in the question
     * colour, larger than the 14dp of the other panels.
     */
    public static BaseItemView createReferencePanel(Context context, Solution solution, ScrollView scrollView, boolean expand) {
        LabelContentAccessory accessory =
                AccessoryUtils.findAccessory(solution.solutionAccessories, "reference");
        if (accessory == null || HtmlTextUtils.isBlankText(accessory.getContent())) {
            return null;
        }
        return new AnalysisSection(
                context, expand, "参考答案",
                new UbbContentRender(context, accessory.getContent(),scrollView)
                        .setTextSize(
                                DimenUtils.dpToPx(context, 16.0F)
                        )
                        .setTextColor(
                                context.getResources().getColor(
                                        R.color.cet_exercise_question
                                )
                        )
                        .setParagraphSpacing(
                                DimenUtils2.dpToPx(5)
                        ),null);
    }
    /**
     * Takes text directly instead of an accessory; TextUtils.isEmpty yields null only for null or
     * zero-length text, so any other text, even whitespace, still makes a panel.
     */
    public static BaseItemView createTextPanel(Context context, String title, String text, ScrollView scrollView, boolean parentParagraph) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return new AnalysisSection(context, parentParagraph, title, new UbbContentRender(
                context, text,  scrollView
        ).setTextSize(DimenUtils.dpToPx(context, 14.0F)).setTextColor(
                context.getResources().getColor(R.color.cet_exercise_bottom_input_panel_text)
        ).setParagraphSpacing(DimenUtils2.dpToPx(5)),null);
    }


    /**
     * Needs a material. A panel is built when a transcript accessory exists or, without one, when
     * a translation accessory has a non-blank translation. The title is "原文" when a transcript
     * exists and "材料译文" otherwise. Example: no transcript and a non-blank translation gives
     * "材料译文"; a transcript with no translation gives "原文", and the component gets a null
     * translation.
     */
    public static BaseItemView createMaterialPanel(Context context, Solution solution, ScrollView scrollView, boolean parentParagraph) {
        if (solution.getMaterial() == null) {
            return null;
        }
        LabelContentAccessory transcriptAccessory = AccessoryUtils.findAccessory(solution.getMaterial().getAccessories(), "transcript");
        // The result of the lookup by 151 is cast to TranslationAccessory, so a non-null accessory
        // of another type throws ClassCastException here.
        TranslationAccessory translationAccessory =
                (TranslationAccessory) AccessoryUtils.findAccessory(solution.getMaterial().getAccessories(), 151);
        if (transcriptAccessory == null && (translationAccessory == null || HtmlTextUtils.isBlankText(translationAccessory.getTranslation()))) {
            return null;
        }
        return new AnalysisSection(context, parentParagraph, transcriptAccessory == null ? "材料译文" : "原文", new MaterialTranslationComponent(
                context, transcriptAccessory, translationAccessory, scrollView
        ),null);
    }

    /**
     * Order: interferenceAnalysis, stem text, option translation, materialExplain, material, zdch.
     * interferenceAnalysis is built with parentParagraph false here, whereas addCompositionPanels
     * goes through createAnalysisPanel and passes true.
     */
    public static void addChoiceAnalysisPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createAccessoryPanel(
                context, solution, "干扰项分析", "interferenceAnalysis", scrollView, false
        ));
        addIfNotNull(components, createTextPanel(
                context, "题干译文", QuestionUtils.getUbbText(solution, true), scrollView, true
        ));
        addIfNotNull(components, createTextPanel(
                context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "材料分析", "materialExplain", scrollView
        ));
        addIfNotNull(components, createMaterialPanel(
                context, solution, scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "重点词汇", "zdch", scrollView
        ));
    }

    /**
     * Three sections only; here the materialExplain section is titled "材料解读" rather than the
     * "材料分析" used by the choice, listening and question variants.
     */
    public static void addOptionPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createTextPanel(
                context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "材料解读", "materialExplain", scrollView
        ));
        addIfNotNull(components, createMaterialPanel(
                context, solution, scrollView, true
        ));
    }

    /**
     * Same order as addChoiceAnalysisPanels, except that "tyzd" takes the place of the stem text
     * section.
     */
    public static void addListeningPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createAccessoryPanel(
                context, solution, "干扰项分析", "interferenceAnalysis", scrollView, false
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "听音重点", "tyzd", scrollView
        ));
        addIfNotNull(components, createTextPanel(
                context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "材料分析", "materialExplain", scrollView
        ));
        addIfNotNull(components, createMaterialPanel(
                context, solution, scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "重点词汇", "zdch", scrollView
        ));
    }

    /**
     * Like addChoiceAnalysisPanels without the interference and option translation sections.
     */
    public static void addQuestionPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createTextPanel(
                context, "题干译文", QuestionUtils.getUbbText(solution, true), scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "材料分析", "materialExplain", scrollView
        ));
        addIfNotNull(components, createMaterialPanel(
                context, solution, scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "重点词汇", "zdch", scrollView
        ));
    }

    /**
     * Passes false to the material, reference and demonstrate panels, where addFullTextPanels and
     * addWritingPanels pass true.
     */
    public static void addCompositionPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "干扰项分析", "interferenceAnalysis", scrollView
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "听音重点", "tyzd", scrollView
        ));
        addIfNotNull(components, createTextPanel(
                context, "选项译文", QuestionUtils.getOptionTranslation(solution), scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "材料解读", "materialExplain", scrollView
        ));
        addIfNotNull(components, createMaterialPanel(
                context, solution, scrollView, false
        ));
        addIfNotNull(components, createReferencePanel(
                context, solution, scrollView, false
        ));
        addIfNotNull(components, createDemonstratePanel(
                context, solution, false
        ));
    }

    /**
     * Reference and demonstrate panels get true here; the "qwfx" and "zdch" sections go through
     * createAnalysisPanel.
     */
    public static void addFullTextPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "全文分析", "qwfx", scrollView
        ));
        addIfNotNull(components, createReferencePanel(
                context, solution, scrollView, true
        ));
        addIfNotNull(components, createDemonstratePanel(
                context, solution, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "重点词汇", "zdch", scrollView
        ));
    }

    /**
     * Six sections; apart from the reference panel, each comes from an accessory type through
     * createAnalysisPanel.
     */
    public static void addWritingPanels(FbFragment fragment, Solution solution, List<BaseItemView> components, ScrollView scrollView) {
        FragmentActivity context = fragment.getActivity();
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "审题分析", "stfx", scrollView
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "写作提纲", "xztg", scrollView
        ));
        addIfNotNull(components, createReferencePanel(
                context, solution, scrollView, true
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "范文翻译", "fwfy", scrollView
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "精彩句式", "jcjs", scrollView
        ));
        addIfNotNull(components, createAnalysisPanel(
                context, solution, "亮点词汇", "ldch", scrollView
        ));
    }

    /**
     * Shorthand for createAccessoryPanel with parentParagraph fixed to true.
     */
    public static BaseItemView createAnalysisPanel(Context context, Solution solution, String title, String accessoryType, ScrollView scrollView) {
        return createAccessoryPanel(context, solution, title, accessoryType, scrollView, true);
    }

    /**
     * Lets the add methods chain create calls without null checks; components must accept add.
     */
    public static void addIfNotNull(List<BaseItemView> components, BaseItemView component) {
        if (component != null) {
            components.add(component);
        }
    }
}
