/*
 * Assembles the ordered section list for one split solution page. get() reads SolutionParams first
 * and returns an empty list when hideSolution is set. Otherwise it reads the solution and the
 * note-mark factory once. It then appends, in a fixed order, sections from the providers and
 * SolutionLabelSection instances made from the label arrays and two single labels. The
 * lecture-video section is added only when supportTxyVideo is set.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;

import java.util.LinkedList;
import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The ordered section list of one split solution page (split twin of
 * SolutionItems.createSolutionItems), built anew from the providers' values on every get().
 */
public final class SolutionItemList implements Factory<List<SectionItem>> {
    /**
     * Each label here yields one SolutionLabelSection, added right after the card section in array
     * order. The label's hashCode() also becomes that section's id.
     */
    private static final String[] LABELS = {"translate", "expand", "explain", "quickSolution", "thought", "process",
            "reference"};
    /**
     * These eleven labels follow the dtysLabel section and come before the analysis items, in
     * array order.
     */
    private static final String[] LABELS2 = {"materialExplain", "transcript", "wjlj", "dtld", "sdjd", "jjjl", "slzj",
            "zsqy", "tzys", "fbjl", "xgzt"};

    public final Provider<NoteMarkFactory> noteMarkFactory;
    public final Provider<Solution> solution;
    public final Provider<SolutionParams> solutionParams;
    public final Provider<SolutionTranslationItem> translation;
    public final Provider<EpisodePlayViewModel> audio;
    public final Provider<SolutionStzdSection> stzd;
    public final Provider<MnmsEpisodeSection> mnms;
    public final Provider<SolutionNotesHelper> memberGroup;
    public final Provider<EpisodeMemberSection> memberVideo;
    public final Provider<SolutionLinkHelper> lectureVideo;
    public final Provider<SolutionTagHelper> solutionText;
    /**
     * manualItems and analysisItems supply whole lists, which get() splices in with addAll rather
     * than adding as single sections.
     */
    public final Provider<List<SectionItem>> manualItems;
    public final Provider<SpuInfo> card;
    public final Provider<List<SectionItem>> analysisItems;
    public final Provider<RelatedExerciseItem> relatedExercise;
    public final Provider<KeypointSectionRender> keypoint;
    public final Provider<LawSectionDelegate> law;
    public final Provider<NoteSectionItem> flags;
    public final Provider<DTYSLabelItem> dtysLabel;
    public final Provider<SolutionCardItem> note;

    public SolutionItemList(Provider<NoteMarkFactory> noteMarkFactory, Provider<Solution> solution,
            Provider<SolutionParams> solutionParams, Provider<SolutionTranslationItem> translation,
            Provider<EpisodePlayViewModel> audio, Provider<SolutionStzdSection> stzd, Provider<MnmsEpisodeSection> mnms,
            Provider<SolutionNotesHelper> memberGroup, Provider<EpisodeMemberSection> memberVideo,
            Provider<SolutionLinkHelper> lectureVideo, Provider<SolutionTagHelper> solutionText,
            Provider<List<SectionItem>> manualItems, Provider<SpuInfo> card, Provider<List<SectionItem>> analysisItems,
            Provider<RelatedExerciseItem> relatedExercise, Provider<KeypointSectionRender> keypoint,
            Provider<LawSectionDelegate> law, Provider<NoteSectionItem> flags, Provider<DTYSLabelItem> dtysLabel,
            Provider<SolutionCardItem> note) {
        this.noteMarkFactory = noteMarkFactory;
        this.solution = solution;
        this.solutionParams = solutionParams;
        this.translation = translation;
        this.audio = audio;
        this.stzd = stzd;
        this.mnms = mnms;
        this.memberGroup = memberGroup;
        this.memberVideo = memberVideo;
        this.lectureVideo = lectureVideo;
        this.solutionText = solutionText;
        this.manualItems = manualItems;
        this.card = card;
        this.analysisItems = analysisItems;
        this.relatedExercise = relatedExercise;
        this.keypoint = keypoint;
        this.law = law;
        this.flags = flags;
        this.dtysLabel = dtysLabel;
        this.note = note;
    }

    public static SolutionItemList create(Provider<NoteMarkFactory> noteMarkFactory, Provider<Solution> solution,
            Provider<SolutionParams> solutionParams, Provider<SolutionTranslationItem> translation,
            Provider<EpisodePlayViewModel> audio, Provider<SolutionStzdSection> stzd, Provider<MnmsEpisodeSection> mnms,
            Provider<SolutionNotesHelper> memberGroup, Provider<EpisodeMemberSection> memberVideo,
            Provider<SolutionLinkHelper> lectureVideo, Provider<SolutionTagHelper> solutionText,
            Provider<List<SectionItem>> manualItems, Provider<SpuInfo> card, Provider<List<SectionItem>> analysisItems,
            Provider<RelatedExerciseItem> relatedExercise, Provider<KeypointSectionRender> keypoint,
            Provider<LawSectionDelegate> law, Provider<NoteSectionItem> flags, Provider<DTYSLabelItem> dtysLabel,
            Provider<SolutionCardItem> note) {
        return new SolutionItemList(noteMarkFactory, solution, solutionParams, translation, audio, stzd, mnms,
                memberGroup, memberVideo, lectureVideo, solutionText, manualItems, card, analysisItems, relatedExercise,
                keypoint, law, flags, dtysLabel, note);
    }

    @Override
    public List<SectionItem> get() {
        // A new list is returned on every call, including the empty one for a hidden solution.
        LinkedList<SectionItem> items = new LinkedList<>();
        SolutionParams params = solutionParams.get();
        // A hidden solution shows none of the sections.
        if (params.hideSolution) {
            // The return comes before solution.get() and noteMarkFactory.get(), so no section
            // provider is invoked for a hidden solution.
            return items;
        }
        // Read once per call and shared by every SolutionLabelSection built below, so all label
        // sections see the same solution and mark factory.
        Solution value = solution.get();
        NoteMarkFactory marks = noteMarkFactory.get();
        items.add(translation.get());
        items.add(audio.get());
        items.add(stzd.get());
        items.add(mnms.get());
        items.add(memberGroup.get());
        // The lecture video appears only where supported.
        if (params.supportTxyVideo) {
            // When supportTxyVideo is false the lectureVideo provider is never called, so no
            // SolutionLinkHelper is built for the page.
            items.add(lectureVideo.get());
        }
        items.add(memberVideo.get());
        items.add(solutionText.get());
        items.addAll(manualItems.get());
        items.add(card.get());
        // A label section is added even when the solution lacks that accessory;
        // SolutionLabelSection then collapses itself instead of being left out.
        for (String label : LABELS) {
            items.add(new SolutionLabelSection(label, value, marks));
        }
        items.add(dtysLabel.get());
        for (String label : LABELS2) {
            items.add(new SolutionLabelSection(label, value, marks));
        }
        items.addAll(analysisItems.get());
        // "kcnl" sits outside the arrays at a fixed spot between the analysis items and the
        // related-exercise section.
        items.add(new SolutionLabelSection("kcnl", value, marks));
        items.add(relatedExercise.get());
        items.add(keypoint.get());
        items.add(law.get());
        items.add(flags.get());
        // "trick" is likewise placed alone, between the flags section and the final note card.
        items.add(new SolutionLabelSection("trick", value, marks));
        items.add(note.get());
        // Counting single entries gives 35 with supportTxyVideo on and 34 with it off, plus the
        // manual and analysis lists. For example, two manual and three analysis items with video
        // on give 35 + 2 + 3 = 40 items.
        return items;
    }
}
