/*
 * Shows the popup dialogs for the collected-words list: a download dialog that fetches the words,
 * writes them to a PDF and reports progress, a confirmation dialog, and a "more" menu positioned
 * below a given view. Callers pass in behaviour as lambdas, and each dialog calls its lambda
 * before dismissing itself. The download dialog keeps a coroutine job and an Rx subscription
 * handle in onCreate so that its close button can stop both stages of the export. initMoreDialog
 * only attaches a click listener, so each later tap creates and shows a new MoreDialog.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.ui.coroutine.await
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectConfirmDialogBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectDialogMoreBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseCollectDownloadDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import java.io.File
import unnamed.PdfExporter
import unnamed.PopupDialog
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.UiThemeUtils
import unnamed.ApiRequest
import unnamed.ViewUtils5
import unnamed.WindowLocationHelper
import unnamed.WordApi
import io.reactivex.Observer as bkb
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24

object CollectDialogUtils {

    /**
     * Each call defines a local dialog class that captures tiCourse, type and wordSort, and then
     * shows a new instance of it.
     */
    fun initDownloadDialog(
        fbActivity: FbActivity,
        tiCourse: String,
        type: Int,
        wordSort: WordSort,
    ) {
        class DownloadDialog(activity: FbActivity) : PopupDialog(activity, activity.dialogManager3) {
            @ViewBinding
            private lateinit var binding: KaoyanWordbaseCollectDownloadDialogBinding

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)


                // Stays null until the PDF stream subscribes, so a close during the network fetch
                // only cancels the job; the null-safe dispose covers that case.
                var disposable: i24? = null
                // Runs on the activity's lifecycleScope, not the dialog's, so the export continues
                // after the dialog is gone unless the close button cancels it or the activity is
                // destroyed.
                val job = fbActivity.lifecycleScope.launch {
                    val result = WordApi.create(tiCourse).exportWords(type, wordSort.type, 0).await()
                    // The path is kept in a local so that the viewer opened on completion gets the
                    // same file that was written.
                    val exportPath = PdfExporter.exportPath()
                    // The export runs on the IO scheduler and its callbacks arrive on the main
                    // thread, which lets them change the binding views directly.
                    PdfExporter.export(result, File(exportPath))
                        .subscribeOn(d6f.io())
                        .observeOn(cj.mainThread())
                        .subscribe(object : bkb<Int> {
                            override fun onSubscribe(d: i24) {
                                disposable = d
                            }

                            // The value is placed in the title as a percentage, so an emission of
                            // 40 shows as 40%.
                            override fun onNext(t: Int) {
                                binding.title.text = "生词本导出中(进度:$t%)…"
                            }

                            // A failure shows a toast and closes the dialog; there is no retry.
                            override fun onError(e: Throwable) {
                                ToastUtils.showLong("生成失败")
                                dismiss()
                            }

                            // The open-PDF button is hidden until completion; showing it here
                            // means the viewer can only be opened once the file is fully written.
                            override fun onComplete() {
                                binding.title.text = "导出成功"
                                binding.subTitle.text = "生词本PDF已生成"
                                binding.toPdf.visibility = View.VISIBLE
                                binding.toPdf.setOnClickListener {
                                    // Opens the PDF viewer route with the exported file's path and
                                    // sharing turned on, then closes this dialog.
                                    Router.getInstance().open(fbActivity, ApiRequest.Builder()
                                        .setUrl("/pdf/view")
                                        .putParam("pdfUri", exportPath)
                                        .putParam("enableShare", true)
                                        .build())
                                    dismiss()
                                }
                            }
                        })
                }

                // Closing cancels a running export
                binding.dialogClose.setOnClickListener { job.cancel(); disposable?.dispose(); dismiss() }
            }
        }

        DownloadDialog(fbActivity).show()
    }

    /**
     * The consumer runs only on confirm and before the dismiss; cancel dismisses without calling
     * it.
     */
    class ConfirmDialog(
        fbActivity: FbActivity,
        val consumer: () -> Unit,
    ) : PopupDialog(fbActivity, fbActivity.dialogManager3) {

        @ViewBinding
        private lateinit var dialogViewBinding: KaoyanWordbaseCollectConfirmDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogViewBinding.confirm.setOnClickListener {
                consumer()
                dismiss()
            }
            dialogViewBinding.cancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * marginTop is the vertical offset for the menu panel; each action lambda is called before the
     * menu dismisses itself.
     */
    class MoreDialog(
        fbActivity: FbActivity,
        val marginTop: Int,
        val deleteFunc: () -> Unit,
        val downloadFunc: () -> Unit,
        val nightFunc: () -> Unit,
    ) : BaseDialog(fbActivity, fbActivity.dialogManager3, null, R.style.Dialog_Transparent) {

        @ViewBinding
        private lateinit var binding: KaoyanWordbaseCollectDialogMoreBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A dark status bar style is used when night mode is on, and a light style otherwise.
            UiThemeUtils.runWithNightMode {
                if (it) {
                    StatusBarUtils.applyDarkStyle(window)
                } else {
                    StatusBarUtils.applyLightStyle(window)
                }
            }

            // A tap on the full-screen root, outside the panel, closes the menu.
            binding.root.setOnClickListener {
                dismiss()
            }

            // Consumes clicks so that tapping the content does not dismiss the dialog
            binding.dialogMore.setOnClickListener {
            }

            ViewUtils5.updateTopMargin(binding.dialogMore, marginTop)

            binding.groupDelete.setOnClickListener {
                deleteFunc()
                dismiss()
            }
            binding.download.setOnClickListener {
                downloadFunc()
                dismiss()
            }
            // Any change of the switch calls nightFunc and then closes the menu.
            binding.nightModeSwitch.setModeChangeConsumer {
                nightFunc()
                dismiss()
            }
        }

        override fun show() {
            // The window animation is cleared before showing, so the menu appears without a
            // transition.
            window?.setWindowAnimations(R.style.Fb_NoAnimation_Dialog_Transparent)
            super.show()
        }
    }

    private fun showMore(
        fbActivity: FbActivity,
        marginTopView: View,
        delete: () -> Unit,
        download: () -> Unit,
        night: () -> Unit,
        view: View,
    ) {
        // The window Y of marginTopView is read at tap time, so the menu follows the current
        // layout.
        MoreDialog(fbActivity, WindowLocationHelper.getWindowY(marginTopView), delete, download, night).show()

    }

    fun initConfirmDialog(fbActivity: FbActivity, consumer: () -> Unit) {
        ConfirmDialog(fbActivity, consumer).show()
    }

    /**
     * Nothing is shown here; the listener replaces any earlier click listener on more.
     */
    fun initMoreDialog(
        fbActivity: FbActivity,
        marginTopView: View,
        more: View,
        delete: () -> Unit,
        download: () -> Unit,
        night: () -> Unit,
    ) {
        more.setOnClickListener { view ->
            showMore(fbActivity, marginTopView, delete, download, night, view)
        }
    }
}
