/*
 * Stands in for System.load and System.loadLibrary so that native libraries registered in
 * DynamicResCache can come from downloaded files. Unregistered names go straight to the system
 * call. A registered name loads its verified cached file synchronously if present. Otherwise a
 * download starts and the library is loaded in its callback, so the call returns before the
 * library is available. loadLibrary also reads the ELF file's needed entries and loads each
 * dependency through loadLibrary before calling System.load.
 */
package com.vallenix.android.lib.dynamic.res.loader

import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import com.getkeepsafe.relinker.elf.ElfParser as BufferReader
import unnamed.DynamicResCache
import unnamed.FileDownloadCallback
import java.io.File
import java.io.IOException

/**
 * Dynamic So Loader
 *
 */
@Keep
object DynamicSoLoader {

    @JvmStatic
    fun load(a: String?) {
        val a = a ?: return
        val s1 = a
        // 不是动态资源时，走系统原有加载逻辑
        val cache = DynamicResCache
        // load uses the argument exactly as given, both for this lookup and for the verified-file
        // lookup by name.
        val dynamicFile = cache.findDynamicFile(a)
        if (dynamicFile == null) {
            System.load(a)
            return
        }

        val log = DynamicResLogger.instance
        log.debugLog("DynamicSo load $a")
        // 文件存在直接返回，否则启动下载
        val verifiedFile = cache.getVerifiedFileByName(s1)
        if (verifiedFile != null) {
            System.load(verifiedFile.absolutePath)
            log.logSoLoad(a, "syncLoadSuccess")
            return
        }
        // 对于Load接口不支持同步阻塞下载
        log.logSoLoad(a, "syncLoadFailed")
        DownloadManager.get()
                .download(dynamicFile, object : FileDownloadCallback {
                    override fun onSuccess(file: File) {
                        // The downloaded path goes back through load, which looks that path up
                        // again; System.load is reached only if the path itself is not registered.
                        load(file.absolutePath)
                        DynamicResLogger.instance.logSoLoad(a, "asyncLoadSuccess")
                    }

                    override fun onError(throwable: Throwable) {
                        DynamicResLogger.instance.logSoLoad(a, "asyncLoadFailed")
                    }
                })
    }

    @JvmStatic
    fun loadLibrary(a: String?) {
        val a = a ?: return
        // Example: "foo" becomes "libfoo.so", which is used to find the verified file, while
        // findDynamicFile receives "foo" itself.
        val fileName = soName2FileName(a)
        // 不是动态资源时，走系统原有加载逻辑
        val cache = DynamicResCache
        val dynamicFile = cache.findDynamicFile(a)
        if (dynamicFile == null) {
            System.loadLibrary(a)
            return
        }

        val log = DynamicResLogger.instance
        log.debugLog("DynamicSo loadLibrary $a")
        // 文件存在直接返回，否则启动下载
        val verifiedFile = cache.getVerifiedFileByName(fileName)
        if (verifiedFile != null) {
            onFileLoaded(verifiedFile, a)
            log.logSoLoad(a, "syncLoadSuccess")
            return
        }
        // 对于Load接口不支持同步阻塞下载
        log.logSoLoad(a, "syncLoadFailed")
        DownloadManager.get()
                .download(dynamicFile, object : FileDownloadCallback {
                    override fun onSuccess(file: File) {
                        DynamicResLogger.instance.logSoLoad(a, "asyncLoadSuccess")
                        onFileLoaded(file, a)
                    }

                    override fun onError(throwable: Throwable) {
                        DynamicResLogger.instance.logSoLoad(a, "asyncLoadFailed")
                    }
                })
    }

    /**
     * Loads a library after its declared dependencies, so their symbols are present when
     * System.load links it.
     */
    private fun onFileLoaded(file: File, s: String) {
        // need dependencies
        val neededDependencies = ArrayList<String>()
        var sf: BufferReader? = null
        try {
            sf = BufferReader(file)
            neededDependencies.addAll(sf.parseNeededDependencies())
        } catch (e: IOException) {
            // A parse failure is only logged; the library is still loaded, with no dependencies
            // loaded first.
            DynamicResLogger.instance.debugLog("DynamicSo parse dependencies failed $s: $e")
        } finally {
            sf?.close()
        }

        for (dependency in neededDependencies) {
            // Strips three characters from each end, so "libcrypto.so" gives "crypto".
            // Unregistered dependencies such as system libraries go to System.loadLibrary. A name
            // shorter than six characters makes substring throw.
            val libraryName = dependency.substring(3, dependency.length - 3)
            // libXxx.so -》Xxx
            loadLibrary(libraryName)
        }

        System.load(file.absolutePath)
    }

    private fun soName2FileName(soName: String): String {
        return "lib$soName.so"
    }
}
