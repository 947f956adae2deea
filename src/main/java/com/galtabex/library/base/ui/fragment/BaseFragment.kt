package com.galtabex.library.base.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtabex.library.base.R
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.ui.PageStateDelegate as ViewDelegate
import com.galtabex.library.base.viewmodel.BaseViewModel

abstract class BaseFragment<T : BaseViewModel>: AppCompatDialogFragment(){
    /**
     * Inflated once per fragment instance and kept across view recreation. First access needs an
     * attached activity, otherwise the null cast throws.
     */
    val rootViewGroup: ViewGroup by lazy {
        activity?.let { ViewUtils.inflate(it, R.layout.library_fragment_layout, null) } as ViewGroup
    }
    private lateinit var mViewModel: T
    protected lateinit var mViewDelegate: ViewDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here so it exists before onCreate and every later callback that uses it.
        mViewModel = createViewModel()
        mViewModel.onAttach()
    }

    abstract fun createViewModel(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.onCreate(savedInstanceState,activity?.intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Since rootViewGroup outlives the view, content is inflated only when the root is still
        // empty, which avoids duplicate children.
        if (rootViewGroup.childCount == 0) {
            val activity = getActivity()
            activity?.let { ViewUtils.inflate(it, getContentId(), rootViewGroup, true) }
        }
        mViewModel.onCreateView()
        return rootViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.onViewCreated()
        // Set before initView so subclasses can use mViewDelegate there. delayInit runs after
        // initView. The view is always rootViewGroup, so one delegate serves each recreation and
        // still knows a state view left over from the last.
        if (!::mViewDelegate.isInitialized) mViewDelegate=ViewDelegate(view as ViewGroup)
        initView(view)
        delayInit(savedInstanceState)
    }

    fun getViewModel(): T {
        return mViewModel
    }

    /** The same view model, read as a property by Kotlin callers. */
    @get:JvmName("viewModelProperty")
    val viewModel: T get() = mViewModel

    override fun onStart() {
        super.onStart()
        mViewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }


    override fun onPause() {
        super.onPause()
        mViewModel.onPause()

    }

    override fun onStop() {
        super.onStop()
        mViewModel.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onDestroy()
    }

    /**
     * @description 添加父部件布局ID
     */
    abstract fun getContentId(): Int

    /**
     * @description 初始化view
     */
    abstract fun initView(view: View?)

    open fun delayInit(savedInstanceState: Bundle?) {
        getViewModel().delayInit(savedInstanceState)
    }
}
