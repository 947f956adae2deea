/*
 * Shows a floating sales advert inside a container view. bindView must run first: it stores the
 * lifecycle owner and the container, hides the container and wires up the close button. loadAdvert
 * then asks for entrance info for the course and quiz held in a FakeCardData and passes the result
 * to showAdvert. showAdvert hides the container when no picture URL comes back. Otherwise it loads
 * the picture with Glide and shows the container, with an SVGA loop animation, once an image
 * arrives. Tapping the picture opens the advert link, and the close button hides the container and
 * tells the server.
 */
package com.vallenix.android.yingyu.tab.tiku.saleman;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.tiku.saleman.data.FakeCardData;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BrowserRouter;
import unnamed.CoursePopupApi;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ViewUtils3;
import unnamed.AnimatableImageViewTarget;
import unnamed.StringUtils4;
import unnamed.ActivityUtil2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SvgaLoader;

public class CetFloatingAdvertManager {

    /**
     * Lifecycle owner handed to the API observer in loadAdvert.
     */
    public LifecycleOwner host;
    /**
     * URL of the last picture that actually loaded; it is set only inside the Glide callback after
     * a non-null drawable arrives, so a failed load is never remembered.
     */
    public String lastPicUrl = null;
    public View containerView;

    /**
     * Must be called before loadAdvert or showAdvert, since both read containerView; the container
     * stays hidden until an advert with a picture is shown.
     */
    public void bindView(LifecycleOwner host, ViewGroup containerView) {
        this.host = host;
        this.containerView = containerView;
        ViewUtils3.setVisibleOrGone(containerView, false);
        containerView.findViewById(R.id.sale_man_close).setOnClickListener(this::onCloseClick);
    }

    public void loadAdvert(FakeCardData data) {
        // Requests entrance info using the course set prefix, quiz id and current course prefix
        // from data; the response reaches onApiData through an observer tied to host.
        CoursePopupApi.get()
                .getAssistantEntrance("14", data.getCourseSetPrefix(), data.getQuizId(), data.getCurrentCoursePrefix())
                .compose(CollectionConverter.create())
                // errors give an empty response, which hides the advert
                .onErrorReturn(e -> {
                    return new BaseRsp<AssistantEntranceInfo>();
                })
                .subscribe(new BaseApiObserver<BaseRsp<AssistantEntranceInfo>>(host) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<AssistantEntranceInfo> rsp) {
                        // getData() can be null, for example on the empty response built after an
                        // error; showAdvert treats null as nothing to show.
                        showAdvert(rsp.getData());
                    }
                });
    }

    public final void showAdvert(AssistantEntranceInfo info) {
        SVGAImageView svgaView = containerView.findViewById(R.id.sale_man_svga);
        ImageView picView = containerView.findViewById(R.id.sale_man_image);
        if (info == null || StringUtils4.isEmpty(info.getPicUrl())) {
            ViewUtils3.setVisibleOrGone(containerView, false);
        } else {
            // The listener is replaced on each call, so a tap always opens the link of the latest
            // info.
            picView.setOnClickListener(v -> onAdvertClick(info, v));
            String picUrl = info.getPicUrl();
            // The same URL as the last successful load skips the Glide request and only shows the
            // container again; for example, two loadAdvert calls returning the same picUrl load
            // the image once.
            if (CollectionUtils.isNotEmpty(picUrl) && picUrl.equals(lastPicUrl)) {
                ViewUtils3.setVisibleOrGone(containerView, true);
            } else {
                Glide.with(picView).load(info.getPicUrl()).into(new AnimatableImageViewTarget<Drawable>(picView) {
                    @Override
                    public void setResource(@Nullable Drawable drawable) {
                        // If the view's activity is gone or no drawable came back, the container
                        // is left as it is and lastPicUrl is not set, so the next call tries the
                        // load again.
                        if (ActivityUtil2.isDestroyed(svgaView) || drawable == null) {
                            return;
                        }
                        // Records the URL first, then shows the container, starts the looping SVGA
                        // and sets the image.
                        lastPicUrl = picUrl;
                        ViewUtils3.setVisibleOrGone(containerView, true);
                        SvgaLoader.loadSvga(svgaView, "float_advert_loop.svga", true, null);
                        picView.setImageDrawable(drawable);
                    }
                });
            }
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Hides locally before the close request is sent; subscribe() has no handlers, so the
        // request's result is ignored.
        hide();
        CoursePopupApi.get().closeAssistantEntrance().subscribe();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onAdvertClick(AssistantEntranceInfo info, View view) {
        // Opens the advert's link using the tapped view's context.
        BrowserRouter.openUrl(view.getContext(), info.getLink());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only hides the container and keeps lastPicUrl, so a later showAdvert with the same URL shows
     * it again without reloading.
     */
    public void hide() {
        ViewUtils3.setVisibleOrGone(containerView, false);
    }
}
