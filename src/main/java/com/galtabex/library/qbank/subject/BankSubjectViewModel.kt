/*
 * Fetches the exam configuration for a given from value and exposes it through configBean. Exams
 * of type 2 are dropped when the session's exam filter exists and reports them disabled. The page
 * state becomes NORMAL on success and ERROR on failure.
 */
package com.galtabex.library.qbank.subject

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.data.StudyConfig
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

        val observable = BankSuperRetrofit.commonReqeust.getExamConfig(from)

        BankSuperRetrofit.subscribe2(observable, object : BankSuperRetrofit.RequestListener<ExamConfigBean> {
            override fun onSuccess(data: ExamConfigBean, time: Long) {

                // An explicit iterator is used so exams can be removed while the list is walked.
                val iterator = data.exams.iterator()
                while (iterator.hasNext()) {
                    //类型为2的考试按开关决定是否移除
                    if (iterator.next().type == 2) {
                        val filter = StudyConfig.session.examFilter()
                        // When there is no filter, type-2 exams are kept.
                        if (null != filter && !filter.isExamEnabled()) {
                            iterator.remove()
                        }
                    }
                }

                // configBean is assigned only on success. After a failure it keeps its previous
                // value, which may be null.
                configBean = data

                pageLiveData.value = PageLiveData.NORMAL

            }

            override fun onFail(code: Int, message: String?) {
                pageLiveData.value = PageLiveData.ERROR
            }
        })

    }
}
