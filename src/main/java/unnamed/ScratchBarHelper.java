/*
 * Controls the scratch item on an exercise bar. It sets the item's visibility and, on click, hands
 * the held Scratch to a consumer and then records the click with Sensors analytics. Clicks pass
 * through a ClickTrackingWrapper before the handler runs.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.util.Consumer;

public class ScratchBarHelper {

    public final ClickTrackingWrapper clickHandler;
    public final Scratch scratch;
    public final boolean visible;

    public ScratchBarHelper(Exercise exercise, DataService dataService, ClickTrackingWrapper clickFilterWrapper) {
        // Visibility comes from the data service. A submitted exercise gets a Scratch on
        // KeyValueStore3.IN_MEMORY; any other gets one keyed by its id as a string, so id 123
        // gives "123".
        this(dataService.isScratchEnabled(),
                exercise.isSubmitted() ? new Scratch(KeyValueStore3.IN_MEMORY) : new Scratch(String.valueOf(exercise.getId())),
                clickFilterWrapper);
    }

    /**
     * A fresh ClickTrackingWrapper is used when none is passed.
     */
    public ScratchBarHelper(boolean visible, Scratch scratch) {
        this(visible, scratch, new ClickTrackingWrapper());
    }

    public ScratchBarHelper(boolean visible, Scratch scratch, ClickTrackingWrapper clickFilterWrapper) {
        this.visible = visible;
        this.scratch = scratch;
        this.clickHandler = clickFilterWrapper;
    }

    public void bindBar(ExerciseBar bar, Consumer<Scratch> consumer3) {
        // Visibility is reset from visible on each bind, and the click listener is wrapped by
        // clickHandler.wrapListener before it is attached.
        bar.setItemVisible(R.id.question_bar_scratch, visible)
                .setItemClickListener(R.id.question_bar_scratch, clickHandler.wrapListener(view -> onScratchClick(consumer3, view)));
    }

    public void hideBar(ExerciseBar bar) {
        // Hides the item whatever visible holds. A later bindBar shows it again if visible is
        // true.
        bar.setItemVisible(R.id.question_bar_scratch, false);
    }

    @SensorsDataInstrumented
    private void onScratchClick(Consumer consumer3, View view) {
        // The consumer runs before the click is tracked.
        consumer3.accept(scratch);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void clearScratch() {
        scratch.clear();
    }
}
