/*
 * Shows a PopupWindow at the bottom of the activity holding either a key keyboard, whose clicks
 * are forwarded with the pressed view, or a single-choice keyboard built from a list of strings.
 * Both kinds go through popKeyboardWith, which saves the container's bottom padding, shows the
 * popup, posts a scroll of the focus rect through KeyboardScrollHelper, enables the back-press
 * callback and returns the hide action stored in dismissAction. Calling attach or
 * attachChoiceKeyboard while the same kind is showing only rebinds and rescrolls; otherwise the
 * stored hide action runs first and builds the new keyboard in its continuation. popupWindow,
 * dismissAction and keyboardBinding are the shared state, and the popup's dismiss listener clears
 * popupWindow and restores the saved padding.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipChoiceItemBinding
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipChoiceKeyboardBinding
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipKeyboardBinding
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.KeyboardScrollHelper

/**
 * PopupWindow-based keyboard UI for the number relationship question.
 * Responsible for creating, showing, and dismissing the popup keyboard.
 */
class KeyboardUI(baseActivity: BaseActivity) {

    private val activity: BaseActivity = baseActivity
    /**
     * Set when a keyboard is shown and set back to null by its dismiss listener; isShowing on it
     * decides whether a keyboard is reused.
     */
    private var popupWindow: PopupWindow? = null
    private val scrollHelper = KeyboardScrollHelper()
    /**
     * Starts disabled; popKeyboardWith enables it when a popup opens and the hide action disables
     * it, so back presses are taken only while a keyboard is up.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Hides the keyboard and dismisses the popup, as the close button does.
                close()
            }
        }
    /**
     * Hide action of the last opened popup; it takes a continuation to run when hiding ends. It is
     * never reset to null, so after close the next attach still passes through it.
     */
    private var dismissAction: ((() -> Unit) -> Unit)? = null
    /**
     * Holds whichever binding kind was created last; the attach methods reuse the popup only when
     * this matches their own kind.
     */
    private var keyboardBinding: Any? = null

    init {
        // Registered once per instance; the observer below closes any keyboard when the activity
        // is destroyed and then unregisters itself.
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                close()
                super.onDestroy(owner)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Shows the key keyboard and sends each key click to callback with the key's text and its
     * view; focusRect is handed to the scroll helper.
     */
    fun attach(
        container: ViewGroup,
        focusRect: Rect,
        callback: (key: String, anchor: View) -> Unit
    ) {
        val binding = keyboardBinding
        if (popupWindow?.isShowing == true
            && binding is QuestionNumberRelationshipKeyboardBinding
        ) {
            // Keyboard already showing: rebind the keys and scroll the focus into view.
            bindsKeys(binding, callback)
            // Visible area of container in scrolled coordinates minus padding; for example scrollY
            // 200, paddingTop 10, height 800 and paddingBottom 300 give top 210 and bottom 700.
            scrollHelper.scrollToRect(
                focusRect,
                container.let { Rect(it.scrollX + it.paddingLeft, it.scrollY + it.paddingTop,
                                     it.scrollX + it.width - it.paddingRight,
                                     it.scrollY + it.height - it.paddingBottom) },
                container
            )
            return
        }
        // Hide the current keyboard first, if any, then create the new one.
        if (dismissAction != null) {
            dismissAction?.invoke {
                // The new keyboard is created only inside the continuation, so the old one's hide
                // starts first; createKeyboard returns the binding, so it is stored here.
                keyboardBinding = createKeyboard(callback, container, focusRect)
            }
        } else {
            keyboardBinding = createKeyboard(callback, container, focusRect)
        }
    }

    /**
     * Shows a single-choice keyboard listing choices with the one equal to selectedChoice marked;
     * a tap selects only that button and passes its text to callback, and the keyboard stays open.
     */
    fun attachChoiceKeyboard(
        container: ViewGroup,
        focusRect: Rect,
        choices: List<String>,
        selectedChoice: String?,
        title: String = "请点击选择正确答案",
        callback: (choice: String) -> Unit
    ) {
        val binding = keyboardBinding
        if (popupWindow?.isShowing == true
            && binding is QuestionNumberRelationshipChoiceKeyboardBinding
        ) {
            // Reuses the button pool already in the popup instead of inflating a new keyboard.
            populateChoices(title, binding, choices, selectedChoice, callback)
            scrollHelper.scrollToRect(
                focusRect,
                container.let {
                    Rect(
                        it.scrollX + it.paddingLeft, it.scrollY + it.paddingTop,
                        it.scrollX + it.width - it.paddingRight,
                        it.scrollY + it.height - it.paddingBottom
                    )
                },
                container
            )
            return
        }
        // Same order as attach: hide through the stored action, then inflate in its continuation.
        if (dismissAction != null) {
            dismissAction?.invoke {
                inflateChoiceKeyboard(container, focusRect, choices, selectedChoice, callback, title)
            }
        } else {
            inflateChoiceKeyboard(container, focusRect, choices, selectedChoice, callback, title)
        }
    }

    /**
     * Does nothing before any keyboard was opened; otherwise runs the stored hide and dismisses
     * the popup at its end, which triggers restoreContainerPadding.
     */
    fun close() {
        dismissAction?.invoke {
            popupWindow?.dismiss()
        }
    }

    private fun createKeyboard(
        callback: (key: String, anchor: View) -> Unit,
        container: ViewGroup,
        focusRect: Rect
    ): QuestionNumberRelationshipKeyboardBinding {
        val binding = QuestionNumberRelationshipKeyboardBinding.inflate(
            LayoutInflater.from(container.context))
        measureKeyboard(binding.root, container)
        dismissAction = popKeyboardWith(container, binding.root, binding.keyboardContent,
                                        binding.close, focusRect)
        bindsKeys(binding, callback)
        return binding
    }

    private fun inflateChoiceKeyboard(
        container: ViewGroup,
        focusRect: Rect,
        choices: List<String>,
        selectedChoice: String?,
        callback: (String) -> Unit,
        title: String
    ) {
        val binding = QuestionNumberRelationshipChoiceKeyboardBinding.inflate(
            LayoutInflater.from(container.context))
        measureKeyboard(binding.root, container)
        dismissAction = popKeyboardWith(container, binding.root, binding.keyboardContent,
                                        binding.close, focusRect)
        populateChoices(title, binding, choices, selectedChoice, callback)
        keyboardBinding = binding
    }

    private fun measureKeyboard(inflatedKeyboard: View, container: View) {
        // Constrain to parent width but allow unbounded height for the popup.
        val w = View.MeasureSpec.makeMeasureSpec(
            (container.parent as View).width, View.MeasureSpec.EXACTLY)
        val h = View.MeasureSpec.makeMeasureSpec(99999, View.MeasureSpec.AT_MOST)
        inflatedKeyboard.measure(w, h)
    }

    private fun popKeyboardWith(
        container: ViewGroup,
        inflatedKeyboard: View,
        keyboardContent: View,
        close: View,
        focusRect: Rect
    ): (() -> Unit) -> Unit {
        // A keyboard of the other kind may still be showing; it is dismissed before the current
        // bottom padding is read and saved.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        val savedBottom = container.paddingBottom
        popupWindow = PopupWindow(inflatedKeyboard, LayoutParams.MATCH_PARENT,
                                  LayoutParams.WRAP_CONTENT).apply {
            // Captures savedBottom so the padding returns to its value from before this popup,
            // however the popup is dismissed.
            setOnDismissListener { restoreContainerPadding(container, savedBottom) }
        }
        popupWindow?.showAtLocation(container, Gravity.BOTTOM, 0, 0)

        // Posted to the main thread's queue, so the scroll runs after showAtLocation has returned.
        container.post { scrollIntoView(container, focusRect, keyboardContent) }

        backPressedCallback.isEnabled = true
        // Closure over local val savedBottom.
        val dismissAction: (() -> Unit) -> Unit = { onAnimatorEnd ->
            scrollHelper.showKeyboard(container, keyboardContent, savedBottom, onAnimatorEnd)
            backPressedCallback.isEnabled = false
        }
        close.setOnClickListener { onCloseClicked(it) }
        return dismissAction
    }

    /**
     * Dismiss listener body: drops the popup reference, so isShowing checks fail until a new popup
     * exists, and resets only the bottom padding.
     */
    private fun restoreContainerPadding(container: ViewGroup, savedBottom: Int) {
        popupWindow = null
        container.setPadding(
            container.paddingLeft, container.paddingTop,
            container.paddingRight, savedBottom
        )
    }

    private fun onCloseClicked(v: View) {
        close()
    }

    private fun scrollIntoView(
        container: ViewGroup,
        focusRect: Rect,
        keyboardContent: View
    ) {
        // Positioning of focusRect against keyboardContent is left to scrollHelper.hideKeyboard.
        scrollHelper.hideKeyboard(container, focusRect, keyboardContent)
    }

    private fun populateChoices(
        title: String,
        binding: QuestionNumberRelationshipChoiceKeyboardBinding,
        choices: List<String>,
        selectedChoice: String?,
        callback: (String) -> Unit
    ) {
        binding.title.text = title
        // Keeps one button per choice in keysContainer, tracked by the ids binding.keys
        // references: with 5 existing and 3 choices the last 2 are removed, with 2 existing and 4
        // choices 2 are inflated. Empty choices removes every button.
        val existingIds = binding.keys.referencedIds.toList()

        // Remove extra pool views if we need fewer than what existed before.
        if (existingIds.size > choices.size) {
            for (i in choices.size until existingIds.size) {
                val view = binding.keysContainer.findViewById<View>(existingIds[i])
                binding.keys.removeView(view)
                binding.keysContainer.removeView(view)
            }
        } else if (existingIds.size < choices.size) {
            for (i in existingIds.size until choices.size) {
                // The item layout's root must be a ShadowButton, as the casts below assume.
                val view = QuestionNumberRelationshipChoiceItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.keysContainer,
                    false
                ).root
                // A generated id is needed because binding.keys tracks its members by id.
                view.id = View.generateViewId()
                binding.keysContainer.addView(view)
                binding.keys.addView(view)
            }
        }

        val poolIds = binding.keys.referencedIds
        choices.forEachIndexed { index, choice ->
            val button = binding.keysContainer.findViewById<View>(poolIds[index]) as ShadowButton
            button.text = choice
            // Every choice equal to selectedChoice is selected, so duplicates all light up; a null
            // selectedChoice selects none.
            button.isSelected = choice == selectedChoice
            button.setOnClickListener { onChoiceClicked(binding, callback, it) }
        }
        // A null clickedView keeps each button's isSelected and only applies the matching colors.
        refreshKeyStates(binding, null)
    }

    private fun onChoiceClicked(binding: QuestionNumberRelationshipChoiceKeyboardBinding,
                                 callback: (String) -> Unit,
                                 view: View) {
        // Marks the tapped button, lets refreshKeyStates clear the others, then reports its text.
        view.isSelected = true
        refreshKeyStates(binding, clickedView = view)
        callback((view as ShadowButton).text.toString())
    }

    private fun refreshKeyStates(binding: QuestionNumberRelationshipChoiceKeyboardBinding,
                                  clickedView: View?) {
        val ids = binding.keys.referencedIds.toList()
        val buttons = ids.map {
            // requireViewById throws if a referenced id is missing from keysContainer.
            binding.keysContainer.requireViewById<ShadowButton>(it)
        }
        buttons.forEach { button ->
            button.isSelected = clickedView?.let { it == button } ?: button.isSelected
            // Selected buttons get white text, blue fill and blue border; unselected ones get
            // manatee text and the choice background and border colors.
            button.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    if (button.isSelected) R.color.fb_white else R.color.fb_manatee,
                    null
                )
            )
            button.setFillColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    if (button.isSelected) R.color.fb_blue
                    else R.color.question_number_relationship_keyboard_choice_bg,
                    null
                )
            )
            button.setBorderColor(
                if (button.isSelected)
                    ResourcesCompat.getColor(binding.root.resources, R.color.fb_blue, null)
                else
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.question_number_relationship_keyboard_choice_border,
                        null
                    )
            )
        }
    }

    companion object {

        /**
         * Sets a click listener on each view referenced by keys and keysAlpha; ids not found in
         * keyboardContent are skipped and a non-TextView key reports an empty string. On reuse it
         * replaces the earlier listeners, so clicks go to the newest callback.
         */
        private fun bindsKeys(
            binding: QuestionNumberRelationshipKeyboardBinding,
            callback: (key: String, anchor: View) -> Unit
        ) {
            listOf(binding.keys.referencedIds, binding.keysAlpha.referencedIds).forEach { ids ->
                ids.forEach { viewId ->
                    val button = binding.keyboardContent.findViewById<View>(viewId)
                    button?.setOnClickListener { view ->
                        callback((view as? TextView)?.text?.toString() ?: "", view)
                    }
                }
            }
        }
    }
}
