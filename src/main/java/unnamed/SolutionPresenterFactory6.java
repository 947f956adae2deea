/*
 * Static provider that forwards its eight dependencies unchanged to
 * SolutionPresenterModule.providesSolutionPresenter and returns the ItemSelectionTracker built
 * there. Preconditions.checkNotNull turns a null result into an exception at this call instead of
 * handing null on to whatever injects it.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionPresenterFactory6 implements Factory<ItemSelectionTracker> {

    public static ItemSelectionTracker providesSolutionPresenter(
            Solution solution,
            NoteMarkFactory noteMarkFactory,
            StructureSolutionPresenterFactory structureSolutionPresenterFactory,
            EpisodeMemberSection suiteHeaderViewFactoryProvider,
            PrimeManualAnswerItem homeworkSubjectiveAnswerItem,
            List<BaseSolutionItem> solutionItems,
            SolutionSerialStructureData solutionSerialStructureData,
            SolutionSourceSection solutionSourceSection) {
        // The arguments are passed in the same order as the provider's parameters, one for one.
        return Preconditions.checkNotNull(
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
