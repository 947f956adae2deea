package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.accessory.TranslationReasoningSVGAccessory;

/**
 * Sends SVG download results to one current receiver and drops them once the view leaves the
 * window.
 */
public class TranslationSvgBinder implements View.OnAttachStateChangeListener {

    public final View view;
    public final DelegatingSvgListener listener = new DelegatingSvgListener();

    public TranslationSvgBinder(View view) {
        this.view = view;
        view.addOnAttachStateChangeListener(this);
    }

    /**
     * 下载SVG笔迹
     */
    public void bindSvgs(TranslationReasoningSVGAccessory accessory, PenListener penListener) {
        Activity activity = ActivityUtils.getActivity(view);
        // Without a FragmentActivity nothing is downloaded and the listener is never called.
        if (activity instanceof FragmentActivity) {
            // A new delegate also takes results still pending from earlier bindSvgs calls.
            PenListener delegateListener = setDelegate(penListener);
            // The ViewModel is scoped to the activity, so all binders in that activity share it.
            DownloadViewModel downloadViewModel = new ViewModelProvider(((FragmentActivity) activity),
                    new DownloadViewModel.ViewModelFactory())
                    .get(DownloadViewModel.class);
            downloadViewModel.downloadFiles(accessory.getMainSvgs(), delegateListener);

            downloadViewModel.downloadFiles(accessory.getFillingSvgs(), delegateListener);
        }
    }

    /**
     * The main tree's accessory: the same downloads as above.
     */
    public void bindSvgs(com.vallenix.android.business.question.data.accessory.TranslationReasoningSVGAccessory accessory, PenListener penListener) {
        Activity activity = ActivityUtils.getActivity(view);
        if (activity instanceof FragmentActivity) {
            PenListener delegateListener = setDelegate(penListener);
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
    public void bindSvgText(String svgText, PenListener penListener) {
        Activity activity = ActivityUtils.getActivity(view);
        if (activity instanceof FragmentActivity) {
            DownloadViewModel downloadViewModel = new ViewModelProvider(((FragmentActivity) activity),
                    new DownloadViewModel.ViewModelFactory())
                    .get(DownloadViewModel.class);
            // This path bypasses the delegating listener, so detaching the view does not stop its
            // results.
            downloadViewModel.downloadFile(svgText, penListener);
        }
    }

    /**
     * 设置svg加载结果的接收者，屏蔽其它接收者
     */
    public PenListener setDelegate(PenListener penListener) {
        listener.setDelegate(penListener);
        return listener;
    }

    /**
     * Reattaching does not restore the delegate; bind again to receive results.
     */
    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        listener.setDelegate(null);
    }

    /**
     * 将加载结果转发给当前设置的接收者
     */
    public static class DelegatingSvgListener implements PenListener {
        public PenListener delegate;

        public void setDelegate(PenListener penListener) {
            delegate = penListener;
        }

        @Override
        public void onStroke(DownloadException2 portraitStroke) {
            // The field is read once, so the null check and the call see the same receiver.
            PenListener localListener = this.delegate;
            if (localListener != null) {
                localListener.onStroke(portraitStroke);
            }
        }

        @Override
        public void onClear() {
            PenListener localListener = this.delegate;
            if (localListener != null) {
                localListener.onClear();
            }
        }
    }
}
