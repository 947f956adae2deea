/*
 * Supplies the major variant of the shared search page, built like the college one but reading the
 * view model's major list and sending searches and picks to its major methods.
 */
package com.zenletia.galtabex.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import android.os.Bundle
import com.zenletia.galtabex.util.LoadingDialogUtil
import com.zenletia.galtabex.profile.model.IdNameHolder

/**
 * 选择院校、专业页(搜索)
 */
class MajorSearchFragment : ProfileAbstractSearchFragment() {

    override val title = "选择专业"

    override val searchBoxHint = "请输入您所学的专业名称"

    override fun getDataSource(): LiveData<List<IdNameHolder>> =
        Transformations.map(viewModel.majorLiveData) { it }


    override fun onSearch(input: String) {
        viewModel.searchMajor(input)
    }

    override fun onSelectItem(major: String): LiveData<Boolean> {
        LoadingDialogUtil.show(activity)
        return viewModel.onSelectMajor(major)
    }

    companion object {
        fun newInstance(majorName: String?) = MajorSearchFragment().apply {
            // A null name leaves arguments unset, so no starting query is passed; otherwise the
            // name is stored under INIT_SEARCH_TEXT.
            majorName?.let {
                arguments = Bundle().apply { putString("INIT_SEARCH_TEXT", it) }
            }
        }
    }
}
