/*
 * Lets a user create, edit or republish a group notice, with the group, the notice id, the
 * republish flag and the editor name supplied by the router. onCreate checks the inputs and then
 * binds the form, either empty or after fetching the existing notice. bindViews connects the text
 * field, the top toggle, the publish button and the delete icon. Those listeners share the
 * `modified` flag, which onBackPressed reads to decide whether to ask before leaving. Every
 * network action shows a loading dialog through dialogManager, dismisses it in onFinish, and
 * closes the screen on success.
 */
package com.vallenix.android.im.group.notice.modify

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImGroupNoticeModifyActivityBinding
import com.vallenix.android.im.group.notice.Notice
import com.vallenix.android.im.group.notice.NoticeCreateResult
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.GroupApi2

/**
 * The create route has no noticeId segment, so noticeId stays 0, and onCreate treats that as
 * create mode.
 */
@Route(value = ["/im/group/{groupId}/noticeModify/{noticeId}", "/im/group/{groupId}/noticeCreate"])
class GroupModifyNoticeActivity : BaseActivity() {
    @PathVariable
    private var groupId: String = ""

    @PathVariable
    private var noticeId: Long = 0

    @ViewBinding
    private lateinit var binding: ImGroupNoticeModifyActivityBinding

    @RequestParam
    private var republish: Boolean = false

    @RequestParam
    private var editorName: String = ""

    // Set when there are edits that should be confirmed before leaving
    private var modified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are required; if either is blank, the screen toasts and closes without
        // binding any views.
        if (groupId.isBlank() || editorName.isBlank()) {
            ToastUtils.showShort(R.string.illegal_operation)
            finish()
        } else if (noticeId <= 0) {
            // A noticeId of zero or less means there is nothing to fetch, so the form starts
            // empty.
            bindViews(null)
        } else {
            // The existing notice is loaded before any view is bound; an HTTP error closes the
            // screen instead of showing an empty form.
            GroupApi2.getInstance().getNotice(noticeId).subscribe(object : BaseRspObserver<Notice>() {
                override fun onHttpError(code: Int, throwable: Throwable?) {
                    super.onHttpError(code, throwable)
                    finish()
                }

                override fun onRspData(data: Notice) {
                    bindViews(data)
                }
            })
        }
    }

    /**
     * A null notice means create mode; every listener set up here captures the notice, so create
     * mode and edit mode behave differently.
     */
    private fun bindViews(notice: Notice?) {
        binding.titleBar.setTitle(if (republish) "再次发布" else "编辑公告")
        binding.noticeContent.setText(notice?.content)
        // The toggle starts checked only when an existing notice is already marked top.
        binding.setTop.setChecked(notice != null && notice.top)
        // The check state is flipped by hand here. In create mode with empty text, toggling leaves
        // `modified` false, so leaving the screen needs no confirmation.
        binding.setTop.setOnClickListener {
            binding.setTop.setChecked(!binding.setTop.isChecked())
            this@GroupModifyNoticeActivity.modified =
                notice != null || !binding.noticeContent.getText().isBlank()
        }
        // This sets the button's state from the prefilled text; the watcher added below keeps it
        // in step after that.
        binding.publishBtn.isEnabled = !binding.noticeContent.getText().isNullOrBlank()
        // The delete icon appears only when there is an existing notice that can be removed.
        if (notice != null) {
            binding.titleBar.setRightVisible(true)
            binding.titleBar.setRightImageRes(R.drawable.delete_notice)
            binding.titleBar.setListener(object : TitleBar.EmptyTitleBarListener() {
                override fun onRightClick() {
                    super.onRightClick()
                    confirmDeleteNotice(notice)
                }
            })
        } else {
            binding.titleBar.setRightVisible(false)
        }
        // The watcher is added after setText, so the prefill does not run it, and `modified` stays
        // false until the user types.
        binding.noticeContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(result: Editable?) {
                // In edit mode, any change marks the form modified, even one that clears the text;
                // in create mode, only non-blank text does.
                val updateInput = result == null || result.isBlank()
                binding!!.publishBtn.isEnabled = !updateInput
                this@GroupModifyNoticeActivity.modified = notice != null || !updateInput
            }
        })
        binding.publishBtn.setText(if (republish) R.string.republish_notice else R.string.publish_notice)
        binding.publishBtn.setOnClickListener {
            val content = binding.noticeContent.getText()?.toString()
            if (content == null || content.isBlank()) {
                ToastUtils.showShort("公告内容不能为空")
                return@setOnClickListener
            }
            val top = binding.setTop.isChecked()
            // Republishing always creates a new notice. For example, with republish true and a
            // loaded notice, createNotice runs and the original notice is left unchanged.
            if (notice != null && !republish) {
                updateNotice(notice, content, top)
            } else {
                createNotice(content, top)
            }
        }
    }

    /**
     * The notice is posted to groupId with editorName as its editor; on success the screen shows a
     * toast and closes.
     */
    private fun createNotice(content: String, top: Boolean) {
        dialogManager.show2(this, "")
        GroupApi2.getInstance().addNotice(groupId, GroupNoticeRequest(editorName, content, top))
            .subscribe(object : BaseRspObserver<NoticeCreateResult>() {
                override fun onFinish() {
                    super.onFinish()
                    this@GroupModifyNoticeActivity.dialogManager.dismissCurrent()
                }

                override fun onRspData(data: NoticeCreateResult) {
                    ToastUtils.showShort("添加公告成功")
                    this@GroupModifyNoticeActivity.finish()
                }
            })
    }

    /**
     * The update targets the loaded notice's id. The body is Void, so both the empty-response path
     * and the data path count as success.
     */
    private fun updateNotice(notice: Notice, content: String, top: Boolean) {
        dialogManager.show2(this, "")
        GroupApi2.getInstance().modifyNotice(notice.id, GroupNoticeRequest(editorName, content, top))
            .subscribe(object : BaseRspObserver<Void?>() {
                override fun onFinish() {
                    super.onFinish()
                    this@GroupModifyNoticeActivity.dialogManager.dismissCurrent()
                }

                override fun onRspEmpty(baseRsp: BaseRsp<Void?>) {
                    ToastUtils.showShort("修改公告成功")
                    this@GroupModifyNoticeActivity.finish()
                }

                override fun onRspData(data: Void) {
                    ToastUtils.showShort("修改公告成功")
                    this@GroupModifyNoticeActivity.finish()
                }
            })
    }

    /**
     * When there are unsaved edits, a confirmation dialog appears, and its positive button calls
     * finish directly instead of the default back handling.
     */
    override fun onBackPressed() {
        if (modified) {
            AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setMessageRes(R.string.confirm_give_up_notify)
                .setPositiveTextRes(R.string.confirm)
                .setNegativeTextRes(R.string.cancel)
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onPositive() {
                        super.onPositive()
                        finish()
                    }
                })
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Deletion uses the same pattern as the other calls: a loading dialog, then a toast and
     * closing the screen when either the empty or the data response arrives.
     */
    private fun deleteNotice(notice: Notice) {
        dialogManager.show2(this, "")
        GroupApi2.getInstance().removeNotice(notice.id)
            .subscribe(object : BaseRspObserver<Void?>() {
                override fun onFinish() {
                    super.onFinish()
                    this@GroupModifyNoticeActivity.dialogManager.dismissCurrent()
                }

                override fun onRspData(data: Void) {
                    ToastUtils.showShort("删除公告成功")
                    this@GroupModifyNoticeActivity.finish()
                }

                override fun onRspEmpty(baseRsp: BaseRsp<Void?>) {
                    ToastUtils.showShort("删除公告成功")
                    this@GroupModifyNoticeActivity.finish()
                }
            })
    }

    /**
     * Deletion runs only after the user confirms it in this dialog.
     */
    private fun confirmDeleteNotice(notice: Notice) {
        AlertDialog2.AlertDialogBuilder(this)
            .setManager(dialogManager)
            .setMessageRes(R.string.confirm_delete_notice)
            .setPositiveTextRes(R.string.delete)
            .setNegativeTextRes(R.string.cancel)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    super.onPositive()
                    deleteNotice(notice)
                }
            })
            .build().show()
    }
}
