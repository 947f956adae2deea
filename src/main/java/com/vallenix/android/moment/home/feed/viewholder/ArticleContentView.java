/*
 * Builds the body of an article card. setArticle empties contentContainer, and createContentView
 * picks a layout by the article's card type; the result is added at full width and wrap-content
 * height. Each create method inflates its own layout without a parent, then fills the title
 * through bindTitle, the preface through bindPreface and the images through loadImage, skipping
 * slots that have no URL. Titles get yellow highlight spans and a show-type prefix, and images are
 * center-cropped with 5dp rounded corners. getBackgroundRes is the overridable hook that sets the
 * audio container background.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.business.moment.bean.Video;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.MomentTagSpans;
import unnamed.RoundedCornersTransformation;

public class ArticleContentView extends FbLinearLayout {
    @BindView(R.id.content_container)
    public ViewGroup contentContainer;

    public ArticleContentView(Context context) {
        this(context, null);
    }

    public ArticleContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This inflates the wrapper that holds contentContainer, and bind must follow so that
        // field is set.
        LayoutInflater.from(context).inflate(R.layout.moment_article_item_content_view, this);
        ButterKnife.bind(this);
    }

    /**
     * A null root returns the layout's root unattached, so setArticle can add it with its own
     * width and height; layout params on the XML root are not applied.
     */
    public final View inflateLayout(int layout) {
        return LayoutInflater.from(getContext()).inflate(layout, null);
    }

    /**
     * Only the first image URL is used here. A null or empty list leaves the image view unloaded,
     * so whatever the layout defines stays.
     */
    public View createLittleImgView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_little_img);
        bindTitle(article, contentView.findViewById(R.id.article_item_title));
        bindPreface(article, contentView.findViewById(R.id.article_item_preface));
        List<String> imgList = article.getImgURLs();
        if (imgList != null && imgList.size() > 0) {
            loadImage(contentView.findViewById(R.id.article_item_img), imgList.get(0));
        }
        return contentView;
    }

    public View createBigImgView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_big_img);
        bindTitle(article, contentView.findViewById(R.id.article_item_title));
        bindPreface(article, contentView.findViewById(R.id.article_item_preface));
        List<String> imgList = article.getImgURLs();
        if (imgList != null && imgList.size() > 0) {
            loadImage(contentView.findViewById(R.id.article_item_img), imgList.get(0));
        }
        return contentView;
    }

    /**
     * Loads up to two images in order. A list of one fills only the first slot, and any URLs past
     * the second are ignored.
     */
    public View createTwoImgView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_two_img);
        bindTitle(article, contentView.findViewById(R.id.article_item_title));
        bindPreface(article, contentView.findViewById(R.id.article_item_preface));

        List<String> imgList = article.getImgURLs();
        if (imgList != null) {
            if (imgList.size() > 0) {
                loadImage(contentView.findViewById(R.id.article_item_img_1), imgList.get(0));
            }

            if (imgList.size() > 1) {
                loadImage(contentView.findViewById(R.id.article_item_img_2), imgList.get(1));
            }
        }
        return contentView;
    }

    /**
     * Same pattern with three slots: a list of two loads slots 1 and 2 and leaves slot 3 unloaded.
     */
    public View createThreeImgView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_three_img);
        bindTitle(article, contentView.findViewById(R.id.article_item_title));
        bindPreface(article, contentView.findViewById(R.id.article_item_preface));

        List<String> imgList = article.getImgURLs();
        if (imgList != null) {
            if (imgList.size() > 0) {
                loadImage(contentView.findViewById(R.id.article_item_img_1), imgList.get(0));
            }

            if (imgList.size() > 1) {
                loadImage(contentView.findViewById(R.id.article_item_img_2), imgList.get(1));
            }

            if (imgList.size() > 2) {
                loadImage(contentView.findViewById(R.id.article_item_img_3), imgList.get(2));
            }
        }
        return contentView;
    }

    public View createOnlyTextView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_only_text);

        bindTitle(article, contentView.findViewById(R.id.article_item_title));
        bindPreface(article, contentView.findViewById(R.id.article_item_preface));

        return contentView;
    }

    /**
     * Image-only cards get no title, only the preface and the first image.
     */
    public View createOnlyImgView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_only_img);
        bindPreface(article, contentView.findViewById(R.id.article_item_preface));

        List<String> imgList = article.getImgURLs();
        if (imgList != null && imgList.size() > 0) {
            loadImage(contentView.findViewById(R.id.article_item_img), imgList.get(0));
        }
        return contentView;
    }

    /**
     * Video cards show only the title and the cover, with no preface. Nothing is loaded when the
     * video or its cover URL is null.
     */
    public View createVideoView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_video);
        bindTitle(article, contentView.findViewById(R.id.article_item_title));

        Video videoInfo = article.getVideo();
        if (videoInfo != null && videoInfo.getCoverURL() != null) {
            loadImage(contentView.findViewById(R.id.article_item_img), videoInfo.getCoverURL());
        }

        return contentView;
    }


    /**
     * Audio cards show the title plus an audio block with cover, name, singer, duration and a play
     * button that shows the pause icon while article.isPlaying(). With no audio the block is
     * hidden rather than left empty.
     */
    public View createAudioView(Article article) {
        View contentView = inflateLayout(R.layout.moment_article_item_content_audio);
        bindTitle(article, contentView.findViewById(R.id.article_item_title));

        final Audio audioInfo = article.getAudio();
        View audioContainer = contentView.findViewById(R.id.article_audio_container);
        if (audioInfo != null) {
            // The audio cover is cropped to a circle, unlike the rounded rectangles that loadImage
            // produces.
            if (audioInfo.getCoverURL() != null) {
                Glide.with(getContext())
                        .load(audioInfo.getCoverURL())
                        .apply(new ImageRequestOptions().circleCrop())
                        .into((ImageView) contentView.findViewById(R.id.article_item_audio_avatar));
            }


            ((TextView) contentView.findViewById(R.id.article_item_audio_title)).setText(audioInfo.getName());

            // getDuration is treated as milliseconds and integer division drops the remainder;
            // e.g. 125900 becomes 125 seconds and shows as 2′05″ after the singer name.
            int duration = audioInfo.getDuration() / 1000;

            ((TextView) contentView.findViewById(R.id.article_item_audio_time))
                    .setText(String.format("%s  %d′%02d″",
                            audioInfo.getSinger(), duration / 60, duration % 60));

            ((ImageView) contentView.findViewById(R.id.article_item_audio_play_img))
                    .setImageResource(article.isPlaying() ? R.drawable.moment_item_audio_pause :
                            R.drawable.moment_item_audio_play);
            audioContainer.setVisibility(VISIBLE);
            // The background comes from getBackgroundRes, so a subclass can change only this
            // drawable.
            audioContainer.setBackgroundResource(getBackgroundRes());
        } else {
            audioContainer.setVisibility(GONE);
        }
        return contentView;
    }

    /**
     * Gray by default; ForwardArticleContentView overrides it.
     */
    public int getBackgroundRes() {
        return R.drawable.moment_item_article_gray_bg;
    }

    public View createContentView(Article article) {
        // Card types map as follows: 1 big image, 2 two images, 3 small image, 5 image only, 6
        // three images, 7 video and 8 audio. Any other value, such as 4 or 0, falls back to text
        // only.
        switch (article.getCardType()) {
            case 1:
                return createBigImgView(article);
            case 3:
                return createLittleImgView(article);
            case 6:
                return createThreeImgView(article);
            case 2:
                return createTwoImgView(article);
            case 5:
                return createOnlyImgView(article);
            case 7:
                return createVideoView(article);
            case 8:
                return createAudioView(article);
            default:
                return createOnlyTextView(article);
        }
    }

    public final void loadImage(ImageView imageView, String url) {
        final float dpRedious = 5f;
        // The radius is converted to pixels before the transform is built. CenterCrop runs first,
        // so the corners are rounded on the already cropped bitmap.
        int pxRadius = DensityUtils.dp2px(dpRedious);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new ImageRequestOptions()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(pxRadius)))
                .into(imageView);
    }

    public final void bindPreface(Article article, TextView prefaceView) {
        // TextUtils.isEmpty treats null and an empty string alike, so a missing preface hides the
        // view rather than leaving a blank line.
        if (TextUtils.isEmpty(article.getPreface())) {
            prefaceView.setVisibility(GONE);
        } else {
            prefaceView.setVisibility(VISIBLE);
            prefaceView.setText(article.getPreface());
        }
    }

    public final void bindTitle(Article article, TextView titleView) {

        // Empty titles clear the text and return before any span or prefix is added. The title
        // colour is not set on this path.
        if (TextUtils.isEmpty(article.getTitle())) {
            titleView.setText("");
            return;
        }


        SpannableStringBuilder builder = new SpannableStringBuilder(article.getTitle());

        int yellowColor = getResources().getColor(com.vallenix.android.common.R.color.yellow_default);
        // 设置高亮显示
        if (article.getHighlights() != null) {
            // Each highlight is a pair of start and length within the raw title, and the end is
            // start plus length; e.g. {4, 3} colours characters 4 to 6. Spans are set before the
            // prefix is prepended, so offsets stay relative to the title alone.
            for (int[] ss : article.getHighlights()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(yellowColor);
                builder.setSpan(colorSpan, ss[0], ss[0] + ss[1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The show-type span is appended first and the highlighted title after it, so the tag
        // reads before the title.
        MomentTagSpans.appendShowTypeSpan(getContext(), article.getShowType(), ssb);

        ssb.append(builder);

        titleView.setText(ssb);
        titleView.setTextColor(getResources().getColor(R.color.moment_zhaokao_article_title));
    }

    public void setArticle(Article article) {
        // Old content is removed first so each call leaves exactly one child; -1 and -2 are
        // MATCH_PARENT width and WRAP_CONTENT height.
        contentContainer.removeAllViews();
        View contentView = createContentView(article);
        contentContainer.addView(contentView, -1, -2);
    }
}
