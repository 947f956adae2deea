/*
 * Shows an e-book's detail header: cover, title, description, tag image, reading count, up to
 * three category labels and a rating summary that opens comment screens. init inflates the layout
 * into this view and then has ButterKnife fill the @BindView fields, so every bind method depends
 * on init having run first. bindItem fills the static parts and calls bindCategory.
 * bindCommentStats is called on its own because it also needs a launcher and a refresh callback
 * from the caller.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookContentViewBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;

import java.util.Locale;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.EbookRoutes;
import unnamed.ImageRequestOptions;
import unnamed.ResultLauncher;

public class EBookContentView extends FbConstraintLayout {

    @BindView(R.id.ebookCoverImg)
    public ImageView ebookCoverImg;

    @BindView(R.id.categoryImg)
    public ImageView categoryImg;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.readingVolume)
    public TextView readingVolume;

    @BindView(R.id.readingVolumeDesc)
    public TextView readingVolumeDesc;

    @BindView(R.id.category)
    public FbFlowLayout category;

    @BindView(R.id.contentIntroduction)
    public TextView contentIntroduction;

    @BindView(R.id.comment_score_text)
    public TextView commentScoreText;

    @BindView(R.id.comment_score_bar)
    public RatingBar commentScoreBar;

    @BindView(R.id.comment_num)
    public TextView commentNum;

    public EBookContentView(@NonNull Context context) {
        super(context);
    }

    public EBookContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EBookContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // Inflation must come before ButterKnife.bind, because the binding looks up these ids
        // under this view and throws if they are not yet present.
        VipEbookContentViewBinding.inflate(inflater, this);
        ButterKnife.bind(this, this);
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(EBookItemBean item) {
        title.setText(item.getTitle());
        contentIntroduction.setText(item.getDesc());
        Glide.with(this).load(item.getCover())
                .apply(ImageRequestOptions.defaultOptions())
                .into(ebookCoverImg);

        setReadingVolume(item.getViewCount());
        EBookItemBean.TagBean tag = item.getTag();
        // With no tag, or with a tag whose url lacks content, the image is set to GONE so it takes
        // up no space.
        if (tag != null && CollectionUtils.hasContent(tag.getUrl())) {
            Glide.with(this).load(tag.getUrl()).into(categoryImg);
            categoryImg.setVisibility(VISIBLE);
        } else {
            categoryImg.setVisibility(GONE);
        }

        // 分类
        bindCategory(item);
    }

    public final void bindCategory(@NonNull EBookItemBean item) {
        String categories = item.getCatTitle();
        boolean valid = CollectionUtils.hasContent(categories);
        // The split runs only when hasContent accepted the string, so array stays null otherwise;
        // for example "A,B,C,D" yields four entries, of which the loop shows A, B and C.
        String[] array = valid ? categories.split(",") : null;
        if (valid && CollectionUtils.isNotEmpty(array)) {
            // at most three category slots are shown
            for (int index = 0; index < 3 && index < array.length; index++) {
                // Assumes the flow layout already holds at least three FrameLayout children, each
                // with a TextView as its first child; a missing child or a view of another type
                // throws here.
                FrameLayout frameLayout = (FrameLayout) category.getChildAt(index);
                ((TextView) frameLayout.getChildAt(0)).setText(array[index]);
                frameLayout.setVisibility(VISIBLE);
            }

            category.setVisibility(VISIBLE);
        } else {
            category.setVisibility(GONE);
        }
    }

    public void bindCommentStats(EBookItemBean eBookItem, boolean canComment,
                                 ResultLauncher resultLauncher,
                                 Consumer<EBookItemBean> callback) {
        // Rating is allowed when the book is paid for, free, or the caller grants it; for example
        // paid=false, free=false and canComment=true still gives true.
        boolean canScore = eBookItem.isPaid() || eBookItem.isFree() || canComment;
        EBookItemBean.EBookScoreStatsBean stats = eBookItem.getEBookScoreStats();
        // A null stats object and a zero count both take the no-ratings branch.
        if (stats != null && stats.getScoreCount() != 0) {
            commentScoreText.setVisibility(VISIBLE);
            commentScoreText.setText(String.format("%.1f", stats.getAvgScore()));
            commentScoreBar.setVisibility(VISIBLE);
            commentScoreBar.setScore(stats.getAvgScore());
            commentNum.setText(String.format("%d人评分", stats.getScoreCount()));
            // Tapping opens the comment list with the current stats. The callback runs only when
            // that screen returns RESULT_OK, so any other result leaves the view as it is.
            commentNum.setOnClickListener(v -> {
                resultLauncher.launch(v.getContext(),
                        EbookRoutes.commentListRequest(eBookItem.getEBookContentId(), eBookItem.getTitle(), stats, canScore),
                        result -> {
                            if (Activity.RESULT_OK == result.getResultCode()) {
                                callback.accept(eBookItem);
                            }
                        });
            });
        } else {
            // INVISIBLE rather than GONE keeps the space of the score text, and the bar stays
            // visible at zero, so the row keeps its shape.
            commentScoreText.setVisibility(INVISIBLE);
            commentScoreBar.setVisibility(VISIBLE);
            commentScoreBar.setScore(0f);
            commentNum.setText(getResources().getString(R.string.vip_no_score));
            commentNum.setOnClickListener(v -> {
                if (canScore) {
                    // Opens a new comment with an initial score of 0; users who may not rate get a
                    // toast instead of a screen.
                    resultLauncher.launch(v.getContext(),
                            EbookRoutes.commentCreateRequest(eBookItem.getEBookContentId(), 0.0f),
                            result -> {
                                if (Activity.RESULT_OK == result.getResultCode()) {
                                    callback.accept(eBookItem);
                                }
                            });
                } else {
                    ToastUtils.showShort(R.string.vip_has_no_comment_right);
                }
            });
        }
    }

    public final void setReadingVolume(int viewCount) {
        // Counts above 10000 are divided by 10000 and shown with two decimals and a matching
        // suffix, so 15678 shows as 1.57. A count of exactly 10000 takes the plain branch and
        // shows as 10000.
        if (viewCount > 10000) {
            String volume = String.format(Locale.getDefault(), "%.2f", viewCount * 1.0 / 10000);
            readingVolume.setText(volume);
            readingVolumeDesc.setText("万人已阅读");
        } else {
            readingVolume.setText(String.valueOf(viewCount));
            readingVolumeDesc.setText("人已阅读");
        }
    }
}
