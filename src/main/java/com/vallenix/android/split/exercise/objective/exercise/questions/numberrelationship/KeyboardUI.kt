/*
 * Shows a custom keyboard for number-relationship questions in a PopupWindow at the bottom of a
 * container, in one of two forms: a key pad that reports each key's text and view, or a list of
 * choice buttons that reports the picked text. attach and attachChoiceKeyboard either rebind a
 * keyboard of the same kind that is already showing, or build a new one through popKeyboardWith,
 * which shows the popup and returns a dismiss action that takes a continuation. That action is
 * stored in dismissAction and used by close, the close button, back presses and activity
 * destruction. A new keyboard is inflated inside the continuation of the previous keyboard's
 * dismiss action.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionNumberRelationshipChoiceItemBinding
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionNumberRelationshipChoiceKeyboardBinding
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionNumberRelationshipKeyboardBinding
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.KeyboardScrollHelper

class KeyboardUI(
    private val baseActivity: BaseActivity,
) {

    /**
     * The popup currently shown; onPopupDismissed resets it to null, so the isShowing checks fail
     * once it is gone.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set by each popKeyboardWith call and never cleared, so it is null only until the first
     * keyboard is shown; callers pass in what to run next, such as dismissing the popup or
     * inflating the next keyboard.
     */
    internal var dismissAction: ((() -> Unit) -> Unit)? = null
    /**
     * Holds either binding type; attach and attachChoiceKeyboard check its class to decide whether
     * the showing keyboard can be rebound in place.
     */
    private var keyboardBinding: Any? = null
    private val focusHelper = KeyboardScrollHelper()
    /**
     * Starts disabled; popKeyboardWith enables it while a keyboard is up, and the returned dismiss
     * action disables it again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    init {
        baseActivity.onBackPressedDispatcher.addCallback(backPressedCallback)
        // On destroy the keyboard is closed before the observer removes itself.
        baseActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                close()
                super.onDestroy(owner)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Gives every key listed in the keys and keysAlpha helpers the same click listener, which
     * passes the clicked view's text (empty if it is not a TextView) and the view itself to
     * callback. Calling it again replaces the listeners, which is how attach swaps in a new
     * callback.
     */
    private fun bindsKeys(
        binding: SplitQuestionNumberRelationshipKeyboardBinding,
        callback: (String, View) -> Unit
    ) {
        fun bind(id: Int) {
            binding.keyboardContent.findViewById<View>(id)?.setOnClickListener {
                val text = (it as? TextView)?.text?.toString().orEmpty()
                callback(text, it)
            }
        }

        binding.keys.referencedIds.forEach { id ->
            bind(id)
        }

        binding.keysAlpha.referencedIds.forEach { id ->
            bind(id)
        }
    }

    private fun inflateNumberKeyboard(
        callback: (String, View) -> Unit,
        container: ViewGroup,
        focusRect: Rect
    ): SplitQuestionNumberRelationshipKeyboardBinding {
        val binding = SplitQuestionNumberRelationshipKeyboardBinding.inflate(
            LayoutInflater.from(container.context)
        )
        measureKeyboard(binding.root, container)
        // The new dismiss action replaces the one from any earlier keyboard.
        dismissAction = popKeyboardWith(container, binding.root, binding.keyboardContent, binding.close, focusRect)
        bindsKeys(binding, callback)
        return binding
    }

    /**
     * Makes the choice helper hold exactly one ShadowButton per choice, then sets text, selection
     * and click handling on each button. For example, 4 existing buttons and 2 choices removes the
     * last two from both the helper and the container, while 2 existing and 5 choices inflates 3
     * new ones. A button starts selected only when its text equals selected.
     */
    private fun bindChoices(
        title: String,
        binding: SplitQuestionNumberRelationshipChoiceKeyboardBinding,
        choices: List<String>,
        selected: String?,
        callback: (String) -> Unit
    ) {
        binding.titleButton.text = title

        // Reuse the existing choice views, dropping extras or inflating missing ones
        val existingIds = binding.keys.referencedIds.toList()
        if (existingIds.size > choices.size) {
            for (i in choices.size until existingIds.size) {
                val view = binding.keysContainer.findViewById<View>(existingIds[i])
                binding.keys.removeView(view)
                binding.keysContainer.removeView(view)
            }
        } else {
            for (i in existingIds.size until choices.size) {
                val view = SplitQuestionNumberRelationshipChoiceItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.keysContainer,
                    false
                ).root
                // A fresh id is needed because the helper tracks its members by id.
                view.id = View.generateViewId()
                binding.keysContainer.addView(view)
                binding.keys.addView(view)
            }
        }

        val ids = binding.keys.referencedIds
        choices.forEachIndexed { index, choice ->
            val view = binding.keysContainer.findViewById<View>(ids[index]) as ShadowButton
            view.setText(choice)
            view.isSelected = choice == selected

            // Clicking marks this button, lets updateKeySelection deselect and restyle the rest,
            // then reports the button's text.
            view.setOnClickListener {
                it.isSelected = true
                updateKeySelection(binding, it)
                callback((it as ShadowButton).text.toString())
            }
        }
        // With null, each button keeps the selection set above and is only restyled.
        updateKeySelection(binding, null)


    }

    private fun inflateChoiceKeyboard(
        container: ViewGroup,
        focusRect: Rect,
        choices: List<String>,
        selected: String?,
        callback: (String) -> Unit,
        title: String,
    ) {
        val binding = SplitQuestionNumberRelationshipChoiceKeyboardBinding.inflate(
            LayoutInflater.from(container.context)
        )
        measureKeyboard(binding.root, container)
        dismissAction = popKeyboardWith(container, binding.root, binding.keyboardContent, binding.closeButton, focusRect)
        bindChoices(title, binding, choices, selected, callback)
        // Stored here because attachChoiceKeyboard does not assign a result itself, unlike attach.
        keyboardBinding = binding
    }

    /**
     * With a view, only that button ends up selected; with null, selections stay as they are.
     * Selected buttons get white text and blue fill and border, the others manatee text and the
     * choice background and border colors.
     */
    private fun updateKeySelection(binding: SplitQuestionNumberRelationshipChoiceKeyboardBinding, view: View?) {
        val ids = binding.keys.referencedIds
        val keys = ids.map { binding.keysContainer.findViewById<View>(it) as ShadowButton }

        keys.forEach {
            it.isSelected = if (view != null) it == view else it.isSelected
            it.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    if (it.isSelected) R.color.fb_white else R.color.fb_manatee,
                    null
                )
            )
            it.setFillColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    if (it.isSelected) R.color.fb_blue else R.color.question_number_relationship_keyboard_choice_bg,
                    null
                )
            )

            it.setBorderColor(
                if (it.isSelected) ResourcesCompat.getColor(binding.root.resources, R.color.fb_blue, null) else ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.question_number_relationship_keyboard_choice_border,
                    null
                )
            )
        }
    }

    /**
     * Restores the bottom padding captured when the popup was shown.
     */
    private fun onPopupDismissed(container: ViewGroup, paddingBottom: Int) {
        popupWindow = null
        container.setPadding(
            container.paddingLeft,
            container.paddingTop,
            container.paddingRight,
            paddingBottom
        )
    }

    /**
     * If a number keyboard is showing, only the callback is replaced and the focus rect is
     * scrolled into the container's visible area. Before any keyboard has been shown it inflates
     * one directly; otherwise it inflates inside the current dismiss action's continuation.
     */
    fun attach(
        container: ViewGroup,
        focusRect: Rect,
        callback: (String, View) -> Unit
    ) {
        if (popupWindow?.isShowing == true && keyboardBinding is SplitQuestionNumberRelationshipKeyboardBinding) {
            bindsKeys(keyboardBinding as SplitQuestionNumberRelationshipKeyboardBinding, callback)
            // The visible area is the scrolled viewport minus padding: scrollX 0, scrollY 300,
            // width 1080, height 1920, padding 16 left and right, 0 top and 600 bottom give
            // Rect(16, 300, 1064, 1620).
            focusHelper.scrollToRect(
                focusRect,
                Rect(
                    container.scrollX + container.paddingLeft,
                    container.scrollY + container.paddingTop,
                    container.scrollX + container.width - container.paddingRight,
                    container.scrollY + container.height - container.paddingBottom,
                ),
                container
            )
        } else if (dismissAction == null) {
            keyboardBinding = inflateNumberKeyboard(callback, container, focusRect)
        } else {
            dismissAction?.invoke {
                keyboardBinding = inflateNumberKeyboard(callback, container, focusRect)
            }
        }
    }

    /**
     * Follows the same three cases as attach, for the choice keyboard; when one is already
     * showing, its buttons are reused for the new choices.
     */
    fun attachChoiceKeyboard(
        container: ViewGroup,
        focusRect: Rect,
        choices: List<String>,
        selectedChoice: String?,
        title: String = "请点击选择正确答案",
        callback: (String) -> Unit
    ) {
        if (popupWindow?.isShowing == true && keyboardBinding is SplitQuestionNumberRelationshipChoiceKeyboardBinding) {
            bindChoices(title, keyboardBinding as SplitQuestionNumberRelationshipChoiceKeyboardBinding, choices, selectedChoice, callback)
            focusHelper.scrollToRect(
                focusRect,
                Rect(
                    container.scrollX + container.paddingLeft,
                    container.scrollY + container.paddingTop,
                    container.scrollX + container.width - container.paddingRight,
                    container.scrollY + container.height - container.paddingBottom,
                ),
                container
            )
        } else if (dismissAction == null) {
            inflateChoiceKeyboard(container, focusRect, choices, selectedChoice, callback, title)
        } else {
            dismissAction?.invoke {
                inflateChoiceKeyboard(container, focusRect, choices, selectedChoice, callback, title)
            }
        }
    }

    // Measures the keyboard at the full width of the container's parent
    private fun measureKeyboard(keyboard: View, container: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            (container.parent as View).width,
            View.MeasureSpec.EXACTLY
        )
        // The height is measured AT_MOST that cap, so the keyboard takes the height its content
        // asks for within it.
        keyboard.measure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(99999, View.MeasureSpec.AT_MOST)
        )
    }

    /**
     * Shows keyboardRoot in a new full-width, wrap-height popup at the bottom of container, first
     * dismissing any popup still showing. The returned action hands container, keyboardContent,
     * the saved padding and the continuation to focusHelper.showKeyboard and disables back
     * handling; the popup itself is dismissed only if the continuation does that.
     */
    private fun popKeyboardWith(
        container: ViewGroup,
        keyboardRoot: View,
        keyboardContent: View,
        btnClose: View,
        focusRect: Rect
    ): (() -> Unit) -> Unit {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }

        // Captured before showing so the dismiss listener can restore this value later.
        val paddingBottomOnKeyboardHidden = container.paddingBottom
        popupWindow = PopupWindow(keyboardRoot, MATCH_PARENT, WRAP_CONTENT).apply {
            setOnDismissListener { onPopupDismissed(container, paddingBottomOnKeyboardHidden) }
            showAtLocation(container, Gravity.BOTTOM, 0, 0)
            // Posted so scrollFocusIntoView runs on a later turn of the main thread, after
            // showAtLocation has returned.
            container.post {
                scrollFocusIntoView(container, focusRect, keyboardContent)
            }
        }
        backPressedCallback.isEnabled = true
        val dismissAction: (() -> Unit) -> Unit = { onAnimatorEnd ->
            focusHelper.showKeyboard(container, keyboardContent, paddingBottomOnKeyboardHidden, onAnimatorEnd)
            backPressedCallback.isEnabled = false
        }
        btnClose.setOnClickListener { onCloseClicked(it) }
        return dismissAction
    }

    private fun onCloseClicked(view: View) = close()

    private fun scrollFocusIntoView(
        container: ViewGroup,
        focusRect: Rect,
        keyboardContent: View
    ) {
        focusHelper.hideKeyboard(container, focusRect, keyboardContent)
    }

    /**
     * Runs the dismiss action with dismissing the popup as its continuation; before any keyboard
     * has been shown it does nothing.
     */
    fun close() {
        dismissAction?.invoke { popupWindow?.dismiss() }
    }

}
