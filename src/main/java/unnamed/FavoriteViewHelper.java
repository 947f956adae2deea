package unnamed;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.split.gwy.question.R;

/**
 * The legacy question bar's favourite icon: shows the question's favourite state from the page's
 * CollectViewModel and toggles it on click. The view remembers the question it is bound to, so a
 * late value for an earlier question does not repaint it.
 */
public class FavoriteViewHelper {

    public static void bindFavoriteView(CollectViewModel favoriteViewModel, ImageView favoriteView,
                                        long questionId, LifecycleOwner owner) {
        favoriteView.setTag(R.id.question_bar_favorite, questionId);
        favoriteViewModel.getLiveData(questionId).observe(owner, favorite -> {
            Object bound = favoriteView.getTag(R.id.question_bar_favorite);
            if (bound instanceof Long && (Long) bound == questionId) {
                showState(favoriteView, Boolean.TRUE.equals(favorite));
            }
        });
        // A cached state shows at once; otherwise "not favourite" until the fetched one arrives.
        if (favoriteViewModel.hasValue(questionId)) {
            showState(favoriteView, Boolean.TRUE.equals(favoriteViewModel.getValue(questionId)));
        } else {
            showState(favoriteView, false);
            favoriteViewModel.prefetchAround(questionId);
        }
        favoriteView.setOnClickListener(v -> {
            if (favoriteViewModel.hasValue(questionId)
                    && Boolean.TRUE.equals(favoriteViewModel.getValue(questionId))) {
                favoriteViewModel.unfavorite(questionId);
            } else {
                favoriteViewModel.favorite(questionId);
            }
        });
    }

    public static void showState(ImageView favoriteView, boolean favorite) {
        favoriteView.setImageResource(favorite ? R.drawable.title_bar_favorited : R.drawable.title_bar_favorite);
    }
}
