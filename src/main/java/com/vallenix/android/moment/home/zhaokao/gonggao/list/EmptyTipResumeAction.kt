/*
 * Empty-tip callback that opens the resume page for a result through the activity helper, passing
 * a source parameter with the request.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

import android.app.Activity.RESULT_OK
import unnamed.ApiRequest

class EmptyTipResumeAction(private val fragment: HomeGongGaoListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getFbActivity().getHelper().startForResult(
            fragment.getFbActivity(),
            ApiRequest.Builder().setUrl("/moment/zhaokao/resume").putParam(
                "source",
                "招考公告-简历强提醒"
            ).build()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result reloads the list; any other result code leaves it as it was.
                fragment.zhaoKaoViewModel.refresh()
            }
        }
    }
}
