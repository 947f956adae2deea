/*
 * Shows a full-screen image popup whose image comes from the dialog info and, once loaded, can
 * open its link. Tapping the backdrop or the close button dismisses, reports the dialog id through
 * markDialogShown and logs a close event. Tapping the loaded image dismisses and reports, then
 * either lets the optional JumpInterceptor handle the link or opens it through
 * RouteInterceptorManager and logs an enter event.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.home.dialog.HomePopupHelper;
import com.vallenix.android.home.dialog.image.ImageDialogInfo;
import com.vallenix.android.module.home.databinding.HomeDialogImageBinding;
import com.vallenix.android.viewbinding.ViewBinding;

public class ImageDialog extends BaseDialog {
    public final ImageDialogInfo info;
    public final long dialogId;
    public final boolean showLinkButton;

    /**
     * get() is called once per logged click to build that event.
     */
    public final Provider4<AnalyticsEventBuilder> statLogger;
    /**
     * May be null; then every image tap falls through to RouteInterceptorManager.
     */
    public final JumpInterceptor linkRouter;

    /**
     * onCreate reads it only after super.onCreate has run.
     */
    @ViewBinding
    public HomeDialogImageBinding binding;

    public ImageDialog(final Context context,
                       DialogManager dialogManager,
                       JumpInterceptor linkRouter,
                       ImageDialogInfo info,
                       boolean showLink,
                       long dialogId,
                       Provider4<AnalyticsEventBuilder> statLogger) {
        super(context, dialogManager, null);
        this.info = info;
        this.showLinkButton = showLink;
        this.dialogId = dialogId;
        this.linkRouter = linkRouter;
        this.statLogger = statLogger;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared by the root view and the close button, so tapping the backdrop closes the dialog
        // the same way as the close button.
        final View.OnClickListener onCloseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
                markDialogShown();
                statLogger.get()
                        .putString("floating_layer_operate", "关闭")
                        .submitRaw("fb_floating_layer_click");
            }
        };
        binding.getRoot().setOnClickListener(onCloseClickListener);
        binding.close.setOnClickListener(onCloseClickListener);
        // The close button, advert label and image click change only after a successful load; on
        // failure none of them are touched here, and the root view still closes the dialog.
        Glide.with(binding.image)
                .load(info.backgroundImage)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false leaves Glide's own failure handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        binding.close.setVisibility(View.VISIBLE);
                        binding.advertLabel.setVisibility(showLinkButton ? View.VISIBLE : View.GONE);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {

                                dismiss();
                                markDialogShown();
                                // When linkRouter handles the link, neither
                                // RouteInterceptorManager nor the enter-event log runs.
                                if (linkRouter == null || !linkRouter.intercept(info.link)) {
                                    RouteInterceptorManager.getInstance().openUrl(getContext(), info.link);
                                    statLogger.get()
                                            .putString("floating_layer_operate", "进入页面")
                                            .submitRaw("fb_floating_layer_click");
                                }
                            }
                        });
                        // Returning false lets Glide still place the drawable into the image view.
                        return false;
                    }
                })
                .into(binding.image);
    }

    /**
     * Runs on both close taps and image taps, each time after dismiss().
     */
    public final void markDialogShown() {
        HomePopupHelper.getInstance().reportRule(dialogId);
    }
}
