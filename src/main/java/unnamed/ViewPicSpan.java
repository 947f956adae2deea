/*
 * Builds the display text for a picture entry: an icon, a 2.5 dp gap and the inherited block text,
 * with a blue click span. A click opens the /moment/images/view route with the fragment's picture
 * URLs and then reports the click to the analytics helper.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.moment_base.R;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewPicSpan extends DisplayBlock {
    public final PostContentFrag fragment;

    public ViewPicSpan(PostContentFrag fragment) {
        // The base block is built from the fragment's display before the fragment itself is
        // stored.
        super(fragment.getDisplay());
        this.fragment = fragment;
    }

    @Override
    public CharSequence getText() {
        Resources resources = com.blankj.utilcode.util.Utils.getApp().getResources();
        SpanUtils span = new SpanUtils();
        // The colour is read from the application's resources rather than from the fragment's
        // context, and false is passed as the underline flag of the click span.
        span.appendImage(R.drawable.moment_post_view_pic, SpanUtils.ALIGN_TOP)
                .appendSpace(DensityUtils.dpToPx(2.5f))
                .append(super.getText())
                .setClickSpan(resources.getColor(R.color.fb_blue), false, this::onPicClick);
        return span.create();
    }

    @SensorsDataInstrumented
    private void onPicClick(View view) {
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("imageUrls", fragment.getPicUrls())
                .build();
        // The route opens from the clicked view's context, and the click is tracked only after
        // open returns.
        Router.getInstance().open(view.getContext(), apiRequest);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
