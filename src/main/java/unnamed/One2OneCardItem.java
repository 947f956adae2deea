/*
 * Section item that stays collapsed until a QuestionCard observed from a DataMap has display type
 * 1, then expands with a view creator that builds the card section. The constructor only stores a
 * listener that subscribes the card observer when invoked. Each update then either collapses the
 * item or installs a creator and expands it, and the reservation button opens the course's
 * one-to-one home route.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.databinding.SolutionOne2oneCardViewBinding;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.render.SectionRender;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class One2OneCardItem extends SectionItem {

    public One2OneCardItem(String course, long id, final DataMap<Long, QuestionCard> cardMap, final LifecycleOwner lp) {
        super(One2OneCardItem.class.hashCode());

        // Starts collapsed, so nothing shows before the first card arrives.
        setExpanded(false);
        // The course is captured, so every update builds views and routes for the same course.
        final Observer<QuestionCard> observer = card -> updateCard(course, card);
        // When run, cardMap.observe(id) must be non-null, or the call throws.
        removeListener = section -> bindSection(cardMap, id, lp, observer, section);
    }

    private RecyclerView.ViewHolder createViewHolder(String courseId, ViewGroup parent) {
        final SolutionOne2oneCardViewBinding binding = SolutionOne2oneCardViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.cardReservation.setOnClickListener(view -> openOne2OneExercise(courseId, view));

        // Wraps the inflated binding root in a SectionRender titled "1对1".
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(), "1对1", new BaseItemView() {
            @Override
            public View createView() {
                return binding.getRoot();
            }
        }));
    }

    private void updateCard(String courseId, QuestionCard questionCard) {
        // Collapses when no card is present or display type 1 is not set, including after an
        // update that turns it off.
        if (questionCard == null || !questionCard.isTypeDisplay(1)) {
            setExpanded(false);
        } else {
            // The creator is installed before expanding, so the expanded item always has one for
            // the current course.
            viewCreator = parent -> createViewHolder(courseId, parent);

            setExpanded(true);
        }
    }

    @SensorsDataInstrumented
    public static void openOne2OneExercise(String courseId, View view) {
        // For course "abc", this opens /abc/one2one/home with entrySource
        // 1v1_exercise_report_answer_abc.
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(String.format("/%s/one2one/home", courseId))
                .putParam("entrySource", "1v1_exercise_report_answer_" + courseId);
        Router.getInstance().open(view.getContext(), builder.build());
        // The click is reported to SensorsDataAutoTrackHelper after the route opens.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void bindSection(DataMap cardMap, long id, LifecycleOwner lp, Observer observer, SectionItem section) {
        // Subscribes the observer for the lifetime of lp. The section argument is not read.
        cardMap.observe(id).observe(lp, observer);
    }

}
