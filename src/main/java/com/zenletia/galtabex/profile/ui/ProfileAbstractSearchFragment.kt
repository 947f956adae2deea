/*
 * Provides a base search-and-pick screen where subclasses supply the hint, title, search action,
 * result source and selection action. Typing in the search box calls onSearch, and results from
 * getDataSource fill the adapter or show an empty-result message. Tapping a row passes its id to
 * onSelectItem and reacts to the LiveData it returns. The query is saved under INIT_SEARCH_TEXT
 * and put back into the box as the last step of onViewCreated, after the text listener is
 * attached.
 */
package com.zenletia.galtabex.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.zenletia.common.isEmptyOrNull
import com.galtabex.classroom.common.NetworkUtil as NetworkUtils
import com.zenletia.common.onTextChanged
import com.zenletia.common.setVisibleOrGone
import com.zenletia.common.setVisibleOrInvisible
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.KeyboardUtils
import com.zenletia.galtabex.util.LoadingDialogUtil
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.galtabex.profile.adapter.CollegeAndMajorAdapter
import com.zenletia.galtabex.profile.model.IdNameHolder
import com.zenletia.galtabex.profile.vm.ProfileViewModel

abstract class ProfileAbstractSearchFragment : Fragment() {
    companion object {
        /**
         * Serves both as the fragment argument key for the first query and as the saved-state key.
         */
        const val INIT_SEARCH_TEXT = "INIT_SEARCH_TEXT"
    }

    /**
     * Shared by the data observer, which fills it, and the row click handler, which reads ids from
     * it by position.
     */
    private val adapter = CollegeAndMajorAdapter()

    abstract fun onSearch(input: String)
    abstract fun onSelectItem(value: String): LiveData<Boolean>

    abstract val searchBoxHint: String
    abstract val title: String
    abstract fun getDataSource(): LiveData<List<IdNameHolder>>

    /**
     * Scoped to the activity, so every fragment using it in that activity gets the same
     * ProfileViewModel instance.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.profile_search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getView()!!.findViewById<ImageView>(R.id.bar_back_btn)!!.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val searchEditText = getView()!!.findViewById<EditText>(R.id.searchEditText)!!
        searchEditText.hint = searchBoxHint

        val titleTextView = getView()!!.findViewById<TextView>(R.id.titleTextView)!!
        titleTextView.text = title

        KeyboardUtils.showKeyboard(getView()!!.findViewById<EditText>(R.id.searchEditText))

        searchEditText.onTextChanged {
            // Invisible rather than gone, so the clear button keeps its space while the box is
            // empty.
            getView()?.findViewById<ImageView>(R.id.clearTextButton)?.setVisibleOrInvisible(it.isNotEmpty())
            onSearch(it)
        }

        getView()!!.findViewById<ImageView>(R.id.clearTextButton)!!.setOnClickListener {
            getView()!!.findViewById<EditText>(R.id.searchEditText)!!.text = null
        }
        // Each tap adds a new observer with this fragment as lifecycle owner.
        getView()!!.findViewById<ListView>(R.id.list_view)!!.setOnItemClickListener { _, _, position, _ ->
            onSelectItem(adapter.getItem(position).id).observe(this, Observer { result ->
                if (result != null) {
                    // Null results are skipped, so the dialog is dismissed only once a real
                    // outcome arrives, whether success or failure.
                    LoadingDialogUtil.dismiss()
                    if (result) {
                        ToastUtils.show(activity, "设置成功！")
                        parentFragmentManager.popBackStack()

                    } else {
                        // With no network the failure toast is suppressed.
                        if (NetworkUtils.isNetworkAvailable(requireActivity())) {
                            ToastUtils.show(activity, "出错了，请重新设置！")
                        }
                    }
                }
            })
        }
        getView()!!.findViewById<ListView>(R.id.list_view)!!.adapter = adapter
        getDataSource().observe(this, Observer { data ->
            val query = getView()!!.findViewById<EditText>(R.id.searchEditText)!!.text.toString()
            if (data.isEmptyOrNull()) {
                val str = SpannableStringBuilder("未找到“$query”请尝试输入其他关键词或选择“其他”")
                // For the query 数学 the message begins with four characters before it (未, 找, 到, “),
                // so querypos is 4 and the span covers 4 to 6.
                val querypos = str.indexOf(query)
                str.setSpan(ForegroundColorSpan(Color.BLACK), querypos, querypos + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Highlight the quoted "其他" at the end of the message
                val qitapos = str.lastIndexOf("其他")
                str.setSpan(ForegroundColorSpan(Color.BLACK), qitapos, qitapos + "其他".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                getView()!!.findViewById<TextView>(R.id.emptyResultTextView)!!.text = str
            }
            // The message is built whenever data is empty but shown only for a non-empty query.
            getView()!!.findViewById<TextView>(R.id.emptyResultTextView)!!.setVisibleOrGone(query.isNotEmpty() && data.isEmptyOrNull())
            adapter.updateDatasource(data)
        })
        // Any non-null saved bundle wins over the arguments, even if it holds no query, in which
        // case the box stays empty.
        val args = savedInstanceState ?: arguments
        val query = args?.getString(INIT_SEARCH_TEXT)
        getView()!!.findViewById<EditText>(R.id.searchEditText)!!.setText(query)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view may already be gone when state is saved, and then no query is stored.
        if (getView()?.findViewById<EditText>(R.id.searchEditText) != null) {
            val query = getView()!!.findViewById<EditText>(R.id.searchEditText)!!.text.toString()
            outState.putString(INIT_SEARCH_TEXT, query)
        }

    }
}
