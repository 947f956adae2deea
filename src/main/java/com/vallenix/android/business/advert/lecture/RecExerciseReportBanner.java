/*
 * Shows a recommended lecture as a banner. bindWithEvent fills and colors the title, description
 * and corner label from a RecLecture, paints gradient backgrounds, reports an exposure event and
 * sets a click handler. When the record has an arrow image, Glide loads it first. The title is
 * then shortened by ellipsizeBanner to leave room for the image, which is drawn after the text. A
 * click opens the record URL through the Router, sends the log URL request on an IO thread and
 * reports a click event.
 */
package com.vallenix.android.business.advert.lecture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.advert.R;
import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ImageRequestOptions;
import unnamed.TextViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnalyticsEventBuilder;
import com.blankj.utilcode.util.SizeUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxUtils;
import unnamed.VerticalCenterImageSpan;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.Router;
import com.bumptech.glide.request.transition.Transition;
import unnamed.StringHelper;
import unnamed.Function2;
import unnamed.StringChecks;
import unnamed.ApiRequest;

public class RecExerciseReportBanner extends FbLinearLayout {

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;

    @BindView(R.id.title_view)
    public TextView titleView;

    @BindView(R.id.desc_view)
    public TextView descView;

    @BindView(R.id.corner_view)
    public TextView cornerView;

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.rec_exercise_report_banner, this);
        ButterKnife.bind(this);
    }

    public RecExerciseReportBanner(Context context) {
        super(context);
    }

    public RecExerciseReportBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecExerciseReportBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses RecLecture::newEvent as the event source, so exposure and click events are always
     * reported; passing null to bindWithEvent skips both.
     */
    public void bind(RecLecture rec) {
        bindWithEvent(rec, RecLecture::newEvent);
    }

    /**
     * A null rec leaves the view untouched. Each text view is set and made visible only when its
     * text is non-empty, otherwise it keeps its layout visibility. Colors arrive as hex digits
     * without '#', which is prepended here; Color.parseColor throws on a string it cannot parse.
     */
    public void bindWithEvent(RecLecture rec, Function2<RecLecture, AnalyticsEventBuilder> eventProvider) {
        if (rec == null) {
            return;
        }
        if (!StringChecks.isEmpty(rec.getTitle())) {
            titleView.setTextColor(Color.parseColor("#" + rec.getTitleTextColor()));
            titleView.setVisibility(VISIBLE);
            // The plain title is used when there is no arrow image, no context, or the hosting
            // Activity is finishing, so no image load is started for a closing screen. On the
            // other path the title text is set only from onResourceReady.
            if (StringChecks.isEmpty(rec.getArrowImg()) || getContext() == null || (getContext() instanceof Activity && ((Activity) getContext()).isFinishing())) {
                titleView.setText(rec.getTitle());
            } else {
                final Context context = getContext();
                final RecLecture finalRec = rec;
                Glide.with(context).asDrawable()
                        .load(rec.getArrowImg())
                        .apply(new ImageRequestOptions().override(SizeUtils.dp2px(13), SizeUtils.dp2px(13)))
                        .into(new SimpleTarget<Drawable>() {
                            private void showTitleWithArrow(final RecLecture rec, final Drawable result) {
                                // Reserved width is four spaces plus the 13dp image. For example,
                                // with four spaces measuring 16px and 13dp being 39px at 3x
                                // density, 55px is kept free after the text.
                                final int space = (int) titleView.getPaint().measureText("    ") + SizeUtils.dp2px(13);
                                final String showText = ellipsizeBanner(titleView, rec.getTitle(), space);
                                final SpannableStringBuilder builder = new SpannableStringBuilder(showText);
                                // A drawable needs bounds before an ImageSpan can draw it; its
                                // intrinsic size is used here.
                                result.setBounds(0, 0, result.getIntrinsicWidth(), result.getIntrinsicHeight());
                                VerticalCenterImageSpan span = new VerticalCenterImageSpan(result);
                                // Four spaces are appended and the span covers only the last one,
                                // so three spaces remain as a gap between the text and the arrow.
                                builder.append("    ");
                                builder.setSpan(span, builder.length() - 1, builder.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                titleView.setText(builder);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // ellipsizeBanner reads titleView.getWidth(), which is 0 before
                                // the view is laid out; posting the work 100 ms later runs it
                                // after that point.
                                titleView.postDelayed(() -> showTitleWithArrow(finalRec, resource), 100);
                            }
                        });

            }
        }
        if (!StringChecks.isEmpty(rec.getDesc())) {
            descView.setText(rec.getDesc());
            descView.setTextColor(Color.parseColor("#" + rec.getDescTextColor()));
            descView.setVisibility(VISIBLE);
        }
        if (!StringChecks.isEmpty(rec.getCorner())) {
            cornerView.setText(rec.getCorner());
            cornerView.setTextColor(Color.parseColor("#" + rec.getCornerTextColor()));
            cornerView.setVisibility(VISIBLE);
        }
        // The container background runs left to right from the start color to the end color, with
        // 12dp rounded corners.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        Color.parseColor("#" + rec.getBgColor().getStartColor()),
                        Color.parseColor("#" + rec.getBgColor().getEndColor())
                });
        float radius = SizeUtils.dp2px(12);
        gradientDrawable.setCornerRadius(radius);
        rootContainer.setBackground(gradientDrawable);

        GradientDrawable cornerGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        Color.parseColor("#" + rec.getCornerBgColor().getStartColor()),
                        Color.parseColor("#" + rec.getCornerBgColor().getEndColor())
                });
        // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
        // top-right and bottom-left corners are rounded, using the container's 12dp.
        cornerGradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
        cornerView.setBackground(cornerGradientDrawable);

        // Each bind replaces the listener, which captures this rec and this provider.
        rootContainer.setOnClickListener(v -> onBannerClick(rec, eventProvider, v));
        // Exposure is submitted on every bind call, so binding the same record twice reports it
        // twice.
        if (eventProvider != null) {
            eventProvider.apply(rec).submitRaw("fb_banner_exposure");
        }

    }

    /**
     * An empty URL only records the auto-track click and returns; no navigation, log request or
     * click event follows.
     */
    @SensorsDataInstrumented
    private void onBannerClick(RecLecture rec, Function2<RecLecture, AnalyticsEventBuilder> evnetProvider, View view) {
        if (StringChecks.isEmpty(rec.getUrl())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // When openForResult returns false, the same URL is passed as the url parameter to the
        // /browser route. Both calls use request code 210.
        if (!Router.getInstance().openForResult(getContext(), rec.getUrl(), 210)) {
            Router.getInstance().open(getContext(),
                    new ApiRequest.Builder()
                            .setUrl("/browser")
                            .putParam("url", rec.getUrl())
                            .setRequestCode(210)
                            .build());
        }
        if (!StringHelper.isEmpty(rec.getLogUrl())) {
            // The log request runs on the IO scheduler and is observed on the main thread; both
            // its result and any error are discarded.
            RxUtils.fromCallable(() -> sendLogUrl(rec)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            }, error -> {
            });
        }
        if (evnetProvider != null) {
            evnetProvider.apply(rec).submitRaw("fb_banner_click");
        }

        // trackViewOnClick is reached on both exit paths, so the analytics SDK records every
        // click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The request runs synchronously and may throw; onBannerClick keeps it off the main thread by
     * wrapping it in a callable on Schedulers.io().
     */
    public static Void sendLogUrl(RecLecture rec) throws Exception {
        return RxUtils.request(rec.getLogUrl(), null, Void.class, false);
    }

    /**
     * Returns the text unchanged when it is empty or when the view has no line limit (0 or
     * Integer.MAX_VALUE). If the text is wider than one line, the budget becomes width × maxlines,
     * less the reserved space and one measured CJK character per extra line. The text is then cut
     * with a trailing ellipsis. Example: width 300, maxlines 2, reserved 55, character 40, text
     * 500 wide gives 600 − 95 = 505, so the text is kept whole.
     */
    public final String ellipsizeBanner(TextView tv, String text, int spaceWidth) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        final int maxlines = tv.getMaxLines();
        if (maxlines == 0 || maxlines == Integer.MAX_VALUE) {
            return text;
        }
        int width = tv.getWidth();
        TextPaint paint = tv.getPaint();
        int textWidth = (int) paint.measureText(text);
        if (textWidth > width) {
            spaceWidth += paint.measureText("汉") * (maxlines - 1);
            width *= maxlines;
        }
        return TextUtils.ellipsize(text, paint, width - spaceWidth, TextUtils.TruncateAt.END).toString();
    }
}
