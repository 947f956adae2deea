/*
 * Builds a SolutionExtendViewModel and, while creating it, requests the extend info for the given
 * course and sheet type, posting the payload into the model's LiveData when it arrives.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiUrls
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ServiceProvider
import unnamed.SolutionExtendViewModel

class SolutionExtendInfoVMFactory(@JvmField val tiCourse: String, @JvmField val sheet: Sheet) : ViewModelProvider.Factory {
  override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
    val vm = SolutionExtendViewModel()

    ServiceProvider.getDefault().getService(
        ApiUrls.getBaseUrlWithPort(),
        SolutionExtendInfoService::class.java)
        .fetchExtendInfo(tiCourse, sheet.type)
        .subscribe(object : BaseRspObserver<SolutionExtendInfo>() {
          override fun onRspData(data: SolutionExtendInfo) {
            // postValue accepts updates from any thread, so delivery does not depend on which
            // thread the observer runs on.
            vm.solutionExtendLiveData.postValue(data)
          }
        })
    // The same model is returned whatever modelClass is requested, so the cast holds only for
    // SolutionExtendViewModel.
    @Suppress("UNCHECKED_CAST")
    return vm as T
  }
}
