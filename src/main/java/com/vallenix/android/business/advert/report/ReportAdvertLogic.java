/*
 * Holds data models and views for adverts on a report screen, plus a helper that fills numbered
 * placeholders. OneToOneCourseAdvert keeps its payload as a JSON string and decodes it lazily into
 * one of three advert classes, chosen by bannerType. ReportAdvertViewModel publishes an AdvertInfo
 * through live data, which the API observer fills. The three advert views inflate their own
 * layouts and report an exposure when reset is called.
 */
package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.advert.R;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.json.JsonString;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ExpandableItem;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.AnalyticsEventBuilder;
import com.squareup.moshi.Json;
import unnamed.DensityUtils;
import unnamed.JsonHelper;
import unnamed.JsonUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.Provider4;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.AnalyticsTracker;

public class ReportAdvertLogic {
    public static class ScoreInfo extends BaseData {
        public boolean hasForecast;
        public double forecastScore;
        public double score;
    }

    public enum AdvertType {
        LECTURE,
        ONE2ONE_COUPON,
        ONE2ONE_COURSE_SCORE,
        ONE2ONE_IMAGE,
    }

    public static class AdvertInfo extends BaseData {
        public AdvertType advertType;
        public Object advertData;

        public AdvertInfo(AdvertType advertType, Object advertData) {
            this.advertType = advertType;
            this.advertData = advertData;
        }
    }

    public static class OneToOneCourseAdvert extends BaseData {
        /**
         * These are the bannerType values that getAdvertInfo matches; any other value decodes
         * nothing.
         */
        public static final int ADVERT_TYPE_COUPON = 1;
        public static final int ADVERT_TYPE_SCORE = 2;
        public static final int ADVERT_TYPE_IMAGE = 3;

        public int bannerType;

        /**
         * Decodes the payload on the first call and caches the result. An unknown bannerType, or a
         * decode that yields null, leaves the cache empty, so decoding runs again on the next
         * call. A later change to payload or bannerType does not refresh an already-filled cache.
         */
        public Object getAdvertInfo() {
            if (advertInfo != null) {
                return advertInfo;
            }
            switch (bannerType) {
                case ADVERT_TYPE_IMAGE:
                    advertInfo = JsonUtils.fromJson(payload, One2OneImageAdvert.class);
                    break;
                case ADVERT_TYPE_SCORE:
                    advertInfo = JsonUtils.fromJson(payload, One2OneScoreAdvert.class);
                    break;
                case ADVERT_TYPE_COUPON:
                    advertInfo = JsonUtils.fromJson(payload, One2OneDefaultAdvert.class);
                    break;
                default:
                    break;
            }
            return advertInfo;
        }

        @JsonString
        public String payload;
        /**
         * Marked transient, so JSON and Java serialization both skip the decoded cache.
         */
        private transient Object advertInfo;

    }

    public static class One2OneDefaultAdvert extends BaseData {
        public CouponTemplate userCouponTemplate;
    }

    public static class One2OneScoreAdvert extends BaseData {
        /**
         * The JSON key bestPromotion is read into discountMoney.
         */
        @Json(name = "bestPromotion")
        public float discountMoney;

        public ScoreInfo forecast;

        public String title;
        public String[] titleArgs;
        public String subTitle;
        public String[] subTitleArgs;

        public String jumpPath;
    }

    public static class One2OneImageAdvert extends BaseData {
        public String jumpPath;
        public String imageUrl;
    }

    public static class One2OneDefaultAdvertView extends LinearLayout implements ExpandableItem {
        public Provider4<AnalyticsEventBuilder> eventProvider;
        /**
         * Counts reset calls; shouldExpose is true only while it is still 0.
         */
        public int exposureCount = 0;

        public One2OneDefaultAdvertView(@NonNull Context context) {
            this(context, null);
        }

        public One2OneDefaultAdvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public One2OneDefaultAdvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.onetoone_advert_default_view, this, true);
        }


        @Override
        public View getView() {
            return this;
        }

        @Override
        public int getIndex() {
            // Returns 25dp converted to pixels for the current screen density.
            return DensityUtils.dp2px(25);
        }

        public boolean shouldExpose() {
            return exposureCount == 0;
        }

        @Override
        public void reset() {
            exposureCount++;
            AnalyticsTracker.trackById(20018016L);
            if (eventProvider != null) {
                eventProvider.get().submitRaw("fb_banner_exposure");
            }
        }

    }

    public static class One2OneScoreAdvertView extends LinearLayout implements ExpandableItem {
        public Provider4<AnalyticsEventBuilder> eventProvider;
        public int exposureCount = 0;

        public One2OneScoreAdvertView(@NonNull Context context) {
            this(context, null);
        }


        public One2OneScoreAdvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public One2OneScoreAdvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.onetoone_advert_score_view, this, true);
        }

        /**
         * A new parser is created on every call, and the asset is decoded by name. On success the
         * animation plays once. setClearsAfterDetached(false) stops detaching the view from
         * clearing the drawable. A decode error leaves the image view unchanged.
         */
        public final void playScoreAnimation() {
            SVGAParser parser = new SVGAParser(getContext());
            final SVGAImageView imageView = findViewById(R.id.onetoone_score_svga);
            DynamicSvgaLoader.decodeFromAssets(parser, "onetoone_advert_score_increase.svga",
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {

                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            imageView.setImageDrawable(drawable);
                            imageView.setLoops(1);
                            imageView.setClearsAfterDetached(false);
                            imageView.startAnimation();

                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public int getIndex() {
            return DensityUtils.dp2px(25);
        }

        public boolean shouldExpose() {
            return exposureCount == 0;
        }

        @Override
        public void reset() {
            exposureCount++;
            playScoreAnimation();
            if (eventProvider != null) {
                eventProvider.get().submitRaw("fb_banner_exposure");
            }
            AnalyticsTracker.trackById(20018012L);
        }
    }

    public static class One2OneImageAdvertView extends LinearLayout implements ExpandableItem {
        public Provider4<AnalyticsEventBuilder> eventProvider;
        public boolean exposed = false;

        public One2OneImageAdvertView(@NonNull Context context) {
            this(context, null);
        }

        public One2OneImageAdvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }


        public One2OneImageAdvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.onetoone_advert_image, this, true);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public int getIndex() {
            return DensityUtils.dp2px(35);
        }

        public boolean shouldExpose() {
            return !exposed;
        }

        @Override
        public void reset() {
            if (!exposed) {
                AnalyticsTracker.trackById(20017071L);
                if (eventProvider != null) {
                    eventProvider.get().submitRaw("fb_banner_exposure");
                }
            }
            exposed = true;
        }

    }

    public static class ReportAdvertViewModel extends ViewModel {
        /**
         * The API observer writes to this with postValue.
         */
        public MutableLiveData<AdvertInfo> advertLiveData = new MutableLiveData<>();

    }

    // Replaces "{n}" placeholders with the matching argument and colors the inserted text.
    public static SpannableStringBuilder highlightPlaceholders(String title, String[] titleArgs, int color) {
        // With no args, the title is returned as it is, including any placeholders.
        if (CollectionUtils.isArrayEmpty(titleArgs)) {
            return new SpannableStringBuilder(title);
        }
        // find(index) resumes the search where the last match ended, so the loop walks the title
        // left to right, copying the text between matches and swapping in each argument.
        Matcher matcher = placeholderPattern.matcher(title);
        int index = 0;
        StringBuffer buffer = new StringBuffer();
        List<Integer> highlightRanges = new ArrayList<>();
        while (matcher.find(index)) {
            buffer.append(title.substring(index, matcher.start()));
            String placeholder = matcher.group();
            // The pattern admits one digit, so argIndex is 0 to 9; a digit at or beyond
            // titleArgs.length throws ArrayIndexOutOfBoundsException.
            int argIndex = Integer.valueOf(placeholder.substring(1, placeholder.length() - 1));
            // Ranges are stored as start,end pairs in output positions. Example: "Up {0} points"
            // with args ["12"] gives "Up 12 points" and the range 3..5.
            highlightRanges.add(buffer.length());
            highlightRanges.add(buffer.length() + titleArgs[argIndex].length());
            buffer.append(titleArgs[argIndex]);
            index = matcher.end();
        }
        // Copies the text that follows the last placeholder.
        if (index < title.length()) {
            buffer.append(title.substring(index, title.length()));
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(buffer);
        // When no placeholder matched, the rebuilt text is returned without any spans.
        if (CollectionUtils.isListEmpty(highlightRanges)) {
            return builder;
        }
        for (int i = 0; i < highlightRanges.size(); i += 2) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the color.
            builder.setSpan(new ForegroundColorSpan(color),
                    highlightRanges.get(i), highlightRanges.get(i + 1),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return builder;
    }

    /**
     * Matches one digit in braces, such as {0}; {10} does not match and stays as literal text.
     */
    public static Pattern placeholderPattern = Pattern.compile("\\{([0-9])\\}");

}
