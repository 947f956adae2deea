/*
 * A section item that shows the one-to-one tutoring card only while the question's card data
 * allows it. The constructor collapses the section and stores a listener that, when run, observes
 * this id's card under the given lifecycle owner. Each card update then either collapses the
 * section, or installs a view creator bound to the course and expands it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.databinding.SolutionOne2oneCardViewBinding;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.render.SectionRender;

/**
 * Split twin of One2OneCardItem: the one-to-one tutoring card of a solution page. Starts collapsed;
 * it expands only when the question's card reports display type 1.
 */
public class SpuInfo extends SectionItem {

    public SpuInfo(String course, long id, final DataMap<Long, QuestionCard> cardMap, final LifecycleOwner owner) {
        // The id is the class's hash code, so every SpuInfo instance shares the same value.
        super(SpuInfo.class.hashCode());
        setExpanded(false);
        final Observer<QuestionCard> observer = card -> updateCard(course, card);
        // Observation starts only when removeListener is invoked, not in the constructor; after
        // that, the owner's lifecycle governs when updates are delivered.
        removeListener = section -> cardMap.observe(id).observe(owner, observer);
    }

    private RecyclerView.ViewHolder createViewHolder(String courseId, ViewGroup parent) {
        final SolutionOne2oneCardViewBinding binding = SolutionOne2oneCardViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The reservation button opens the exercise for the course id passed in from the
        // constructor.
        binding.cardReservation.setOnClickListener(view -> One2OneCardItem.openOne2OneExercise(courseId, view));
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(), "1对1", new BaseItemView() {
            @Override
            public View createView() {
                return binding.getRoot();
            }
        }));
    }

    private void updateCard(String courseId, QuestionCard questionCard) {
        if (questionCard == null || !questionCard.isTypeDisplay(1)) {
            setExpanded(false);
        } else {
            // viewCreator is assigned before setExpanded(true) so the expanded section builds its
            // view with this course id.
            viewCreator = parent -> createViewHolder(courseId, parent);
            setExpanded(true);
        }
    }
}
