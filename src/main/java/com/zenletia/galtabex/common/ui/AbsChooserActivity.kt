/*
 * Provides a base activity that adds a selection bottom bar and an edit mode to list screens. The
 * bar is inflated from a view stub on first use and pinned to the bottom of the parent. It passes
 * its chooser events to abstract hooks that subclasses implement. Edit mode is flipped through
 * refreshEditState, which also updates the label of the title-bar edit button. In edit mode the
 * back key leaves edit mode; otherwise it closes the page.
 */
package com.zenletia.galtabex.common.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenletia.common.util.DisplayUtils
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.chooser.AdapterChooserBottomView
import com.zenletia.galtabex.common.chooser.OnChooserEventListener

/**
 * 带选择器框架的activity
 */
abstract class AbsChooserActivity<V : BaseViewModel, T: Selectable> : AbsVipActivity<V>() {

    /**
     * The stub's layout must be set before inflate, and a stub can only be inflated once. The lazy
     * delegate caches the inflated view, so later calls such as isEditMode or bindChooserAdapter
     * reuse it.
     */
    private val courseBottomView: AdapterChooserBottomView<T> by lazy {
        getMongoliaViewStub().setLayoutResource(R.layout.view_lesson_cache_bottom)
        (getMongoliaViewStub().inflate() as AdapterChooserBottomView<T>).apply {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Converts 49dp to pixels for the screen density, for example 147px at density 3.
                height = DisplayUtils.dp2px(this@AbsChooserActivity, 49f)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }.let {
                layoutParams = it
            }
            // Each callback only forwards to the matching abstract hook, so subclasses react to
            // chooser events without touching the bar.
            setOnChooserEventListener(object : OnChooserEventListener<T> {
                override fun onAllChooseChange(isAllChoose: Boolean, selectedList: List<T>) {
                    this@AbsChooserActivity.onAllChooseChanged(isAllChoose, selectedList)
                }

                override fun onEnterEdit() {
                    this@AbsChooserActivity.onEditModeEntered()
                }

                override fun onItemsChoose(itemList: List<T>) {
                    this@AbsChooserActivity.onItemsChecked(itemList)
                }

                override fun onExitEdit() {
                    this@AbsChooserActivity.onEditModeExited()
                }

            })
            setChooseResource(getChooseResource())
        }
    }

    var editTextView: TextView? = null

    /**
     * Keeps the title-bar text view so each later edit-mode toggle can rewrite its label, while
     * the click behaviour comes from the subclass.
     */
    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        editTextView = txtText
        return createEditListener(txtText)
    }

    abstract fun createEditListener(txtText: TextView): View.OnClickListener

    private fun setCourseBottomVisible(visible: Boolean) {
        ViewUtils.setVisible(this.courseBottomView, visible)
    }

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        // If the bar already reports edit mode, one toggle flips that state before the button text
        // is set.
        if (isEditMode()) {
            refreshEditState()
        }
        editTextView?.text = getEditButtonText()
    }

    /**
     * Sets the button text after the toggle, so the label matches the new state, then returns
     * whatever toggleEditMode returned.
     */
    protected fun refreshEditState(): Boolean {
        return courseBottomView.toggleEditMode().apply {
            editTextView?.text = getEditButtonText()
        }
    }

    fun isItemChecked(position: Int): Boolean {
        return courseBottomView.isItemChecked(position)
    }

    fun selectItem(position: Int) = courseBottomView.checkItem(position)

    fun isEditMode() = courseBottomView.isEditMode()

    abstract fun getChooseResource(): AdapterChooserBottomView.ChooseResource

    abstract fun onItemsChecked(itemList: List<T>)

    abstract fun onEditModeEntered()

    abstract fun onEditModeExited()

    abstract fun onAllChooseChanged(isAllChoose: Boolean, selectedList: List<T>)

    abstract fun getEditButtonText(): String

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // only the back key leaves edit mode or closes the page
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        if (isEditMode()) {
            refreshEditState()
        } else {
            finish()
        }
        // Returning true consumes the back event in both branches, so the superclass never handles
        // it too.
        return true
    }

    /**
     * Shows the content page instead of an empty page and hides the bottom bar; the messages and
     * image id are not used.
     */
    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        showContentPage()
        setCourseBottomVisible(false)
    }

    /**
     * Subclasses must call this to connect their adapter and selectable items to the bottom bar.
     */
    fun bindChooserAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, checkAbleList: MutableList<T>) {
        courseBottomView.bindAdapter(adapter, checkAbleList)
    }


    override fun getContentId(): Int {
        return R.layout.acty_fragment_layout
    }
}
