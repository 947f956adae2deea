package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;

public final class SolutionPresenterFactory6 implements Factory2<ItemSelectionTracker> {

    public static ItemSelectionTracker providesSolutionPresenter(
            Solution solution,
            NoteMarkFactory noteMarkFactory,
            StructureSolutionPresenterFactory structureSolutionPresenterFactory,
            EpisodeMemberSection suiteHeaderViewFactoryProvider,
            PrimeManualAnswerItem homeworkSubjectiveAnswerItem,
            List<BaseSolutionItem> solutionItems,
            SolutionSerialStructureData solutionSerialStructureData,
            SolutionSourceSection solutionSourceSection) {
        return Preconditions2.checkNotNull(
                SolutionPresenterModule.providesSolutionPresenter(
                        solution,
                        noteMarkFactory,
                        structureSolutionPresenterFactory,
                        suiteHeaderViewFactoryProvider,
                        homeworkSubjectiveAnswerItem,
                        solutionItems,
                        solutionSerialStructureData,
                        solutionSourceSection));
    }
}
