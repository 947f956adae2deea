/*
 * Hosts a PlayFragment as its content and keeps the screen on while it exists. It forces landscape
 * or portrait on request, then uses a small sensor-driven state machine to hand orientation back
 * to the sensor once the user has physically turned the device. A top-bar button opens a cached
 * popup whose items open feedback or call the fragment's menu actions. Back first leaves
 * landscape, then closes the popup, then falls through to the default. Every finish reports
 * RESULT_OK.
 */
package com.zenletia.galtabex.play.onlineplay.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.umeng.socialize.UMShareAPI;
import com.zenletia.common.BaseFragmentActivity;
import com.zenletia.common.util.Handlers;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.feedback.helper.FeedbackHelper;
import com.zenletia.galtabex.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Logger2;

public class PlayActivity extends BaseFragmentActivity {
  private static final String TAG2 = "PlayActivity";

  public static final String EXTRA_AUDITION_ID = "auditionId";
  public static final String EXTRA_FROM = "from";

  /**
   * A WATCH state is set right after an orientation is forced. It advances to the matching SWITCH
   * state once the device physically reaches that orientation, and the SWITCH state releases the
   * lock when the device turns away again.
   */
  public enum SensorStateChangeActions {
    WATCH_FOR_LANDSCAPE_CHANGES,
    SWITCH_FROM_LANDSCAPE_TO_STANDARD,
    WATCH_FOR_POTRAIT_CHANGES,
    SWITCH_FROM_POTRAIT_TO_STANDARD
  }

  private OrientationEventListener orientationListener;
  private MoreMenuPopup moreMenu;
  private SensorStateChangeActions orientationState;
  /**
   * Read only when the popup is first built, so later changes do not reach an existing popup.
   */
  private boolean controlsVisible = false;
  /**
   * Shows a success toast and finishes the activity two seconds later through the main handler.
   */
  private Function0<Unit> submitSuccessAction = new Function0<Unit>() {
    @Override
    public Unit invoke() {
      ToastUtils.showWithIcon(PlayActivity.this, R.drawable.ic_downloadmanagement_success, R.string.submit_success);
      Handlers.main.postDelayed(finishAction, 2000);
      return Unit.INSTANCE;
    }
  };
  private Runnable finishAction = new Runnable() {
    @Override
    public void run() {
      finish();
    }
  };

  private void dismissMoreMenu() {
    if (moreMenu != null && moreMenu.isShowing()) {
      moreMenu.dismiss();
    }
  }

  /**
   * Creates a new listener each call; it starts receiving readings only when enable is true.
   */
  private void initOrientationListener(boolean enable) {
    orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
      // Once the device is physically turned to the forced orientation and back,
      // the orientation is handed back to the sensor.
      @Override
      public void onOrientationChanged(int orientation) {
        // Example after switchToLandscape: a reading of 90 lies in 60–120, so the state becomes
        // SWITCH_FROM_LANDSCAPE_TO_STANDARD. A later reading of 10 (≤40, near upright) restores
        // SENSOR and clears the state, so further readings match no branch until the next forced
        // switch.
        if (orientationState != null && orientationState == SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES &&
            ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300))) {
          orientationState = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;
        } else if (orientationState != null && orientationState == SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD &&
            (orientation <= 40 || orientation >= 320)) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
          orientationState = null;
        } else if (orientationState != null && orientationState == SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES &&
            ((orientation >= 300 && orientation <= 359) || (orientation >= 0 && orientation <= 45))) {
          orientationState = SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD;
        } else if (orientationState != null && orientationState == SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD &&
            ((orientation <= 300 && orientation >= 240) || (orientation <= 130 && orientation >= 60))) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
          orientationState = null;
        }
      }
    };
    if (enable) {
      orientationListener.enable();
    }
  }

  @Override
  public PlayFragment getContentFragment() {
    return (PlayFragment) super.getContentFragment();
  }

  /**
   * The listener is created lazily once and re-enabled afterwards, because onDestroy is the only
   * place that disables it.
   */
  public void switchToLandscape() {
    dismissMoreMenu();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    orientationState = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;
    if (orientationListener == null) {
      initOrientationListener(true);
    } else {
      orientationListener.enable();
    }
    // Called directly rather than waiting for a configuration change; its override also dismisses
    // the popup.
    onLandscapeShown();
  }

  /**
   * Unlike the landscape switch, this leaves an open popup showing.
   */
  public void switchToPortrait() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    orientationState = SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES;
    if (orientationListener == null) {
      initOrientationListener(true);
    } else {
      orientationListener.enable();
    }
    onPortraitShown();
  }

  @Override
  public void setControlsVisible(boolean visible) {
    controlsVisible = visible;
  }

  @Override
  public void applyOrientation() {
    int orientation = getResources().getConfiguration().orientation;
    // Orientation values other than landscape and portrait are ignored.
    switch (orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        onLandscapeShown();
        break;
      case Configuration.ORIENTATION_PORTRAIT:
        onPortraitShown();
        break;
      default:
    }
  }

  @Override
  public void finish() {
    // Covers every exit path, including the delayed finish after a successful submit.
    setResult(Activity.RESULT_OK);
    super.finish();
  }

  @Override
  public BaseDatabindingActivity.TitleInfo createTitleInfo() {
    BaseDatabindingActivity.TitleInfo topBar = super.createTitleInfo();
    topBar.setRightImage(true, R.drawable.btn_topbar_more, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The popup is built on the first tap and reused afterwards, so its constructor arguments
        // are fixed from then on.
        if (moreMenu == null) {
          moreMenu = new MoreMenuPopup(getActivity(), controlsVisible, new MoreMenuPopup.MoreMenuCallback() {
            @Override
            public void onFeedbackClick() {
              if (getActivity() != null) {
                FeedbackHelper.Companion.getInstance().openFeedback(getActivity(), null);
              }
            }

            @Override
            public void onSecondItemClick() {
              if (getContentFragment() != null) {
                getContentFragment().performSecondMenuAction();
              }
            }

            @Override
            public void onThirdItemClick() {
              if (getContentFragment() != null) {
                getContentFragment().performThirdMenuAction();
              }
            }
          });
          moreMenu.setOutsideTouchable(true);
          // The background is set alongside outside-touchable because a PopupWindow on older
          // platform versions dismisses on outside touches only when it has a background.
          moreMenu.setBackgroundDrawable(new BitmapDrawable());
        }
        // This guard keeps a second tap from showing the same popup again while it is open.
        if (!moreMenu.isShowing()) {
          moreMenu.showAsDropDown(getBinding().actionBar.rightImage, 0, 0);
        }
      }
    });
    return topBar;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards every result to the share SDK so that its share or login flows can deliver their
    // callbacks.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // While in landscape, back only returns to forced portrait; the popup is closed and the
    // activity left only on later presses.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      switchToPortrait();
    } else if (moreMenu != null && moreMenu.isShowing()) {
      moreMenu.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }


  @Override
  public void onDestroy() {
    // Stops the sensor callbacks and closes the popup so that neither outlives the window.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    if (orientationListener != null) {
      orientationListener.disable();
    }
    dismissMoreMenu();
    super.onDestroy();
  }

  @Override
  protected void onCloseClick() {
    // The close button follows the same order as back, so in landscape it first returns to
    // portrait.
    onBackPressed();
  }

  @Override
  public Fragment createFragment() {
    Logger2.log(TAG2, "createFragment");
    return new PlayFragment();
  }

  @Override
  public void onLandscapeShown() {
    super.onLandscapeShown();
    dismissMoreMenu();
  }
}
