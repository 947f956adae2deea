/*
 * Non-cancelable toast-style dialog that shows an optional title and content and dismisses itself
 * after durationMillis. onCreate binds both TextViews and calls updateText, which sets the text,
 * hides empty views and restarts the dismiss timer, so each update extends the display time. The
 * timer is an RxJava timer that runs on the io scheduler and delivers on the main thread.
 * ToastBuilder collects the fields, with a 1000 ms default duration.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.live.R;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class ToastDialog extends BaseDialog {
    public String content;
    public String title;
    public final long durationMillis;
    public TextView contentView;
    public TextView titleView;
    public Disposable dismissTimer;

    public ToastDialog(
            @NonNull Context context,
            DialogManager dialogManager,
            BaseDialog.Listener listener,
            String title,
            String content,
            long durationMillis) {
        super(context, dialogManager, listener, R.style.Fb_Dialog);
        this.title = title;
        this.content = content;
        this.durationMillis = durationMillis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_toast_dialog);
        View windowView = findViewById(R.id.root_view);
        // Back presses and outside taps cannot close it; only the timer or an explicit dismiss
        // does.
        setCancelable(false);
        titleView = windowView.findViewById(R.id.title);
        contentView = windowView.findViewById(R.id.content);
        updateText(title, content);
    }

    private void onDismissTimeout(Long l) throws Exception {
        dismiss();
    }

    public final void scheduleDismiss(final long delayMillis) {
        // Disposing the earlier timer means only the latest schedule fires. With 1000 ms, updates
        // at 0 ms and 800 ms dismiss at 1800 ms.
        if (dismissTimer != null) {
            dismissTimer.dispose();
        }
        dismissTimer = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onDismissTimeout);
    }

    /**
     * Requires onCreate to have run first, because titleView and contentView are assigned there.
     */
    public void updateText(String title, String content) {
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(CollectionUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        this.content = content;
        contentView.setText(content);
        contentView.setVisibility(CollectionUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        // The timer restarts on every call, including the first call made from onCreate.
        scheduleDismiss(durationMillis);
    }

    public static class ToastBuilder {
        public final Context context;
        public final DialogManager dialogManager;
        public String content;
        public String title;
        public Listener listener;
        /**
         * The builder has no setter for this field or for listener, so they keep their defaults
         * unless assigned directly.
         */
        public long durationMillis = 1000L;

        public ToastBuilder(
                @NonNull Context context,
                @NonNull DialogManager dialogManager) {
            this.context = context;
            this.dialogManager = dialogManager;
        }

        public ToastDialog build() {
            return new ToastDialog(context, dialogManager, listener, title, content, durationMillis);
        }

        public ToastBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ToastBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
