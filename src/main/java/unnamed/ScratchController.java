/*
 * Controls the scratch entry for an exercise: whether it is shown comes from the course context,
 * and which Scratch is used comes from the exercise's state. The short constructors fill in
 * defaults and pass everything to the last one. bindBar and bindView attach click handlers,
 * wrapped by the tracker, that pass this controller's Scratch to a caller-supplied consumer and
 * then report the click to analytics.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.util.Consumer;

public class ScratchController {
    public final Scratch scratch;
    public final boolean showScratch;
    public final ClickTrackingWrapper tracker;

    public ScratchController(String str, Exercise exercise) {
        // Builds the DataService from the string and the exercise, then uses a fresh click
        // tracker.
        this(exercise, new DataService(str, exercise), new ClickTrackingWrapper());
    }

    public ScratchController(Exercise exercise, DataService courseContext, ClickTrackingWrapper clickTrackingWrapper) {
        // A submitted exercise gets an in-memory Scratch; any other gets one keyed by the exercise
        // id.
        this(courseContext.isScratchEnabled(), exercise.isSubmitted() ? new Scratch(KeyValueStore3.IN_MEMORY) : new Scratch(String.valueOf(exercise.getId())), clickTrackingWrapper);
    }

    public ScratchController(boolean z, Scratch scratch) {
        this(z, scratch, new ClickTrackingWrapper());
    }

    public ScratchController(boolean z, Scratch scratch, ClickTrackingWrapper clickTrackingWrapper) {
        this.showScratch = z;
        this.scratch = scratch;
        this.tracker = clickTrackingWrapper;
    }


    public void hideBar(ExerciseBar exerciseBar) {
        exerciseBar.setItemVisible(R.id.question_bar_scratch, false);
    }


    public void clearScratch() {
        this.scratch.clear();
    }

    /**
     * The item's visibility follows showScratch, but its click listener is attached either way.
     */
    public void bindBar(ExerciseBar exerciseBar, Consumer<Scratch> consumer3) {
        int i = R.id.question_bar_scratch;
        exerciseBar.setItemVisible(i, this.showScratch).setItemClickListener(i, this.tracker.wrapListener(view -> onBarClick(consumer3, view)));
    }


    @SensorsDataInstrumented
    private void onBarClick(Consumer<Scratch> consumer3, View view) {
        consumer3.accept(this.scratch);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Visible only when scratch is enabled, and only then is a click listener set; a hidden view
     * keeps whatever listener it already had.
     */
    public void bindView(View view, Consumer<Scratch> consumer3) {
        view.setVisibility(this.showScratch ? View.VISIBLE : View.GONE);
        if (this.showScratch) {
            view.setOnClickListener(this.tracker.wrapListener(clickedView -> onViewClick(consumer3, clickedView)));
        }
    }


    @SensorsDataInstrumented
    private void onViewClick(Consumer<Scratch> consumer3, View view) {
        consumer3.accept(this.scratch);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
