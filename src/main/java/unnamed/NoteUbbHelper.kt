/*
 * Attaches note selection to UbbView text views. Each view gets a key built from exercise and
 * material ids, a fresh NoteSelectionHelper as its delegate, and the tags stored under that key.
 * Entry points either take one view or walk a view tree and call bindNoteSelectForQuestion for
 * each UbbView they find. Selecting text in one view clears the selection in the other visible
 * UbbViews. Choosing read text opens a note input dialog, held in a single object-wide field, so a
 * new dialog always dismisses the previous one. Further helpers turn off parent clipping and show
 * a tag guide once per preference store.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import com.vallenix.android.business.cet.common.exercise.common.CetQuestionFragment
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ubb.UbbView

import java.util.ArrayList
import java.util.Stack

object NoteUbbHelper {
    /**
     * Shared by every caller. showChargeDialog replaces it, and its dismiss listener resets it to
     * null.
     */
    private var dialog: NoteInputDialog? = null

    @JvmStatic
    fun applyUbbRecursively(activity: FbActivity?, view: View?, key: String?, noteModuleParams: NoteParams?) {
        // A UbbView ends the descent, so views nested inside it are not searched. If the UbbView
        // has no scroll view yet, its direct parent becomes the scroll target used by the
        // read-text callback.
        if (view is UbbView) {
            bindNoteSelectForQuestion(activity, view, key, true, noteModuleParams)
            if (view.getScrollView() == null && view.getParent() is ViewGroup) {
                view.setScrollView(view.getParent() as ViewGroup)
            }
        } else if (view is ViewGroup) {
            val viewGroup = view
            // Every UbbView under the root gets the same key and is always made selectable.
            // attachOrderlyUbbViews gives each view its own key instead.
            for (i in 0 until viewGroup.getChildCount()) {
                applyUbbRecursively(activity, viewGroup.getChildAt(i), key, noteModuleParams)
            }
        }
    }

    @JvmStatic
    fun applyMaterialNote(activity: FbActivity?, view: UbbView?, exerciseId: Long, material: Material?, selectable: Boolean) {
        // A null material contributes id 0, so every material-less note of one exercise shares the
        // same key.
        val key = IdKeyBuilder.buildKey(exerciseId, material?.getId() ?: 0L)
        bindNoteSelectForQuestion(activity, view, key, selectable)
    }

    @JvmStatic
    fun applyExerciseNote(activity: FbActivity?, view: UbbView?, exercise: Exercise?, material: Material?, selectable: Boolean) {
        // Passes no module page params, so no analytics listeners are installed.
        applyExerciseNote(activity, view, exercise, material, selectable, null)
    }

    @JvmStatic
    fun applyExerciseNote(activity: FbActivity?, view: UbbView?, exercise: Exercise?, material: Material?, selectable: Boolean, modulePageParams: ModulePageParams?) {
        val key = IdKeyBuilder.buildKey(exercise?.getId() ?: 0L, material?.getId() ?: 0L)
        // Note module params are always null on this path; only the page params are forwarded.
        bindNoteSelectForQuestion(activity, view, key, selectable, null, modulePageParams)
    }

    /** Shows the tag guide of the first text render once. */
    @JvmStatic
    fun triggerShowDetail(activity: FbActivity?, view: UbbView?) {
        if (view == null) {
            return
        }
        // The flag is written before the posted work runs. If no tag node is found, the guide is
        // still marked as shown and is never retried.
        if (PreferenceStore.getValue("business.cet.common.exercise.pref", "business.cet.common.exercise.ubb.tag.guide", false)) {
            return
        }
        PreferenceStore.putValue("business.cet.common.exercise.pref", "business.cet.common.exercise.ubb.tag.guide", true)
        // Posting defers the lookup to the view's message queue, after layout, so the rendered tag
        // nodes can be searched.
        view.post {
            val renderPair = ExerciseTrackUtil.findFirstTagNode(view)
            if (renderPair != null) {
                val render = renderPair.second
                if (render is UbbTagNode) {
                    val tagPair = ExerciseTrackUtil.getTagInfo(render)
                    // The activity may have been destroyed while the post waited. Only activities
                    // that implement UbbTagListener receive the request.
                    if (tagPair != null && !ActivityUtil2.isDestroyed(activity)
                        && activity is CetQuestionFragment.UbbTagListener) {
                        activity.onUbbTagRequested(view, tagPair.first, tagPair.second)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun unclipUbbViews(container: View?, view: View?) {
        // If the container is not a ViewGroup, nothing happens.
        val group = container as? ViewGroup
        if (group != null) {
            val ubbView = view as? UbbView
            if (ubbView != null) {
                // A UbbView ends the descent; its own children are left as they are.
                disableParentClip(group, ubbView)
                return
            }
            val viewGroup = view as? ViewGroup
            if (viewGroup != null) {
                for (i in 0 until viewGroup.getChildCount()) {
                    unclipUbbViews(container, viewGroup.getChildAt(i))
                }
            }
        }
    }

    @JvmStatic
    fun observeUbbViews(container: ViewGroup) {
        // Runs one pass now and repeats it after each added child. Each repeat rescans the whole
        // container, not only the new child, and replaces any hierarchy listener set before.
        unclipUbbViews(container, container)
        container.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                unclipUbbViews(container, container)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })
    }

    /** Turns off clipping on every parent up to the container, so the selection cursor is not cut off. */
    @JvmStatic
    fun disableParentClip(container: ViewGroup?, view: View, includeSelf: Boolean = false) {
        // By default only ancestors change, and the view keeps its own clipping.
        if (includeSelf && view is ViewGroup) {
            view.setClipChildren(false)
            view.setClipToPadding(false)
        }
        var parent: ViewParent? = view.getParent()
        while (parent is ViewGroup) {
            parent.setClipChildren(false)
            parent.setClipToPadding(false)
            // Stops after unclipping the container itself. If the container is not an ancestor,
            // the walk goes on to the first parent that is not a ViewGroup.
            if (parent === container) {
                return
            }
            parent = parent.getParent()
        }
    }

    @JvmStatic
    fun attachOrderlyUbbViews(context: Context?, view: View?, exerciseId: Long, materialId: Long, noteModuleParams: NoteParams?) {
        val stack = Stack<View>()
        // A root that is not a ViewGroup is never pushed, so nothing gets bound.
        if (view is ViewGroup) {
            stack.push(view)
        }
        val arrayList = ArrayList<UbbView>()
        while (!stack.isEmpty()) {
            val pop = stack.pop()
            if (pop is UbbView) {
                arrayList.add(pop)
            }
            if (pop is ViewGroup) {
                val viewGroup = pop
                for (i in 0 until viewGroup.getChildCount()) {
                    // Children are pushed in order and popped in reverse. For sibling UbbViews A
                    // then B, B is popped first and gets index 0, and A gets index 1.
                    stack.push(viewGroup.getChildAt(i))
                }
            }
        }
        var i = 0
        for (ubbView in arrayList) {
            val next = i + 1
            // For example, with a base key K, the first view found gets K_0 and the second gets
            // K_1. The suffixes stay stable only while the tree order stays the same.
            val ubbKey = IdKeyBuilder.buildKey(exerciseId, materialId) + "_" + i
            // A context that is not an FbActivity binds nothing, but the index still advances.
            if (context is FbActivity) {
                bindNoteSelectForQuestion(context, ubbView, ubbKey, true, noteModuleParams)
            }
            i = next
        }
    }

    @JvmStatic
    fun applyUbbNote(context: Context?, view: UbbView?, exerciseId: Long, materialId: Long, noteModuleParams: NoteParams?) {
        val key = IdKeyBuilder.buildKey(exerciseId, materialId)
        if (context is FbActivity) {
            bindNoteSelectForQuestion(context, view, key, true, noteModuleParams)
        }
    }

    fun bindNoteSelectForQuestion(activity: FbActivity?, view: UbbView?, key: String?, selectable: Boolean, noteModuleParams: NoteParams? = null, modulePageParams: ModulePageParams? = null) {
        // A null activity or view, or a key that CollectionUtils.isEmpty rejects, leaves the view
        // unchanged.
        if (activity == null || CollectionUtils.isEmpty(key) || view == null) {
            return
        }
        // A new helper is created for each bind. Its content key ties saved tags to this view, and
        // its enabled state follows selectable.
        val noteSelectListener = NoteSelectionHelper(activity)
        noteSelectListener.setEnabled(selectable)
        noteSelectListener.setContentKey(key)
        noteSelectListener.setNoteParams(noteModuleParams)
        noteSelectListener.setReadTextListener { rect, _ ->
            // Scroll the selected text to the top before the note dialog opens
            if (view.getScrollView() != null) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Example: if the view's top is at screen y 300 and rect.top is 900, the scroll
                // view scrolls to y 600.
                view.getScrollView().scrollTo(0, rect.top - location[1])
            }
            showChargeDialog(activity, noteSelectListener)
        }
        if (modulePageParams != null) {
            setViewText(noteSelectListener, modulePageParams)
        }
        noteSelectListener.setSelectionChangeListener {
            // Clears the selections of the other visible UbbViews under the activity's content
            // root, so only this view keeps a selection.
            hang(activity.findViewById<View>(android.R.id.content), view)
            if (modulePageParams != null) {
                AnalyticsEventBuilder.obtain().putString("paper_module_type", modulePageParams.paperType).putString("page_name", modulePageParams.page_name).submitRaw("yingyu_paper_module_mark_show")
            }
        }
        view.setSelectable(selectable)
        view.setSelectColor(520049154)
        view.setSelectCursorColor(-44542)
        view.setSelectCursorWidth(DensityUtils.dp2px(1.0f))
        view.setSelectCursorCircleRadius(DensityUtils.dp2px(5.2f))
        view.setDelegate(noteSelectListener)
        view.setSelector(NoteSelectionHelper.SelectionTouchHandler())
        // Draws the tags already stored under this key.
        NoteSelectionHelper.showTags(view, IdKeyBuilder.queryByKey(key))
    }

    /** Clears the cursor of every visible UbbView except the given one. */
    fun hang(view: View?, exclude: UbbView?) {
        // Invisible branches are skipped with all their children, and the excluded view's subtree
        // is left untouched.
        if (view == null || view === exclude || view.getVisibility() != View.VISIBLE) {
            return
        }
        if (view is UbbView) {
            view.clearSelection()
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.getChildCount()) {
                hang(view.getChildAt(i), exclude)
            }
        }
    }

    fun dismissDialog() {
        // Without a dialog, this returns at once.
        val currentDialog = dialog ?: return
        // A dialog that is not showing keeps its callbacks, but the field is still cleared.
        if (currentDialog.isShowing) {
            currentDialog.dismiss()
            currentDialog.setSubmitCallback(null)
            currentDialog.setOnDismissListener(null)
        }
        dialog = null
    }

    fun showChargeDialog(activity: FbActivity, noteSelectListener: NoteSelectionHelper) {
        dismissDialog()
        // Dismissing first keeps at most one note dialog on screen.
        var noteInputDialog = NoteInputDialog(activity, activity.getDialogManager3())
        dialog = noteInputDialog
        // Submitted text is added as a tag through the helper of the view that raised the dialog.
        noteInputDialog.setSubmitCallback { text -> noteSelectListener.addTag(text) }
        dialog!!.setOnDismissListener {
            // On dismissal the helper detaches from its view, and the shared field is reset.
            noteSelectListener.detachView()
            dialog = null
        }
        dialog!!.show()
    }

    fun setViewText(noteSelectListener: NoteSelectionHelper, modulePageParams: ModulePageParams) {
        // All three listeners send the same event name with the paper type. Only the action name
        // differs between tag, highlight and copy.
        noteSelectListener.setTagListener {
            AnalyticsEventBuilder.obtain().putString("paper_module_type", modulePageParams.paperType).putString("action_name", "点击标注").submitRaw("yingyu_paper_module_mark_click")
        }
        noteSelectListener.setHighlightListener {
            AnalyticsEventBuilder.obtain().putString("paper_module_type", modulePageParams.paperType).putString("action_name", "点击高亮").submitRaw("yingyu_paper_module_mark_click")
        }
        noteSelectListener.setCopyListener {
            AnalyticsEventBuilder.obtain().putString("paper_module_type", modulePageParams.paperType).putString("action_name", "点击复制").submitRaw("yingyu_paper_module_mark_click")
        }
    }
}
