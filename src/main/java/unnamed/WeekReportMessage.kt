/*
 * Wraps an SDK message carrying a WeekReport payload under the fixed code 1207 and exposes that
 * payload.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class WeekReportMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.WeekReport)
  : CustomDataIMMessage<FbIMCustomData.WeekReport>(sdkMessage, 1207, customData) {

  val weekReport: FbIMCustomData.WeekReport
    get() = customData

  /**
   * Uses the report title when present; a null title falls back to a fixed default label.
   */
  override val summary: String get() {
    return weekReport.title ?: "学习周报"
  }

}
