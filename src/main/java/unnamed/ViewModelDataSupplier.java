package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Supplies a page's data (an exercise, its solutions or report). The ViewModelStore lets an
 * implementation keep what it loaded for the page's lifetime.
 */
public interface ViewModelDataSupplier<T> {
    T get(ViewModelStore viewModelStore);
}
