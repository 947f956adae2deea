/*
 * Sets a FollowButton's visibility and its followed or unfollowed look, either from a UserRelation
 * or from a plain flag. bindRelation first hides the button when the target is the signed-in user
 * and shows it otherwise, then hands over to updateFollowState. The two state methods share one
 * rule: when offline mode is disabled and the button is visible, they only make it invisible and
 * leave its look unchanged.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.moment.ui.FollowButton;

public class FollowButtonHelper {

    public static void updateFollowState(FollowButton btnFollow, UserRelation relation,
            final boolean forceFollow) {
        if (!VipFeatureFlags.isOfflineModeEnabled() && btnFollow.getVisibility() == View.VISIBLE) {
            btnFollow.setVisibility(View.INVISIBLE);
        } else {
            // forceFollow inverts the relation's flag: a followed relation with forceFollow true
            // gets the unfollowed look.
            boolean follow = forceFollow != relation.isFollow();
            if (follow) {
                // A followed user who is also a fan gets the mutual look instead.
                if (relation.isFan()) {
                    btnFollow.showMutualFollowed();
                } else {
                    btnFollow.showFollowed();
                }
            } else {
                btnFollow.showUnfollowed();
            }
        }
    }

    public static void showFollowState(FollowButton btnFollow, final boolean follow) {
        if (!VipFeatureFlags.isOfflineModeEnabled() && btnFollow.getVisibility() == View.VISIBLE) {
            btnFollow.setVisibility(View.INVISIBLE);
        } else {
            // Unlike updateFollowState, this branch also makes the button visible.
            btnFollow.setVisibility(View.VISIBLE);
            if (follow) {
                btnFollow.showFollowed();
            } else {
                btnFollow.showUnfollowed();
            }
        }
    }

    public static void bindRelation(FollowButton btnFollow, UserRelation relation,
            final boolean forceFollow) {
        if (relation.getTargetId() == UserSession.getInstance().getUserId()) {
            btnFollow.setVisibility(View.INVISIBLE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
        }

        updateFollowState(btnFollow, relation, forceFollow);
    }

    public static void bindRelationDefault(FollowButton btnFollow, UserRelation relation) {
        bindRelation(btnFollow, relation, false);
    }

    public static void updateFollowStateDefault(FollowButton btnFollow, UserRelation relation) {
        updateFollowState(btnFollow, relation, false);
    }
}
