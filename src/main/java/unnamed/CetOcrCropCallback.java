/*
 * Relays a storage permission outcome to the OCR crop screen: onResult hands the allowed flag to
 * the activity's static handler, and interceptResult leaves its decision to DenyAllChecker.
 */
package unnamed;

import com.vallenix.android.module.yingyu.ocr.CetOcrCropActivity;

import java.util.List;
import java.util.Map;

public final class CetOcrCropCallback implements FeedbackCallback {
  public final CetOcrCropActivity activity;

  public CetOcrCropCallback(CetOcrCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(boolean allowed) {
    CetOcrCropActivity.onStoragePermissionResultFrom(this.activity, allowed);
  }

  @Override
  public boolean interceptResult(List params, Map responses) {
    return DenyAllChecker.isAllowed(this, params, responses);
  }
}
