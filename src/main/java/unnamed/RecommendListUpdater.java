/*
 * Applies an Attribute update (favorite, like, like count, comment count) to the matching article
 * or post in a recommend feed list and reports where it changed. updateItem sends attribute type 1
 * to articles and type 3 to posts. Each updater finds the first RecommendInfo of that type whose
 * item id matches, changes it in place and calls replaceItem. Every path returns the position, or
 * -1 when nothing matched.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.data.Attribute;

import java.util.List;

public class RecommendListUpdater {
    /**
     * indexOf finds the item by equals. Inserting and then removing the next slot puts baseData
     * back at the same index with the size unchanged, which registers as a change at that
     * position. Returns -1 if the item is absent.
     */
    public final int replaceItem(List<BaseData> list, BaseData baseData) {
        int position = list.indexOf(baseData);
        if (position < 0) {
            return -1;
        }
        list.add(position, baseData);
        list.remove(position + 1);
        return position;
    }

    public final int updateArticleItem(List<BaseData> list, Attribute attribute) {
        for (BaseData baseData : list) {
            if (baseData instanceof RecommendInfo) {
                RecommendInfo recommendInfo = (RecommendInfo) baseData;
                if (recommendInfo.getType() == 1) {
                    Article article = recommendInfo.getArticle();
                    if (article.getId() == attribute.getId()) {
                        article.setFavor(attribute.isFavorite());
                        article.setLike(attribute.isLike());
                        article.setLikeNum(attribute.getLikeNum());
                        article.setCommentNum(attribute.getCommentNum());
                        recommendInfo.setArticle(article);
                        // Returning at once means the for-each loop never continues after the list
                        // has been modified.
                        return replaceItem(list, baseData);
                    }
                }
            }
        }
        return -1;
    }

    public final int updatePostItem(List<BaseData> list, Attribute attribute) {
        for (BaseData baseData : list) {
            if (baseData instanceof RecommendInfo) {
                RecommendInfo recommendInfo = (RecommendInfo) baseData;
                if (recommendInfo.getType() == 3) {
                    Post post = recommendInfo.getPost();
                    if (post.getId() == attribute.getId()) {
                        post.setFavored(attribute.isFavorite());
                        post.setLiked(attribute.isLike());
                        post.setLikeNum(attribute.getLikeNum());
                        post.setCommentNum(attribute.getCommentNum());
                        recommendInfo.setPost(post);
                        return replaceItem(list, baseData);
                    }
                }
            }
        }
        return -1;
    }

    public int updateItem(List<BaseData> list, Attribute attribute) {
        // A list that CollectionUtils2 reports empty, a null attribute, or any type other than 1
        // or 3 returns -1 without touching the list.
        if (CollectionUtils2.isEmpty(list) || attribute == null) {
            return -1;
        }
        int type = attribute.getType();
        if (type == 1) {
            return updateArticleItem(list, attribute);
        }
        if (type != 3) {
            return -1;
        }
        return updatePostItem(list, attribute);
    }
}
