package com.zenletia.galtabex.feedback

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.galtabex.library.base.kc.ui.AbsFragment
import com.melvozo.PictureHelper
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.ToastUtils

/**
 * The technical feedback form of FeedBackActivity: what went wrong, a contact, pictures picked
 * through PictureHelper (the activity reads the pick back) and the submit button.
 */
class FeedBackFragment : AbsFragment<FeedBackViewModel>() {

    // Scoped to the activity, which hands the picked pictures to the same view model.
    override fun createViewModel(): FeedBackViewModel =
        ViewModelProviders.of(activity!!).get(FeedBackViewModel::class.java)

    override fun getContentId(): Int = R.layout.fragment_feed_back

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        val view = requireView()
        view.findViewById<TextView>(R.id.feedback_add_picture_tv)!!.setOnClickListener {
            PictureHelper(requireActivity()).pick()
        }
        view.findViewById<TextView>(R.id.feedback_submit_tv)!!.setOnClickListener {
            getViewModel().submit(view.findViewById<EditText>(R.id.feedback_content_et)!!.text.toString(),
                    view.findViewById<EditText>(R.id.feedback_contact_et)!!.text.toString())
        }
        getViewModel().pictures.observe(this, Observer { list ->
            view.findViewById<TextView>(R.id.feedback_picture_count_tv)!!.text =
                    getString(R.string.feedback_picture_count, list?.size ?: 0)
        })
        getViewModel().message.observe(this, Observer { msg ->
            msg?.let { ToastUtils.show(activity, it) }
        })
    }
}
