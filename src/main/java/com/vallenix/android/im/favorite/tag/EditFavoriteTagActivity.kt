/*
 * Lets the user choose which of their own tags apply to one favorite, shown as a sheet that slides
 * up from the bottom. On create, the favorite and the user's tag list load together. The
 * favorite's current tags become the initial selection, and the view model's tag list LiveData
 * redraws one toggle button per tag. Long-pressing a tag offers rename and delete, and the add
 * button creates a tag on the server; each of these updates the view model only on success. Saving
 * sends the selection only when its ids differ from the favorite's tags, and the activity result
 * is rewritten on load, on every list redraw and after a save.
 */
package com.vallenix.android.im.favorite.tag

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImFavoriteTagEditFavoriteTagListActivityBinding
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.PopupMenu
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityUtils
import unnamed.DensityUtils
import unnamed.FavoriteApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Single as Observable2
import unnamed.SlideAnimations
import unnamed.StatusBarUtils
import unnamed.TagNameInputDialog
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24

@Route("/im/favorite/editTag/{favoriteId}")
class EditFavoriteTagActivity : BaseActivity() {

    /**
     * Id of the favorite being edited. It loads the favorite, binds the chosen tags to it and is
     * returned as the favorite_id extra; it stays 0 unless it is set from the route.
     */
    @PathVariable
    private var favoriteId = 0L

    @ViewBinding
    private lateinit var binding: ImFavoriteTagEditFavoriteTagListActivityBinding
    /**
     * Created on first use and tied to the activity lifecycle. Every loading indicator and the
     * delete confirmation go through it by way of getDialogManager3, which the Kotlin code below
     * reads as dialogManager3.
     */
    private val mDialogManager by lazy { DialogManager(lifecycle, false) }

    override fun getDialogManager3(): DialogManager {
        return mDialogManager
    }

    private val viewModel by viewModels<FavoriteTagStatusViewModel>()

    /**
     * A transparent window background leaves what lies behind the sheet visible.
     */
    override fun getBackgroundResId() = android.R.color.transparent

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

    /**
     * Plays the slide-out on the root view and calls the real finish only when that animation
     * ends, so back, close, a failed load and a save all leave through the animation.
     */
    override fun finish() {
        SlideAnimations.slideOutToBottom(binding.root, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                super@EditFavoriteTagActivity.finish()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * initView must run before the load starts: it disables the add and confirm buttons and
     * registers the tag list observer that the load's setTags feeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        SlideAnimations.slideInFromBottom(binding.root)
        val favoriteObs = FavoriteApi.api.getFavorite(favoriteId)
        val tagsObs = FavoriteApi.api.getUserTags()
        // zip emits only after both responses arrive, so onData never sees half the data. Network
        // work runs on the io scheduler and callbacks run on the main thread.
        Observable2.zip(favoriteObs, tagsObs, { rsp1, rsp2 ->
            Pair(
                rsp1.getDataWhenSuccess(),
                rsp2.getDataWhenSuccess()
            )
        })
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseObserver<Pair<ImFavorite, List<FavoriteTag>>>(this) {
                override fun onData(data: Pair<ImFavorite, List<FavoriteTag>>) {
                    // The buttons stay disabled from initView until both requests succeed, so no
                    // tag can be added or saved before the favorite's current tags are known.
                    binding.addTag.isEnabled = true
                    binding.confirm.isEnabled = true
                    viewModel.setFavoriteSummary(data.first)
                    // A favorite whose tag list is null starts with an empty selection.
                    val tags = data.first.tagList ?: emptyList()
                    // The favorite's existing tags start out selected, so saving without changes
                    // sends no request. They are selected before the list is set, so the drawn
                    // list already shows them as selected.
                    viewModel.addSelectedTags(*tags.toTypedArray())
                    viewModel.setTags(data.second)
                    // Sets a result right away, so leaving without saving still returns the loaded
                    // list with the favorite's unchanged tags.
                    setResultTags(data.second, tags)
                }

                // Without the data there is nothing to edit, so the sheet closes after the base
                // handling.
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    finish()
                }

                override fun onFinish() {
                    super.onFinish()
                    dialogManager3.dismissCurrent()
                }

                // Shows a loading dialog while the request runs, and onFinish dismisses it; each
                // request below follows the same pattern.
                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    dialogManager3.show2(self, "")
                }
            })
    }

    private fun initView() {
        // A click that reaches the root view itself closes the screen, the same way back does.
        binding.root.setOnClickListener { onBackClick(it) }
        binding.close.setOnClickListener { onCloseClick(it) }

        binding.addTag.isEnabled = false
        binding.confirm.isEnabled = false

        binding.addTag.setOnClickListener { onAddTagClick(it) }
        binding.confirm.setOnClickListener { onSaveClick(it) }

        // Each emission rebuilds every button and reads selection state from the view model at
        // build time, so a selection must be set before the list changes if the new buttons are to
        // show it.
        val tagList = viewModel.tagsLiveData
        tagList.observe(this) {
            // Old buttons are cleared first; otherwise each emission would append a second set.
            binding.tagList.removeAllViews()

            // A null or empty list hides the list container and shows the empty view instead.
            binding.tagListContainer.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.emptyView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

            it?.forEach { tag ->
                val button = ShadowButton(this).also { button ->
                    styleTagButton(button, viewModel.isTagSelected(tag))
                    button.tag = tag
                    button.setText(tag.name)
                    // Toggling restyles only this button rather than redrawing the list. The
                    // selection lives in the view model, so a later rebuild shows the same state.
                    button.setOnClickListener { view ->
                        if (viewModel.isTagSelected(tag)) {
                            viewModel.removeSelectedTags(tag)
                            styleTagButton(button, false)
                        } else {
                            viewModel.addSelectedTags(tag)
                            styleTagButton(button, true)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // toggle the tag.
                    button.setOnLongClickListener {
                        showTagMenu(tag, button)
                        true
                    }
                }
                binding.tagList.addView(button, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
            // The result tracks the current list, but its checked tags come from favoriteTags
            // rather than the selection. Added, renamed or deleted tags are therefore returned,
            // while unsaved toggles are not.
            setResultTags(it, viewModel.favoriteTags)
        }
    }

    /**
     * Builds one popup menu item: a white 13sp label in the button's context.
     */
    private fun createTagTextView(button: ShadowButton, string: String?): TextView {
        val textView = TextView(button.context)
        textView.text = string
        textView.setTextColor(Color.WHITE)
        textView
            .setTextSize(
                13f
            )
        return textView
    }

    /**
     * Every style property is set in both branches, so a button switching either way needs no
     * reset. Selected gives blue text, a translucent blue fill and no border; unselected gives
     * dark text, a white fill and a 0.5dp grey border. Padding is 13dp horizontal and 10dp
     * vertical, with 8dp corners.
     */
    private fun styleTagButton(button: ShadowButton, selected: Boolean) {
        button.setPadding(DensityUtils.dp2px(13f), DensityUtils.dp2px(10f), DensityUtils.dp2px(13f), DensityUtils.dp2px(10f))
        button.setTextColor(Color.parseColor(if (selected) "#3C7CFC" else "#3C464F"))
        button.setFillColor(if (selected) Color.parseColor("#1A4775FE") else Color.WHITE)
        button.setCornerRadius(DensityUtils.dp2px(8f))
        button.setBorderColor(if (selected) Color.TRANSPARENT else Color.parseColor("#CBD1DC"))
        button.setBorderWidth(if (selected) 0 else DensityUtils.dp2px(0.5f))
    }

    /**
     * Builds a horizontal two-item menu, edit then delete, and shows it at the tag button.
     */
    private fun showTagMenu(tag: FavoriteTag, button: ShadowButton) {
        val popupMenu = PopupMenu(ActivityUtils.getActivity(button))
        val menuLayout = LinearLayout(button.context)
        val editTag = createTagTextView(button, "编辑")
        // Edit is padded only on its right and delete only on its left, which places a 15dp gap on
        // each side of the divider between them.
        editTag.setPadding(0, DensityUtils.dp2px(5f), DensityUtils.dp2px(15f), DensityUtils.dp2px(5f))
        editTag.setOnClickListener { onEditTagClick(popupMenu, tag, it) }
        menuLayout.addView(editTag)

        val removeTag = createTagTextView(button, "删除")
        removeTag.setPadding(DensityUtils.dp2px(15f), DensityUtils.dp2px(5f), 0, DensityUtils.dp2px(5f))
        removeTag.setOnClickListener { onDeleteTagClick(popupMenu, tag, it) }
        menuLayout.addView(removeTag)

        // The divider is drawn only between children, as a 1px wide #EDEDF0 strip.
        menuLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        menuLayout.dividerDrawable = GradientDrawable().also {
            it.setColor(Color.parseColor("#EDEDF0"))
            it.setSize(1, LinearLayout.LayoutParams.MATCH_PARENT)
        }

        popupMenu.setContent(menuLayout)
        // Show the menu over the area the tag button occupies on screen
        val rect = Rect()
        button.getGlobalVisibleRect(rect)
        popupMenu.showAtRect(rect)
    }

    /**
     * The popup is dismissed before the rename dialog opens, and the click is then reported to
     * analytics; onDeleteTagClick uses the same order.
     */
    private fun onEditTagClick(popupMenu: PopupMenu, tag: FavoriteTag, view: View) {
        popupMenu.dismiss()
        showEditTagDialog(tag)
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private fun onDeleteTagClick(popupMenu: PopupMenu, tag: FavoriteTag, view: View) {
        popupMenu.dismiss()
        showDeleteConfirm(tag)
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds and sets the RESULT_OK intent. Each call replaces the previous result, so the caller
     * sees only the last one. A null userTags becomes an empty list.
     */
    private fun setResultTags(userTags: List<FavoriteTag>?, checkedTags: List<FavoriteTag>?) {
        val result = Intent().also {
            it.putParcelableArrayListExtra("user_tag_list", (userTags ?: emptyList()).toCollection(ArrayList()))
            // Checked tags are ordered by ascending createdTime, so times 300, 100, 200 become
            // 100, 200, 300. A null checkedTags gives an empty list.
            val sortedCheckedTags = checkedTags?.sortedWith(Comparator { o1, o2 -> compareValues(o1.createdTime, o2.createdTime) }) ?: emptyList()
            it.putParcelableArrayListExtra("checked_tag_list", sortedCheckedTags.toCollection(ArrayList()))
            it.putExtra("favorite_id", favoriteId)
        }
        setResult(Activity.RESULT_OK, result)
    }

    /**
     * Opens the name dialog with no initial text. On confirm it creates the tag on the server, and
     * the dialog closes only on success, so a failed request leaves it open.
     */
    private fun showAddTagDialog() {
        var dialog: TagNameInputDialog? = null
        dialog = TagNameInputDialog(this, null, confirmCallback = { dialog, newName ->
            FavoriteApi.api.createUserTag(newName)
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<Long>(this@EditFavoriteTagActivity) {
                    override fun onRspData(tagId: Long) {
                        ToastUtils.showShort("添加成功")
                        // The tag is built locally from the server-returned id, with the current
                        // time as createdTime, so it sorts after earlier tags in the checked
                        // result.
                        val tag = FavoriteTag(tagId, newName, System.currentTimeMillis())
                        // As in the initial load, the tag is selected before it joins the list, so
                        // its rebuilt button shows it as selected; a new tag is therefore checked
                        // by default.
                        viewModel.addSelectedTags(tag)
                        viewModel.addTag(tag)
                        dialog?.dismiss()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dialogManager3.dismissCurrent()
                    }

                    override fun onSubscribe(d: i24) {
                        super.onSubscribe(d)
                        dialogManager3.show2(this@EditFavoriteTagActivity, "")
                    }
                })
        })
        dialog.show()
    }

    /**
     * The id lists are sorted before comparing, so order does not matter: old [5, 2] and new [2,
     * 5] both become [2, 5], match, and the sheet simply closes. Otherwise the full new id set is
     * sent joined by commas, so [2, 5, 9] goes out as "2,5,9".
     */
    private fun submitTagChanges() {
        val oldTagIds = viewModel.favoriteTags.map { it.id }.sorted()
        val newTagIds = viewModel.selectedTags.map { it.id }.sorted()
        if (oldTagIds != newTagIds) {
            FavoriteApi.api.bindFavoriteTags(favoriteId.toString(), newTagIds.joinToString(","))
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<Boolean>(this) {
                    override fun onRspData(success: Boolean) {
                        dialogManager3.dismissCurrent()
                        ToastUtils.showShort("编辑标签成功")
                        // After a successful save, the result reports the current list and a copy
                        // of the selection as checked, and then the sheet closes.
                        setResultTags(viewModel.tagsLiveData.value, viewModel.selectedTags.toList())
                        finish()
                    }

                    override fun onSubscribe(d: i24) {
                        super.onSubscribe(d)
                        dialogManager3.show2(this@EditFavoriteTagActivity, "")
                    }

                    override fun onFinish() {
                        dialogManager3.dismissCurrent()
                    }
                })
        } else {
            // Nothing changed, so the result already set stays and the sheet closes.
            finish()
        }
    }

    /**
     * Asks for confirmation first. The dialog is registered with the same manager as the loading
     * indicators, and only the positive button leads to deleteTag.
     */
    private fun showDeleteConfirm(tag: FavoriteTag) {
        val dialog = AlertDialog2.AlertDialogBuilder(this)
            .setManager(dialogManager3)
            .setMessage("删除标签后，带有此标签的内容将移除该标签")
            .setPositiveTextRes(R.string.confirm)
            .setNegativeTextRes(R.string.cancel)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    super.onPositive()
                    deleteTag(tag)
                }
            })
            .build()
        dialog.show()
    }

    /**
     * The tag is removed from the view model only after the server confirms, so a failed request
     * leaves the list unchanged.
     */
    private fun deleteTag(tag: FavoriteTag) {
        FavoriteApi.api.deleteUserTag(tag.id)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Boolean>(this@EditFavoriteTagActivity) {
                override fun onRspData(success: Boolean) {
                    viewModel.deleteTag(tag)
                    ToastUtils.showShort("删除成功")
                }

                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    dialogManager3.show2(this@EditFavoriteTagActivity, "")
                }

                override fun onFinish() {
                    dialogManager3.dismissCurrent()
                }
            })
    }

    /**
     * Opens the name dialog prefilled with the tag's current name.
     */
    private fun showEditTagDialog(tag: FavoriteTag) {
        var dialog: TagNameInputDialog? = null
        dialog = TagNameInputDialog(this, tag.name, confirmCallback = { d, name ->
            if (name == tag.name) {
                d.dismiss()
                return@TagNameInputDialog
            }
            FavoriteApi.api.renameUserTag(tag.id, name)
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<Boolean>(this@EditFavoriteTagActivity) {
                    override fun onRspData(success: Boolean) {
                        ToastUtils.showShort("修改成功")
                        // Copies the tag with only its name changed, keeping id and createdTime,
                        // so its place in the sorted checked result stays the same.
                        val updatedTag = tag.copy(name = name)
                        viewModel.updateTag(updatedTag)
                        d.dismiss()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dialogManager3.dismissCurrent()
                    }

                    override fun onSubscribe(d1: i24) {
                        super.onSubscribe(d1)
                        dialogManager3.show2(this@EditFavoriteTagActivity, "")
                    }
                })
        })
        dialog.show()
    }

    /**
     * Each of these four click handlers runs its action first and then reports the click to
     * analytics.
     */
    fun onBackClick(v: View?) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    fun onCloseClick(v: View?) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    fun onAddTagClick(v: View?) {
        showAddTagDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    fun onSaveClick(v: View?) {
        submitTagChanges()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
