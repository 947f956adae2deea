/*
 * Builds the shared page shell for activities: a loading view, plus empty and error views whose
 * root layouts get a title bar from a TitleBarWrapper and a ViewStub body filled with the state
 * layout. The create* overrides hand these lazily built views to CommonActivity. The show*Page
 * overrides stop the loading animation before delegating to the superclass. Companion helpers set
 * images, message text, buttons and a window-colored background, and can also build the same state
 * views under any parent. Permission results go to the ActivityNavigator made by
 * createPermissionDelegate, and font scale is pinned to 1 in onCreate.
 */
package com.galtabex.library.base.kc.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.kc.ActivityNavigator
import com.galtabex.library.base.kc.KcPageContract
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.base.ui.activity.CommonActivity

/**
 * 基类页面
 */
abstract class AbsActivity<V : BaseViewModel> : CommonActivity<V>(), KcPageContract {

    //标题栏view
    protected lateinit var titleBarView: View

    //唯一Loading页面
    private val uniqueLoadingView: View by lazy {
        // Lazy, so the view is inflated once on first use, and the same instance is started by
        // createLoadingView and stopped by each show*Page override; rootViewGroup must be ready by
        // then.
        createLoadingView2(this, rootViewGroup)
    }

    //普通样式空态页
    protected val kcStyleEmptyView: View by lazy {
        // Built once on first access: nestingTitleBarView puts the title bar into this root and
        // fills its ViewStub with error_view, which fillEmptyView then fills.
        nestingTitleBarView(ViewUtils.inflate(this, getRootLayoutId(), rootViewGroup, false), R.layout.error_view)
    }

    //普通样式网络异常页
    protected val kcStyleErrorView: View by lazy {
        // Same nesting as the empty view but on a fixed root layout; each nesting call reassigns
        // titleBarView, so it refers to the bar of whichever state view was built last.
        nestingTitleBarView(ViewUtils.inflate(this, R.layout.galtabex_root_activity, rootViewGroup, false), R.layout.error_view)
    }

    //头部标题栏
    protected val titleBarWrapper: TitleBarWrapper by lazy {
        // Resolved on first use; nestingTitleBarView and setNewTitle both read it, so overriding
        // createTitleBarWrapper changes every nested page.
        createTitleBarWrapper()
    }

    //动态申请的权限处理
    private var permissionUtils: ActivityNavigator? = null

    /**
     * 模版页面字体不随系统变化,强制设为1
     */
    private fun initFontScale() {
        val configuration = resources.configuration
        // With fontScale 1, scaledDensity equals density, so 1sp equals 1dp; on a density of 3.0 a
        // 14sp text is 42px whatever the system font size is.
        configuration.fontScale = 1f
        val metrics = DisplayMetrics().also {
            windowManager.defaultDisplay.getMetrics(it)
            it.scaledDensity = configuration.fontScale * it.density
        }
        // Writes the changed configuration and metrics back so later sp lookups use the pinned
        // scale.
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * 关闭loading
     */
    override fun closeSelfDialog() {
        ViewUtils.dismissLoading(this)
    }

    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        // If the caller passes the default logo id, it is swapped for the template empty logo; any
        // other id is used as given.
        return fillEmptyView(kcStyleEmptyView, emptyMsgs, when (imgResId) {
            getDefaultLogoResId() -> R.drawable.img_template_empty_view_logo
            else -> imgResId
        })
    }

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int): View {
        // kcStyleErrorView is reused, so each call refills the same view and sets a new click
        // handler on its button.
        return fillErrorView(kcStyleErrorView, listener, errorMsgs, imgResId)
    }

    override fun createLoadingView(): View {
        // Started on every call because the show*Page overrides stop this same instance.
        startLoadingAnimation(uniqueLoadingView)
        return uniqueLoadingView
    }

    override fun createPermissionDelegate(): ActivityNavigator {
        // Stores the new navigator so permission results reach it; a second call replaces the
        // stored one.
        return ActivityNavigator().also { permissionUtils = it }
    }

    open fun createTitleBarWrapper(): TitleBarWrapper {
        return object : TitleBarWrapper() {
            override fun getBarLayoutId(): Int {
                return R.layout.template_title_bar_layout
            }

            override fun initBarView(view: View) {
                // A tap uses the subclass's back listener when createBackListener returns one,
                // otherwise it finishes the activity.
                view.findViewById<ImageView>(R.id.bar_back_btn)!!.apply {
                    ViewUtils.setOnClick(this) {
                        createBackListener()?.onClick(view.findViewById(R.id.bar_back_btn)) ?: finish()
                    }
                }
                view.findViewById<TextView>(R.id.bar_text)!!.apply {
                    // The listener is read once, when the bar is set up; when it is null the right
                    // text is made INVISIBLE, which keeps its space in the layout.
                    var listener = createTxtListener(this)
                    view.findViewById<TextView>(R.id.bar_text)!!.apply {
                        ViewUtils.setOnClick(this) {
                            listener?.onClick(view.findViewById(R.id.bar_text))
                        }
                    }
                    view.findViewById<TextView>(R.id.bar_text)!!.visibility = if (listener == null) View.INVISIBLE else View.VISIBLE
                }
                view.findViewById<TextView>(R.id.bar_title)!!.apply {
                    // Only AbsGaltaBexActivity pages get a title here. All other pages get an
                    // empty title.
                    text = if (this@AbsActivity is AbsGaltaBexActivity<*>) getTitleStr() else ""
                }
            }
        }
    }

    //设置logo图标
    override fun getDefaultLogoResId(): Int {
        return R.drawable.img_homepage_error
    }

    //设置左按钮监听
    open fun createBackListener(): View.OnClickListener? {
        return null
    }

    //设置右按钮监听
    open fun createTxtListener(txtText: TextView): View.OnClickListener? {
        return null
    }

    //设置头标题
    abstract fun getTitleStr(): String?

    //错误页占位按钮(并非只有错误页占位按钮)
    protected fun getEmptyBtn(): TextView? {
        return rootViewGroup.findViewById(com.galtabex.library.base.kc.R.id.bank_error_btn)
    }

    /**
     * 普通样式嵌套本地标题栏
     * @param rootView 含标题栏容器与ViewStub的根布局
     * @param layoutId 内部布局
     */
    protected fun nestingTitleBarView(rootView: View, layoutId: Int): View {
        // A positive bar layout id inflates the bar into the title container and attaches it; zero
        // or less hides the container and clears the body stub's margins.
        if (titleBarWrapper.getBarLayoutId() > 0) {
            titleBarView = ViewUtils.inflate(this, titleBarWrapper.getBarLayoutId(),
                    rootView.findViewById<RelativeLayout>(R.id.bank_galtabex_template_title_bar_rl), true)
            titleBarWrapper.initBarView(titleBarView)
        } else {
             rootView.findViewById<RelativeLayout>(R.id.bank_galtabex_template_title_bar_rl)!!.apply {
                 ViewUtils.setVisible(this, false)
             }
            rootView.findViewById<ViewStub>(R.id.bank_galtabex_template_body_cl)!!.apply {
                var constLayout = (this.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, 0, 0, 0)
                }
                rootView.findViewById<ViewStub>(R.id.bank_galtabex_template_body_cl)!!.layoutParams = constLayout
            }
        }
        // The body is inflated after the bar choice; a ViewStub can be inflated only once, so each
        // rootView passed here must be freshly inflated.
        rootView.findViewById<ViewStub>(R.id.bank_galtabex_template_body_cl)!!.apply {
            setLayoutResource(layoutId)
            inflate()
        }
        return rootView
    }

    open fun setNewTitle(newTitle: String? = "") {
        // Only touches the bar when one is configured; it needs titleBarView to be set, which
        // happens when the empty or error view is first built.
        if (titleBarWrapper.getBarLayoutId() > 0) {
            titleBarView.findViewById<TextView>(R.id.bar_title)?.apply {
                text = newTitle ?: ""
            }
            titleBarView.findViewById<TextView>(R.id.bar_title)?.requestLayout()
        }
    }

    override fun showContentPage() {
        // Stops the shared loading animation before the superclass swaps pages.
        stopLoadingAnimation(uniqueLoadingView)
        super.showContentPage()
    }

    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        stopLoadingAnimation(uniqueLoadingView)
        super.showEmptyPage(emptyMsgs, imgResId)
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int) {
        stopLoadingAnimation(uniqueLoadingView)
        super.showErrorPage(listener, errorMsgs, imgResId)
    }

    override fun showSelfDialog() {
        ViewUtils.showLoading(this)
    }

    /**
     * 模板中复写[Activity.onRequestPermissionsResult]通知委托类处理
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the platform callback with requestCode and grantResults only; the
        // permissions array is not passed on.
        permissionUtils?.onPermissionsResult(this, requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFontScale()
    }

    companion object {

        /**
         * 将Activity的window background颜色设为view的背景色
         */
        private fun applyWindowBackground(view: View) {
            val typedValue = TypedValue()
            // Only color-typed window backgrounds are copied; a drawable background, or a context
            // that is not an Activity, leaves the view unchanged.
            if ((view.context as? Activity)?.theme?.resolveAttribute(android.R.attr.windowBackground, typedValue, true) == true
                    && typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                view.setBackgroundColor(typedValue.data)
            }
        }

        /**
         * 创建唯一的loadingView放入
         * @param context
         * @param parentView 包裹loadingView的父view
         */
        fun createLoadingView2(context: Context, parentView: ViewGroup): View {
            // Not attached to parentView, so the caller decides where it is added, while
            // parentView still supplies its layout params.
            return ViewUtils.inflate(context, R.layout.loading_view, parentView, false).also {
                applyWindowBackground(it)
                startLoadingAnimation(it)
            }
        }

        /**
         * 在父view下创建数据为空页面
         * @param parentView 父view
         */
        fun inflateEmptyView(parentView: ViewGroup, emptyMsgs: ArrayList<String>, imgResId: Int = getDefaultLogoResId2()): View {
            // Standalone version for any parent; this path adds no title bar.
            return fillEmptyView(ViewUtils.inflate(parentView.context, R.layout.error_view, parentView, false), emptyMsgs, imgResId)
        }

        /**
         * 在父view下创建网络错误页面
         * @param parentView 父view
         */
        fun inflateErrorView(parentView: ViewGroup, listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int = R.drawable.img_homepage_error): View {
            return fillErrorView(ViewUtils.inflate(parentView.context, R.layout.error_view, parentView, false), listener, errorMsgs, imgResId)
        }

        /**
         * 修改view中数据为空页面
         * @param emptyView 替换重写后的view
         */
        fun fillEmptyView(emptyView: View, emptyMsgs: ArrayList<String>, imgResId: Int = getDefaultLogoResId2()): View {
            emptyView.findViewById<ImageView>(R.id.bank_error_img)!!.apply {
                setImageResource(imgResId)
            }
            // With at least one message, only the first is shown and the rest are ignored, so ["No
            // data", "Retry later"] shows "No data"; with none, the upper text is hidden instead.
            if (emptyMsgs.size >= 1) {
                emptyView.findViewById<TextView>(R.id.bank_error_txt)!!.apply {
                    text = emptyMsgs[0]
                }
            } else {
                emptyView.findViewById<TextView>(R.id.bank_empty_up_txt)!!.apply {
                    ViewUtils.setVisible(this, false)
                }
            }
            // The button is shown on every empty page but gets no click handler here.
            emptyView.findViewById<TextView>(R.id.bank_error_btn)!!.apply {
                ViewUtils.show(this)
            }
            applyWindowBackground(emptyView)
            return emptyView
        }

        fun getDefaultLogoResId2(): Int {
            return R.drawable.img_homepage_error
        }

        /**
         * 修改view中网络错误页面
         * @param errorView 替换重写后的view
         */
        fun fillErrorView(errorView: View, listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int): View {
            errorView.findViewById<ImageView>(R.id.bank_error_img)!!.apply {
                this.setImageResource(imgResId)
            }
            // Unlike the empty page, an empty list leaves every text view as it is.
            if (errorMsgs.size >= 1) {
                errorView.findViewById<TextView>(R.id.bank_error_txt)!!.apply {
                    text = errorMsgs[0]
                }
            }
            errorView.findViewById<TextView>(R.id.bank_error_btn)!!.apply {
                // The handler uses the listener captured here; with a null listener, tapping the
                // button does nothing.
                ViewUtils.setOnClick(this) {
                    listener?.onClick(errorView.findViewById(R.id.bank_error_btn))
                }
            }
            applyWindowBackground(errorView)
            return errorView
        }

        /**
         * 开始加载动画
         */
        fun startLoadingAnimation(view: View) {
            // Sets the animation drawable again and starts it only if it is an AnimationDrawable;
            // a view without bank_rotate_img is left alone.
            view.findViewById<ImageView>(R.id.bank_rotate_img)?.apply {
                    this.setImageResource(R.drawable.loading_animation)
                    (this.drawable as? AnimationDrawable)?.start()
            }
        }

        /**
         * 结束加载动画
         */
        fun stopLoadingAnimation(view: View) {
            // Stops the current AnimationDrawable without changing the image, so the same view can
            // be restarted later.
            view.findViewById<ImageView>(R.id.bank_rotate_img)?.apply {
                    (this.drawable as? AnimationDrawable)?.stop()
            }
        }
    }
}
