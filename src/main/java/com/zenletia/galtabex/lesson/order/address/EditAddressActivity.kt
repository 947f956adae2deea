package com.zenletia.galtabex.lesson.order.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.express.bean.ExpressManagerEntity
import com.zenletia.galtabex.util.ToastUtils

/**
 * Changes a delivery's address: the form (EditAddressFragment) under a title bar whose save text
 * uploads it; once the server took it, the screen closes with the changed delivery under "extra".
 */
class EditAddressActivity : AbsGaltaBexActivity<EditAddressViewModel>() {

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity, express: ExpressManagerEntity.ExpressLst.Express, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, EditAddressActivity::class.java)
                    .putExtra(ORDER_EXPRESS, express), requestCode)
        }
    }

    override fun getTitleStr(): String = "修改地址"

    override fun getViewModelClazz(): Class<EditAddressViewModel> = EditAddressViewModel::class.java

    override fun getContentId(): Int = R.layout.acty_fragment_layout

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        showContentPage()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.tab_fragment_content, EditAddressFragment(), EditAddressFragment::class.java.name)
                    .commitNow()
        }
        viewModel.uploadExpressAddressLiveData.observe(this, Observer { uploaded ->
            if (uploaded) {
                setResult(Activity.RESULT_OK, Intent().putExtra("extra", viewModel.expressAddress))
                finish()
            }
        })
    }

    /** The title bar's right text saves: the form's first problem is shown, or the address uploaded. */
    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        txtText.text = "保存"
        return View.OnClickListener {
            val warn = viewModel.checkAddressStatus()
            if (warn.isEmpty()) {
                viewModel.uploadExpressAddress()
            } else {
                ToastUtils.show(this, warn)
            }
        }
    }
}
