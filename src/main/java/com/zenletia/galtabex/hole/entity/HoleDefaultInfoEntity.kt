/*
 * Gson-mapped serializable model whose defaults stand in for absent JSON fields; getColorInt turns
 * colorValue into a color int with a resource fallback, and getHoleTip chooses tip text from
 * studyTarget, then default, then a fixed placeholder.
 */
package com.zenletia.galtabex.hole.entity

import android.annotation.SuppressLint
import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import java.io.Serializable

data class HoleDefaultInfoEntity(
    @SerializedName("buttonUrl") val buttonUrl: String = "",
    @SerializedName("default") val default: String = "",       // 默认显示的信息
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("showCheckInButton") val showCheckInButton: Boolean = false,
    @SerializedName("studyTarget") val studyTarget: String? = null,
    @SerializedName("totalCheckInDay") val totalCheckInDay: Int = 0,
    @SerializedName("totalUser") val totalUser: Int = 0,
    @SerializedName("colorValue") val colorValue: String = ""
):Serializable{
    /**学习目标为空或者空字符串*/
    fun studyTargetNotExist() = studyTarget.isNullOrEmpty()

    /**解析颜色值，失败时使用默认颜色*/
    @SuppressLint("Range")
    fun getColorInt(): Int {
        try {
            // Adds "#" only when missing, so "FF0000" and "#FF0000" both parse as "#FF0000".
            val prefix=if (colorValue.startsWith("#")) "" else "#"
            return Color.parseColor(prefix + colorValue)
        }catch (e:Exception){
            // Any parse exception, such as a malformed hex value, returns the black_282827
            // resource color instead.
            return ViewUtils.getColor(KcApplicationDelegate.sApp,R.color.black_282827)
        }
    }


    fun getHoleTip():String {
        // A non-empty studyTarget wins even when default is set, and the placeholder appears only
        // when both are empty.
        return when{
            !studyTarget.isNullOrEmpty()-> studyTarget
            default.isEmpty() -> "这是测试默认文案。显示该文案估计是错误的"
            else -> default
        }
    }
}
