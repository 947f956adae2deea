/*
 * Adds a source string and an extra parameter, each set through a plain setter, to the base pager
 * view model. The nested factory builds view models by reflection. For PagedViewModel instances it
 * fills in the source and uses the question ids as pager keys before returning them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.split.question.common.viewmodel.BaseViewPagerViewModel;

import java.util.List;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

public abstract class PagedViewModel<K, V> extends BaseViewPagerViewModel<K, V> {

    public String source;

    public void setSource(String source) {
        this.source = source;
    }

    /** An extra request parameter the host names (ExerciseHost3.getExtraParam); kept as set. */
    public String extraParam;

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public static class SourceViewModelFactory implements ViewModelProvider.Factory {

        public String source;
        public List<Long> questionIds;

        public SourceViewModelFactory(String source, List<Long> questionIds) {
            this.source = source;
            this.questionIds = questionIds;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // Needs an accessible no-argument constructor. Classes other than PagedViewModel
                // are returned as created, and extraParam is not set here.
                T t = modelClass.newInstance();
                if (t instanceof PagedViewModel) {
                    ((PagedViewModel) t).setSource(source);
                    ((PagedViewModel) t).setKeys(questionIds);
                }
                return t;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            // Reached only after an IllegalAccessException or InstantiationException, whose stack
            // trace was printed, so the caller receives null.
            return null;
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras creationExtras) {
            // The CreationExtras overload delegates to ViewModelDefaults.create with this factory.
            return ViewModelDefaults.create(this, modelClass, creationExtras);
        }
    }
}
