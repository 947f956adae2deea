/*
 * Base activity that gets one view model lazily from ViewModelProvider, using the class the
 * subclass returns, and forwards lifecycle callbacks, activity results and new intents to it.
 * onCreate sets a fixed layout, calls initView, then posts a runnable on the view model's handler
 * so that delayInit runs later rather than inside onCreate; onDestroy removes that runnable. A
 * saved-state flag is set on save or stop and cleared on create, start and resume. While it is
 * set, back presses and key-down events are dropped.
 */
package com.galtabex.library.base.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galtabex.library.base.R
import com.galtabex.library.base.viewmodel.BaseViewModel

abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity() {

    //  延迟初始化
    inner class DelayRunnable constructor(val savedInstanceState: Bundle?) : Runnable {
        /**
         * Skips delayInit if the activity has already been destroyed when the posted runnable
         * runs.
         */
        override fun run() {
            if (!isDestroyed) {
                delayInit(savedInstanceState)
            }
        }
    }

    protected var TAG = javaClass.simpleName
    private var mStateSaved = false
    /**
     * Assigned in onCreate and read in onDestroy to cancel the pending post.
     */
    private lateinit var delayRunnable: DelayRunnable

    abstract fun getViewModelClazz(): Class<V>

    /**
     * Built on first access; ViewModelProvider returns the instance held by this activity's
     * ViewModelStore, so it survives configuration changes.
     */
    private val mViewModel: V by lazy { ViewModelProvider(this).get(getViewModelClazz()) }

    @LayoutRes
    abstract fun getContentId(): Int

    /**
     * 延迟初始化
     */
    open fun delayInit(savedInstanceState: Bundle?) {
        getViewModel().delayInit(savedInstanceState)
    }

    abstract fun initView()

    fun getViewModel(): V {
        return mViewModel
    }

    /** The same view model, read as a property by Kotlin callers. */
    @get:JvmName("viewModelProperty")
    val viewModel: V get() = mViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (!mStateSaved) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.library_base_activity_layout)
        initView()
        delayRunnable = DelayRunnable(savedInstanceState)
        // The post keeps delayInit out of this call; the view model's onCreate below is called
        // directly.
        getViewModel().handler.post(delayRunnable)
        val intent = intent
        mViewModel.onCreate(savedInstanceState, intent)
        mStateSaved = false
    }

    override fun onDestroy() {
        getViewModel().handler.removeCallbacks(delayRunnable)
        mViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (!mStateSaved) {
            super.onKeyDown(keyCode, event)
        } else {
            // Returning true marks the key as handled, so default handling does not run.
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getViewModel().onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
        mStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is set only on API level 11 or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mStateSaved = true
        }
        mViewModel.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mViewModel.onStart()
        mStateSaved = false
    }

    override fun onStop() {
        super.onStop()
        mViewModel.onStop()
        // A stopped activity counts as saved until onStart or onResume clears the flag.
        mStateSaved = true
    }
}
