/*
 * Loads the default avatar into an ImageView. The URL comes from AvatarUrlCache's observable, is
 * fetched on the IO scheduler and delivered on the main thread, and Glide then draws it cropped to
 * a circle.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.vallenix.android.module.vip.R
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.AvatarUrlCache
import unnamed.ContextUtils2
import com.bumptech.glide.request.RequestOptions
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers

class AvatarHelper {
    /**
     * Returns at once; the image appears later, when the URL arrives.
     */
    fun loadAvatar(avatar: ImageView) {
        AvatarUrlCache.getDefaultAvatarUrlObservable()
            .subscribeOn(RxSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onData(data: String) {
                    // The URL arrives asynchronously, so the view may no longer be on screen by
                    // then; Glide is called only when ContextUtils2.isAlive passes.
                    if (ContextUtils2.isAlive(avatar)) {
                        // The same drawable serves as the placeholder while loading and as the
                        // image shown when the load fails.
                        Glide.with(avatar)
                            .load(data)
                            .apply(
                                RequestOptions()
                                    .circleCrop()
                                    .placeholder(R.drawable.user_avatar_default)
                                    .error(R.drawable.user_avatar_default)
                            ).into(avatar)
                    }
                }
            })
    }
}
