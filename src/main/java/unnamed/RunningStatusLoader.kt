/*
 * Loads a RunningStatus by blocking on the jam-list call for mkdsId, using the report base URL for
 * tiCourse.
 */
package unnamed

import com.vallenix.android.split.gwy.mkds.Api
import com.vallenix.android.split.gwy.mkds.data.RunningStatus

class RunningStatusLoader(private val tiCourse: String, private val mkdsId: Long) :
    AsyncDataLoader<RunningStatus>(RunningStatus::class.java, {
        ServiceProvider.getDefault().getService(
            ReportApi.getBaseUrl(tiCourse), Api::class.java
        ).getJamList(mkdsId.toString() + "").blockingGet()
    })
