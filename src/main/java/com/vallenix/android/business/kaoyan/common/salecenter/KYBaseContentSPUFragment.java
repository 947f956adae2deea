/*
 * Sale-center fragment that taps its own buy button automatically after first becoming visible.
 * setUserVisibleHint(true) schedules a check 100 ms later. If the fragment is still visible then,
 * the check marks auto-buy as started and polls for the buy view, clicking it 50 ms after it
 * appears.
 */
package com.vallenix.android.business.kaoyan.common.salecenter;

import com.vallenix.android.business.kaoyan.common.R;
import com.vallenix.android.business.salecenter.ContentSPUFragment;
import com.vallenix.android.common.AppRuntime;

public class KYBaseContentSPUFragment extends ContentSPUFragment {

  /**
   * 自动购买被触发过
   */
  public boolean autoBuyStarted = false;


  /**
   * 自动购买第一次可见时才开始尝试
   */
  private void autoBuyOnVisible() {
    if (getUserVisibleHint()) {

      autoBuyStarted = true;

      retryAutoBuy(20);
    }
  }

  public final void scheduleAutoBuy() {
    if (!autoBuyStarted) {

      AppRuntime.getInstance().postDelayed(this::autoBuyOnVisible, 100);
    }
  }

  public final void retryAutoBuy(int times) {
    // Polls at most the given number of times, 40 ms apart: retryAutoBuy(20) checks 20 times over
    // about 760 ms and then stops, and autoBuyStarted stays true, so scheduleAutoBuy will not
    // start it again.
    if (times == 0) {
      return;
    }
    if (getView() != null && getView().findViewById(R.id.buy) != null) {
      AppRuntime.getInstance().postDelayed(this::clickBuyButton, 50);
    } else {
      AppRuntime.getInstance().postDelayed(() -> retryAutoBuyDelayed(times - 1), 40);
    }
  }

  private void clickBuyButton() {
    if (getView() != null) {
      getView().findViewById(R.id.buy).performClick();
    }
  }

  private void retryAutoBuyDelayed(int times) {
    retryAutoBuy(times);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      scheduleAutoBuy();
    }
  }

}
