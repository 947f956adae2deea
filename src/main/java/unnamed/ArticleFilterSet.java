/*
 * Bundles five optional per-article callbacks, one each for read, like, collect, comment and
 * share, and each takes an Article and returns a Boolean. Callers fill a Builder through chained
 * setters and finish with forActivity, forFragment or buildWithoutContext, and all three reach
 * create. When create gets a non-null host, it fills a missing comment callback with one that
 * opens the article detail page and a missing share callback with one that opens the source
 * column's article list. Both defaults go through navigate and the Router singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.moment.bean.Article;

import java.util.Locale;

public class ArticleFilterSet {
    public final Function2<Article, Boolean> readFilter;
    public final Function2<Article, Boolean> likeFilter;
    public final Function2<Article, Boolean> collectFilter;
    public final Function2<Article, Boolean> commentFilter;
    public final Function2<Article, Boolean> shareFilter;


    /**
     * Private, so a set is only made by Builder.create, which passes each field as it stands, null
     * included.
     */
    private ArticleFilterSet(Function2<Article, Boolean> readFilter, Function2<Article, Boolean> likeFilter, Function2<Article, Boolean> collectFilter, Function2<Article, Boolean> commentFilter, Function2<Article, Boolean> shareFilter) {
        this.readFilter = readFilter;
        this.likeFilter = likeFilter;
        this.collectFilter = collectFilter;
        this.commentFilter = commentFilter;
        this.shareFilter = shareFilter;
    }

    public static class Builder {
        public Function2<Article, Boolean> readFilter;
        public Function2<Article, Boolean> likeFilter;
        public Function2<Article, Boolean> collectFilter;
        public Function2<Article, Boolean> commentFilter;
        public Function2<Article, Boolean> shareFilter;

        public Builder setReadFilter(Function2<Article, Boolean> filter) {
            this.readFilter = filter;
            return this;
        }

        public Builder setCollectFilter(Function2<Article, Boolean> filter) {
            this.collectFilter = filter;
            return this;
        }

        public Builder setLikeFilter(Function2<Article, Boolean> filter) {
            this.likeFilter = filter;
            return this;
        }

        public Builder setCommentFilter(Function2<Article, Boolean> filter) {
            this.commentFilter = filter;
            return this;
        }

        public Builder setShareFilter(Function2<Article, Boolean> filter) {
            this.shareFilter = filter;
            return this;
        }

        private Boolean openArticleDetail(Object obj, Article article) {
            // The detail URL puts the article id into the path using the default locale, carries
            // the article's extend info as a parameter, and sets request code 1991 on the request.
            return navigate(obj, new ApiRequest.Builder().setUrl(String.format(Locale.getDefault(), "/moment/article/detail/%s", article.getId())).putParam("articleExtendInfo", article.getExtendInfo()).setRequestCode(1991).build());
        }

        private Boolean openColumnArticleList(Object context, Article article) {
            // Calls getSourceInfo().getId() directly, so the article must have non-null source
            // info or this throws when the share callback runs.
            return navigate(context, new ApiRequest.Builder().setUrl("/moment/column/article_list/page").putParam("sourceId", article.getSourceInfo().getId()).setRequestCode(2001).build());
        }

        /**
         * Picks the Router entry point by host type: Activity goes to open and Fragment to
         * openFromFragment. Any other object, null included, returns false and opens nothing.
         */
        public final boolean navigate(Object context, ApiRequest request) {
            if (context instanceof Activity) {
                return Router.getInstance().open((Context) context, request);
            }
            if (context instanceof Fragment) {
                return Router.getInstance().openFromFragment((Fragment) context, request);
            }
            return false;
        }

        public ArticleFilterSet buildWithoutContext() {
            // With a null host, create installs no defaults, so comment and share stay null unless
            // they were set explicitly.
            return forFragment(null);
        }

        public ArticleFilterSet forActivity(Activity activity) {
            return create(activity);
        }

        public ArticleFilterSet forFragment(Fragment fragment) {
            return create(fragment);
        }

        public final ArticleFilterSet create(Object context) {
            // The defaults are written into the builder's own fields. A second create on the same
            // builder therefore keeps the lambdas bound to the first host instead of the new one.
            if (context != null) {
                if (this.commentFilter == null) {
                    this.commentFilter = i -> openArticleDetail(context, i);
                }
                if (this.shareFilter == null) {
                    this.shareFilter = i -> openColumnArticleList(context, i);
                }
            }
            return new ArticleFilterSet(readFilter, likeFilter, collectFilter, commentFilter, shareFilter);
        }
    }
}
