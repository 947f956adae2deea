/*
 * Loads an overall stat record and a school seat record for one lecture id, using two separate
 * remote calls, and hands each to observers through its own LiveData. loadLecture remembers the
 * lecture and then starts both requests. loadOverall stamps the remembered lecture's school entry
 * onto the stat record before publishing it. Results go out with postValue, so the callbacks may
 * run on any thread, and an empty or failed seat load publishes null.
 */
package com.vallenix.android.module.jidiban.home.user

import androidx.lifecycle.LiveData
import com.vallenix.android.module.jidiban.services.SchoolSeat
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.H5Urls
import unnamed.ShareUrls
import androidx.lifecycle.MutableLiveData as jwa

class OfflineHomeUserViewModel : BaseViewModel() {
    private val seatData = jwa<SchoolSeat>()
    private val overallData = jwa<Overall>()

    private var primeLecture: PrimeLecture? = null

    fun loadLecture(lecture: PrimeLecture) {
        // Stored before either request starts, because loadOverall reads schoolEntry from this
        // field at call time.
        primeLecture = lecture
        loadOverall(lecture.id)
        loadSchoolSeat(lecture.id)
    }

    fun loadOverall(
        lectureId: Long
    ) {
        val schoolEntry = primeLecture?.schoolEntry
        ShareUrls.getShareConfig()
            .getOverallStat(lectureId)
            .subscribe(object : BaseRspObserver<Overall>() {
                override fun onRspData(overall: Overall) {
                    // The school entry is read from primeLecture when the request starts, so it
                    // stays null if loadOverall runs before any
                    // loadLecture.
                    overall.schoolEntryConfig = schoolEntry
                    overallData.postValue(overall)
                }
            })
    }

    fun loadSchoolSeat(
        lectureId: Long
    ) {
        H5Urls.getHostConfig()
            .getSchoolSeat(lectureId)
            .subscribe(object : BaseRspObserver<SchoolSeat>() {
                // Empty responses and HTTP errors both post null, so observers see the seat
                // cleared rather than keeping an earlier lecture's seat.
                override fun onRspEmpty(rsp: BaseRsp<SchoolSeat>) {
                    super.onRspEmpty(rsp)
                    seatData.postValue(null)
                }

                override fun onHttpError(httpCode: Int, e: Throwable?) {
                    seatData.postValue(null)
                }

                override fun onRspData(data: SchoolSeat) {
                    seatData.postValue(data)
                }
            })
    }

    /**
     * Exposed as read-only LiveData, so only this class can post values.
     */
    fun getOverallLiveData(): LiveData<Overall> {
        return overallData
    }

    fun getSeatLiveData(): LiveData<SchoolSeat> {
        return seatData
    }
}
