/*
 * Drives a RecyclerView feed of BaseData items. getItemViewType maps each item to an int view type
 * id set in the constructor, createItemViewHolder builds the holder class for that id, and
 * bindItem recomputes the id for the position, casts the holder and fills it. Items are
 * RecommendInfo entries chosen by their numeric type, ExamRecommendInfo wrappers, banner wrappers,
 * or shared placeholder objects from RecommendViewModel. The ItemCallback given to updateItems is
 * kept. The remove, replace and refresh methods edit or scan its items list and notify the adapter
 * by position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.RecommendRepliers;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.RecommendViewModel;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.moment.home.feed.data.ExamRecommendInfo;
import com.vallenix.android.moment.home.feed.data.HotSearchBannerWrapper;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.moment.home.feed.data.TopicList;
import com.vallenix.android.moment.home.feed.examexperience.ExamArticleViewHolder;
import com.vallenix.android.moment.home.feed.examexperience.ExamLectureViewHolder;
import com.vallenix.android.moment.home.feed.examexperience.ExamPostViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.ExamExperienceCollapseViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.ExamExperienceHeaderViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.HotSearchBannerViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.QuestionViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.TopicViewHolder;
import com.vallenix.android.moment.question.replier.recommend.RecommendRepliersViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class RecommendFeedAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {
    /**
     * Stays null until updateItems runs, and every edit method returns early while it is null. Its
     * items list is the one that the remove, replace and refresh methods change and index.
     */
    public ItemCallback<BaseData> items;
    /**
     * View type ids. Each must stay distinct, because getItemViewType, bindItem and
     * createItemViewHolder all dispatch on plain int equality against these fields.
     */
    public final int recommendWrapperType;
    public final int rollingBannerType;
    public final int zhaokaoArticleType;
    public final int articleType;
    public final int postType;
    public final int questionType;
    public final int topicType;
    public final int repliersType;
    public final int topicListType;
    public final int hotSearchBannerType;
    public final int examExperienceHeaderType;
    public final int examArticleType;
    public final int examZhaokaoArticleType;
    public final int examPostType;
    public final int examLectureType;
    public final int dividerType;
    public final int loadingType;
    public final int lectureType;
    public final int examExperienceCollapseType;
    public FbFragment fragment;
    /**
     * Passed to the exposure trackers and the topic holder. Whether it equals 5 is passed as a
     * flag to the zhaokao article binding.
     */
    public final int feedSource;
    public final PostActionSet postActionFilters;
    public final ArticleFilterSet articleFilters;
    public final LectureFilters lectureFilters;
    public final MomentActionPredicates momentActionPredicates;
    public final TopicViewHolder.TopicClickListener topicViewHolderListener;

    /**
     * Only the load-more callback reaches the superclass. The fragment, filters and topic listener
     * are kept for use in bindItem.
     */
    public RecommendFeedAdapter(FbFragment fragment, int feedSource, LoadMoreAdapter.OnLoadMoreListener callback, ArticleFilterSet articleFilters, PostActionSet postActionFilters, LectureFilters lectureFilters, MomentActionPredicates momentActionPredicates, Func<Integer, Boolean> predicate, TopicViewHolder.TopicClickListener topicViewHolderListener) {
        super(callback);
        this.recommendWrapperType = 1985;
        this.rollingBannerType = 1986;
        this.zhaokaoArticleType = 1989;
        this.articleType = 1990;
        this.postType = 1991;
        this.questionType = 1992;
        this.topicType = 1993;
        this.repliersType = 1994;
        this.topicListType = 1996;
        this.hotSearchBannerType = 1997;
        this.examExperienceHeaderType = 1998;
        this.examArticleType = 1999;
        this.examZhaokaoArticleType = 2000;
        this.examPostType = 2001;
        this.examLectureType = 2002;
        this.dividerType = 2003;
        this.loadingType = 2004;
        this.lectureType = 2005;
        this.examExperienceCollapseType = 2006;
        this.fragment = fragment;
        this.feedSource = feedSource;
        this.postActionFilters = postActionFilters;
        this.articleFilters = articleFilters;
        this.lectureFilters = lectureFilters;
        this.momentActionPredicates = momentActionPredicates;
        this.topicViewHolderListener = topicViewHolderListener;
    }

    /**
     * Matches only type-3 entries whose post id equals the given post's id. getPost() is
     * dereferenced directly, so a type-3 entry is expected to carry a post.
     */
    public static Boolean isSamePost(Post post, RecommendInfo recommendInfo) {
        return Boolean.valueOf(recommendInfo.getType() == 3 && recommendInfo.getPost().getId() == post.getId());
    }

    /**
     * A type-1 entry with a null article yields false instead of throwing.
     */
    public static Boolean isSameArticle(Article article, RecommendInfo recommendInfo) {
        return Boolean.valueOf(recommendInfo.getType() == 1 && recommendInfo.getArticle() != null && recommendInfo.getArticle().getId() == article.getId());
    }

    /**
     * Matches type-5 entries by question id.
     */
    public static Boolean isSameQuestion(Question question, RecommendInfo recommendInfo) {
        return Boolean.valueOf(recommendInfo.getType() == 5 && recommendInfo.getQuestion().getId() == question.getId());
    }

    /**
     * True for type-3 entries whose post author has this user id; removePostsByUser uses it.
     */
    public static Boolean isPostByUser(long userId, RecommendInfo recommendInfo) {
        return Boolean.valueOf(recommendInfo.getType() == 3 && recommendInfo.getPost().getUserInfo().getUserId() == userId);
    }

    /**
     * The last position is always resolved by the superclass, not from the data. For other
     * positions, the item's class and then its numeric type pick the id, and anything unmatched
     * also goes to the superclass.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= getItemCount() - 1) {
            return super.getItemViewType(position);
        }
        BaseData item = getItem(position);
        if (item instanceof HotSearchBannerWrapper) {
            return this.hotSearchBannerType;
        }
        if (item instanceof RecommendWrapper) {
            // Banner type 2 gives recommendWrapperType; every other value gives rollingBannerType.
            return ((RecommendWrapper) item).getBannerType() == 2 ? this.recommendWrapperType : this.rollingBannerType;
        }
        if (item instanceof RecommendInfo) {
            RecommendInfo recommendInfo = (RecommendInfo) item;
            int type = recommendInfo.getType();
            if (type == 1) {
                Article article = recommendInfo.getArticle();
                // A type-1 entry without an article skips this return. It matches none of the type
                // checks below and falls through to the later checks.
                if (article != null) {
                    return Article.isZhaoKao(article.getCategory()) ? this.zhaokaoArticleType : this.articleType;
                }
            }
            if (type == 3) {
                return this.postType;
            }
            if (type == 5) {
                return this.questionType;
            }
            if (type == 8) {
                return this.topicType;
            }
            if (type == 9) {
                return this.repliersType;
            }
            if (type == 10) {
                return this.topicListType;
            }
            if (type == 14) {
                return this.lectureType;
            }
        }
        // Exam entries wrap a RecommendInfo. Only types 1, 3 and 14 get exam-specific ids; other
        // types fall through.
        if (item instanceof ExamRecommendInfo) {
            RecommendInfo recommendInfo = ((ExamRecommendInfo) item).recommendInfo;
            int type = recommendInfo.getType();
            if (type == 1) {
                Article article = recommendInfo.getArticle();
                if (article != null) {
                    return Article.isZhaoKao(article.getCategory()) ? this.examZhaokaoArticleType : this.examArticleType;
                }
            }
            if (type == 3) {
                return this.examPostType;
            }
            if (type == 14) {
                return this.examLectureType;
            }
        }
        // Placeholders are matched by identity, so only the very objects held by
        // RecommendViewModel get these ids, not equal copies.
        if (item == RecommendViewModel.headerPlaceholder) {
            return this.examExperienceHeaderType;
        }
        if (item == RecommendViewModel.loadingPlaceholder) {
            return this.loadingType;
        }
        if (item == RecommendViewModel.emptyPlaceholder) {
            return this.dividerType;
        }
        if (item == RecommendViewModel.footerPlaceholder) {
            return this.examExperienceCollapseType;
        }
        return super.getItemViewType(position);
    }

    /**
     * The holder cast depends on createItemViewHolder building the expected class for the same id,
     * so the two methods must stay in step. The header, loading and divider ids have no branch, so
     * those rows get no binding here.
     */
    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == this.recommendWrapperType) {
            ((RecommendBannerViewHolder) holder).bind((RecommendWrapper) getItem(i));
            return;
        }
        if (itemViewType == this.rollingBannerType) {
            ((RollingBannerViewHolder) holder).bind(((RecommendWrapper) getItem(i)).getRollingBanner(), this.feedSource);
            return;
        }
        if (itemViewType == this.zhaokaoArticleType) {
            Article article = ((RecommendInfo) getItem(i)).getArticle();
            ((ZhaokaoArticleViewHolder) holder).bindArticle(article, this.articleFilters, this.feedSource == 5, 2);
            // Show type 1 hides the feedback control and logs a banner exposure. This runs on
            // every bind, so a row that is bound again logs again.
            if (article.getShowType() == 1) {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
                BannerTracker.trackArticleBanner("fb_banner_exposure", this.feedSource, article);
            } else {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.VISIBLE);
            }
            return;
        }
        if (itemViewType == this.examZhaokaoArticleType) {
            ((ZhaokaoArticleViewHolder) holder).bindArticle(((ExamRecommendInfo) getItem(i)).recommendInfo.getArticle(), this.articleFilters, this.feedSource == 5, 1);
            // Exam rows always hide the feedback control, whatever the article's show type.
            holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
            return;
        }
        if (itemViewType == this.articleType) {
            RecommendInfo recommendInfo = (RecommendInfo) getItem(i);
            ((ArticleViewHolder) holder).bind(recommendInfo.getArticle(), this.articleFilters);
            Article article = recommendInfo.getArticle();
            // Holders are recycled, so the else branch
            // restores a feedback view that an earlier binding hid.
            if (article != null && article.getShowType() == 1) {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
                BannerTracker.trackArticleBanner("fb_banner_exposure", this.feedSource, article);
            } else {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.VISIBLE);
            }
            return;
        }
        if (itemViewType == this.examArticleType) {
            ExamRecommendInfo examRecommendInfo = (ExamRecommendInfo) getItem(i);
            ((ExamArticleViewHolder) holder).bind(examRecommendInfo.recommendInfo.getArticle(), this.articleFilters);
            holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
            return;
        }
        if (itemViewType == this.postType) {
            Post post = ((RecommendInfo) getItem(i)).getPost();
            ((PostViewHolder) holder).bindPost(post, this.postActionFilters);
            if (post.getShowType() == 1) {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
                BannerTracker.trackPostBanner("fb_banner_exposure", this.feedSource, post);
            } else {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.VISIBLE);
            }
            return;
        }
        if (itemViewType == this.examPostType) {
            Post post = ((ExamRecommendInfo) getItem(i)).recommendInfo.getPost();
            ((ExamPostViewHolder) holder).bind(post, this.postActionFilters);
            holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
            return;
        }
        if (itemViewType == this.questionType) {
            Question question = ((RecommendInfo) getItem(i)).getQuestion();
            ((QuestionViewHolder) holder).bind(question, this.momentActionPredicates);
            // Feedback stays visible for free questions or for any show type other than 1; only a
            // non-free question with show type 1 hides it.
            if (question.isFree() || question.getShowType() != 1) {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.VISIBLE);
                return;
            } else {
                holder.itemView.findViewById(R.id.feedback).setVisibility(View.INVISIBLE);
                return;
            }
        }
        if (itemViewType == this.topicType) {
            Topic data = ((RecommendInfo) getItem(i)).getData(Topic.class);
            ((TopicViewHolder) holder).bind(this.fragment, data, this.topicViewHolderListener, RecommendViewModel.getFeedSource(this.feedSource));
            // Only topics pinned to the top log an exposure.
            if (data.getIsStickTop()) {
                BannerTracker.trackTopicBanner("fb_banner_exposure", this.feedSource, data);
                return;
            }
            return;
        }
        if (itemViewType == this.repliersType) {
            // A missing repliers object passes a null list to the holder.
            RecommendRepliers repliers = ((RecommendInfo) getItem(i)).getRepliers();
            ((RecommendRepliersViewHolder) holder).setReplierList(repliers != null ? repliers.getRepliers() : null);
            return;
        }
        if (itemViewType == this.topicListType) {
            TopicRecommendViewHolder topicRecommendViewHolder = (TopicRecommendViewHolder) holder;
            BaseData item = getItem(i);
            // Items under this id that are not RecommendInfo are left unbound.
            if (item instanceof RecommendInfo) {
                topicRecommendViewHolder.setTopics(((RecommendInfo) item).getData(TopicList.class).getTopics());
                return;
            }
            return;
        }
        if (itemViewType == this.hotSearchBannerType) {
            ((HotSearchBannerViewHolder) holder).bindData((HotSearchBannerWrapper) getItem(i));
            return;
        }
        if (itemViewType == this.examLectureType) {
            ((ExamLectureViewHolder) holder).bind(((ExamRecommendInfo) getItem(i)).recommendInfo.getLecture());
            return;
        }
        if (itemViewType == this.lectureType) {
            Lecture lecture = ((RecommendInfo) getItem(i)).getLecture();
            ((LectureViewHolder) holder).bindLecture(lecture, this.lectureFilters);
            return;
        }
        if (itemViewType == this.examExperienceCollapseType) {
            ((ExamExperienceCollapseViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == this.recommendWrapperType) {
            return new RecommendBannerViewHolder(viewGroup);
        }
        if (i == this.rollingBannerType) {
            return new RollingBannerViewHolder(viewGroup);
        }
        if (i == this.articleType) {
            return new ArticleViewHolder(viewGroup);
        }
        // The zhaokao and exam zhaokao ids share one holder class. bindItem tells them apart by
        // the last argument and by feedback visibility.
        if (i == this.zhaokaoArticleType || i == this.examZhaokaoArticleType) {
            return new ZhaokaoArticleViewHolder(viewGroup);
        }
        if (i == this.postType) {
            return new PostViewHolder(viewGroup, true, false);
        }
        if (i == this.questionType) {
            return new QuestionViewHolder(viewGroup);
        }
        if (i == this.topicType) {
            return new TopicViewHolder(viewGroup);
        }
        if (i == this.repliersType) {
            return new RecommendRepliersViewHolder(viewGroup);
        }
        if (i == this.examExperienceHeaderType) {
            return new ExamExperienceHeaderViewHolder(viewGroup);
        }
        if (i == this.examExperienceCollapseType) {
            return new ExamExperienceCollapseViewHolder(viewGroup);
        }
        if (i == this.examArticleType) {
            return new ExamArticleViewHolder(viewGroup);
        }
        if (i == this.examPostType) {
            return new ExamPostViewHolder(viewGroup);
        }
        if (i == this.topicListType) {
            return new TopicRecommendViewHolder(viewGroup);
        }
        if (i == this.loadingType) {
            return new LoadingViewHolder(viewGroup);
        }
        if (i == this.dividerType) {
            return new DividerViewHolder(viewGroup);
        }
        if (i == this.examLectureType) {
            return new ExamLectureViewHolder(viewGroup);
        }
        if (i == this.hotSearchBannerType) {
            return new HotSearchBannerViewHolder(viewGroup);
        }
        if (i == this.lectureType) {
            return new LectureViewHolder(viewGroup);
        }
        // Fallback for any id not listed above: an anonymous holder wrapping an empty View, so
        // this method never returns null.
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
        };
    }

    /**
     * Pending entries are cleared before the superclass sees the callback. The callback is then
     * kept for later edits.
     */
    @Override
    public void updateItems(ItemCallback<BaseData> itemCallback) {
        if (CollectionUtils.isNotEmpty(itemCallback.pendingList)) {
            itemCallback.pendingList.clear();
        }
        super.updateItems(itemCallback);
        this.items = itemCallback;
    }

    /**
     * Removes only the first matching entry; later matches stay.
     */
    public void removeArticle(Article article) {
        removeFirstMatch(info -> isSameArticle(article, info));
    }

    public void removePost(Post post) {
        removeFirstMatch(info -> isSamePost(post, info));
    }

    public void removeQuestion(Question question) {
        removeFirstMatch(info -> isSameQuestion(question, info));
    }

    /**
     * Drops every post by this user, not just the first one.
     */
    public void removePostsByUser(long userId) {
        removeAllMatches(info -> isPostByUser(userId, info));
    }

    /**
     * Finds the first RecommendInfo that the predicate accepts, removes it and animates only that
     * row. Its position comes from indexOf, which uses equals, so it is the index of the first
     * equal element. A null callback, an empty list or a null predicate returns early.
     */
    public final void removeFirstMatch(Func<RecommendInfo, Boolean> predicate) {
        ItemCallback<BaseData> itemCallback = this.items;
        if (itemCallback == null || CollectionUtils.isEmpty(itemCallback.items) || predicate == null) {
            return;
        }
        int i = -1;
        Iterator<BaseData> it = this.items.items.iterator();
        while (true) {
            if (it.hasNext()) {
                BaseData next = it.next();
                if ((next instanceof RecommendInfo) && predicate.apply((RecommendInfo) next).booleanValue()) {
                    i = this.items.items.indexOf(next);
                    break;
                }
            } else {
                break;
            }
        }
        // With no match, the list and the adapter are left untouched.
        if (i < 0) {
            return;
        }
        this.items.items.remove(i);
        notifyItemRemoved(i);
    }

    /**
     * Matches are collected in a first pass and removed in a second, because removing from the
     * list inside its for-each loop would throw ConcurrentModificationException. Several rows may
     * go at scattered positions, so the whole list is redrawn.
     */
    public final void removeAllMatches(Func<RecommendInfo, Boolean> predicate) {
        ItemCallback<BaseData> itemCallback = this.items;
        if (itemCallback == null || CollectionUtils.isEmpty(itemCallback.items) || predicate == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (BaseData baseData : this.items.items) {
            if ((baseData instanceof RecommendInfo) && predicate.apply((RecommendInfo) baseData).booleanValue() && this.items.items.indexOf(baseData) >= 0) {
                arrayList.add(baseData);
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            // remove(Object) drops the first element equal to each match.
            this.items.items.remove((BaseData) arrayList.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Puts baseData at the index of the element equal to it. Example: items [A, B, C] and a new B2
     * equal to B. indexOf gives 1, add makes [A, B2, B, C], remove(2) leaves [A, B2, C], and row 1
     * is redrawn. Without an equal element nothing changes.
     */
    public void replaceItem(BaseData baseData) {
        ItemCallback<BaseData> itemCallback = this.items;
        if (itemCallback == null || baseData == null) {
            return;
        }
        int indexOf = itemCallback.items.indexOf(baseData);
        if (indexOf < 0) {
            return;
        }
        this.items.items.add(indexOf, baseData);
        this.items.items.remove(indexOf + 1);
        notifyItemChanged(indexOf);
    }

    /**
     * Redraws the row that shows this post, article, question or lecture (the feed rows hold them
     * wrapped in RecommendInfo). No match does nothing.
     */
    public void refreshItem(BaseData target) {
        ItemCallback<BaseData> itemCallback = this.items;
        if (itemCallback == null || target == null) {
            return;
        }
        // Scans in order and redraws only the first row that is the target itself or a
        // RecommendInfo holding it. The list itself is not changed.
        for (int i = 0; i < itemCallback.items.size(); i++) {
            BaseData item = itemCallback.items.get(i);
            if (item == target || (item instanceof RecommendInfo && holds((RecommendInfo) item, target))) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Dispatches on the target's class to the matching id check. Lectures match type-14 entries
     * that have a non-null lecture with the same id. Any other target class gives false.
     */
    public static boolean holds(RecommendInfo info, BaseData target) {
        if (target instanceof Post) {
            return isSamePost((Post) target, info);
        }
        if (target instanceof Article) {
            return isSameArticle((Article) target, info);
        }
        if (target instanceof Question) {
            return isSameQuestion((Question) target, info);
        }
        return target instanceof Lecture && info.getType() == 14 && info.getLecture() != null
                && info.getLecture().id == ((Lecture) target).id;
    }

    public void updateAttributeItem(Attribute attribute) {
        if (this.items == null || attribute == null) {
            return;
        }
        // A negative index means nothing to redraw, so no row is notified.
        int updateItem = new RecommendListUpdater().updateItem(this.items.items, attribute);
        if (updateItem >= 0) {
            notifyItemChanged(updateItem);
        }
    }

    /**
     * True only for the last two positions. With 20 items, getItemCount() - 3 is 17, so positions
     * 18 and 19 ask for more.
     */
    @Override
    public boolean shouldLoadMore(int i) {
        return i > getItemCount() - 3;
    }
}
