/*
 * Holds one value of any type in a ViewModel, so the value lives as long as its ViewModelStore
 * keeps the holder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;

public class DataHolderViewModel<DataType> extends ViewModel {

    public DataType data;

    public DataHolderViewModel() {

    }


    /**
     * The factory runs only when the store has nothing under key; otherwise the existing holder
     * and its data come back, so calls sharing a key share one value.
     */
    public static <DataType> DataHolderViewModel<DataType> getOrCreate(ViewModelStore viewModelStore, String key) {
        return new ViewModelProvider(viewModelStore, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new DataHolderViewModel<DataType>();
            }
        }).get(key, DataHolderViewModel.class);
    }


    public DataType getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }

    public void setData(DataType data) {
        this.data = data;
    }

}
