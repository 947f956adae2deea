package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The default body of {@code ViewModelProvider.Factory.create(Class, CreationExtras)} for factories
 * written in Java: the extras are not used, the model comes from {@code create(Class)}.
 */
public class ViewModelDefaults {

    public static <T extends ViewModel> T create(ViewModelProvider.Factory factory, Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }
}
