/*
 * Wraps an IM SDK message that carries exercise card data, passing code 1209 to the base class; a
 * missing title gives an empty summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class ExerciseCardMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.ExerciseCard) :
    CustomDataIMMessage<FbIMCustomData.ExerciseCard>(sdkMessage, 1209, customData) {

    override val summary: String get() {
        return customData.title ?: ""
    }
}
