/*
 * Keeps a course id in LiveData and maps it through the repository to that course's cash-back
 * activity. The other methods read the latest loaded activity directly and fall back to defaults
 * until it arrives.
 */
package com.zenletia.galtabex.lesson.lessondetail.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CashBackBehaveBean

class CashBackViewModel : BaseViewModel() {

    private val repository: CashBackRepository by lazy { CashBackRepository() }

    val courseIdLiveData = MutableLiveData<String>()

    // Reloads the cash-back activity whenever the course id changes
    val cashBackLiveData: LiveData<CashBackBehaveBean> = Transformations.switchMap(courseIdLiveData) {
        repository.loadCashBackActivity(it)
    }

    fun loadCashBackActivityByCourseId(courseId: String) {
        // An unchanged id is not posted again, so switchMap does not start a second load for the
        // same course.
        if (courseId != courseIdLiveData.value) {
            courseIdLiveData.value = courseId
        }
    }

    /**
     * Uses "0.0" when no activity has loaded yet.
     */
    private fun getCashBackMoney() = cashBackLiveData.value?.returnMoney ?: "0.0"

    fun isCashBackShareValid() = cashBackLiveData.value?.isBehaveValid() ?: false

    fun getShareDialogTitleStr(): String {
        return String.format(KcApplicationDelegate.sApp.getString(R.string.cash_back_titile_tip), getCashBackMoney())
    }

    /**
     * Gives the string "null" while no activity is loaded, because Kotlin's nullable toString
     * turns null into that text.
     */
    fun getCashBackActivityId() = cashBackLiveData.value?.id.toString()
}
