/*
 * Builds views for related content on a moment page, all created with the stored activity.
 * createAdView inflates a one-card or two-card layout depending on the number of ads, then binds
 * each ad's image, text and click. createRecommendView chooses an article, post or lecture view
 * from the recommendation type. buildLabelText joins a category label and per-ad labels with
 * commas. Tapping an ad opens its jumpUrl through Router.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.RelatedAd;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.ArticleActionHolderHelper;
import com.vallenix.android.moment.PostActionHolderHelper;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentRelatedAdOneBinding;
import com.vallenix.android.moment.databinding.MomentRelatedAdTwoBinding;
import com.vallenix.android.moment.home.feed.examexperience.ExamPostView;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.relatedobject.RelatedExamArticleView;
import com.vallenix.android.moment.relatedobject.RelatedExamPostView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RelatedContentBuilder {
    public FbActivity activity;

    public RelatedContentBuilder(FbActivity activity) {
        this.activity = activity;
    }

    public static String buildLabelText(int articleCategory, List<RelatedAd> ads) {
        List<String> labels = new ArrayList<>();

        // Only categories 1, 3 and 14 add a label, and any other category adds none. For example,
        // category 3 with ads of id 1 and 2 yields three labels joined by commas.
        if (articleCategory == 1) {
            labels.add("干货");
        } else if (articleCategory == 3) {
            labels.add("帖子");
        } else if (articleCategory == 14) {
            labels.add("课程");
        }
        if (!CollectionUtils2.isEmpty(ads)) {
            for (RelatedAd ad : ads) {
                // Ads with ids other than 1 or 2 add no label.
                if (ad.id == 1) {
                    labels.add("会员");
                } else if (ad.id == 2) {
                    labels.add("辅导员");
                }
            }
        }
        return StringUtils4.join(labels, ",");
    }

    public View createAdView(List<RelatedAd> ads) {
        // An empty ad list produces no view.
        if (CollectionUtils2.isEmpty(ads)) {
            return null;
        }
        // A single ad uses the large card image, and the whole root view is its click target.
        if (ads.size() == 1) {
            MomentRelatedAdOneBinding oneBinding = MomentRelatedAdOneBinding.inflate(LayoutInflater.from(activity));
            bindAdView(ads.get(0), true, oneBinding.iv, oneBinding.title, oneBinding.desc, oneBinding.getRoot());
            return oneBinding.getRoot();
        } else if (ads.size() == 2) {
            MomentRelatedAdTwoBinding twoBinding = MomentRelatedAdTwoBinding.inflate(LayoutInflater.from(activity));
            bindAdView(ads.get(0), false, twoBinding.iv1, twoBinding.title1, twoBinding.desc1, twoBinding.container1);
            bindAdView(ads.get(1), false, twoBinding.iv2, twoBinding.title2, twoBinding.desc2, twoBinding.container2);
            return twoBinding.getRoot();
        }
        // Three or more ads also produce no view.
        return null;
    }

    public final void bindAdView(final RelatedAd ad, boolean card, ImageView pic, TextView name,
                            TextView desc, View contains) {
        // A remote picture is loaded when picUrl is set. Otherwise a bundled image is picked: the
        // vip image for id 1, the assist image for any other id, each in its big or small size
        // depending on card.
        if (!TextUtils.isEmpty(ad.picUrl)) {
            ImageLoader.load(pic, ad.picUrl);
        } else {
            if (ad.id == 1) {
                if (card) {
                    pic.setImageResource(R.drawable.moment_related_vip_big);
                } else {
                    pic.setImageResource(R.drawable.moment_related_vip_small);
                }
            } else {
                if (card) {
                    pic.setImageResource(R.drawable.moment_related_assist_big);
                } else {
                    pic.setImageResource(R.drawable.moment_related_assist_small);
                }
            }
        }

        name.setText(ad.name);
        desc.setText(ad.desc);
        contains.setOnClickListener(itemView -> {
            onAdClick(ad, itemView);
        });
    }

    public View createRecommendView(RecommendInfo recommendInfo, String from) {
        View view = null;
        // Type 1 with a category that Article.isZhaoKao accepts gets a ZhaokaoView. Any other
        // type-1 recommendation gets a RelatedExamArticleView.
        if (recommendInfo.getType() == 1) {
            Article article = recommendInfo.getArticle();
            if (article != null && Article.isZhaoKao(article.getCategory())) {
                //来自招考
                ZhaokaoView itemView = new ZhaokaoView(activity);
                itemView.bindData(article,
                        new ArticleActionHolderHelper(activity, from).buildActionMenu(
                                null, null, false),
                        false, 0, false);
                view = itemView;
            } else {
                RelatedExamArticleView itemView = new RelatedExamArticleView(activity);
                itemView.bind(article, new ArticleActionHolderHelper(activity, from).buildActionMenu(
                        null, null, false));
                view = itemView;
            }
        } else if (recommendInfo.getType() == 3) {
            ExamPostView itemView = new RelatedExamPostView(activity);
            itemView.bind(recommendInfo.getPost(), new PostActionHolderHelper(activity, from).buildPostActions(
                    null, null, false));
            view = itemView;
        } else if (recommendInfo.getType() == 14) {
            LectureContentView itemView = new LectureContentView(activity);
            itemView.bind(recommendInfo.getLecture());
            view = itemView;
        }

        // Any other type gives null.
        return view;
    }


    @SensorsDataInstrumented
    private void onAdClick(final RelatedAd ad, View v) {
        // The click is routed first, then the tap is reported to the tracking helper.
        Router.getInstance().open(activity, ad.jumpUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
