/*
 * Sets up a host activity and clears MainAppSupport's record of started activities. It then taps
 * an image URL through UbbImageLoader and follows the launch, expecting a ViewImagesActivity whose
 * description shows a 1/1 counter and a 保存 button.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.pickimage.ViewImagesActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tapped UBB image opens alone in the image viewer, over the current activity, with "save". */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UbbImageLoaderTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void tappedImageOpensInViewer() throws Exception {
        // A running activity is set up first so that the viewer has a current activity to open
        // over.
        Robolectric.buildActivity(Host.class).setup();
        MainAppSupport.started.clear();
        new UbbImageLoader().onImageClick("https://img.example/q.png");
        Activity shown = MainAppSupport.follow("");
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, shown instanceof ViewImagesActivity && tree.contains("\"1/1\"") && tree.contains("\"保存\""));
    }
}
