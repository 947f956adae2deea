package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.split.question.common.databinding.SplitSolutionOne2oneCardViewBinding;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.extra_service.QuestionCardLoader;
import com.vallenix.android.split.question.common.render.ContentRender;

/**
 * The split solution's "1对1" card: the split twin of One2OneCardItem. It watches the activity's
 * question cards for the question and shows the reservation card only when the card reports
 * display type 1; otherwise it reports no content, so its section stays hidden.
 */
public class OneToOneRender extends ContentRender {

    public final FragmentActivity activity;
    public final LifecycleOwner owner;
    public final String prefix;
    public final long questionId;
    public final QuestionCardLoader cardLoader;
    public Observer<QuestionCard> cardObserver;

    public OneToOneRender(FragmentActivity activity, LifecycleOwner owner, String prefix, long questionId) {
        this.activity = activity;
        this.owner = owner;
        this.prefix = prefix;
        this.questionId = questionId;
        this.cardLoader = new ViewModelProvider(activity).get(QuestionCardLoader.class);
    }

    @Override
    public View createView() {
        load();
        return null;
    }

    @Override
    public void load() {
        if (cardObserver != null) {
            cardLoader.getLiveData(questionId).removeObserver(cardObserver);
        }
        cardObserver = this::updateCard;
        cardLoader.getLiveData(questionId).observe(owner, cardObserver);
        // Cards are fetched only by a loader its activity has configured.
        if (!cardLoader.hasValue(questionId) && cardLoader.source != null) {
            cardLoader.loadKey(questionId);
        }
    }

    public void updateCard(QuestionCard card) {
        if (card == null || !card.isTypeDisplay(1)) {
            notifyView(null);
            return;
        }
        SplitSolutionOne2oneCardViewBinding binding =
                SplitSolutionOne2oneCardViewBinding.inflate(LayoutInflater.from(activity));
        binding.one2oneCardReservation.setOnClickListener(view -> One2OneCardItem.openOne2OneExercise(prefix, view));
        notifyView(binding.getRoot());
    }
}
