/*
 * Describes one downloadable animation entry, read through Gson field names, and maps it to local
 * files under the app's files directory in an "animation" folder: a "<name>.zip" file, a "<name>"
 * directory and indexed PNG frames inside it. saveVersion records the version in AccountUtils
 * under a key built from animateName, once that directory exists with entries. isHasDownload later
 * compares that stored value with the current version. clear removes both the folder and the key.
 */
package com.zenletia.galtabex.main.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.util.FileUtils
import java.io.File
import java.io.Serializable

data class AdviceEntrance(
    @SerializedName("animateName")
    val animateName: String? = "",
    @SerializedName("appTargetUrl")
    val appTargetUrl: String? = "",
    @SerializedName("downloadUrl")
    val downloadUrl: String? = "",
    @SerializedName("frameTime")
    val frameTime: Int? = -1,

    @SerializedName("version")
    val version: Int? = -1

) : Serializable {

    companion object {
        const val FILE_DIR_NAME = "animation"

        // 尽量以 animateName 存储对象唯一key
        const val KEY_ADVICE_ENTRANCE_VERSION = "KEY_ADVICE_ENTRANCE_VERSION_"
    }

    /**
     * 有效性：例如 version 的值 >0 ；且有压缩文件、有跳转地址，且有都是 合法的String
     */
    fun isValid(): Boolean {
        // A null version counts as -1 here, so an entry without a version is never valid.
        return versionOrMinusOne() > 0
                && !TextUtils.isEmpty(animateName)
                && !TextUtils.isEmpty(downloadUrl)
                && !TextUtils.isEmpty(appTargetUrl)
    }

    private fun getContent() = KcApplicationDelegate.sApp.application.applicationContext

    /**
     * 比对 当前信息对应的动画本地版本 和 参数中的版本，如果相等，即可判断已下载本地；版本信息置于 动画名为key 存储
     */
    fun isHasDownload(): Boolean {
        // True only after saveVersion stored this same positive version and this animation's own
        // directory lists at least one entry.
        if (versionOrMinusOne() > 0
            && version == getLocalVersion()
            && animationFileDir.listFiles()?.isNotEmpty() == true
        ) {
            return true
        }
        return false
    }

    private fun getLocalVersion(): Int {
        return AccountUtils.getInt(key)
    }

    fun saveVersion() {
        // Nothing is stored unless files are already present, so saveVersion must come after the
        // directory has been filled.
        if (animationFileDir?.exists() == true
            && animationFileDir.listFiles().isNotEmpty()
            && version != null
            && version > 0
        ) {
            AccountUtils.putInt(key, version)
        }
    }

    val name: String
        get() = if (animateName != null) animateName else ""

    private val key: String
        get() = KEY_ADVICE_ENTRANCE_VERSION + animateName

    private fun versionOrMinusOne(): Int {
        return if (version != null) version else -1
    }

    /**
     * Only null falls back to 100; the constructor default of -1 passes through unchanged.
     */
    val duration: Int
        get() = if (frameTime != null) frameTime else 100

    fun makeDir(): File? {
        if (getContent() == null) {
            return null
        }
        // Creates the folder when missing, so every path getter below creates it as a side effect.
        val dstDir = File(getContent().filesDir, FILE_DIR_NAME)
        if (!FileUtils.isFileExists(dstDir.path)) FileUtils.createDirectory(dstDir.path)
        return File(getContent().filesDir, FILE_DIR_NAME)
    }

    val zipFilePath: File?
        get() = if (makeDir() != null) File(makeDir(), "${name}.zip") else null

    fun getDownloadUrlStr(): String {
        return if (downloadUrl != null) downloadUrl else ""
    }

    fun clear() {
        // Deletes the whole shared "animation" folder, including other entries' files, but removes
        // only this entry's version key.
        makeDir()?.let { FileUtils.deleteFile(it) }
        AccountUtils.remove(key)
    }

    val animationFileDir: File
        get() = File(makeDir()?.path + File.separator + name) // animation/kc/

    fun getAnimationPngFile(index: Int): File {
        // For name "kc" and index 3 this is filesDir/animation/kc/kc_3.png.
        return File(makeDir()?.path + File.separator + name + File.separator + name + "_" + index + ".png")
    }

}
