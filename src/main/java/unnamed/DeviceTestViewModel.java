package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.truman.engine.LiveEngine;

/**
 * State of the device test screen, shared by DeviceTestActivity and its two pages. State 0 is the
 * camera page, 1 the microphone page, 2 both tests passed.
 */
public class DeviceTestViewModel extends ViewModel {
    private final String cameraTestFailedMsg;
    private final String microphoneTestFailedMsg;
    private final boolean virtualBackgroundEnable;
    private final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>(0);
    private final MutableLiveData<LiveEngine> engineLiveData = new MutableLiveData<>();

    public DeviceTestViewModel(String cameraTestFailedMsg, String microphoneTestFailedMsg, boolean virtualBackgroundEnable) {
        this.cameraTestFailedMsg = cameraTestFailedMsg;
        this.microphoneTestFailedMsg = microphoneTestFailedMsg;
        this.virtualBackgroundEnable = virtualBackgroundEnable;
    }

    public MutableLiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }

    public MutableLiveData<LiveEngine> getEngineLiveData() {
        return engineLiveData;
    }

    /** The virtual background switch shows only when the route enabled it. */
    public boolean getSelfieSegSupported() {
        return virtualBackgroundEnable;
    }

    /** Message of the camera failure dialog. */
    public String getErrorMessage() {
        return cameraTestFailedMsg;
    }

    public String getMicrophoneTestFailureTitle() {
        return microphoneTestFailedMsg;
    }

    public String getMicrophonePermissionFailureTitle() {
        return "未获得麦克风权限，请在系统设置中开启";
    }

    /** The camera page is done: go on to the microphone page. */
    public void onExit() {
        stateLiveData.setValue(1);
    }

    /** The microphone page's positive button, the last step: both devices passed. */
    public void retryDeviceTest() {
        stateLiveData.setValue(2);
    }

    /** Releases the test room's engine when the screen goes. */
    public void release() {
        EngineManager.getInstance().release(engineLiveData.getValue());
        engineLiveData.setValue(null);
    }

    /** Hands the route parameters to the view model. */
    public static class Factory implements ViewModelProvider.Factory {
        private final String cameraTestFailedMsg;
        private final String microphoneTestFailedMsg;
        private final boolean virtualBackgroundEnable;

        public Factory(String cameraTestFailedMsg, String microphoneTestFailedMsg, boolean virtualBackgroundEnable) {
            this.cameraTestFailedMsg = cameraTestFailedMsg;
            this.microphoneTestFailedMsg = microphoneTestFailedMsg;
            this.virtualBackgroundEnable = virtualBackgroundEnable;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DeviceTestViewModel(cameraTestFailedMsg, microphoneTestFailedMsg, virtualBackgroundEnable);
        }
    }
}
