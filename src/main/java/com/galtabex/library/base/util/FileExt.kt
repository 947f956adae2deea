/*
 * Reads a named text file from the app's files directory as one string, or returns null when the
 * file does not exist.
 */
package com.galtabex.library.base.util

import android.content.Context
import java.io.File

/**
 * 应用 files 目录下的文本文件。
 */
object FileExt {

    /**
     * 文件的内容；没有该文件时为 null。
     */
    fun read(context: Context, fileName: String): String? {
        val file = File(context.filesDir, fileName)
        return if (file.exists()) file.readText() else null
    }
}
