/*
 * Queries the shared media store for images on a main-thread coroutine scope and hands the results
 * to callbacks. loadFolderList runs one query whose columns and filter depend on the API level: on
 * 29 and up it reads every image row and keeps the first row per bucket_id, which has the highest
 * _id, as that album's cover; below 29 it relies on a GROUP BY spliced into the filter to get one
 * row per album with a count. loadImageList builds a filtered, newest-first query, paged through a
 * Bundle on API 30 and up or through a limit/offset suffix on the sort order below that, and maps
 * each row to an ImageBean. Both methods close the cursor in finally and report failures with a
 * toast.
 */
package com.melvozo

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import unnamed.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 描述：加载媒体库中的图片
 */
class LocalImageLoader(private val context: Context) {

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones. Dispatchers.Main means the
     * queries and callbacks run on the main thread, which is why the Toast calls need no thread
     * switch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Only called on API 30 and up, so the Oreo check always passes in use; below 26 it would
     * return an empty Bundle.
     */
    private fun createQueryBundle(selection: String?, args: Array<String>?, limitCount: Int, offset: Int) = Bundle().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection) // 查询条件
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args) // 查询参数
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "_id DESC") // 根据ID倒序获取
            // Page -1 (a negative offset) asks for every image, as on the path below API 30.
            if (offset >= 0) {
                // Example: page 3 with pageSize 60 gives offset 120, so rows 121 to 180 in _id
                // DESC order are returned. The default page -1 gives offset -120, so no limit is
                // set and every match comes back.
                putInt(ContentResolver.QUERY_ARG_LIMIT, limitCount)
                putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            }
        }
    }

    /**
     * 获取相册ID
     */
    private fun Cursor.getBucketId(): Long {
        // Both projections include bucket_id, so the index is found on either query path.
        return getLong(getColumnIndex("bucket_id"))
    }

    /**
     * 获取相册名称
     */
    private fun Cursor.getBucketName() = getString(getColumnIndex("bucket_display_name"))

    /**
     * 根据相册ID拼装查询语句
     */
    private fun buildSelection(bucketId: Long? = -1L): String {
        //bucketId = -1 默认查询全部图片
        //指定相册ID则加上条件查询语句
        return when (bucketId) {
            -1L -> "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0"
            else -> "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND bucket_id=? AND _size>0"
        }
    }

    /**
     * 根据相册ID拼装查询参数
     */
    private fun buildSelectionArgs(bucketId: Long? = -1L): Array<String> {
        //bucketId = -1 默认查询全部图片
        //指定相册ID则加上条件查询语句
        return when (bucketId) {
            -1L -> arrayOf("1")
            else -> arrayOf("1", bucketId.toString())
        }
    }

    /**
     * 拼装相册集合数据
     */
    private fun buildFolderList(cursor: Cursor, action: (MutableList<FolderBean>?) -> Unit) {
        val folderList = mutableListOf<FolderBean>()
        // On 29 and up the projection has no GROUP BY, so albums are collected by hand from plain
        // image rows.
        if (checkAndroidQ()) {
            val countMap = HashMap<Long, Long>()
            while (cursor.moveToNext()) {
                var bucketId = cursor.getBucketId()
                val count = countMap[bucketId]
                // The first row of a bucket creates its folder; later rows only raise the count.
                // For example, rows in buckets A, B, A give two folders, with A counted twice.
                if (count == null) {
                    countMap[bucketId] = 1L
                    val id = cursor.getLong(cursor.getColumnIndex("_id")).toString()
                    // The cover is a content URI made from the files URI plus the row's _id, not a
                    // file path.
                    val coverUri = QUERY_URI.buildUpon().appendPath(id).build().toString()
                    folderList.add(FolderBean(bucketId, cursor.getBucketName(), coverUri))
                } else {
                    countMap[bucketId] = count + 1
                }
            }
        } else {
            // Each grouped row is already one album, and the caller only gets here when count is
            // above 0, so reading the first row is valid.
            cursor.moveToFirst()
            do {
                val count = cursor.getInt(cursor.getColumnIndex(COLUMN_COUNT))
                val coverPath = cursor.getString(cursor.getColumnIndex("_data"))
                folderList.add(FolderBean(cursor.getBucketId(), cursor.getBucketName(), coverPath))
            } while (cursor.moveToNext())
        }
        Logger2.log("selectorImage", "加载相册目录成功，目录数量 = ${folderList.size}")
        // Added after the log line, so the logged count excludes this entry. It has only a name
        // and always sits at index 0.
        folderList.add(0, FolderBean(name = "最近项目"))
        action(folderList)
    }

    /**
     * 拼装图片集合数据
     */
    private fun buildImageList(cursor: Cursor, action: (MutableList<ImageBean>) -> Unit) {
        val imageList = mutableListOf<ImageBean>()
        // The caller ensures at least one row, so the do-while can read the first row before
        // advancing.
        cursor.moveToFirst()
        // Indexes are resolved once. A missing column throws, and loadImageList's catch handles
        // it. Only the path and name are read in the loop.
        val idIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[0])
        val pathIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[1])
        val typeIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[2])
        val widthIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[3])
        val heightIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[4])
        val durationIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[5])
        val sizeIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[6])
        val albumNameIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[7])
        val nameIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[8])
        val albumIdIndex = cursor.getColumnIndexOrThrow(PROJECTION_PAGE[9])
        do {
            val path = cursor.getString(pathIndex)
            val name = cursor.getString(nameIndex)
            val imageBean = ImageBean(path, name)
            imageList.add(imageBean)
        } while (cursor.moveToNext())
        action(imageList)
    }

    /**
     * 加载相册目录
     */
    fun loadFolderList(action: (MutableList<FolderBean>?) -> Unit) {
        Logger2.log("selectorImage", "加载相册目录")
        scope.launch {
            var cursor: Cursor? = null
            try {
                // IMAGE_TYPE binds "1" to media_type=?. Below 29, SELECTION also carries the GROUP
                // BY.
                cursor = context.contentResolver.query(QUERY_URI, PROJECTION, SELECTION, IMAGE_TYPE, "_id DESC")
                if (cursor != null && cursor.count > 0) {
                    Logger2.log("selectorImage", "加载相册目录，解析目录")
                    buildFolderList(cursor, action)
                } else {
                    Logger2.log("selectorImage", "加载相册目录，目录为null")
                    // An empty result is reported the same way as a failure, with null.
                    action(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log("selectorImage", "加载相册目录异常 Exception = $e")
                Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show()
                action(null)
            } finally {
                if (cursor != null && !cursor.isClosed) cursor.close()
            }
        }
    }

    /**
     * The offset is computed from pageSize, while limit sets how many rows are returned, so the
     * two can differ.
     */
    fun loadImageList(bucketId: Long? = -1L, page: Int = -1, limit: Int = 60, pageSize: Int = 60, action: (MutableList<ImageBean>) -> Unit) {
        scope.launch {
            var cursor: Cursor? = null
            try {
                if (checkAndroidR()) {
                    val selection = buildSelection(bucketId)
                    val args = buildSelectionArgs(bucketId)
                    val queryArgs = createQueryBundle(selection, args, limit, (page - 1) * pageSize)
                    cursor = context.contentResolver.query(QUERY_URI, PROJECTION_PAGE, queryArgs, null)
                } else {
                    var sortOrder = "_id DESC"
                    if (page != -1) {
                        // Example: page 2 gives "_id DESC limit 60 offset 60". The suffix works
                        // because the sort order string is appended after ORDER BY.
                        sortOrder = "_id DESC limit $limit offset ${(page - 1) * pageSize}"
                    }
                    cursor = context.contentResolver.query(QUERY_URI, PROJECTION_PAGE, buildSelection(bucketId), buildSelectionArgs(bucketId), sortOrder)
                }
                // When the result is null or empty, action is never called, unlike loadFolderList,
                // which passes null.
                if (cursor != null && cursor.count > 0) {
                    buildImageList(cursor, action)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // After an exception, action is not called; the user only sees the toast.
                Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show()
            } finally {
                if (cursor != null && !cursor.isClosed) cursor.close()
            }
        }
    }

    companion object {
        private val QUERY_URI = MediaStore.Files.getContentUri("external")//文件地址
        private val IMAGE_TYPE = arrayOf("1") //媒体类型
        private fun checkAndroidQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q//api29
        private fun checkAndroidR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R //api30
        private const val COLUMN_COUNT = "count" //别名

        /**
         * Evaluated once, on first use, for the running API level.
         */
        private val PROJECTION by lazy {
            if (checkAndroidQ()) {
                arrayOf(
                    "_id",
                    "_data",
                    "mime_type",
                    "width",
                    "height",
                    "duration",
                    "_size",
                    "bucket_display_name",
                    "_display_name",
                    "bucket_id",
                )
            } else {
                // Aggregate columns for the grouped query: the latest date_added and the number of
                // images in each bucket, read through COLUMN_COUNT.
                arrayOf(
                    "_id",
                    "max(date_added) AS date_added",
                    "bucket_id",
                    "bucket_display_name",
                    "_data",
                    "count(*) AS $COLUMN_COUNT",
                )
            }
        }

        // api29以下在条件中闭合括号并拼接 GROUP BY，按相册分组统计
        private val SELECTION by lazy {
            // Below 29 the stray ")" closes the filter's parentheses and "(bucket_id" is closed by
            // the one after it, giving WHERE (media_type=? AND _size>0) GROUP BY (bucket_id).
            if (checkAndroidQ()) {
                "media_type=? AND _size>0"
            } else {
                "media_type=? AND _size>0) GROUP BY (bucket_id"
            }
        }

        /**
         * 图片列表查询的列
         */
        private val PROJECTION_PAGE = arrayOf(
            "_id",
            "_data",
            "mime_type",
            "width",
            "height",
            "duration",
            "_size",
            "bucket_display_name",
            "_display_name",
            "bucket_id",
        )

    }
}
