/*
 * Download callback that records whether a dynamic file was used, then gives the success acceptor
 * a stream over the downloaded file or gives the error acceptor the failure.
 */
package com.vallenix.android.lib.dynamic.res.loader

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import unnamed.Acceptor
import unnamed.FileDownloadCallback
import java.io.File
import java.io.FileInputStream

/**
 * 下载回调
 *
 */
class DynamicFileCallback(
        private val dynamicFile: DynamicFile,
        private val streamAcceptor: Acceptor<FileInputStream>?,
        private val errorAcceptor: Acceptor<Throwable>?
) : FileDownloadCallback {

    override fun onSuccess(file: File) {
        DynamicResLogger.instance.logDynamicResUse("DynamicFile", dynamicFile.name, true)
        // A new FileInputStream is opened on each success, and the acceptor must close it; with a
        // null acceptor the safe call skips the argument, so no stream is opened.
        streamAcceptor?.accept(FileInputStream(file))
    }

    override fun onError(throwable: Throwable) {
        DynamicResLogger.instance.logDynamicResUse("DynamicFile", dynamicFile.name, false)
        errorAcceptor?.accept(throwable)
    }
}
