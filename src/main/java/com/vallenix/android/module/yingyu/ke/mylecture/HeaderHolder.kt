/*
 * Inflates the lecture function bar as a RecyclerView row and wires its three entries. Favorites
 * opens the lecture collection for kePrefix after logging an analytics event. Downloads opens
 * "/download/list" with tiCourse as a parameter. Hidden opens "/lecture/mine/hidden". Each
 * bindClicks call replaces the listeners, so the latest prefix and course are used.
 */
package com.vallenix.android.module.yingyu.ke.mylecture

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.yingyu.ke.R
import com.vallenix.android.module.yingyu.ke.databinding.CetKeMyLectureFuncBarBinding
import unnamed.ActivityUtil2
import unnamed.AnalyticsTracker
import unnamed.AnswerParamBuilder
import unnamed.LectureCollectionLauncher
import unnamed.Router
import unnamed.ApiRequest
import unnamed.UriRouter

class HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.cet_ke_my_lecture_func_bar, parent, false)
) {

    /**
     * The binding is created lazily, at most once, against the already inflated itemView.
     */
    private val _binding by lazy { CetKeMyLectureFuncBarBinding.bind(itemView) }

    fun bindClicks(kePrefix: String, tiCourse: String) {
        val context = itemView.context
        _binding.myFavoriteView.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(context, "fb_lecture_mine_page_open_collection")
            // The item view's context must be an Activity here, or the cast throws.
            LectureCollectionLauncher.launch(context as Activity, kePrefix)
        }
        _binding.myDownloadView.setOnClickListener {
            // A fresh request builder is made on every click, so parameters never carry over
            // between clicks.
            val builder = ApiRequest.Builder().setUrl("/download/list")
            // The page may be opened from an Activity, a Fragment or a View
            val target: Any = context
            if (target is Activity) {
                // If the activity is already destroyed, the click does nothing.
                if (!ActivityUtil2.isActivityDestroyed(target)) {
                    Router.getInstance().open(target, AnswerParamBuilder(builder)
                            .addParam("tiCourse", tiCourse)
                            .build())
                }
            } else if (target is Fragment) {
                if (!ActivityUtil2.isFragmentDestroyed(target)) {
                    Router.getInstance().openFromFragment(target, AnswerParamBuilder(builder)
                            .addParam("tiCourse", tiCourse)
                            .build())
                }
            } else if (target is View) {
                if (!ActivityUtil2.isViewDestroyed(target)) {
                    Router.getInstance().open(target.getContext(), AnswerParamBuilder(builder)
                            .addParam("tiCourse", tiCourse)
                            .build())
                }
            }

        }

        _binding.myHideView.setOnClickListener {
            // This is the same route that CetHiddenLectureListActivity registers.
            UriRouter.open(context, "/lecture/mine/hidden")
        }
    }
}
