/*
 * Declares an RxJava call that fetches day tasks for a time in milliseconds and a range, wrapped
 * in BaseRsp.
 */
package unnamed

import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3

interface DayTaskApi {
    fun fetchDayTasks(
        timeMills: Long,
        range: Int,
    ): Observable3<BaseRsp<List<DayTask>>>
}
