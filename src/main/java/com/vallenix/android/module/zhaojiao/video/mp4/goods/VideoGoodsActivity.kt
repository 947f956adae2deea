/*
 * Plays a sequence of product videos fetched from a service and shows them in a selectable panel
 * under the player. loadEpisode requests the list with examDirection and type; on success it
 * stores the list and calls loadVideo, which picks a URL. On the first load, loadVideo goes
 * through onEpisodeLoaded so that createPlayerPresenter builds a ZJMp4PlayerPresenter with that
 * URL. Later selections, from a panel click or the end of playback, update currentIndex and reload
 * the URL on the existing presenter, and after autoplay the panel's selection is moved to match.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.goods

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.MediaMeta
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter
import com.vallenix.android.module.zhaojiao.video.mp4.Mp4ActivityZ
import com.vallenix.android.module.zhaojiao.video.mp4.goods.bean.VideoGoodsBean
import com.vallenix.android.module.zhaojiao.video.mp4.urlplay.ZJMp4PlayerPresenter
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon
import unnamed.CollectionUtils
import androidx.lifecycle.LifecycleOwner
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.VideoGoodsPresenter
import unnamed.ServiceLocator4

@Route("/zjvideo/goods")
class VideoGoodsActivity : Mp4ActivityZ() {

    private var overlayView: View? = null
    private var goodsPanel: VideoGoodsPresenter? = null
    private var goodsList: List<VideoGoodsBean>? = null
    private var currentIndex = 0

    @RequestParam
    private var type: Int = 0

    @RequestParam
    private var  examDirection = 1L

    @RequestParam
    private var defaultOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private var mediaUrl = ""

    override fun initViews() {
        initTapGesture()
        initTopBar()
        initPlayControls()
        initPlayerPresenter()
        initSpeedButton()
        initBrightnessGesture()
        initVolumeGesture()
        initOrientationButton()
        setupGoodsPanel()
    }

    override fun showControls() {
        super.showControls()
        if (goodsPanel != null) {
            // The landscape part of the panel is shown only while orientation equals 2.
            val isLandscape = orientation == 2
            goodsPanel!!.setLandscapeVisible(isLandscape)
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        overlayView?.let {
            binding.videoArea.removeView(it)
        }
    }

    private fun loadVideo(index: Int, isInitVideo: Boolean){
        goodsList?.let {
            // An index past the end falls back to the first item's video.
            mediaUrl = if(index < it.size){
                it[index].video
            }else{
                it[0].video
            }
            // mediaUrl must be assigned before this point, because the presenter created during
            // onEpisodeLoaded is built with it.
            if(isInitVideo){
                onEpisodeLoaded(Episode(), ArrayList<MediaMeta>())
            }else{
                (playerPresenter as ZJMp4PlayerPresenter).reloadVideo(mediaUrl)
            }
        }
    }

    private fun setupGoodsPanel() {
        // Does nothing while no list has been loaded, so in that case no panel or click listener
        // exists.
        goodsList?.let {
            binding.portBottomArea.setBackgroundColor(Color.parseColor("#f5f7fa"))
            goodsPanel = VideoGoodsPresenter(
                binding.portBottomArea,
                binding.videoArea,
                this,
                it,
                binding.root
            )
            goodsPanel!!.setOnItemClickListener(object : VideoGoodsPresenter.OnItemClickListener {
                override fun onItemClick(index: Int) {
                    // Storing the index lets onPlayComplete advance from the item the user picked.
                    currentIndex = index
                    loadVideo(index, false)
                }
            })
            subComponents.add(goodsPanel!!)
        }
    }

    override fun loadEpisode() {
        // 获取服务器的商品信息列表
        getDialogManager3().show2(this, "")
        // The dialog shown above is dismissed in onRequestFinished rather than in onSuccess.
        ServiceLocator4.getService().getGoodsGuide(examDirection, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserverCommon<BaseRsp<List<VideoGoodsBean>>>(this) {
                override fun onRequestFinished() {
                    super.onRequestFinished()
                    getDialogManager3().dismissCurrent()
                }

                override fun onSuccess(rsp: BaseRsp<List<VideoGoodsBean>>?) {
                    goodsList = rsp?.data
                    // A null or empty result only shows a toast, so no video is loaded and
                    // currentIndex stays unchanged.
                    if(CollectionUtils.isEmpty(goodsList)){
                        ToastUtils.showShort("目前没有录播哦，去看看其他课程吧～")
                    }else{
                        loadVideo(currentIndex, true)
                    }
                }
            })
    }

    override fun createPlayerPresenter(
        context: FbActivity,
        lifecycleOwner: LifecycleOwner,
        episode: Episode,
        mediaMetaList: MutableList<MediaMeta>,
        playerView: Mp4PlayerPresenter.PlayerControl,
        listener: Mp4PlayerPresenter.PresenterListener
    ): Mp4PlayerPresenter {
        // The mediaUrl passed here is whatever loadVideo last assigned.
        return ZJMp4PlayerPresenter(context, lifecycleOwner, episode, mediaMetaList, playerView, listener, mediaUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kePrefix = "zj"
        adjustVideoArea(orientation)
    }

    override fun updateRequestedOrientation() {
        // Any requested value other than portrait is treated as landscape.
        orientation = defaultOrientation
        setRequestedOrientation(
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        )
    }

    /**
     * Advances in a cycle. With three items, finishing index 2 gives 3, which wraps to 0. With no
     * list loaded the size counts as 0, the index resets to 0 and loadVideo returns without
     * loading anything.
     */
    override fun onPlayComplete() {
        // 当前播放结束后，自动播放下一款商品
        currentIndex++
        if (currentIndex >= (goodsList?.size ?: 0)) {
            currentIndex = 0 // 如果播放到最后一个商品，则回到第一个
        }
        loadVideo(currentIndex, false)
        // 更新goodsPanel的选中状态
        goodsPanel?.updateSelectedIndex(currentIndex)

    }

    override fun hideControls() {
        super.hideControls()
        goodsPanel?.hideLandscape()
    }

    override fun getVideoRotation(): Int {
        return 100
    }

    override fun onBackAction() {
        // Closes the activity directly, without calling the parent implementation.
        finish()
    }
}
