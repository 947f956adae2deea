/*
 * A title-bar search field built from an inflated layout: an EditText with a clear icon and a
 * cancel label, styled from SearchBar attributes in init. Key, touch, focus and text-change
 * listeners on the EditText all report to one SearchListener. That listener is told when search
 * mode starts, when SEARCH or ENTER is released, when the text empties or changes, and when cancel
 * is tapped. searchText falls back to the hint when the field is blank and enableSearchHint is
 * set. Cancel clears the text and, unless onCancel returns true, calls onBackPressed on the
 * hosting Activity.
 */
package com.vallenix.android.app.ui.titlebar

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.R
import com.vallenix.android.app.ui.databinding.TitleBarSearchBinding
import unnamed.DensityUtils
import unnamed.ShadowDrawable2
import unnamed.StringUtils5

class SearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // 设置搜索状态变化监听接口
    var listener: SearchListener? = null
        set(value) {
            field = value
        }

    /**
     * Assigned in init right after inflation; the cancelVisible setter reads it, so cancelVisible
     * is only assigned through its setter after this is bound.
     */
    lateinit var binding: TitleBarSearchBinding
    /**
     * Read once from the SearchBar_hint attribute; setSearchHint changes the EditText hint but not
     * this field.
     */
    private val hint: String?
    var cancelVisible: Boolean = false
        set(value) {
            field = value
            binding.cancelText.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Colour resource used for the rounded background built in init; assigning it later does not
     * repaint the background.
     */
    var backgroundRes: Int = 0

    /**
     * Only the release of SEARCH or ENTER is consumed; every other key, and the press half of
     * those keys, returns false so the EditText handles it as usual.
     */
    private fun onEditorAction(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP &&
            (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            val text = searchText
            // Empty here means blank input and, with enableSearchHint on, also a blank hint. If
            // shouldSearchEmpty returns true the keyboard hides silently; if it returns false or
            // there is no listener, a toast asks for a keyword, the keyboard stays up and the
            // event is still consumed.
            if (StringUtils5.isEmpty(text)) {
                val result = listener?.shouldSearchEmpty()
                if (result == true) {
                    hideKeyboard()
                    return true
                } else {
                    ToastUtils.showShort("请输入要查询的关键词")
                }
            } else {
                var text2 = binding.editText.text?.toString()?.trim()
                if (StringUtils5.isEmpty(text2)) {
                    text2 = null
                }
                hideKeyboard()
                // text is the trimmed input, or the trimmed hint when the input is blank and
                // enableSearchHint is set; e.g. input "  shoes " gives "shoes".
                listener?.onSearch(text)
            }
            return true
        }
        return false
    }

    /**
     * Clearing focus and hiding the cursor together take the bar out of search mode; showKeyboard
     * reverses both.
     */
    fun hideKeyboard() {
        with(binding.editText) {
            clearFocus()
            isCursorVisible = false
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * onSearchStart fires on every call, so it fires on each touch of the field and after the
     * clear icon is tapped, not only on first entry.
     */
    fun showKeyboard() {
        with(binding.editText) {
            requestFocus()
            isCursorVisible = true
            KeyboardUtils.showSoftInput(this)
            listener?.onSearchStart()
        }
    }

    /**
     * Getter: trimmed field text, or the trimmed hint when that is empty and enableSearchHint is
     * set, so a blank field with hint "news" yields "news". Setter: replaces the text and puts the
     * cursor at its end, 0 for null.
     */
    var searchText: String?
        get() {
            var text = binding.editText.text?.toString()?.trim()
            if (StringUtils5.isEmpty(text) && enableSearchHint) {
                text = binding.editText.hint?.toString()?.trim()
            }
            return text
        }
        set(value) {
            with(binding.editText) {
                setText(value)
                setSelection(value?.length ?: 0)
            }
        }

    var enableSearchHint: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Clearing the text triggers afterTextChanged first, so onTextEmpty and onTextChanged2 run
     * before onCancel. onCancel returning true means the listener handled cancel; false or no
     * listener falls through to goBack.
     */
    private fun onCancelClick(v: View) {
        hideKeyboard()
        binding.editText.setText(null)
        val result = listener?.onCancel() == true
        if (!result) {
            goBack()
        }
    }

    /**
     * Does nothing and returns false when the view's context is not an Activity itself.
     */
    private fun goBack(): Boolean {
        val context = context
        if (context is Activity) {
            context.onBackPressed()
            return true
        }
        return false
    }


    /**
     * Only for WRAP_CONTENT height: fixes the height to title_bar_h, sets 15dp start padding on
     * the bar and 15dp end padding on the cancel label, plus 7dp top and bottom. Explicit heights
     * keep the existing padding.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.let {
            if (it.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                it.height = resources.getDimensionPixelSize(R.dimen.title_bar_h)
                val h = DensityUtils.dp2px(15f)
                val v = DensityUtils.dp2px(7f)
                setPadding(h, v, 0, v)
                val cancel = binding.cancelText
                cancel.setPadding(cancel.paddingStart, cancel.paddingTop, h, cancel.paddingBottom)
            }
        }
        super.setLayoutParams(params)
    }

    /**
     * Returning false lets the EditText still process the touch, so normal focus and cursor
     * handling follow.
     */
    private fun onEditTouch(v: View, motionEvent: MotionEvent): Boolean {
        showKeyboard()
        return false
    }

    /**
     * Moves the cursor to the end whenever focus is gained, e.g. position 5 for "hello".
     */
    private fun onEditFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            with(binding.editText) {
                setSelection(text?.toString()?.length ?: 0)
            }
        }
    }

    val inputView: EditText
        get() = binding.editText

    fun setSearchHint(hint: String?) {
        binding.editText.hint = hint
    }

    /**
     * The layout is inflated into this view before binding, since bind looks up the child views.
     * Attribute defaults are: cancel visible, hint fallback off, search_bar_bg background and 16dp
     * text size.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.title_bar_search, this)
        binding = TitleBarSearchBinding.bind(this)
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.SearchBar, defStyleAttr, 0)
        hint = array.getString(R.styleable.SearchBar_SearchBar_hint)
        enableSearchHint = array.getBoolean(R.styleable.SearchBar_SearchBar_search_hint, false)
        cancelVisible = array.getBoolean(R.styleable.SearchBar_SearchBar_cancel_visible, true)
        backgroundRes = array.getResourceId(R.styleable.SearchBar_SearchBar_bg, R.color.search_bar_bg)
        val textSizePixel =
            array.getDimension(R.styleable.SearchBar_SearchBar_search_text_size, DensityUtils.dp2px(16f).toFloat())
        array.recycle()

        binding.cancelText.visibility = if (cancelVisible) View.VISIBLE else View.GONE
        binding.editBgView.background =
            ShadowDrawable2(getResources().getColor(backgroundRes), 0, 0, DensityUtils.dp2px(300f))

        binding.editText.hint = hint

        binding.editText.apply {
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX rather than sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePixel)

            setOnTouchListener(this@SearchBar::onEditTouch)
            onFocusChangeListener = OnFocusChangeListener(this@SearchBar::onEditFocusChange)
            setOnKeyListener(this@SearchBar::onEditorAction)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The delete icon shows only while there is text; onTextEmpty fires on each
                    // change that leaves the field empty, including setText(null) from cancel.
                    if (s != null && s.isNotEmpty()) {
                        binding.deleteImage.visibility = View.VISIBLE
                    } else {
                        listener?.onTextEmpty()
                        binding.deleteImage.visibility = View.GONE
                    }
                    // Called after every change, empty or not, after the empty check above.
                    listener?.onTextChanged2(s)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
        binding.deleteImage.setOnClickListener(this::onClearClick)
        binding.cancelText.setOnClickListener(this@SearchBar::onCancelClick)
    }

    /**
     * 搜索监听接口
     */
    interface SearchListener {


        /**
         * 当搜索框进入搜索模式时
         */
        fun onSearchStart()

        /**
         * 当搜索框点击取消后
         */
        fun onCancel(): Boolean

        /**
         * 点击搜索
         */
        fun onSearch(text: String?)

        /**
         * 搜索关键字为空时，返回 true 则不弹出toast，默认弹出toast
         */
        fun shouldSearchEmpty(): Boolean {
            // The default false makes an empty search show the toast.
            return false
        }

        /**
         * 输出文本为空时调用
         */
        fun onTextEmpty() {}

        /**
         * 输出文本 s时调用
         */
        fun onTextChanged2(s: CharSequence?) {}
    }

    /**
     * Base class with no-op callbacks; onCancel returns false, so cancel still navigates back.
     */
    open class SimpleSearchListener : SearchListener {
        override fun onSearchStart() {
        }

        override fun onCancel(): Boolean {
            return false
        }

        override fun onSearch(text: String?) {
        }
    }

    /**
     * Clears the text, then re-enters search mode, so onTextEmpty fires before onSearchStart.
     */
    private fun onClearClick(v: View) {
        binding.editText.setText("")
        showKeyboard()
    }
}
