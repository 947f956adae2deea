/*
 * Resolves colors, dimensions and drawables from a loaded skin package while skinEnabled is set,
 * and otherwise from the calling activity. Each getter uses getSkinResId to map the app resource
 * id to the skin entry with the same name and type. It reads that entry from getActiveResources
 * and falls back to the activity's own value on a zero id or any exception. Night resources win
 * over skin resources in night mode.
 */
package com.vallenix.android.zhaojiao.common.skin

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import okhttp3.OkHttpClient
import unnamed.NetworkManager

class SkinManager {

    // SharedPreferences获取对应值保存的key
    val skinKey = "sp_key_skin"

    // SharedPreferences获取 有无皮肤的key
    val showSkinKey = "sp_skin_is_show"

    // SharedPreferences获取 皮肤名称
    val skinNameKey = "sp_skin_name"

    lateinit var appContext: Context // APP  上下文

    /**
     * Built on first access from the shared client, following redirects and with caching turned
     * off.
     */
    private val okHttpClient: OkHttpClient by lazy {
        NetworkManager.getInstance().getClient().newBuilder().followRedirects(true).cache(null).build()
    }

    /**==========================================功能区域start===============================================**/

    // 控制皮肤切换，是否显示
    var skinEnabled = false

    var skinPackageName: String = ""  // 皮肤包包名

    // 皮肤加载资源
    private var skinResources: Resources? = null


    // 日夜间加载皮肤
    private var nightResources: Resources? = null

    /**
     * Cleared by the download success and error callbacks.
     */
    internal var loading = false



    /**
     * Example: if a skin is loaded and its package defines a color with the same entry name, that
     * color is returned; otherwise the activity's own color for resId is returned.
     */
    fun getSkinColor(context: Activity, resId: Int): Int {
        var originColor = try {
            getSkinResId(context,resId).takeIf {
                it != 0
            }?.let {
                getActiveResources(context).getColor(it)
            } ?: context.resources.getColor(resId)
        } catch (e: Exception) {
            context.resources.getColor(resId)
        }
        return originColor
    }

    fun getSkinDimension(context: Activity, resId: Int): Float {
        return try {
            getSkinResId(context,resId).takeIf {
                it != 0
            }?.let {
                getActiveResources(context).getDimension(it)
            } ?: context.resources.getDimension(resId)
        } catch (e: Exception) {
            context.resources.getDimension(resId)
        }
    }

    fun getSkinDrawable(context: Activity, resId: Int): Drawable? {
        return try {
            getSkinResId(context,resId).takeIf {
                it != 0
            }?.let {
                getActiveResources(context).getDrawable(it)
            } ?: context.getDrawable(resId)
        } catch (e: Exception) {
            context.getDrawable(resId)
        }
    }

    /**
     * 获取当前使用的Resources
     */
    private fun getActiveResources(context: Activity): Resources {
        val currentMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when {
            // Because getSkinResId returns 0 whenever skinResources is null, night resources only
            // take effect while a skin is also loaded.
            currentMode == Configuration.UI_MODE_NIGHT_YES && nightResources != null -> {
                nightResources!!
            }

            skinResources != null -> {
                skinResources!!
            }

            else -> {
                context.resources
            }
        }
    }
    /**
     *  根据原始资源Id 获取皮肤包对应的资源Id
     */
    private fun getSkinResId(context: Activity, originResId: Int): Int {
        if (!skinEnabled || skinResources == null) return 0
        return try {
            // 获取原始资源ID对应的类型名称和资源名称
            val entryName = appContext.resources.getResourceEntryName(originResId)
            val typeName = appContext.resources.getResourceTypeName(originResId)
            // In night mode the lookup runs against the night resources, still under
            // skinPackageName; getIdentifier returns 0 when nothing matches.
            getActiveResources(context).getIdentifier(entryName, typeName, skinPackageName)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**==========================================功能区域end===============================================**/

    companion object {

        /**
         * JvmField exposes instance to Java callers as a static field rather than through a
         * getter.
         */
        @JvmField
        val instance = SkinManager()
    }

}
