package unnamed

import com.vallenix.android.cet.exercise.report.KeypointDetail
import com.vallenix.android.split.question.common.render.ContentRender

class KeypointRenderer: ContentRender() {

    companion object {
        @JvmStatic
        fun renderKeypoint(renderer: KeypointRenderer, keypoint: KeypointDetail?) {
            throw NullPointerException()
        }
    }
}
