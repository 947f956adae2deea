package unnamed;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.keypoint.shenlun.EssayPdpgKeyPointView;

/**
 * Picks what a home page draws under its card: the shenlun course set gets the essay key point
 * tree (HomeCardLoader loads its const data for that course set only); every other course set
 * gets the key point tree of KeyPointCardPresenter. The list is bound each time the card view
 * has bound a card.
 */
public class HomeCardFactory {

    public static CardBindCallback create(FbActivity activity, Card card, RecyclerView recyclerView,
                                          HomeExerciseSettingView settingView, Consumer<Card> cardCallback) {
        CardView cardView = card != null && "shenlun".equals(card.getCourseSetPrefix())
                ? new EssayPdpgKeyPointView(activity, recyclerView, settingView)
                : new KeyPointCardPresenter(recyclerView, settingView, cardCallback);
        return cardView::bindCard;
    }
}
