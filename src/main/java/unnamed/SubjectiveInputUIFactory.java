/*
 * Builds the inset subjective input UI by forwarding to a delegate. createFactory wraps one
 * instance of this factory in a Provider for injection.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveControlViewBinding;
import javax.inject.Provider;

public final class SubjectiveInputUIFactory implements SubjectiveInputFactory2 {
    public final SubjectiveInputFactoryDelegate inputUIProvider;

    public SubjectiveInputUIFactory(SubjectiveInputFactoryDelegate inputUIProvider) {
        this.inputUIProvider = inputUIProvider;
    }

    public static Provider<SubjectiveInputFactory2> createFactory(SubjectiveInputFactoryDelegate inputUIProvider) {
        // The provider is built around one object made here, and that object forwards to the same
        // delegate every time.
        return InstanceFactory.of(new SubjectiveInputUIFactory(inputUIProvider));
    }

    @Override
    public InsetSubjectInputUI createInputUi(SplitExerciseSubjectiveControlViewBinding binding, ViewPager pager) {
        // Passes the binding and the ViewPager through unchanged and returns the delegate's UI.
        return this.inputUIProvider.createInputUi(binding, pager);
    }
}
