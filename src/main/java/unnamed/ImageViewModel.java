package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.pickimage.Image;

import java.util.List;

/**
 * Holds the images shown in the picker's grid, shared by the grid fragment and its adapter.
 */
public class ImageViewModel extends ViewModel {

    private final MutableLiveData<List<Image>> imagesLiveData = new MutableLiveData<>();

    public MutableLiveData<List<Image>> getImagesLiveData() {
        return imagesLiveData;
    }
}
