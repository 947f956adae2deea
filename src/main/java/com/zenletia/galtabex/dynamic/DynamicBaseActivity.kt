/*
 * Base for activities that show a post with comments: it tracks the soft keyboard and the comment
 * box to pick a comment mode, and turns the toolbar text button into a "more" button for the
 * selected comment. delayInit hooks a keyboard observer and a text watcher, and both call
 * refreshCommentMode, which passes mode 1, 2 or 3 to the subclass's setCommentMode. replyUser
 * stores a pending reply, changes the hint and opens the keyboard. When the keyboard hides, the
 * box is cleared and the pending reply is dropped. The layout must contain et_comment and
 * tv_commentHint, since every lookup uses !! and throws if either is absent.
 */
package com.zenletia.galtabex.dynamic

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.common.onTextChanged
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.dynamic.comment.KeyboardObserver
import com.zenletia.galtabex.dynamic.send.MoreActionDialog
import com.zenletia.galtabex.util.KeyboardUtils

/**
 * 动态界面基类
 * 评论部分快捷操作(复制/举报/刪除)
 */
abstract class DynamicBaseActivity<V : BaseViewModel> : AbsGaltaBexActivity<V>() {

    /**
     * Comment the "more" dialog acts on; while null, tapping the button does nothing.
     */
    var replyTarget: CommentEntity? = null
    /**
     * Written only by the keyboard observer callbacks and read by refreshCommentMode.
     */
    var keyboardShowing = false

    /**
     * 将要回复
     */
    var pendingReplyEntity: CommentEntity? = null

    /**
     * 更多操作界面
     */
    val moreDialog: MoreActionDialog by lazy { MoreActionDialog(this) }

    /**
     * 更多操作按钮
     */
    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        // Removes the label so the button shows only the "more" icon.
        txtText.text = ""
        ViewUtils.setDrawables(txtText, icon = R.drawable.icon_dynamic_toolbar_more)
        return View.OnClickListener {
            // Prevents a second show while the dialog is already open.
            if (!moreDialog.isShowing) {
                replyTarget?.apply {
                    moreDialog.show(this, getSourceId(), getSourceType()) {
                        // Dialog result index: 0 copies, 1 reports, 2 deletes; delete re-reads
                        // replyTarget and is skipped when its commentId is null.
                        when (it) {
                            0 -> copyComment()
                            1 -> reportComment()
                            2 -> replyTarget?.commentId?.let { id -> deleteComment(id) }
                        }
                    }
                }
            }
        }
    }

    abstract fun setCommentMode(mode: Int)
    abstract fun copyComment()
    abstract fun reportComment()
    abstract fun deleteComment(id: String)

    /**
     * 动态sourceId
     */
    abstract fun getSourceId(): String

    /**
     * 动态类型
     */
    abstract fun getSourceType(): Int

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        KeyboardObserver.register(this, object : KeyboardObserver.KeyboardListener {
            override fun onKeyboardShown() {
                keyboardShowing = true
                refreshCommentMode()
            }

            override fun onKeyboardHidden() {
                keyboardShowing = false
                // setText also fires the text watcher, so refreshCommentMode can run twice here;
                // both runs see keyboardShowing false and give mode 1.
                findViewById<EditText>(R.id.et_comment)!!.setText("")
                refreshCommentMode()
            }
        })

        findViewById<EditText>(R.id.et_comment)!!.onTextChanged {
            refreshCommentMode()
        }
    }

    /**
     * 评论模式: 1 键盘收起, 2 已有输入, 3 输入为空
     */
    fun refreshCommentMode() {
        // Example: keyboard up with "hi" typed gives 2; keyboard up and box empty gives 3;
        // keyboard down gives 1 whatever the text.
        if (keyboardShowing) {
            if (findViewById<EditText>(R.id.et_comment)!!.text.isEmpty()) {
                setCommentMode(3)
            } else {
                setCommentMode(2)
            }
        } else {
            setCommentMode(1)
            // A reply target lasts only while the keyboard stays up.
            pendingReplyEntity = null
        }
    }

    /**
     * 清空评论框
     */
    fun clearCommentInput() {
        findViewById<EditText>(R.id.et_comment)!!.setText("")
        KeyboardUtils.hide(findViewById<EditText>(R.id.et_comment))
    }

    /**
     * 回复目标用户
     */
    fun replyUser(replyEntity: CommentEntity) {
        // Set before the keyboard opens; the shown-keyboard refresh leaves it in place.
        pendingReplyEntity = replyEntity
        TextViewUtils.updateText(findViewById<TextView>(R.id.tv_commentHint)!!, "回复 ${replyEntity.nickName}")
        KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.et_comment))
    }
}
