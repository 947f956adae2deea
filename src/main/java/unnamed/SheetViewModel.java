/*
 * Gives sheet view models a session id, plus a factory that creates view models by reflection. The
 * factory calls the class's no-argument constructor through Class.newInstance. Only for
 * SheetViewModel subclasses does it then set the session id and the key list before returning;
 * other classes are returned as created.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.question.common.viewmodel.BaseViewPagerViewModel;

import java.util.List;

public abstract class SheetViewModel<K, V> extends BaseViewPagerViewModel<K, V> {
    public String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {
        public String sessionId;
        public List<Long> ids;

        public ViewModelFactory(String sessionId, List<Long> ids) {
            this.sessionId = sessionId;
            this.ids = ids;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // newInstance needs an accessible no-argument constructor. When that constructor
                // is missing or not accessible, the caught exception is printed and create returns
                // null.
                ViewModel viewModel = modelClass.newInstance();
                if (viewModel instanceof SheetViewModel) {
                    ((SheetViewModel<?, ?>) viewModel).setSessionId(sessionId);
                    ((SheetViewModel) viewModel).setKeys(ids);
                }
                return (T) viewModel;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The overload with creation extras hands on to the plain one.
            return create(modelClass);
        }
    }
}
