/*
 * Delegates all profile work to one ProfileRepository created per view model: its LiveData for
 * user info, colleges and majors are exposed unchanged, and each action method forwards its
 * argument to a matching repository call.
 */
package com.zenletia.galtabex.profile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.database.entity.College
import com.zenletia.galtabex.database.entity.Major
import com.zenletia.galtabex.profile.model.ProfileRepository
import com.zenletia.galtabex.profile.model.UserEntity

class ProfileViewModel : BaseViewModel() {
    private val repository = ProfileRepository()

    /**
     * Typed as MutableLiveData, so the page can write into the same user LiveData the repository
     * returns.
     */
    val userEntityLiveData: MutableLiveData<UserEntity> = repository.userInfoLiveData()

    val collegesLiveData: LiveData<List<College>> = repository.collegesLiveData()

    val majorLiveData: LiveData<List<Major>> = repository.majorsLiveData()

    // 将仓库的加载状态转发到页面状态
    val loadingState = Transformations.map(repository.loadingStateLiveData()) { data: PageLiveData ->
        pageLiveData.value = data
    }

    fun loadUserInfo() {
        repository.loadUserInfo()
    }

    fun onNickNameUpdate() {
        repository.updateNickName()
    }

    fun searchCollege(text: String) {
        repository.searchCollege(text)
    }

    /**
     * Returns whatever selectCollege returns, unlike the search methods, which discard the
     * repository result.
     */
    fun onSelectCollege(college: String) = repository.selectCollege(college)

    fun searchMajor(text: String) {
        repository.searchMajor(text)
    }

    fun onSelectMajor(college: String) = repository.selectMajor(college)

    fun onGradeChange(grade: String) = repository.updateGrade(grade)
}
