/*
 * Supplies the college variant of the shared search page: a fixed title and hint, results from the
 * view model's college list, searches and picks forwarded to the view model, and an optional
 * starting query stored in fragment arguments.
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
class CollegeSearchFragment : ProfileAbstractSearchFragment() {

    override val title = "选择院校"

    override val searchBoxHint = "请输入就读/毕业院校名称"

    override fun getDataSource(): LiveData<List<IdNameHolder>> =
        Transformations.map(viewModel.collegesLiveData) { it }


    override fun onSearch(input: String) {
        viewModel.searchCollege(input)
    }

    override fun onSelectItem(collegeName: String): LiveData<Boolean> {
        // The loading dialog opens before the request starts, and the caller gets the Boolean
        // result as LiveData.
        LoadingDialogUtil.show(activity)
        return viewModel.onSelectCollege(collegeName)
    }

    companion object {
        fun newInstance(collegeName: String?) = CollegeSearchFragment().apply {
            collegeName?.let {
                arguments = Bundle().apply { putString("INIT_SEARCH_TEXT", it) }
            }
        }
    }
}
