/*
 * Starts SVG downloads for a view and routes their results to one replaceable listener. Downloads
 * go through an activity-scoped DownloadViewModel. Results of the accessory downloads pass through
 * DelegatingSvgListener, whose target is swapped on each bind and cleared when the view leaves its
 * window, so late results are dropped instead of reaching an old receiver.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.accessory.TranslationReasoningSVGAccessory;

public class TranslationSvgBinder implements View.OnAttachStateChangeListener {

    public final View view;
    /**
     * One forwarding listener shared by every accessory download started from this binder.
     */
    public final DelegatingSvgListener listener = new DelegatingSvgListener();

    public TranslationSvgBinder(View view) {
        this.view = view;
        // Registered in the constructor so a detach always clears the delegate, even if no bind
        // has run yet.
        view.addOnAttachStateChangeListener(this);
    }

    /**
     * 下载SVG笔迹
     */
    public void bindSvgs(TranslationReasoningSVGAccessory accessory, DownloadListener downloadListener) {
        Activity activity = ActivityUtils.getActivity(view);
        // Without a FragmentActivity nothing is downloaded and the listener is never called.
        if (activity instanceof FragmentActivity) {
            // Replaces any earlier receiver, so results of earlier requests still in flight now
            // reach downloadListener.
            DownloadListener delegateListener = setDelegate(downloadListener);
            // ViewModelProvider keyed on the activity returns the same DownloadViewModel on every
            // call within that activity.
            DownloadViewModel downloadViewModel = new ViewModelProvider(((FragmentActivity) activity),
                    new DownloadViewModel.ViewModelFactory())
                    .get(DownloadViewModel.class);
            downloadViewModel.downloadFiles(accessory.getMainSvgs(), delegateListener);

            // Both batches report to the same forwarding listener.
            downloadViewModel.downloadFiles(accessory.getFillingSvgs(), delegateListener);
        }
    }

    /**
     * The main tree's accessory: the same downloads as above.
     */
    public void bindSvgs(com.vallenix.android.business.question.data.accessory.TranslationReasoningSVGAccessory accessory, DownloadListener downloadListener) {
        // Same steps as the other overload, for the accessory type from the other data package.
        Activity activity = ActivityUtils.getActivity(view);
        if (activity instanceof FragmentActivity) {
            DownloadListener delegateListener = setDelegate(downloadListener);
            DownloadViewModel downloadViewModel = new ViewModelProvider(((FragmentActivity) activity),
                    new DownloadViewModel.ViewModelFactory())
                    .get(DownloadViewModel.class);
            downloadViewModel.downloadFiles(accessory.getMainSvgs(), delegateListener);
            downloadViewModel.downloadFiles(accessory.getFillingSvgs(), delegateListener);
        }
    }

    /**
     * 下载SVG笔迹
     */
    public void bindSvgText(String svgText, DownloadListener downloadListener) {
        Activity activity = ActivityUtils.getActivity(view);
        if (activity instanceof FragmentActivity) {
            DownloadViewModel downloadViewModel = new ViewModelProvider(((FragmentActivity) activity),
                    new DownloadViewModel.ViewModelFactory())
                    .get(DownloadViewModel.class);
            // The caller's listener is passed directly here, so it is neither replaced by later
            // binds nor cleared on detach.
            downloadViewModel.downloadFile(svgText, downloadListener);
        }
    }

    /**
     * 设置svg加载结果的接收者，屏蔽其它接收者
     */
    public DownloadListener setDelegate(DownloadListener downloadListener) {
        listener.setDelegate(downloadListener);
        return listener;
    }

    /**
     * Reattaching does not restore a delegate; a new bind must set one.
     */
    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Drops the receiver so results that arrive after detach go nowhere.
        listener.setDelegate(null);
    }

    /**
     * 将加载结果转发给当前设置的接收者
     */
    public static class DelegatingSvgListener implements DownloadListener {
        public DownloadListener delegate;

        public void setDelegate(DownloadListener downloadListener) {
            delegate = downloadListener;
        }

        @Override
        public void onFailure(DownloadException2 error) {
            // The field is read once, so a setDelegate(null) between the check and the call cannot
            // cause a null dereference.
            DownloadListener localListener = this.delegate;
            if (localListener != null) {
                localListener.onFailure(error);
            }
        }

        @Override
        public void onSuccess() {
            // Same single read as in onFailure.
            DownloadListener localListener = this.delegate;
            if (localListener != null) {
                localListener.onSuccess();
            }
        }
    }
}
