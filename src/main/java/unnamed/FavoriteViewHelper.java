package unnamed;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * Binds a question bar's favorite icon to one question's state in a {@link CollectViewModel}: the
 * icon is selected while the question is favorited, and a click toggles it. The icon keeps the id
 * it was last bound to, so the observers of earlier questions leave it alone.
 */
public class FavoriteViewHelper {

    public static void bind(CollectViewModel viewModel, ImageView favoriteView, long questionId,
                            FragmentActivity activity) {
        if (viewModel == null || favoriteView == null || questionId <= 0) {
            return;
        }
        favoriteView.setTag(questionId);
        viewModel.getLiveData(questionId).observe(activity, favorite -> {
            if (Long.valueOf(questionId).equals(favoriteView.getTag())) {
                favoriteView.setSelected(Boolean.TRUE.equals(favorite));
            }
        });
        if (viewModel.hasValue(questionId)) {
            favoriteView.setSelected(Boolean.TRUE.equals(viewModel.getValue(questionId)));
        } else {
            favoriteView.setSelected(false);
            viewModel.prefetchAround(questionId);
        }
        favoriteView.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(viewModel.getValue(questionId))) {
                viewModel.unfavorite(questionId);
            } else {
                viewModel.favorite(questionId);
            }
        });
    }
}
