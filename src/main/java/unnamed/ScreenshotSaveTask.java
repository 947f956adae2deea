/*
 * Captures every argument SaveScreenShotUtil.onPermissionResult needs, so a permission request can
 * report back later. execute forwards the granted flag together with the captured state. validate
 * leaves the decision to DenyAllChecker.isAllowed, passing this task along with the permissions
 * and their results.
 */
package unnamed;

import android.widget.PopupWindow;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.question.common.utils.SaveScreenShotUtil;

import java.util.List;
import java.util.Map;

public final class ScreenshotSaveTask implements FeedbackCallback {
   public final String tag;
   public final long id;
   public final FbActivity activity;
   public final FbDefaultVideoView videoView;
   public final String name;
   public final int type;
   public final PopupWindow popupWindow;
   public final Acceptor callback;

   public ScreenshotSaveTask(String tag, long id, FbActivity activity, FbDefaultVideoView videoView, String name, int type, PopupWindow popupWindow, Acceptor callback) {
      this.tag = tag;
      this.id = id;
      this.activity = activity;
      this.videoView = videoView;
      this.name = name;
      this.type = type;
      this.popupWindow = popupWindow;
      this.callback = callback;
   }

   @Override
   public final void execute(boolean granted) {
      // The captured fields are passed through unchanged; only the granted flag comes from the
      // caller.
      SaveScreenShotUtil.onPermissionResult(this.tag, this.id, this.activity, this.videoView, this.name, this.type, this.popupWindow, this.callback, granted);
   }

   @Override
   public boolean validate(List permissions, Map resultMap) {
      // Passes itself, so DenyAllChecker can see this callback as well as the permission results.
      return DenyAllChecker.isAllowed(this, permissions, resultMap);
   }
}
