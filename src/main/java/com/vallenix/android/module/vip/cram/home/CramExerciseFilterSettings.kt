/*
 * Keeps the cram exercise filters (question type and year scope) in memory and in saved
 * preferences, and drives the dropdown panel that edits them. render writes the two labels into
 * the host item and wires their clicks to showFilterView. showFilterView inflates the panel over
 * the root layout, fades it in and registers a FilterCloseCallback on the activity's back
 * dispatcher. Inside the panel, updateFilterView switches between the type and year groups, and
 * the bind*Buttons methods highlight the stored choice without closing. An option click goes
 * through onTypeFilterSelected or onYearFilterSelected, which save a changed value and close via
 * the callback, whose onClose calls render again so the host labels show the new choice.
 */
package com.vallenix.android.module.vip.cram.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.RotateDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipCramActivityBinding
import com.vallenix.android.module.vip.databinding.VipCramActivityTypeSelectItemBinding
import com.vallenix.android.module.vip.databinding.VipCramFilterViewBinding
import com.vallenix.android.ui.shadow.ShadowButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintUtils
import unnamed.PreferenceStore
import androidx.activity.OnBackPressedCallback as cqb
import androidx.core.content.res.ResourcesCompat as lpe

object CramExerciseFilterSettings {
    /**
     * Both fields are read from the same preference file once, when the object is first used; year
     * scope defaults to 0 and type to 1. Only the save methods below change them, which keeps
     * memory and storage in step.
     */
    var yearScope: Int = PreferenceStore.getValue("host.member.cram.pref", "cram_select_year_scope", 0)
        private set
    var selectedType: Int = PreferenceStore.getValue("host.member.cram.pref", "cram.select.type", 1)
        private set

    /**
     * Updates the in-memory value before writing, so labels built right after the call read the
     * new type.
     */
    fun saveTypeSelection(type: Int) {
        selectedType = type
        PreferenceStore.putValue("host.member.cram.pref", "cram.select.type", type)
    }

    fun saveYearScopeSelection(yearScope: Int) {
        // The object name is needed here because the parameter has the same name as the property.
        CramExerciseFilterSettings.yearScope = yearScope
        PreferenceStore.putValue("host.member.cram.pref", "cram_select_year_scope", yearScope)
    }

    /**
     * 0-模拟题 1-真题
     */
    fun getTypeLabel(type: Int): String {
        // Any value other than 0, including unexpected stored values, yields the real-exam label.
        return when (type) {
            0 -> "模拟题"
            else -> "真题"
        }
    }

    fun getYearLabel(yearScope: Int): String {
        // Only 5 and 10 have their own labels; 0 and every other value fall to the no-year-limit
        // label.
        return when (yearScope) {
            5 -> "近5年"
            10 -> "近10年"
            else -> "不限年份"
        }
    }

    @SensorsDataInstrumented
    fun onTypeClick(
        binding: VipCramActivityTypeSelectItemBinding,
        rootLayout: ConstraintLayout,
        cramTopBg: View,
        hostBinding: VipCramActivityBinding,
        view: View
    ) {
        // The anchor is the whole host item, so the panel's top lines up with it. The onClose
        // lambda re-renders the item so its labels pick up any saved change.
        showFilterView(binding.root, false, rootLayout, cramTopBg) {
            render(binding, hostBinding)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onYearClick(
        binding: VipCramActivityTypeSelectItemBinding,
        rootLayout: ConstraintLayout,
        cramTopBg: View,
        hostBinding: VipCramActivityBinding,
        view: View
    ) {
        // Same as onTypeClick, except the panel opens on the year group.
        showFilterView(binding.root, true, rootLayout, cramTopBg) {
            render(binding, hostBinding)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun updateFilterView(
        binding: VipCramFilterViewBinding,
        yearSelection: Boolean,
    ) {
        // Exactly one group is visible: the year scope buttons when yearSelection is true, the
        // type buttons otherwise.
        if (yearSelection) {
            binding.typeGroup.visibility = View.GONE
            binding.yearScopeGroup.visibility = View.VISIBLE
        } else {
            binding.typeGroup.visibility = View.VISIBLE
            binding.yearScopeGroup.visibility = View.GONE
        }
        // The tab for the visible group is built focused and the other plain. Clicking a tab
        // re-enters this method with the other mode, and each call replaces the listeners.
        binding.type.text = buildLabel(getTypeLabel(selectedType), !yearSelection)
        binding.type.setOnClickListener {
            onTypeLabelClick(binding, it)
        }
        binding.year.text = buildLabel(getYearLabel(yearScope), yearSelection)
        binding.year.setOnClickListener {
            onYearLabelClick(binding, it)
        }
    }

    @SensorsDataInstrumented
    fun onTypeLabelClick(binding: VipCramFilterViewBinding, view: View) {
        updateFilterView(binding, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onYearLabelClick(binding: VipCramFilterViewBinding, view: View) {
        updateFilterView(binding, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun ShadowButton.setButtonSelected(select: Boolean) {
        // Selected buttons get no border, blue bold text and a tinted shadow. Unselected buttons
        // get a 1-wide grey border, dark regular text and a transparent shadow.
        this.setBorderColor(if (select) 0 else 0xffcbd1dc.toInt())
        this.setBorderWidth(if (select) 0 else 1)
        setTextColor(lpe.getColor(context.resources, if (select) R.color.fb_blue else R.color.fb_dark, null))
        setShadowColor(if (select) 0x1A4775FE else 0)
        if (select) {
            typeface = Typeface.DEFAULT_BOLD
        } else {
            typeface = Typeface.DEFAULT
        }
    }

    fun bindTypeButtons(binding: VipCramFilterViewBinding, onBackPressedCallback: FilterCloseCallback) {
        binding.real.setOnClickListener {
            onRealClick(binding, onBackPressedCallback, it)
        }
        binding.mock.setOnClickListener {
            onMockClick(binding, onBackPressedCallback, it)
        }
        // With closeView false this only highlights the stored type when the panel opens; because
        // the type already matches, nothing is saved. Values other than 0 and 1 leave both buttons
        // unhighlighted.
        when (selectedType) {
            0 -> {
                onTypeFilterSelected(binding, onBackPressedCallback, binding.mock, 0, false)
            }

            1 -> {
                onTypeFilterSelected(binding, onBackPressedCallback, binding.real, 1, false)
            }
        }
    }

    fun bindYearButtons(
        binding: VipCramFilterViewBinding,
        onBackPressedCallback: FilterCloseCallback
    ) {
        binding.noYear.setOnClickListener {
            onNoYearClick(binding, onBackPressedCallback, it)
        }
        binding.year5.setOnClickListener {
            onYear5Click(binding, onBackPressedCallback, it)
        }
        binding.year10.setOnClickListener {
            onYear10Click(binding, onBackPressedCallback, it)
        }
        // Same initial highlighting for years; only 0, 5 and 10 match a button.
        when (yearScope) {
            0 -> {
                onYearFilterSelected(binding, onBackPressedCallback, binding.noYear, 0, false)
            }

            5 -> {
                onYearFilterSelected(binding, onBackPressedCallback, binding.year5, 5, false)
            }

            10 -> {
                onYearFilterSelected(binding, onBackPressedCallback, binding.year10, 10, false)
            }
        }
    }

    /**
     * Registered enabled, so it takes back presses while the panel is open. The mask tap and each
     * option click also call handleOnBackPressed directly.
     */
    class FilterCloseCallback(
        private val binding: VipCramFilterViewBinding,
        private val cramTopBg: View,
        private val onClose: () -> Unit,
        private val layout: ConstraintLayout
    ) : cqb(true) {
        override fun handleOnBackPressed() {
            // The panel fades out over 300 ms and is removed from the layout only when the fade
            // ends, while the top background fades back in alongside it.
            binding.root.animate().alpha(0f).setListener(FilterHideListener(layout, binding))
                .setDuration(300).start()
            cramTopBg.animate().alpha(1f).setDuration(300).start()
            // remove unregisters this callback, so the next back press goes to the activity's
            // other handlers instead of this closed panel.
            remove()
            onClose()
        }

        class FilterHideListener(
            private val layout: ConstraintLayout,
            private val binding: VipCramFilterViewBinding
        ) :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layout.removeView(binding.root)
            }
        }
    }

    fun showFilterView(
        anchor: View,
        yearFilter: Boolean,
        rootLayout: ConstraintLayout,
        cramTopBg: View,
        onClose: () -> Unit
    ) {
        // getLocationInWindow fills [x, y], and y becomes the panel group's top margin. For an
        // anchor at y = 240, the group starts 240 px down the root layout.
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Inflated straight into rootLayout and started transparent, so the fade-in below begins
        // from 0.
        val binding = VipCramFilterViewBinding.inflate(LayoutInflater.from(anchor.context), rootLayout, true)
        binding.root.alpha = 0f
        (binding.filterGroup.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = location[1]
        }
        binding.root.animate().alpha(1f).setDuration(300).start()
        cramTopBg.animate().alpha(0f).setDuration(300).start()

        val onBackPressedCallback = FilterCloseCallback(binding, cramTopBg, onClose, rootLayout)
        binding.maskBg.setOnClickListener {
            onDismissClick(onBackPressedCallback, it)
        }
        (rootLayout.context as AppCompatActivity).onBackPressedDispatcher.addCallback(rootLayout.context as AppCompatActivity, onBackPressedCallback)

        // Labels and the visible group are set before the buttons are bound, and binding then
        // highlights the stored choices.
        updateFilterView(binding, yearFilter)
        bindTypeButtons(binding, onBackPressedCallback)
        bindYearButtons(binding, onBackPressedCallback)
    }

    fun onTypeFilterSelected(
        binding: VipCramFilterViewBinding,
        onBackPressedCallback: cqb,
        typeSection: View,
        type: Int,
        closeView: Boolean = true
    ) {
        // Each button in the type group is marked selected exactly when its id equals the clicked
        // view's id; views that are not ShadowButtons are skipped.
        binding.typeGroup.referencedIds.forEach {
            (binding.root.findViewById<View>(it) as? ShadowButton)?.setButtonSelected(it == typeSection.id)
        }
        // Saving and relabelling happen only on a real change, so a repeat click on the current
        // option just closes the panel.
        if (selectedType != type) {
            saveTypeSelection(type)
            binding.type.text = buildLabel(getTypeLabel(selectedType), true)
        }
        if (closeView) {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    fun onYearFilterSelected(
        binding: VipCramFilterViewBinding,
        onBackPressedCallback: cqb,
        typeSection: View,
        yearScope: Int,
        closeView: Boolean = true
    ) {
        binding.yearScopeGroup.referencedIds.forEach {
            binding.root.findViewById<ShadowButton>(it)?.setButtonSelected(it == typeSection.id)
        }
        // The object name tells the stored scope apart from the parameter. For example, stored 0
        // and a click on 5 saves 5 and relabels the tab as focused before closing.
        if (CramExerciseFilterSettings.yearScope != yearScope) {
            saveYearScopeSelection(yearScope)
            binding.year.text = buildLabel(getYearLabel(CramExerciseFilterSettings.yearScope), true)
        }
        if (closeView) {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    fun render(
        binding: VipCramActivityTypeSelectItemBinding,
        hostBinding: VipCramActivityBinding
    ) {
        val typeLabel = binding.type
        val yearScopeLabel = binding.year
        val rootLayout = hostBinding.rootLayout
        val cramTopBg = hostBinding.cramTopBg
        // Both host labels are built unfocused. Listeners are reattached on each render, which
        // onClose triggers after every panel close.
        typeLabel.text = buildLabel(getTypeLabel(selectedType), false)
        yearScopeLabel.text = buildLabel(getYearLabel(yearScope), false)
        typeLabel.setOnClickListener {
            onTypeClick(binding, rootLayout, cramTopBg, hostBinding, it)
        }
        yearScopeLabel.setOnClickListener {
            onYearClick(binding, rootLayout, cramTopBg, hostBinding, it)
        }
    }
}

fun CramExerciseFilterSettings.buildLabel(name: String, focus: Boolean): CharSequence {
    // The arrow bitmap is decoded on every call and used by whichever branch runs.
    val decodeResource = BitmapFactory.decodeResource(i.getApp().resources, R.drawable.province_select_unfold_arrow)
    val spanUtils = SpanUtils()
        .append(name)
    // A focused label is bold and blue, followed by a 10-unit space and the arrow tinted blue
    // inside a RotateDrawable.
    if (focus) {
        spanUtils.setBold()
            .setForegroundColor(lpe.getColor(i.getApp().resources, R.color.fb_blue, null))
            .appendSpace(10)
            .appendImage(
                RotateDrawable().apply {
                    drawable = BitmapDrawable(i.getApp().resources, decodeResource)
                        .apply {
                            DrawableTintUtils.setTint(this, lpe.getColor(i.getApp().resources, R.color.fb_blue, null))
                        }
                    fromDegrees = 0f
                    toDegrees = 180f
                    // Level runs from 0 to 10000 across fromDegrees to toDegrees, so 10000 gives
                    // the full 180°, showing the arrow flipped.
                    level = 10000
                }, 2
            )
    } else {
        // An unfocused label stays regular weight and dark, with the unrotated arrow tinted dark.
        spanUtils.setForegroundColor(lpe.getColor(i.getApp().resources, R.color.fb_dark, null))
            .appendSpace(10)
            .appendImage(
                BitmapDrawable(i.getApp().resources, decodeResource).apply {
                    DrawableTintUtils.setTint(this, lpe.getColor(i.getApp().resources, R.color.fb_dark, null))
                }, 2
            )
    }
    return spanUtils.create()
}

@SensorsDataInstrumented
private fun onDismissClick(callback: CramExerciseFilterSettings.FilterCloseCallback, view: View) {
    // Tapping the mask behind the panel closes it the same way as the back key.
    callback.handleOnBackPressed()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@SensorsDataInstrumented
private fun CramExerciseFilterSettings.onMockClick(
    binding: VipCramFilterViewBinding,
    callback: CramExerciseFilterSettings.FilterCloseCallback,
    view: View
) {
    // Mock is type 0 and real is type 1, matching getTypeLabel. closeView defaults to true, so a
    // click saves and closes.
    onTypeFilterSelected(binding, callback, view, 0)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@SensorsDataInstrumented
private fun CramExerciseFilterSettings.onRealClick(
    binding: VipCramFilterViewBinding,
    callback: CramExerciseFilterSettings.FilterCloseCallback,
    view: View
) {
    onTypeFilterSelected(binding, callback, view, 1)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@SensorsDataInstrumented
private fun CramExerciseFilterSettings.onNoYearClick(
    binding: VipCramFilterViewBinding,
    callback: CramExerciseFilterSettings.FilterCloseCallback,
    view: View
) {
    // The year buttons pass 0, 5 and 10, the same values that bindYearButtons matches and
    // getYearLabel names.
    onYearFilterSelected(binding, callback, view, 0)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@SensorsDataInstrumented
private fun CramExerciseFilterSettings.onYear5Click(
    binding: VipCramFilterViewBinding,
    callback: CramExerciseFilterSettings.FilterCloseCallback,
    view: View
) {
    onYearFilterSelected(binding, callback, view, 5)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

@SensorsDataInstrumented
private fun CramExerciseFilterSettings.onYear10Click(
    binding: VipCramFilterViewBinding,
    callback: CramExerciseFilterSettings.FilterCloseCallback,
    view: View
) {
    onYearFilterSelected(binding, callback, view, 10)
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}
