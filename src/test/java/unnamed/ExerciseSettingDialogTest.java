/*
 * Shows the practice settings dialog on a bare BaseActivity host and reads each section's
 * visibility once the dialog's posted work has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The practice settings dialog: a course with no year scopes and no correct-ratio filter hides the
 * time-range and correct-ratio sections (their groups), and keeps the question-count section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseSettingDialogTest {

    /**
     * Empty subclass gives Robolectric a concrete activity that supplies getDialogManager3 for the
     * dialog.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void sectionsWithoutChoicesAreHidden() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ExerciseSettingDialog dialog = new ExerciseSettingDialog(host, host.getDialogManager3(), "xingce",
                false, List.of(10, 15, 20), null);
        dialog.show();
        // Runs the work show() posts to the main looper, so the visibilities read below are final.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.time_all).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.question_correct_ratio_range).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.question_count).getVisibility());
    }
}
