/*
 * Stateless static helpers over a parsed JpbComment. The find methods scan a list in order, return
 * the first element whose id, star or flag matches, and return null when nothing matches. The
 * build methods turn award settings into hint text for the form. They use SpanUtils so the coin
 * amount is blue (0xFF3C7CFC) and the text around it is grey (0xFFAEB6C2), and they fall back to a
 * plain string when there is no positive award.
 */
package com.vallenix.android.module.jingpinban.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

import unnamed.CollectionUtils2;

public class JpbCommentHelper {
    /**
     * Returns the first module whose isOverall() is true. It returns null when the module list is
     * empty or when no module has that flag.
     */
    @Nullable
    public static JpbComment.ServiceComment findOverallServiceComment(@NonNull JpbComment comment) {
        if (CollectionUtils2.isEmpty(comment.getServiceCommentModules())) {
            return null;
        }
        for (JpbComment.ServiceComment serviceComment : comment.getServiceCommentModules()) {
            if (serviceComment.isOverall()) {
                return serviceComment;
            }
        }
        return null;
    }

    /**
     * Only stars 1 to 5 are looked up, so 0 or 6 returns null without scanning. Otherwise the
     * first config whose getStar() equals star wins, and later duplicates are ignored.
     */
    @Nullable
    public static JpbComment.StarConfig findStarConfig(@Nullable JpbComment.ServiceCommentItem item,
                                                       int star) {
        if (star <= 0 || star > 5 || item == null || CollectionUtils2.isEmpty(item.getStarConfigs())) {
            return null;
        }
        for (JpbComment.StarConfig config : item.getStarConfigs()) {
            if (config.getStar() == star) {
                return config;
            }
        }
        return null;
    }

    /**
     * Matches on getCommentModuleId(). If two modules share an id, the earlier one in the list is
     * returned.
     */
    @Nullable
    public static JpbComment.UserComment findUserComment(@NonNull JpbComment comment,
                                                         long commentModuleId) {
        if (CollectionUtils2.isEmpty(comment.getUserServiceCommentModules())) {
            return null;
        }
        for (JpbComment.UserComment userComment : comment.getUserServiceCommentModules()) {
            if (userComment.getCommentModuleId() == commentModuleId) {
                return userComment;
            }
        }
        return null;
    }

    /**
     * A null userComment, which is what findUserComment returns on no match, gives null here as
     * well, so the two lookups can be applied one after the other.
     */
    @Nullable
    public static JpbComment.UserCommentItem findUserCommentItem(@Nullable JpbComment.UserComment userComment,
                                                                 long itemId) {
        if (userComment == null || CollectionUtils2.isEmpty(userComment.getUserServiceCommentItems())) {
            return null;
        }
        for (JpbComment.UserCommentItem item : userComment.getUserServiceCommentItems()) {
            if (item.getCommentItemId() == itemId) {
                return item;
            }
        }
        return null;
    }


    /**
     * Gives an empty string when there is no config or the amount is 0 or below. With an amount of
     * 5 the result reads "上传图片可获赠5粉币", with only the 5 in blue.
     */
    public static CharSequence buildPictureAwardText(@Nullable JpbComment.AwardConfig award) {
        if (award == null || award.getPictureAwardAmount() <= 0) {
            return "";
        }
        return new SpanUtils()
                .append("上传图片可获赠")
                .setForegroundColor(0xFFAEB6C2)
                .append(String.valueOf(award.getPictureAwardAmount()))
                .setForegroundColor(0xFF3C7CFC)
                .append("粉币")
                .setForegroundColor(0xFFAEB6C2)
                .create();
    }

    /**
     * The checks run in this order: sharing not needed gives an empty string. An existing comment
     * gives the synced notice only if isShared(). Otherwise the first module with a shared award
     * produces the award text, and the plain sync notice is the last fallback.
     */
    public static CharSequence buildShareText(@NonNull JpbComment comment) {
        if (!comment.isNeedShare()) {
            return "";
        }
        if (comment.isHasComment()) {
            return comment.isShared() ? "评分已同步圈子" : "";
        }
        // 设置过共享，但是未进行过评论
        for (JpbComment.ServiceComment serviceComment : comment.getServiceCommentModules()) {
            // Only the first module with a positive shared award counts. Amounts in later modules
            // are not added or compared.
            if (serviceComment.getAwardConfig() != null
                    && serviceComment.getAwardConfig().getSharedAwardAmount() > 0) {
                return new SpanUtils()
                        .append("评分将同步到圈子，并获赠")
                        .setForegroundColor(0xFFAEB6C2)
                        .append(String.valueOf(serviceComment.getAwardConfig().getSharedAwardAmount()))
                        .setForegroundColor(0xFF3C7CFC)
                        .append("粉币")
                        .setForegroundColor(0xFFAEB6C2)
                        .create();
            }
        }
        return "评分将同步到圈子";
    }

    /**
     * Unlike the other builders, the fallback here is a prompt and not an empty string. With
     * getMinTextLength() 15 and an amount of 3 the text reads "说说你的想法吧，15字以上评论可获赠3粉币".
     */
    public static CharSequence buildTextAwardText(@Nullable JpbComment.AwardConfig award) {
        if (award == null || award.getTextAwardAmount() <= 0) {
            return "说说你的感受吧~";
        }
        return new SpanUtils()
                .append(String.format("说说你的想法吧，%s字以上评论可获赠", award.getMinTextLength()))
                .setForegroundColor(0xFFAEB6C2)
                .append(String.valueOf(award.getTextAwardAmount()))
                .setForegroundColor(0xFF3C7CFC)
                .append("粉币")
                .setForegroundColor(0xFFAEB6C2)
                .create();
    }

    /**
     * Compares tags by getId() rather than equals(), so two separate instances with the same id
     * count as a match. A null list or a null tag gives false.
     */
    public static boolean containsStarTag(List<JpbComment.StarTag> tags, JpbComment.StarTag tag) {
        if (tags == null || tag == null) {
            return false;
        }
        for (JpbComment.StarTag starTag : tags) {
            if (starTag.getId() == tag.getId()) {
                return true;
            }
        }
        return false;
    }
}
