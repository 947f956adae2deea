/*
 * Shows a classroom panel that lists an episode's lecture pages with the teacher's and the
 * student's handwriting drawn over each page, and builds a downloadable PDF of those pages with
 * the same overlays baked in. bind either shows a live-class notice or wires a paged list in which
 * StudentStrokeViewModel zips the teacher and student stroke batches into one PageStrokesItem per
 * page, and StrokeAdapter hands each item to ItemViewHolder for drawing. The download path fetches
 * every page in 50-page batches, stamps the layers onto the source PDF on an io thread, writes a
 * metadata sidecar holding the student stroke version, and posts the header button swap back to
 * the main looper. The view button compares that saved version with the latest version the view
 * model received and offers a re-download when the saved copy is older.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.downloader.FileMeta
import com.vallenix.android.module.video.live.common.components.stroke.GraphDrawer
import com.vallenix.android.module.video.live.common.components.stroke.StrokeDrawer
import com.vallenix.android.module.video.live.common.databinding.VideoClassroomFunctionListStudentStrokeItemViewBinding
import com.vallenix.android.module.video.live.common.databinding.VideoClassroomFunctionListStudentStrokeListViewBinding
import com.vallenix.android.paging2.DefaultTextPagingFooterViewHolder
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.truman.common.data.Graph
import com.vallenix.android.truman.common.data.Stroke
import com.vallenix.android.truman.common.utils.JsonUtil
import com.itextpdf.io.font.PdfEncodings
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import unnamed.BitmapGetter
import unnamed.BindingViewHolder
import unnamed.CacheFileUtils
import unnamed.CollectionUtils3
import io.reactivex.functions.Consumer as Consumer2
import unnamed.DownloadStrings
import unnamed.DensityUtils
import io.reactivex.disposables.Disposable as Disposable
import unnamed.DownloadLogger
import unnamed.DownloadScanner
import unnamed.EpisodeSourceInfo
import unnamed.ExternalNavigator
import unnamed.FileUtils3
import unnamed.FileWriter
import unnamed.JsonUtil2
import unnamed.LoadState2
import unnamed.LoadingAnimationHelper
import io.reactivex.Observable as Observable3
import io.reactivex.Observer as Observer2
import unnamed.PageStrokesItem
import unnamed.PageTextDrawer
import unnamed.PagingHelper
import unnamed.PagingViewModel
import unnamed.StrokeApi2
import unnamed.StringUtils5
import unnamed.TrackingHelper
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.IoUtils

/**
 * The holder keeps its download subscription, view model and divider across rebinds, so bind can
 * be called again for another episode without stacking decorations or leaving a previous download
 * running.
 */
class StudentStrokeViewHolder(parent: ViewGroup) :
    BindingViewHolder<VideoClassroomFunctionListStudentStrokeListViewBinding>(
        parent,
        VideoClassroomFunctionListStudentStrokeListViewBinding::class.java
    ) {

    /**
     * Subscription of the running full download. It is disposed before a new one starts, so an
     * earlier download stops delivering results to generatePdf once a new one begins.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Saved in bind and passed to the click tracking for the download and view buttons.
     */
    private var episodeSourceInfo: EpisodeSourceInfo? = null
    /**
     * Recreated on each non-live bind. Its version is -1 until a page load succeeds, and
     * checkNoteUpdate refuses to proceed while it is null or negative.
     */
    private var viewModel: StudentStrokeViewModel? = null
    /**
     * Created and added once per holder, because bind may run many times and each
     * addItemDecoration call would add another divider.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * The live branch returns early, so no view model, adapter or paging pipeline exists while a
     * class is live. Otherwise the header button is chosen from whether the generated PDF is
     * already on disk, then a paging list with a page size of 5 is built and a spinner covers it
     * until the first load finishes.
     */
    fun bind(
        kePrefix: String,
        episode: Episode,
        playPageInfoSupplier: EpisodeSourceInfo,
        isLiving: Boolean,
        bitmapGetter: BitmapGetter,
        listener: ActionListener?
    ) {
        episodeSourceInfo = playPageInfoSupplier
        // While live, every view except the notice is hidden, so no stroke request is made until
        // the class has ended.
        if (isLiving) {
            binding.title.text = "直播结束后，可预览笔记"
            binding.title.visibility = View.VISIBLE
            binding.header.visibility = View.GONE
            binding.strokeDownload.visibility = View.GONE
            binding.strokeDownloadFinished.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.loading.visibility = View.GONE
            return
        }

        binding.title.visibility = View.GONE
        binding.header.visibility = View.VISIBLE
        // Only the presence of the output file decides the button here; whether that file is out
        // of date is checked later, when the view button is tapped.
        if (FileUtils3.isFileExists(getDestPath(kePrefix, episode))) {
            showViewAction(kePrefix, episode, bitmapGetter)
        } else {
            showDownloadAction(kePrefix, episode, bitmapGetter)
        }
        binding.recyclerView.visibility = View.VISIBLE

        // A fresh view model per bind restarts paging at page 0 and resets version to -1 for the
        // new episode.
        viewModel = StudentStrokeViewModel(episode.id, bitmapGetter.pageCount)
        val adapter = StrokeAdapter(episode, playPageInfoSupplier, bitmapGetter, listener)
        if (itemDecoration == null) {
            itemDecoration = StudentStrokeItemDecoration()
            binding.recyclerView.addItemDecoration(itemDecoration!!)
        }

        // The spinner stays up until the INIT load reports success or error; later append loads
        // rely on the paging footer instead.
        LoadingAnimationHelper.showLoading(binding.loading)
        binding.loading.visibility = View.VISIBLE

        // With a page size of 5 each load asks both stroke APIs for 5 pages from the current key,
        // so keys advance 0, 5, 10 and so on as computeNextKey adds each result's size.
        PagingHelper.Builder<PageStrokesItem, Int, ItemViewHolder>().setLifecycleOwner(binding.root.context as FbActivity).setRecyclerView(binding.recyclerView)
            .setPagingViewModel(viewModel!!).setPagingAdapter(adapter).setPageSize(5)
            .setFooterViewHolderCreator(FooterViewHolderCreator()).addLoadStateListener(
                object : PagingHelper.LoadStateListener {
                    // Append loads also reach this listener, but only the INIT load owns the
                    // full-list spinner.
                    override fun onSuccess(loadState: LoadState2.Loaded) {
                        if (loadState.loadType == LoadType.INIT) {
                            binding.loading.visibility = View.GONE
                        }
                    }

                    override fun onError(loadState: LoadState2.Error) {
                        if (loadState.loadType == LoadType.INIT) {
                            binding.loading.visibility = View.GONE
                        }
                    }
                }
            ).build()
    }

    /**
     * Shows the downloading state at once, splits the document into batches of 50 pages, zips a
     * teacher request with a student request for each batch, runs the batches one after another,
     * and passes the merged page lists to generatePdf on an io thread. A failure in any request
     * abandons the whole download and restores the download button.
     */
    private fun downloadAndGeneratePdf(
        kePrefix: String,
        episode: Episode,
        bg: BitmapGetter
    ) {
        showDownloadingState()
        val pageCount = bg.pageCount
        val batchSize = 50
        // Ceiling division: 120 pages give (120 + 49) / 50 = 3 batches. A page count of 0 gives no
        // batches, and the empty concat then emits an empty list, so generatePdf still runs with
        // no pages and version 0.
        val batchCount = (pageCount + batchSize - 1) / batchSize
        val fetches = ArrayList<Observable3<HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>>>()
        for (i in 0 until batchCount) {
            val start = i * batchSize
            // The last batch is clipped to the pages left: for 120 pages the third batch starts at
            // 100 and has min(150, 120) - 100 = 20 pages.
            val size = Math.min(start + batchSize, pageCount) - start
            val teacherBatch = fetchTeacherBatch(episode.id, start, size)
            val studentBatch = fetchStudentBatch(episode.id, start, size)
            // zip pairs the teacher and student responses of the same batch, stored under the keys
            // "teacher" and "student" that the success consumer reads back.
            fetches.add(
                Observable3.zip(
                    teacherBatch,
                    studentBatch
                ) { o1: BaseRsp<StudentStroke.BatchPageStrokes>?, o2: BaseRsp<StudentStroke.BatchPageStrokes>? ->
                    val map = HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>()
                    map["teacher"] = o1!!
                    map["student"] = o2!!
                    map
                }
            )
        }
        // A download that is already running is cancelled, so only the latest request's result
        // reaches generatePdf.
        if (loadDisposable != null && !loadDisposable!!.isDisposed) {
            loadDisposable!!.dispose()
        }
        // concat subscribes to the batches one at a time in page order, and toList holds every
        // response until all batches succeed, so generatePdf runs once with the full set or not at
        // all.
        loadDisposable = Observable3.concat(fetches).toList().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(
                Consumer2<MutableList<HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>>> { list ->
                    val teacherPages =
                        ArrayList<StudentStroke.PageStrokes>()
                    val studentPages =
                        ArrayList<StudentStroke.PageStrokes>()
                    // Takes the first non-zero student version met in batch order; if every batch
                    // reports 0 the version stays 0.
                    var version = 0
                    for (map in list) {
                        val teacherStrokes =
                            map["teacher"]!!.data
                        val studentStrokes =
                            map["student"]!!.data
                        if (version == 0) {
                            version = studentStrokes.version
                        }
                        // Teacher data may be absent for a batch and is then skipped; student data
                        // is read without a null check.
                        teacherStrokes?.pageStrokes?.let { teacherPages.addAll(it) }
                        studentPages.addAll(studentStrokes.pageStrokes)
                    }
                    // This runs on the io scheduler because of observeOn, so the PDF is built off
                    // the main thread.
                    generatePdf(kePrefix, episode, bg, version, teacherPages, studentPages)
                },
                Consumer2<Throwable> {
                    // This runs on the io thread, so the button restore is posted to the main
                    // looper, where view changes must happen.
                    ToastUtils.showShort("获取笔记失败")
                    Handler(Looper.getMainLooper()).post { showDownloadAction(kePrefix, episode, bg) }
                }
            )
    }

    /**
     * Opens the source PDF from bg.path with a reader and writer together so pages are edited into
     * a new file at destPath. Each page gets four layers in order: page text, teacher graphs,
     * teacher strokes, then student strokes, each drawn into a page-sized bitmap and added as a
     * PNG at the page origin. After the PDF is closed, a metadata sidecar with the version is
     * written. Any exception deletes both outputs and brings back the download button.
     */
    private fun generatePdf(
        kePrefix: String,
        episode: Episode,
        bg: BitmapGetter,
        version: Int,
        teacherPages: List<StudentStroke.PageStrokes>,
        studentPages: List<StudentStroke.PageStrokes>
    ) {
        val sourcePath = bg.path
        val sourceFontPath = "fonts/NotoSansSC-Medium.otf"
        // Built with the same arguments as getDestPath, so bind and checkNoteUpdate look for the
        // file written here.
        val destPath = DownloadStrings.buildPath("note_download", kePrefix, episode.id, String.format("student_note_%s", episode.id))
        // Sidecar path for the metadata JSON, derived from destPath.
        val tmpDestPath = CacheFileUtils.addJsonExtension(destPath)
        // String.format writes a missing teacher as "null", e.g. "null-Lesson 3".
        val fileName = String.format("%s-%s", episode.teacher?.name, episode.title)
        var reader: PdfReader? = null
        var pdfWriter: PdfWriter? = null
        var pdfDoc: PdfDocument? = null
        try {
            // An earlier PDF is removed first so the new one is written from scratch.
            if (FileUtils3.isFileExists(destPath)) {
                FileUtils3.deleteFileOrDir(destPath)
            }
            reader = PdfReader(sourcePath)
            val destFile = File(destPath)
            if (!FileUtils3.isFileExists(destFile.parentFile)) {
                destFile.parentFile?.mkdirs()
            }
            pdfWriter = PdfWriter(FileOutputStream(destFile))
            pdfDoc = PdfDocument(reader, pdfWriter)
            // 中文适配
            val font = PdfFontFactory.createFont(readFontBytes(itemView.context, sourceFontPath), PdfEncodings.IDENTITY_H)
            val graphDrawer = GraphDrawer()
            graphDrawer.setStrokeMinWidth(1f)
            val teacherStrokeDrawer = StrokeDrawer()
            teacherStrokeDrawer.minWidth = 1f
            // One dp from DensityUtils.dpToPx scaled by 0.3; if that returns 3 the floor is 0.9.
            // Both drawers receive it as their minimum width.
            val minStrokeWidth = DensityUtils.dpToPx(1f) * 0.3f

            // One bitmap is reused for every layer of every page and is reallocated only when the
            // page size changes, which avoids a new allocation per layer.
            var bitmap: Bitmap? = null
            var canvas: Canvas? = null
            // iText numbers pages from 1 while stroke pageNum values start at 0, so loop index i
            // is compared with pageNum and i + 1 is passed to getPage.
            val page = pdfDoc.numberOfPages
            for (i in 0 until page) {
                val pdfPage = pdfDoc.getPage(i + 1)
                val pageSize = pdfPage.pageSize
                val pdfCanvas = PdfCanvas(pdfPage)
                // 第1层绘制页面文字
                PageTextDrawer.draw(pageSize, pdfCanvas, font)

                // The page size in PDF points becomes the bitmap size in pixels, e.g. a 595 x 842
                // page gives a 595 x 842 bitmap, so drawing and placement at (0, 0) share one
                // coordinate scale.
                if (bitmap == null || bitmap.width != pageSize.width
                        .toInt() || bitmap.height != pageSize.height.toInt()
                ) {
                    bitmap = Bitmap.createBitmap(
                        pageSize.width.toInt(),
                        pageSize.height.toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    canvas = Canvas(bitmap!!)
                }
                // Every teacher page entry is checked against each PDF page, so an entry is drawn
                // on the page whose index equals its pageNum; entries with no strokes add no
                // layer.
                if (!CollectionUtils3.isEmpty(teacherPages)) {
                    for (ps in teacherPages) {
                        if (i == ps.pageNum && !CollectionUtils3.isEmpty(ps.strokes)) {
                            // 第2层绘制graph
                            val graphs = ArrayList<Graph>()
                            // 第3层绘制stroke
                            val strokes = ArrayList<Stroke>()
                            // Each content string is parsed once to read its type and again into a
                            // Stroke or Graph; other types are dropped. Content without an integer
                            // "type" throws, and the outer catch turns that into a failed
                            // download.
                            for (sc in ps.strokes) {
                                val jsonObject = JSONObject(sc.content)
                                val type = jsonObject.getInt("type")
                                // 49：笔迹，60：图形
                                if (type == 49) {
                                    val stroke = JsonUtil.fromJson(
                                        sc.content,
                                        Stroke::class.java
                                    )
                                    if (stroke != null) {
                                        strokes.add(stroke)
                                    }
                                } else if (type == 60) {
                                    val graph =
                                        JsonUtil.fromJson(sc.content, Graph::class.java)
                                    if (graph != null) {
                                        graphs.add(graph)
                                    }
                                }
                            }
                            // The bitmap is cleared before each layer so every PNG holds only that
                            // layer; graphs are added before strokes, so strokes sit above them.
                            bitmap.eraseColor(Color.TRANSPARENT)
                            graphDrawer.drawGraphs(
                                itemView.context,
                                canvas!!,
                                graphs,
                                minStrokeWidth
                            )
                            pdfCanvas.addImageAt(
                                ImageDataFactory.create(toPngBytes(bitmap)),
                                0f,
                                0f,
                                false
                            )
                            bitmap.eraseColor(Color.TRANSPARENT)
                            teacherStrokeDrawer.drawStrokes(
                                canvas,
                                strokes,
                                minStrokeWidth
                            )
                            pdfCanvas.addImageAt(
                                ImageDataFactory.create(toPngBytes(bitmap)),
                                0f,
                                0f,
                                false
                            )
                        }
                    }
                }
                // Student strokes form the last layer, so they are drawn above all teacher content
                // on the page.
                if (!CollectionUtils3.isEmpty(studentPages)) {
                    for (ps in studentPages) {
                        if (i == ps.pageNum && !CollectionUtils3.isEmpty(ps.strokes)) {
                            // 第4层绘制学生笔迹
                            val strokes = ArrayList<Stroke>()
                            // Unlike teacher content, student content is parsed straight into
                            // Stroke with no type check.
                            for (sc in ps.strokes) {
                                val stroke = JsonUtil.fromJson(
                                    sc.content,
                                    Stroke::class.java
                                )
                                if (stroke != null) {
                                    strokes.add(stroke)
                                }
                            }
                            bitmap.eraseColor(Color.TRANSPARENT)
                            teacherStrokeDrawer.drawStrokes(
                                canvas!!,
                                strokes,
                                minStrokeWidth
                            )
                            pdfCanvas.addImageAt(
                                ImageDataFactory.create(toPngBytes(bitmap)),
                                0f,
                                0f,
                                false
                            )
                        }
                    }
                }
            }

            // write data
            pdfDoc.close()
            // Closing the document writes the finished PDF; the writer is then closed as well.
            pdfWriter.close()
            // Holds the file name, the current time and the stroke version as a string, written
            // only after the PDF has been closed.
            val meta = FileMeta(
                "",
                fileName,
                System.currentTimeMillis(),
                version.toString()
            )
            // The sidecar is written after the PDF is complete, and the catch below deletes it
            // with the PDF, so a failed run does not leave metadata behind.
            FileWriter.writeString(tmpDestPath, JsonUtil2.toJsonString(meta))
            ToastUtils.showShort("下载完成")
            // Posted to the main looper so the button swap runs on the main thread.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { showViewAction(kePrefix, episode, bg) }
            // 打印日志
            DownloadLogger.logDownloadSuccess(episode.id, fileName, version)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("生成笔记失败")
            try { pdfDoc?.close() } catch (ignored: Exception) {}
            try { pdfWriter?.close() } catch (ignored: Exception) {}
            try { reader?.close() } catch (ignored: Exception) {}
            if (FileUtils3.isFileExists(destPath)) {
                FileUtils3.deleteFileOrDir(destPath)
            }
            if (FileUtils3.isFileExists(tmpDestPath)) {
                FileUtils3.deleteFileOrDir(tmpDestPath)
            }
            // The catch runs on the io thread, so the download button is restored through the main
            // looper.
            Handler(Looper.getMainLooper()).post { showDownloadAction(kePrefix, episode, bg) }
            DownloadLogger.logDownloadFailed(episode.id, fileName, version, e.message ?: "")
        }
    }

    /**
     * PNG is lossless and keeps alpha, so the transparent parts of a layer leave the page
     * underneath visible; the quality value is ignored for PNG.
     */
    private fun toPngBytes(bitmap: Bitmap): ByteArray {
        val stream = com.itextpdf.io.source.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * use closes the asset stream even when the read throws.
     */
    private fun readFontBytes(context: Context, fontPath: String): ByteArray {
        return context.assets.open(fontPath).use { inStream ->
            IoUtils.toByteArray(inStream)
        }
    }

    /**
     * Needs a view model version of at least 0, meaning one page load has succeeded. It scans the
     * download directory for the entry whose path matches this episode's PDF; with no entries
     * nothing happens. If the saved version is at least the current one the PDF opens, otherwise a
     * dialog offers a re-download or opening the existing copy. Example: saved 3 and current 3
     * opens; saved 3 and current 4 asks.
     */
    private fun checkNoteUpdate(
        kePrefix: String,
        episode: Episode,
        bg: BitmapGetter
    ) {
        if (viewModel == null || viewModel!!.version < 0) {
            ToastUtils.showShort("正在检查笔记内容是否有更新，请稍候")
            return
        }
        val downloadDir = DownloadStrings.getDownloadPath("note_download", kePrefix)
        val downloadScanner = DownloadScanner(downloadDir)
        val downloadTaskInfoList = downloadScanner.scan()
        if (CollectionUtils3.isEmpty(downloadTaskInfoList)) {
            return
        }
        for (downloadTaskInfo in downloadTaskInfoList) {
            if (StringUtils5.isEqual(
                    downloadTaskInfo?.filePath,
                    getDestPath(kePrefix, episode)
                )
            ) {
                // A missing meta or extra gives null, which takes the dialog branch as if the
                // saved copy were older.
                val version = downloadTaskInfo?.meta?.extra?.toInt()
                if (version != null && viewModel!!.version <= version) {
                    openPdf(getDestPath(kePrefix, episode))
                } else {
                    val activity = binding.root.context as FbActivity
                    AlertDialog2.AlertDialogBuilder(activity)
                        .setManager(activity.dialogManager3)
                        .setTitle("笔记内容有更新，是否需要重新下载？")
                        .setNegativeText("否").setPositiveText("是")
                        .setListener(object : AlertDialog2.AlertListener {
                            override fun onPositive() {
                                downloadAndGeneratePdf(kePrefix, episode, bg)
                            }

                            override fun onNegative() {
                                openPdf(getDestPath(kePrefix, episode))
                            }
                        }).build()
                        .show()
                }
            }
        }
    }

    /**
     * Must build the same path as generatePdf's destPath; bind's existence check and
     * checkNoteUpdate's match both depend on it.
     */
    fun getDestPath(kePrefix: String, episode: Episode): String {
        return DownloadStrings.buildPath("note_download", kePrefix, episode.id, String.format("student_note_%s", episode.id))
    }

    /**
     * Starts the download before recording the click for tracking.
     */
    private fun onDownloadClicked(kePrefix: String, episode: Episode, bg: BitmapGetter, view: View) {
        downloadAndGeneratePdf(kePrefix, episode, bg)
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "record.note.download", episodeSourceInfo)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onViewClicked(kePrefix: String, episode: Episode, bg: BitmapGetter, view: View) {
        checkNoteUpdate(kePrefix, episode, bg)
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "record.note.view", episodeSourceInfo)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Tapping while a download runs only shows a notice, so no second download is started from
     * this button.
     */
    private fun onDownloadingClicked(view: View?) {
        ToastUtils.showShort("笔记正在下载中")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The finished-state button is reused with a "downloading" label and a notice-only listener,
     * and the download button is hidden, so it cannot be tapped again mid-download.
     */
    private fun showDownloadingState() {
        binding.strokeDownload.visibility = View.GONE
        binding.strokeDownloadFinished.text = "下载中"
        binding.strokeDownloadFinished.visibility = View.VISIBLE
        binding.strokeDownloadFinished.setOnClickListener {
            onDownloadingClicked(
                it
            )
        }
    }

    /**
     * Called from bind, after a failed fetch and after a failed PDF build, so the button reflects
     * the absence of a usable file.
     */
    private fun showDownloadAction(
        kePrefix: String,
        episode: Episode,
        bg: BitmapGetter
    ) {
        binding.strokeDownload.visibility = View.VISIBLE
        binding.strokeDownloadFinished.visibility = View.GONE
        binding.strokeDownload.setOnClickListener {
            onDownloadClicked(
                kePrefix,
                episode,
                bg,
                it
            )
        }
    }

    /**
     * The listener captures this episode and getter, so a later tap checks for updates against the
     * same episode the button was set up for.
     */
    private fun showViewAction(kePrefix: String, episode: Episode, bg: BitmapGetter) {
        binding.strokeDownload.visibility = View.GONE
        binding.strokeDownloadFinished.text = "查看"
        binding.strokeDownloadFinished.visibility = View.VISIBLE
        binding.strokeDownloadFinished.setOnClickListener {
            onViewClicked(
                kePrefix,
                episode,
                bg,
                it
            )
        }
    }

    /**
     * Opening and any error message are left to ExternalNavigator.
     */
    private fun openPdf(path: String) {
        ExternalNavigator.openPdfOrShowError(binding.root.context, path)
    }

    /**
     * Receives the 0-based pageNum of the tapped row.
     */
    interface ActionListener {
        fun onPageClick(page: Int)
    }

    /**
     * Passes the same episode, tracking info, bitmap getter and listener to every row, and the
     * row's PageStrokesItem from the paged list.
     */
    class StrokeAdapter(
        val episode: Episode,
        val playPageInfoSupplier: EpisodeSourceInfo,
        val bitmapGetter: BitmapGetter,
        val actionListener: ActionListener?
    ) :

        PagingAdapter<PageStrokesItem, ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(parent)
        }

        /**
         * Bound positions are assumed to hold loaded items, as the result of getItem is asserted
         * non-null.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(
                episode,
                playPageInfoSupplier,
                getItem(position)!!,
                bitmapGetter,
                actionListener
            )
        }

        /**
         * Returns the row's last bitmap to the getter when RecyclerView recycles the row.
         */
        override fun onViewRecycled(holder: ItemViewHolder) {
            holder.recycle()
        }
    }

    /**
     * One page row: the page image with three overlay views above it for teacher strokes, teacher
     * graphs and student strokes. It keeps the in-flight bitmap load, the last bitmap for
     * recycling, and whether the overlay sizes have been set.
     */
    class ItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<VideoClassroomFunctionListStudentStrokeItemViewBinding>(
            parent,
            VideoClassroomFunctionListStudentStrokeItemViewBinding::class.java
        ) {
        private var disposable: Disposable? = null
        private var bitmapGetter: BitmapGetter? = null
        private var cachedBitmap: Bitmap? = null
        /**
         * Overlay layout params are computed from the first bitmap this holder loads and reused
         * for later pages bound to it.
         */
        private var sizeApplied = false

        /**
         * Clips the content to a rounded rectangle from ItemOutlineProvider.
         */
        init {
            binding.content.outlineProvider = ItemOutlineProvider()
            binding.content.clipToOutline = true
        }

        fun bind(
            episode: Episode,
            playPageInfoSupplier: EpisodeSourceInfo,
            pageStrokes: PageStrokesItem,
            bitmapGetter: BitmapGetter,
            listener: ActionListener?
        ) {
            this.bitmapGetter = bitmapGetter
            // Only student strokes count here; the flag drives the badge group and the tracking
            // label.
            val hasStrokes = !CollectionUtils3.isEmpty(pageStrokes.studentStrokes)
            itemView.setOnClickListener {view ->
                if (listener != null) {
                    listener.onPageClick(pageStrokes.pageNum)
                }
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", if (hasStrokes)"record.note.havenote" else "record.note.nullnote", playPageInfoSupplier)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // A load for the page previously bound to this row is disposed, so its bitmap cannot
            // land in the row after it is rebound.
            if (disposable != null && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            bitmapGetter.loadPageBitmap(
                pageStrokes.pageNum,
                false,
                object : Observer2<Bitmap> {
                    override fun onComplete() {
                        disposable = null
                    }

                    override fun onError(e: Throwable) {}
                    override fun onNext(bitmap: Bitmap) {
                        setBitmap(bitmap)
                        cachedBitmap = bitmap
                        if (!sizeApplied) {
                            val width = binding.image.drawable?.intrinsicWidth ?: 0
                            val height = binding.image.drawable?.intrinsicHeight ?: 0
                            val layoutParams: ConstraintLayout.LayoutParams
                            // Pages wider than 4:3 keep the image width and take height from the
                            // ratio, others keep the height. For 1600 x 900, 1.78 > 1.33 so width
                            // is kept; for 1200 x 1600, 0.75 takes the height branch.
                            if (width.toFloat() / height > 4f / 3) {
                                layoutParams = ConstraintLayout.LayoutParams(
                                    binding.image.width,
                                    0
                                )
                            } else {
                                layoutParams = ConstraintLayout.LayoutParams(
                                    0,
                                    binding.image.height
                                )
                            }
                            // The ratio string is the drawable's own size, e.g. "1600:900", so the
                            // overlays share the page's aspect ratio.
                            layoutParams.dimensionRatio = String.format("%d:%d", width, height)
                            layoutParams.topToTop = binding.image.id
                            layoutParams.bottomToBottom = binding.image.id
                            layoutParams.startToStart = binding.image.id
                            layoutParams.endToEnd = binding.image.id
                            // All three overlays get the same LayoutParams values centred on the
                            // image, so strokes and graphs line up with the page.
                            binding.teacherStrokeView.layoutParams = layoutParams
                            // Each overlay gets its own copy of the params rather than sharing one
                            // object.
                            binding.teacherGraphView.layoutParams = ConstraintLayout.LayoutParams(layoutParams)
                            binding.studentStrokeView.layoutParams = ConstraintLayout.LayoutParams(layoutParams)
                            sizeApplied = true
                        }
                        // Empty teacher content clears both teacher overlays, so a reused row does
                        // not keep strokes from its previous page.
                        if (CollectionUtils3.isEmpty(pageStrokes.teacherStrokes)) {
                            binding.teacherStrokeView.clearStrokes()
                            binding.teacherGraphView.clearGraphs()
                        } else {
                            val graphs = ArrayList<Graph>()
                            val strokes = ArrayList<Stroke>()
                            for (sc in pageStrokes.teacherStrokes) {
                                val jsonObject = JSONObject(sc.content)
                                val type = jsonObject.getInt("type")
                                // 49：笔迹，60：图形
                                if (type == 49) {
                                    val stroke = JsonUtil.fromJson(
                                        sc.content,
                                        Stroke::class.java
                                    )
                                    if (stroke != null) {
                                        strokes.add(stroke)
                                    }
                                } else if (type == 60) {
                                    val graph =
                                        JsonUtil.fromJson(sc.content, Graph::class.java)
                                    if (graph != null) {
                                        graphs.add(graph)
                                    }
                                }
                            }
                            binding.teacherStrokeView.setStrokes(strokes)
                            binding.teacherGraphView.setGraphs(graphs)
                        }
                        // Same clearing rule for the student overlay.
                        if (CollectionUtils3.isEmpty(pageStrokes.studentStrokes)) {
                            binding.studentStrokeView.clearStrokes()
                        } else {
                            val strokes = ArrayList<Stroke>()
                            for (sc in pageStrokes.studentStrokes) {
                                val stroke = JsonUtil.fromJson(
                                    sc.content,
                                    Stroke::class.java
                                )
                                if (stroke != null) {
                                    strokes.add(stroke)
                                }
                            }
                            binding.studentStrokeView.setStrokes(strokes)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }
                }
            )
            // The badge and page label are set at once, while the bitmap and overlays arrive later
            // through onNext.
            binding.hasStrokesGroup.visibility = if (hasStrokes) View.VISIBLE else View.GONE
            // 页number
            binding.pageNum.text = String.format("%d/%d", pageStrokes.pageNum + 1, bitmapGetter.pageCount)
        }

        /**
         * Null or recycled bitmaps are skipped, as a recycled bitmap cannot be drawn.
         */
        fun setBitmap(bitmap: Bitmap?) {
            if (bitmap == null || bitmap.isRecycled) {
                return
            }
            binding.image.setImageBitmap(bitmap)
        }

        /**
         * Returns the last loaded bitmap to the same getter that supplied it.
         */
        fun recycle() {
            if (cachedBitmap != null) {
                bitmapGetter!!.recycleBitmap(
                    cachedBitmap!!
                )
            }
        }

        /**
         * Outline is rebuilt from the view's current size with a 4 dp corner radius.
         */
        private class ItemOutlineProvider : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val width = view.width
                val height = view.height
                val radius = DensityUtils.dpToPx(4f).toInt()
                outline.setRoundRect(0, 0, width, height, radius.toFloat())
            }
        }
    }

    /**
     * The default text footer with its text color set to black.
     */
    private class FooterViewHolderCreator : DefaultTextPagingFooterViewHolder.CreatorImpl() {
        override fun init(textView: TextView) {
            super.init(textView)
            textView.setTextColor(Color.BLACK)
        }
    }

    /**
     * getItemOffsets reserves 1 px to the left of every row, and onDraw fills that strip, from
     * left - 1 to left over the row's height, with a light grey.
     */
    private class StudentStrokeItemDecoration internal constructor() :
        RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i)
                val top = view.top
                val bottom = view.bottom
                val right = view.left
                val left = right - 1
                val paint = Paint()
                paint.color = Color.argb(255, 0xf3, 0xf3, 0xf3)
                val rect = Rect(left, top, right, bottom)
                c.drawRect(rect, paint)
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = 1
        }
    }

    /**
     * Paging keys are 0-based start page indices. Each load zips the teacher and student batches
     * for pageSize pages from the key and emits one item per page in range. version holds the
     * student version from the latest successful load and stays -1 until then.
     */
    class StudentStrokeViewModel(private val episodeId: Long, private val pageCount: Int) : PagingViewModel<PageStrokesItem, Int>() {
        var version: Int = -1
            private set

        override fun createInitialKey(): Int {
            return 0
        }

        /**
         * The next key is the current key plus the items received: key 0 with 5 items gives 5, and
         * an empty or null list keeps the same key.
         */
        override fun computeNextKey(currKey: Int, newerList: List<PageStrokesItem>?): Int {
            return currKey + (newerList?.size ?: 0)
        }

        override fun loadPage(
            loadType: LoadType,
            start: Int,
            pageSize: Int,
            pageLoadCallback: PagingViewModel.PageLoadCallback<PageStrokesItem>
        ) {
            val teacherBatch = fetchTeacherBatch(episodeId, start, pageSize)
            val studentBatch = fetchStudentBatch(episodeId, start, pageSize)
            Observable3.zip(
                teacherBatch,
                studentBatch
            ) { o1: BaseRsp<StudentStroke.BatchPageStrokes>?, o2: BaseRsp<StudentStroke.BatchPageStrokes>? ->
                val map = HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>()
                map["teacher"] = o1!!
                map["student"] = o2!!
                map
            }.subscribe(object : BaseObserver<HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>>() {
                override fun onData(result: HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>) {
                    val teacherData = result["teacher"]!!.data
                    val studentData = result["student"]!!.data
                    // Overwritten by each successful load, so it holds the version from the most
                    // recent page batch.
                    version = studentData.version
                    // filter list
                    val count = if (start + pageSize < pageCount) pageSize else pageCount - start
                    val pagingList = ArrayList<PageStrokesItem>()
                    // Every page in range gets an item even without strokes, so all pages of the
                    // document are listed; a missing batch entry becomes an empty list.
                    for (i in 0 until count) {
                        val page = start + i
                        var teacher = teacherData?.pageStrokes
                            ?.firstOrNull { it.pageNum == page }
                            ?.strokes
                        if (teacher == null) {
                            teacher = ArrayList()
                        }
                        var student = studentData.pageStrokes
                            ?.firstOrNull { it.pageNum == page }
                            ?.strokes
                        if (student == null) {
                            student = ArrayList()
                        }
                        pagingList.add(PageStrokesItem(page, teacher, student))
                    }
                    pageLoadCallback.onSuccess(pagingList)
                }

                // HTTP errors run the base handling and then fail the paging load, which also
                // hides the INIT spinner through the listener in bind.
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }
            })
        }

    }

    companion object {

        /**
         * Returns the API's batch observable cast to the student batch type, so it can be zipped
         * with fetchStudentBatch.
         */
        fun fetchTeacherBatch(
            episodeId: Long,
            start: Int,
            pageSize: Int
        ): Observable3<BaseRsp<StudentStroke.BatchPageStrokes>> {
            // The teacher payload may be null (a batch without teacher strokes); readers use ?.
            @Suppress("UNCHECKED_CAST")
            return StrokeApi2.createApi()
                .fetchBatchStrokes(episodeId, start, pageSize) as Observable3<BaseRsp<StudentStroke.BatchPageStrokes>>
        }

        /**
         * Takes the same start page and count as fetchTeacherBatch, so zipped responses cover the
         * same pages.
         */
        fun fetchStudentBatch(
            episodeId: Long,
            start: Int,
            pageSize: Int
        ): Observable3<BaseRsp<StudentStroke.BatchPageStrokes>> {
            return StrokeApi2.createApi()
                .fetchStudentBatchStrokes(episodeId, start, pageSize)
        }
    }
}
