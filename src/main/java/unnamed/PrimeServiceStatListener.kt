/*
 * Callback contract for a prime-service panel. It receives service stats and core-task status, and
 * handles retry and open-core-task requests.
 */
package unnamed

import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.home.mine.primeservice.PrimeServiceConfig

interface PrimeServiceStatListener {
    fun onPrimeServiceStat(config: PrimeServiceConfig, stat: Overall.UserPrimeServiceStat)
    fun onCoreTaskStatus(status: Overall.CoreTaskSingleTypeStatus)

    fun onRetry()

    fun openCoreTask()
}
