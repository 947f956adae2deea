/*
 * Shows a full-width, bottom-anchored list dialog whose rows come from an adapter that a subclass
 * supplies through createAdapter. The content view and the adapter are both created lazily and
 * only once, so setDatas may run before or after onCreate. show() sets the window gravity,
 * animation and width only after super.show().
 */
package com.galtabex.library.qbank

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.ext.inflate

/**
 * 抽象列表弹出框
 */
abstract class AbsRecyclerViewDialog<D>(context: Context) : AppCompatDialog(context, R.style.bank_confirm_dialog_style) {

    /**
     * 弹出框显示位置
     */
    private var gravity = Gravity.BOTTOM

    /**
     * Reading rvAdapter here inflates the view and builds the adapter if they do not exist yet, so
     * data can be set before the dialog is first shown.
     */
    fun setDatas(datas: ArrayList<D>) {
        rvAdapter.setData(datas)
    }

    //抽象方法，创建adapter
    abstract fun createAdapter(rv: RecyclerView): SimpleRecyclerViewAdapter<D>

    /**
     * createAdapter receives the same RecyclerView that onCreate later gives this adapter to, and
     * the lazy holder keeps one adapter per dialog.
     */
    private val rvAdapter: SimpleRecyclerViewAdapter<D> by lazy {
        createAdapter(view.findViewById<RecyclerView>(R.id.dialog_rv)!!)
    }

    val view: View by lazy {
        context.inflate(R.layout.bank_recyclerview_dialog_layout, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        view.findViewById<TextView>(R.id.dialog_cancle_tv)!!.setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.dialog_rv)!!.layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.dialog_rv)!!.adapter = rvAdapter
    }

    override fun show() {
        super.show()
        // Touches outside the window do not cancel the dialog; the cancel text view set up in
        // onCreate dismisses it.
        setCanceledOnTouchOutside(false)
        window!!.setGravity(gravity)
        window!!.setWindowAnimations(R.style.bank_rv_dialog_anim_style)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The attributes object is written back so the MATCH_PARENT width takes effect on the
        // window.
        window!!.attributes = attributes
    }
}
