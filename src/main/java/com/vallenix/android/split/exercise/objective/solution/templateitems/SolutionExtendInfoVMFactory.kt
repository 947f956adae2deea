package com.vallenix.android.split.exercise.objective.solution.templateitems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiUrls
import unnamed.ServiceProvider
import unnamed.SolutionViewModel3

/**
 * Split twin of the main SolutionExtendInfoVMFactory: a SolutionViewModel3 whose solutionInfo is
 * posted when the extend info of the course and sheet type arrives.
 */
class SolutionExtendInfoVMFactory(private val tiCourse: String, private val sheet: Sheet) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val vm = SolutionViewModel3()
        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), SolutionExtendInfoService::class.java)
            .fetchExtendInfo(tiCourse, sheet.type)
            .subscribe(object : BaseRspObserver<SolutionExtendInfo>() {
                override fun onRspData(data: SolutionExtendInfo) {
                    vm.solutionInfo.postValue(data)
                }
            })
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
