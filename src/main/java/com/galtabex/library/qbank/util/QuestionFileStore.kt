/*
 * Loads and saves bank data as JSON files in the app's files directory, using the shared Gson
 * instance.
 */
package com.galtabex.library.qbank.util

import com.galtabex.library.qbank.core.BankInit
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.network.BankSuperRetrofit
import java.io.File

/**
 * 题库数据的本地文件（应用 files 目录下的 JSON）。
 */
object QuestionFileStore {

    /**
     * 读出文件并解析为 clazz；没有文件或解析失败时 onFail。
     */
    fun <T> load(fileName: String, clazz: Class<T>, listener: BankSuperRetrofit.RequestListener<T>) {
        val file = File(BankInit.sApp.filesDir, fileName)
        // Any exception while reading or parsing becomes null, so it reaches onFail the same way a
        // missing file does.
        val data = try {
            if (file.exists()) JsonProvider.gson.fromJson(file.readText(), clazz) else null
        } catch (e: Exception) {
            null
        }
        if (data != null) {
            listener.onSuccess(data)
        } else {
            // The failure code is -1 and the message is the file name.
            listener.onFail(-1, fileName)
        }
    }

    /**
     * 以 JSON 存入文件；data 为 null 时不存。
     */
    fun save(data: Any?, fileName: String) {
        data ?: return
        // Overwrites the whole file.
        File(BankInit.sApp.filesDir, fileName).writeText(JsonProvider.gson.toJson(data))
    }
}
