/*
 * Decides how an article is opened: ordinary articles go straight to the detail page. Member
 * articles first fetch the user's member states and open only if one of them grants access,
 * otherwise a membership dialog is shown. A dialog from the activity's dialog manager stays up
 * during that fetch and is dismissed on both data and error. The remaining helpers build the
 * detail route from the article id and pick a color resource for read or unread state.
 */
package com.vallenix.android.moment.article;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.vip.KnowMemberDialog;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.Collection;

import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.ApiRequest;

public class ArticleHelper {
    public static void showArticle(FbActivity activity, Article article) {
        if (article.isMemberArticle()) {
            activity.getDialogManager3().show2(activity, "");
            MemberRepository.getInstance()
                    .fetchAllMemberStates()
                    .subscribe(new ApiObserverNew<Collection<UserMemberState>>(activity) {
                        @Override
                        public void handleError(Throwable t) {
                            super.handleError(t);
                            // On error the dialog closes and the article is not opened.
                            activity.getDialogManager3().dismissCurrent();
                        }

                        @Override
                        public void onData(Collection<UserMemberState> userMemberStates) {
                            activity.getDialogManager3().dismissCurrent();
                            if (hasMemberAccess(userMemberStates)) {
                                openArticleDetail(activity, article);
                            } else {
                                KnowMemberDialog knowMemberDialog = new KnowMemberDialog(activity, 1, 2);
                                knowMemberDialog.show();
                            }
                        }
                    });
        } else {
            openArticleDetail(activity, article);
        }
    }

    public static boolean hasMemberAccess(Collection<UserMemberState> userMemberStates) {
        // Returns at the first non-null member state whose type is not 6. Example: [null,
        // non-member, member of type 6, member of type 3] gives true at the last entry; [member of
        // type 6] or an empty collection gives false.
        for (UserMemberState userMemberState : userMemberStates) {
            if (userMemberState != null && userMemberState.isMember()) {
                // 会员类型 6 不能查看
                if (userMemberState.getMemberType() != 6) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean openArticleDetail(Context context, Article article) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/moment/article/detail/%s", article.getId()))
                .build();
        return Router.getInstance().open(context, urlBuilder);
    }

    public static int getReadColor(boolean isRead) {
        // Returns a color resource id, not a resolved color value.
        return isRead ? R.color.moment_article_is_read : R.color.fbui_color_tab_select_typ2;
    }
}
