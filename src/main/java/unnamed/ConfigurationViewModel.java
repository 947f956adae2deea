/*
 * Holds the latest Configuration in LiveData, so observers of getConfiguration receive each value
 * passed to setConfiguration.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ConfigurationViewModel extends ViewModel {
    public final MutableLiveData<Configuration> configuration = new MutableLiveData<>();

    /**
     * LiveData.setValue must run on the main thread.
     */
    public void setConfiguration(@NonNull Configuration config) {
        this.configuration.setValue(config);
    }

    public LiveData<Configuration> getConfiguration() {
        return configuration;
    }
}
