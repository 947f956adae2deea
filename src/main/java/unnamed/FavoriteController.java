/*
 * Connects a favorite icon to a FavoriteRepo. The constructor observes the repo's favorite state
 * for the owner's lifecycle, shows it as the icon's selected state, and then starts a status load.
 * toggle switches the state through the repo.
 */
package unnamed;

import android.widget.ImageView;

import com.vallenix.android.module.video.common.components.favorite.FavoriteRepo;
import androidx.lifecycle.LifecycleOwner;

/**
 * 用于管理课程喜欢的 UI 控制
 */
public class FavoriteController {
    public final FavoriteRepo repo;

    public FavoriteController(LifecycleOwner owner, ImageView favoriteIcon,
                              String biz, long columnId, String keCourseId, int keCourseType) {
        repo = new FavoriteRepo(biz, columnId, keCourseId, keCourseType);
        // The observer is registered before loadFavoriteStatus, so the loaded state reaches the
        // icon.
        repo.favoriteState.observe(owner, favorite -> setFavoriteIcon(favoriteIcon, favorite));
        repo.loadFavoriteStatus();
    }

    /**
     * 点击喜欢后调用本方法切换状态
     */
    public void toggle() {
        if (repo.isFavorite()) {
            repo.unfavorite();
        } else {
            repo.favorite();
        }
    }

    public static void setFavoriteIcon(ImageView iconView, Boolean isFavorite) {
        // The icon's selected state shows the favorite state; null counts as not favorited.
        iconView.setSelected(Boolean.TRUE.equals(isFavorite));
    }
}
