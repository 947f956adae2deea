/*
 * Base screen for choosing images. It inflates a shared layout, places the subclass's fragment in
 * the container once, and wires the back button to close the screen. The commit button hands the
 * current selection from an activity-scoped SelectorViewModel to the subclass. updateDoneText
 * takes a selection and refreshes the count, color and enabled state of the commit and preview
 * buttons.
 */
package com.melvozo

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melvozo.selector.SelectorViewModel
import me.nereo.multi_image_selector.R

abstract class PhotoBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mis_base_photo_activity)

        findViewById<ImageView>(R.id.bar_back_btn)!!.setOnClickListener {
            finish()
        }

        // 首次创建时添加Fragment
        if (savedInstanceState == null) {
            // This is skipped on recreation because the fragment manager restores the earlier
            // fragment by itself, and replacing it again would build a second instance.
            supportFragmentManager.beginTransaction().replace(R.id.fl_photo, createFragment())
                .commit()
        }

        findViewById<TextView>(R.id.tv_photoCommit)!!.setOnClickListener {
            val list = model.selectedImages.value
            // Only an ArrayList passes this check, so a null value or another List type makes the
            // tap do nothing.
            if (list is ArrayList<ImageBean>) {
                onImagesSelected(list)
            }
        }

    }


    abstract fun createFragment(): Fragment

    abstract fun onImagesSelected(value: ArrayList<out Parcelable>)


    /**
     * The lazy delegate defers the lookup until first access, when the activity is ready; the
     * provider is scoped to this activity, so the instance survives configuration changes.
     */
    val model: SelectorViewModel by lazy {
        ViewModelProvider(this).get(SelectorViewModel::class.java)
    }

    val isShowToolbar: Boolean by lazy {
        // This is true when the intent carries no such extra.
        intent.getBooleanExtra(IMAGE_IS_SHOW_TOOL_BAR, true)
    }

    @SuppressLint("SetTextI18n")
    fun updateDoneText(resultList: List<ImageBean>? = null) {
        findViewById<TextView>(R.id.tv_photoCommit)!!.paint.isFakeBoldText = true
        // For example, three images give "确定(3)", dark text and both buttons enabled, while a null
        // or empty list disables both and greys them out.
        if (!resultList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_photoCommit)!!.isEnabled = true
            findViewById<TextView>(R.id.tv_photoCommit)!!.text = "确定(${resultList.size})"
            ContextCompat.getColor(baseContext, R.color.mis_color_323232).let { color ->
                findViewById<TextView>(R.id.tv_photoCommit)!!.setTextColor(color)
                findViewById<TextView>(R.id.tv_photoPreview)!!.setTextColor(color)
            }
            findViewById<TextView>(R.id.tv_photoPreview)!!.isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_photoCommit)!!.text = "确定"
            findViewById<TextView>(R.id.tv_photoCommit)!!.isEnabled = false
            ContextCompat.getColor(baseContext, R.color.mis_color_a8a8a8).let { color ->
                findViewById<TextView>(R.id.tv_photoCommit)!!.setTextColor(color)
                findViewById<TextView>(R.id.tv_photoPreview)!!.setTextColor(color)
            }
            findViewById<TextView>(R.id.tv_photoPreview)!!.isEnabled = false
        }
    }

    companion object Keys {
        var IMAGE_LIST = "image_list"
        var IMAGE_POSITION = "image_postion"
        var IMAGE_IS_ONLY_PREVIEW = "IMAGE_IS_ONLY_PREVIEW"
        var FROM_SD = "from_sd"
        var IMAGE_IS_SHOW_TOOL_BAR = "IMAGE_IS_SHOW_TOOL_BAR"
        var BACKGROUND = "background"
    }


    /**
     * 设置状态栏和导航栏的颜色
     * @param color          颜色资源id
     */
    fun Activity.setStatusBarColor(color: Int) {
        // Context.getColor(int) requires API 23, so on older versions the bars keep their current
        // colors; the argument must be a color resource id, not a color value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =
                baseContext.getColor(color)
            window.navigationBarColor =
                baseContext.getColor(color)
        }
    }

}
