/*
 * Pops up a QR code dialog when the live engine delivers a particular room event, unless the user
 * is already known to have added a tutor. On each resume, for episodes with cards, it asks for the
 * tutor bind status and stores the answer in alreadyAddTutor. The room-event listener reads that
 * flag before it fetches QR code info. The fetched info is shown only when all three popup fields
 * are non-empty and no dialog from this component is already visible. Showing the dialog also
 * submits a window-show tracking event. The component registers itself as a lifecycle observer
 * when it is built and removes itself on destroy.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.UserTutorBindStat
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.truman.common.data.RoomEvent
import com.vallenix.android.truman.engine.BaseEngine
import com.vallenix.android.truman.engine.CallbackListener
import unnamed.EpisodeSourceInfo
import unnamed.PkApi
import unnamed.QRCodeApi
import unnamed.QRCodeDialog
import unnamed.StringUtils5
import unnamed.TrackingHelper
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24

class QRCodeComponent(private val fbActivity: FbActivity, private val lifecycleOwner: LifecycleOwner, private val episode: Episode, baseEngine: BaseEngine, playPageInfoSupplier: EpisodeSourceInfo): DefaultLifecycleObserver {
    /**
     * Subscription of the latest tutor-bind-stat request, kept so that a later resume can dispose
     * a request still in flight before it issues another.
     */
    private var disposable : i24? = null
    var dialog: QRCodeDialog? = null
    /**
     * Stays false until a bind-stat response says otherwise. Once it is true, later resumes stop
     * querying and room events skip the QR code request, so it never turns back to false.
     */
    private var alreadyAddTutor = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        baseEngine.addCallbackListener(object : CallbackListener {
            override fun onRoomEvent(roomEvent: RoomEvent) {
                // room event type 10 triggers the QR code popup
                if (roomEvent.type == 10) {
                    if (alreadyAddTutor) {
                        return
                    }
                    QRCodeApi.getInstance().getQRCodeInfo(episode.id)
                            .subscribeOn(d6f.io())
                            .observeOn(cj.mainThread())
                            .subscribe(object : BaseRspObserver<QRCodeInfo>(lifecycleOwner) {
                                override fun onRspData(qrCodeInfo: QRCodeInfo) {
                                    if (StringUtils5.isEmpty(qrCodeInfo.popupQRCodeUrl) || StringUtils5.isEmpty(qrCodeInfo.popupQRCodeBgPicUrl) || StringUtils5.isEmpty(qrCodeInfo.popupJumpPath)) {
                                        return
                                    }
                                    // Prevents stacked dialogs when the event repeats while one is
                                    // still visible; a dismissed dialog is replaced by a fresh
                                    // instance.
                                    if (dialog?.isShowing == true) {
                                        return
                                    }
                                    dialog = QRCodeDialog(fbActivity, fbActivity.dialogManager, qrCodeInfo, episode, playPageInfoSupplier)
                                    dialog!!.show()
                                    val tracking = TrackingHelper.buildTrackParams(episode, playPageInfoSupplier)
                                    tracking?.putString("window_type", "addfdy.win")
                                    tracking?.submitRaw("fb_course_window_show")
                                }
                            })
                }
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (episode.hasEpisodeCards && !alreadyAddTutor) {
            // Disposing the previous request first means only the newest response can write
            // alreadyAddTutor.
            disposable.let {
                if (it != null && !it.isDisposed) {
                    it.dispose()
                }
            }
            PkApi.createApi().getTutorBindStat(episode.id)
                    .subscribeOn(d6f.io())
                            .observeOn(cj.mainThread())
                            .subscribe(object : BaseRspObserver<UserTutorBindStat>(lifecycleOwner) {
                                override fun onSubscribe(d: i24) {
                                    super.onSubscribe(d)
                                    this@QRCodeComponent.disposable = d
                                }

                                override fun onRspData(data: UserTutorBindStat) {
                                    // The server's answer overwrites the flag as is, so a false
                                    // answer leaves the popup enabled for later room events.
                                    alreadyAddTutor = data.alreadyAddTutor
                                }
                            })
        }
    }

}
