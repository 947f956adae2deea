/*
 * Renders a post whose first content fragment has type 7 as an article card. bindPost hides the
 * view for any other post. Otherwise it rebuilds the card from scratch with a title and digest,
 * adds a thumbnail when the post has pictures, and shows the source line unless the view is
 * compact or hides it. setStyle or setHideSource must come before bindPost for their values to
 * take effect. Each helper reads element 0 of the fragment or picture list, and it relies on the
 * checks in bindPost and createContentView for that element to exist.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.HexCodec;
import unnamed.ImageRequestOptions;
import unnamed.MomentTagSpans;
import unnamed.PostActionSet;
import unnamed.PostHelper;
import unnamed.RoundedCornersTransformation;

public class PostContentRichView extends FbLinearLayout {

    @BindView(R.id.content_container)
    public ViewGroup contentContainer;
    @BindView(R.id.from)
    public TextView fromView;

    /**
     * compact and hideSource both hide only the source line. The numeric style fields reach the
     * digest through applyStyle, but they never reach the title.
     */
    public boolean compact;
    public boolean hideSource;

    public int textColor;
    public int lineSpacing;
    public int textSize;
    public int maxLines;

    public PostContentRichView(Context context) {
        this(context, null);
    }

    public PostContentRichView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostContentRichView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.moment_post_content_rich_view, this);
        ButterKnife.bind(this);
    }

    public void setStyle(boolean compact, int textColor, int lineSpacing,
                         int textSize, int maxLines, boolean hideSource) {
        this.compact = compact;
        this.textColor = textColor;
        this.lineSpacing = lineSpacing;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.hideSource = hideSource;
    }

    /**
     * Only non-zero colours and positive values override, so zero keeps the layout's value.
     * lineSpacing is in dp.
     */
    public final void applyStyle(TextView textView) {
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        if (lineSpacing > 0) {
            textView.setLineSpacing(DensityUtils.dpToPx(lineSpacing), 1);
        }
        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
        if (maxLines > 0) {
            textView.setMaxLines(maxLines);
        }
    }

    /**
     * CenterCrop is listed before the rounded-corner transform, so the corners are cut from the
     * image after it has been cropped to fill the view.
     */
    public final void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new ImageRequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(HexCodec.floatToIntHalfUp(5.0F))
                        )
                ).into(imageView);
    }

    public final void bindDigest(Post post, TextView preface) {
        // Reads element 0 without a check, which relies on bindPost having rejected a post with no
        // fragments.
        String content = post.getContentFrags().get(0).getDigest();
        if (TextUtils.isEmpty(content)) {
            preface.setVisibility(View.GONE);
        } else {
            applyStyle(preface);
            preface.setVisibility(View.VISIBLE);
            preface.setText(content);
        }
    }

    public final void bindTitle(Post post, TextView title) {
        PostContentFrag contentFrag = post.getContentFrags().get(0);
        if (TextUtils.isEmpty(contentFrag.getDisplay())) {
            // An empty display string clears the title without touching its color.
            title.setText("");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            MomentTagSpans.appendShowTypeSpan(getContext(), post.getShowType(), builder);
            builder.append(contentFrag.getDisplay());
            title.setText(builder);
            // The title color is set only in this branch, so a title is recolored only when it has
            // text.
            title.setTextColor(getResources().getColor(R.color.text_black_light));
        }
    }

    public final View inflateLayout(int layoutId) {
        // With a null root the layout's own root layout params are dropped, which is why bindPost
        // passes explicit width and height to addView.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public final View createTextOnlyView(Post post) {
        View textOnlyContainer = inflateLayout(R.layout.moment_article_item_content_only_text);
        bindTitle(post, textOnlyContainer.findViewById(R.id.article_item_title));
        bindDigest(post, textOnlyContainer.findViewById(R.id.article_item_preface));
        return textOnlyContainer;
    }


    public final View createImageContentView(Post post) {
        View imageContainer = inflateLayout(R.layout.moment_article_item_content_little_img);
        bindTitle(post, imageContainer.findViewById(R.id.article_item_title));
        bindDigest(post, imageContainer.findViewById(R.id.article_item_preface));
        // Only the first picture's large URL is used; createContentView calls this only when the
        // list is non-empty.
        String imageUrl = post.getPics().get(0).getLargeUrl();
        loadImage(imageContainer.findViewById(R.id.article_item_img), imageUrl);
        return imageContainer;
    }

    public View createContentView(Post post) {
        // A post with any pictures gets the thumbnail layout, and one with none gets the text-only
        // layout.
        if (!CollectionUtils3.isEmpty(post.getPics())) {
            return createImageContentView(post);
        } else {
            return createTextOnlyView(post);
        }
    }

    public void bindPost(Post post, final PostActionSet actions) {
        // The view hides itself unless the first fragment has type 7, which also protects the
        // get(0) calls below.
        if (CollectionUtils3.isEmpty(post.getContentFrags()) ||
                post.getContentFrags().get(0).getType() != 7) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Old children are removed first, so a recycled view holds exactly one card.
        contentContainer.removeAllViews();
        View contentView = createContentView(post);
        contentContainer.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        if (compact || hideSource) {
            fromView.setVisibility(GONE);
        } else {
            PostHelper.bindCampCommunity(post, fromView, actions);
        }
    }

    /**
     * Only stores the flag; the source line changes on the next bindPost.
     */
    public void setHideSource(boolean hideSource) {
        this.hideSource = hideSource;
    }
}
