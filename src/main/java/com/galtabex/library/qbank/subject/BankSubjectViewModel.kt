package com.galtabex.library.qbank.subject

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.common.StudyConfig
import com.galtabex.library.qbank.bean.ExamConfigBean
import com.galtabex.library.qbank.network.BankSuperRetrofit

/**
 * 考试科目管理
 */

class BankSubjectViewModel : BaseViewModel() {

    /**
     * 考试配置文件
     */
    var configBean: ExamConfigBean? = null

    fun getExamConfig(from: String) {

        val observable = BankSuperRetrofit.api().getExamConfig(from)

        BankSuperRetrofit.subscribeConfig(observable, object : BankSuperRetrofit.ConfigCallback<ExamConfigBean> {
            override fun onConfigLoaded(data: ExamConfigBean, time: Long) {

                // An explicit iterator lets exams be removed during the loop. Type 2 exams are
                // dropped only when a filter exists and reports them disabled.
                val iterator = data.exams.iterator()
                while (iterator.hasNext()) {
                    //类型为2的考试按开关决定是否移除
                    if (iterator.next().type == 2) {
                        val filter = StudyConfig.session.examFilter()
                        if (null != filter && !filter.isExamEnabled()) {
                            iterator.remove()
                        }
                    }
                }

                // Assigned after filtering, so readers reacting to NORMAL see the filtered exams.
                configBean = data

                pageLiveData.setState(PageLiveData.NORMAL)

            }

            override fun onConfigFailed(code: Int, message: String?) {
                pageLiveData.setState(PageLiveData.ERROR)
            }
        })

    }
}
