/*
 * Resolves UniSolutions for mkdsId. It loads the running status and fills in provinceId from the
 * matching running or forecast entry when none was given. It then loads the solutions through an
 * AsyncDataLoader keyed by the UniSolutions class. The fetch blocks twice: once on the API call
 * and once on the CDN retry transform, each through blockingFirst.
 */
package unnamed

import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.split.gwy.mkds.data.RunningStatus
import com.vallenix.android.split.question.common.CdnServiceFactory
import com.vallenix.android.split.question.common.RetryWithCdnTransform
import io.reactivex.Observable as Observable3
import androidx.lifecycle.ViewModelStore

class UniSolutionsSupplier(
    val tiCourse: String,
    val mkdsId: Long,
    var provinceId: Long = -1,
    val forecast: Boolean = false
) : ArgumentResolver<UniSolutions> {
    /**
     * The province is resolved before the loader runs, so fetchSolutions always receives a
     * non-negative-checked provinceId.
     */
    override fun get(viewModelStore: ViewModelStore): UniSolutions {
        val runningStatus = RunningStatusLoader(tiCourse, mkdsId).get(viewModelStore)
        if (provinceId < 0) {
            val list = if (forecast) runningStatus.forecastRunning else runningStatus.running
            // Throws IllegalStateException when no entry in the chosen list has this id.
            val mkdsInfo = list.find { it.id.toLong() == mkdsId } ?: error("mkds not exists")
            provinceId = mkdsInfo.provinceId
        }
        // The lambda captures this supplier and the status already loaded, so fetchSolutions uses
        // the resolved provinceId.
        return AsyncDataLoader(UniSolutions::class.java) { fetchSolutions(this, runningStatus) }.get(viewModelStore)
    }

    private fun fetchSolutions(supplier: UniSolutionsSupplier, runningStatus: RunningStatus): UniSolutions {
        // forecast picks the forecast data version, matching the list used for the province
        // lookup.
        val dataVersion = if (forecast) runningStatus.forecastDataVersion else runningStatus.dataVersion
        val uniSolutions = ServiceProvider.getDefault().getService(
            ApiServiceFactory4.buildApiUrl(supplier.tiCourse),
            JamApi3::class.java
        ).getUniSolutions(
            supplier.mkdsId, supplier.provinceId, dataVersion
        ).blockingFirst()
        // Solutions served only through CDN urls are fetched here, materials dispatched first.
        uniSolutions.solutions = Observable3.just(uniSolutions).flatMap(RetryWithCdnTransform(CdnServiceFactory()))
            .blockingFirst().solutions
        return uniSolutions
    }
}
