/*
 * A report list item that stays collapsed until a server call says an assistant entrance banner
 * should be shown, and then expands into a tappable image banner. The request starts from the
 * callback stored in removeListener. It runs on the IO scheduler and delivers its result on the
 * main thread through an observer tied to the given lifecycle owner. A response with isShow true
 * installs a viewCreator bound to that response. Any other outcome leaves the item collapsed.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.ValueConsumer
import unnamed.Transformer
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.CoursePopupApi
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.RouteInterceptorManager
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.request.transition.Transition as Transition2
import unnamed.TypedItem
import unnamed.ViewHolderFactory2

/**
 * The view type passed to TypedItem is the class hash, so every instance of this item shares one
 * view type.
 */
class AssistantEntranceItem(private val tiCourse: String, private val mkdsId: Long, lifecycleOwner: LifecycleProvider) :
    TypedItem(AssistantEntranceItem::class.java.hashCode()) {

    class AdvertView(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

        /**
         * Plain child image, added in init and filled only from bindInfo's Glide target.
         */
        private val imageView = ImageView(context)

        init {
            // Fills the parent's width, height follows the 552:100 ratio
            addView(imageView, LayoutParams(0, 0).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                // With the "H," prefix the height is the constrained side: a width of 1104 px
                // gives a height of 1104 × 100 / 552 = 200 px.
                dimensionRatio = "H,552:100"
            })
        }

        fun bindInfo(info: AssistantEntranceInfo) {
            // A CustomTarget is used rather than loading straight into imageView, so the drawable
            // is set only once it is ready and nothing happens when the load is cleared.
            Glide.with(this).load(info.picUrl).into(object : ImageTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(res: Drawable, transition: Transition2<in Drawable>?) {
                    imageView.setImageDrawable(res)
                }
            })

            // Tapping anywhere on the banner, not only the image, hands info.link to the route
            // manager.
            setOnClickListener {
                RouteInterceptorManager.getInstance().openUrl(it.context, info.link)
            }
        }
    }

    init {
        // Starts collapsed so nothing is drawn before the server decides whether the banner is
        // shown.
        isExpanded = false
        removeListener = ValueConsumer { _ ->
            CoursePopupApi.getInstance()
                .getAssistantEntrance("16", mkdsId, tiCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<AssistantEntranceInfo>(lifecycleOwner) {
                    override fun onRspData(data: AssistantEntranceInfo) {
                        // Each successful response with isShow true replaces viewCreator, so the
                        // newest response's picture and link are the ones bound.
                        if (data.isShow) {
                            viewCreator = Transformer { container ->
                                ViewHolderFactory2.create(AdvertView(container.context).apply {
                                    bindInfo(data)
                                })
                            }
                            isExpanded = true
                        } else {
                            isExpanded = false
                        }
                    }

                    // HTTP failures are swallowed, so the item keeps whatever expansion state it
                    // already had.
                    override fun onHttpError(code: Int, e: Throwable?) {

                    }
                })
        }
    }
}
