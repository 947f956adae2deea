/*
 * Helpers for a radio module. They read the displayLoc parameter from a jump path, play a looping
 * SVGA animation in an image view, attach an analytics content property to a view, and fetch an
 * episode so the user can be routed to a player page. Nothing is shared between the helpers.
 * toPlay shows a loading dialog before its request. It dismisses the dialog in the HTTP-error
 * callback and again after the response data has been handled.
 */
package com.vallenix.android.module.vip.radio

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader
import com.vallenix.android.module.vip.radio.bean.RadioVideoInfoBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonUtil2
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.RadioApi
import unnamed.Router
import com.opensource.svgaplayer.SVGADrawable as SvgaDrawable
import unnamed.ApiRequest
import unnamed.UrlEncoder

class RadioUtil {
    companion object {
        /**
         * 解析jumpPath中displayLoc字段
         */
        @JvmStatic
        fun parseDisplayLoc(jumpPath: String?): String {
            // A null or empty path returns an empty string before any splitting is done.
            if (TextUtils.isEmpty(jumpPath)) {
                return ""
            }
            val split = UrlEncoder.split(jumpPath)
            // Paths without a query part return an empty string, since the params are read only
            // from the second piece of the split.
            if (split.size < 2) {
                return ""
            }
            val params = UrlEncoder.parseParams(split[1])
            var value = "";
            // If displayLoc appears more than once, the loop stops at the first match. If no
            // parameter matches, the empty default is returned.
            for (nameValuePair in params) {
                if ("displayLoc" == nameValuePair.getName()) {
                    value = nameValuePair.getValue()
                    break
                }
            }
            return value
        }


        @JvmStatic
        fun loadLivingSvga(svgaImageView: SVGAImageView) {
            // An exception while building the parser or starting the parse is printed and
            // swallowed, so the view simply shows no animation.
            try {
                val parser = SVGAParser(i.getApp())
                // The parsed result arrives asynchronously in SvgaLoadListener, which holds the
                // target view until parsing completes.
                DynamicSvgaLoader.parse(parser, "vip_living.svga", SvgaLoadListener(svgaImageView))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        internal class SvgaLoadListener constructor(private val svgaImageView: SVGAImageView) : SVGAParser.ParseCompletion {

            /**
             * A parse failure is ignored, and the image view keeps whatever it showed before.
             */
            override fun onError() {
            }

            override fun onComplete(mVideoItem: SVGAVideoEntity) {
                val drawable = SvgaDrawable(mVideoItem)
                svgaImageView.setImageDrawable(drawable)
                // A loop count of 9999 keeps the animation running for as long as the view is
                // shown. setClearsAfterStop(false) leaves the last frame visible instead of
                // blanking the view when playback stops.
                svgaImageView.setLoops(9999)
                svgaImageView.setClearsAfterStop(false)
                svgaImageView.startAnimation()
            }
        }

        /**
         * 设置view的埋点属性
         */
        @JvmStatic
        fun setElementContent(view: View, name: String) {
            try {
                val json = JSONObject()
                // The dollar sign is escaped so that Kotlin keeps the literal key
                // "$element_content" instead of treating it as a string template.
                json.put("\$element_content", name)
                SensorsDataAPI.sharedInstance().setViewProperties(view, json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }


        /**
         * 播放集子
         */
        @JvmStatic
        fun toPlay(radioVideoItemBean: RadioVideoItemBean, fbActivity: FbActivity, lifecycleOwner: LifecycleProvider) {
            // The dialog opened here has to be closed by both callbacks below, or it stays on
            // screen.
            fbActivity.getDialogManager3().show2(fbActivity, "")
            RadioApi.createApi().getEpisodeInfo(radioVideoItemBean.id)
                    .subscribe(object : BaseRspObserver<RadioVideoInfoBean>(lifecycleOwner) {
                        override fun onHttpError(code: Int, throwable: Throwable?) {
                            super.onHttpError(code, throwable)
                            fbActivity.getDialogManager3().dismissCurrent()
                        }

                        override fun onRspData(data: RadioVideoInfoBean) {
                            // detail holds JSON text for the episode. If it parses to null, no
                            // route is opened, but the dialog is still dismissed below.
                            val episode = JsonUtil2.fromJson5<com.vallenix.android.business.ke.data.Episode>(data.detail, Episode::class.java)
                            if (episode != null) {
                                val routeRequest = ApiRequest.Builder()
                                // The parsed episode goes into every route request built here, so
                                // each target page receives it.
                                routeRequest.putParam("episode", episode)
                                if (0 == episode!!.mediaType) {
                                    // For mediaType 0, playStatus picks the outcome. 0 shows a
                                    // not-started toast, 1 opens the live page, 3 opens the
                                    // lecture video page, and any other value shows a toast. For
                                    // example, kePrefix "k" with id 7 and status 1 gives
                                    // "/webrtc/live/k/episode/7".
                                    when (episode.playStatus) {
                                        0 -> {
                                            ToastUtils.showShort("尚未开播")
                                        }
                                        1 -> {
                                            //直播中
                                            val url = String.format("/webrtc/live/%s/episode/%s", episode!!.kePrefix, episode!!.id)
                                            routeRequest.setUrl(url)
                                            Router.getInstance().open(fbActivity, routeRequest.build())
                                        }
                                        3 -> {
                                            val url = String.format("/%s/lecture/%s/episode/%s/video", episode!!.kePrefix, episode!!.bizId, episode!!.id)
                                            routeRequest.setUrl(url)
                                            Router.getInstance().open(fbActivity, routeRequest.build())
                                        }
                                        else -> {
                                            ToastUtils.showShort("转换中")
                                        }
                                    }
                                }
                                // mediaType 1 always routes to the replay page. The two checks
                                // exclude each other, so any other mediaType opens nothing.
                                if (1 == episode!!.mediaType) {
                                    val url = String.format("/%s/video/replay/%s", episode!!.kePrefix, episode!!.id)
                                    routeRequest.setUrl(url)
                                    Router.getInstance().open(fbActivity, routeRequest.build())
                                }
                            }
                            // The dialog is dismissed only after routing or toasting, so it covers
                            // the whole response handling.
                            fbActivity.getDialogManager3().dismissCurrent()
                        }
                    })
        }

    }
}
