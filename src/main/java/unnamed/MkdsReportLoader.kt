/*
 * Supplies report data to CachedValueProvider under the MkdsReportData class name, using a loader
 * that blocks until the first API response arrives. The shenlun and zhyynl courses call
 * getShenlunReport; every other course calls getReport.
 */
package unnamed

import com.vallenix.android.gwy.mkds.data.MkdsReportData

class MkdsReportLoader(
        mkdsId: Long, tiCourse: String,
        api: MkdsApi = ServiceProvider.getDefault().getService(NrLoader.buildPath(tiCourse), MkdsApi::class.java),
        token: String? = null
) : CachedValueProvider<MkdsReportData<*>>(
        MkdsReportData::class.java.name,
        {
            if (tiCourse == "shenlun" || tiCourse == "zhyynl") {
                val rsp = api.getShenlunReport(mkdsId, token).blockingFirst()
                rsp.data as MkdsReportData<*>
            } else {
                val rsp = api.getReport(mkdsId, token).blockingFirst()
                rsp.data as MkdsReportData<*>
            }
        }
)
