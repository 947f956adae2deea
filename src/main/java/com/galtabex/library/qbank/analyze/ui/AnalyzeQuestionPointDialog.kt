/*
 * A dialog built on first use that lists exam points, one name per line; setPoints replaces the
 * message and can be called before or after show.
 */
package com.galtabex.library.qbank.analyze.ui

import android.app.Activity
import android.app.AlertDialog
import com.galtabex.library.qbank.bean.ExamPoint

/**
 * 题目的一组知识点（从书到节），一级一行。
 */
class AnalyzeQuestionPointDialog(private val activity: Activity) {

    /**
     * Setting an empty message at build time makes AlertDialog create its message view, so a later
     * setMessage has somewhere to show the text.
     */
    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(activity)
                .setTitle("考点")
                .setMessage("")
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }

    fun show() {
        dialog.show()
    }

    fun setPoints(points: List<ExamPoint>) {
        // A point with a null name gives an empty line.
        dialog.setMessage(points.joinToString("\n") { it.name.orEmpty() })
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
