/*
 * Response observer that writes the number of suitable announcements into a coloured span and
 * shows it as a centred custom toast.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

import android.view.Gravity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterNumToastBinding
import com.vallenix.android.moment.home.zhaokao.data.AnnouncementSuitNum
import com.vallenix.android.retrofit.observer.BaseRspObserver

class RenderNumObserver : BaseRspObserver<AnnouncementSuitNum>() {
    /**
     * Must be assigned before any response arrives, because onRspData reads it and lateinit throws
     * if it is unset.
     */
    lateinit var binding: MomentZhaokaoFilterNumToastBinding

    override fun onRspData(data: AnnouncementSuitNum) {
        // setForegroundColor applies to the text appended just before it: the prefix is opaque
        // white (-1), the count gets its own colour, and the final unit keeps the view's default
        // colour.
        binding.fitCount.text = SpanUtils()
            .append("适合我的：当前筛选条件下共").setForegroundColor(-1)
            .append(data.suitNum.toString()).setForegroundColor(-7577)
            .append("条")
            .create()
        // Centered toast showing the custom view
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(binding.root)
    }

}
