/*
 * Static helpers for the video column screens. They open the assistant entrance after copying a
 * lecture code, route to live, replay or lecture video pages through Router paths built from a
 * prefix and ids, and smooth-scroll a RecyclerView to an item. openEpisode is the main decision
 * point: it prefers EpisodeInfo's status and live type over ColumnItemBean's, checks free and
 * membership rules for replays, then calls openVideoRoute or
 * openZjVideoPage/openZjVideoPageDefault, or shows a member guide. Network calls run on the io
 * scheduler and report on the main thread, with a loading dialog shown on subscribe and dismissed
 * when the request finishes.
 */
package com.vallenix.android.module.zhaojiao.video;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnItemBean;
import com.vallenix.android.module.zhaojiao.video.data.EpisodeInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.member.MemberGuideManger;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsLogger;
import com.blankj.utilcode.util.ClipboardUtils;
import unnamed.CoursePopupApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;

public class ZJVideoUtil {
    /**
     * The lecture number is copied before the request, so it is on the clipboard even if the
     * request fails. The loading dialog is shown through doOnSubscribe and closed in
     * onRequestFinished.
     */
    public static void openAssistantEntrance(final FbActivity activity, String lectureNo, String examDirect) {
        //复制讲义编号
        ClipboardUtils.copyText("讲义编号", lectureNo);
        Map<String, String> params = new HashMap<>();
        params.put("examDirect", examDirect);
        CoursePopupApi.getInstance().getAssistantEntrance("53", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading(activity, disposable))
                .subscribe(new ApiObserverCommon<BaseRsp<AssistantEntranceInfo>>(activity) {
                    @Override
                    public void onRequestFinished() {
                        // The base handling runs first, then the loading dialog opened by
                        // showLoading is dismissed.
                        super.onRequestFinished();
                        activity.getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onSuccess(BaseRsp<AssistantEntranceInfo> rsp) {
                        // The link from the response data is opened through Router with this
                        // activity.
                        Router.getInstance().openUrl(activity, rsp.getData().getLink());
                    }
                });
    }

    /**
     * Formatting now and parsing it back drops the time of day, leaving local midnight of today in
     * milliseconds. A beginTime of 09:00 today gives true, and 23:00 yesterday gives false. If
     * parsing fails, now stays 0, so any non-negative beginTime gives true.
     */
    public static boolean isBeginningToday(ColumnItemBean columnItemBean) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd MM月dd日");
        long now = 0;
        try {
            now = format.parse(format.format(new Date())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return now <= columnItemBean.beginTime;
    }

    public static void showLoading(final FbActivity activity, Disposable disposable) throws Exception {
        // Shown with an empty message; the disposable argument is not used.
        activity.getDialogManager().show2(activity, "");
    }

    public static void openZjVideoPageDefault(Context context, long episodeId, int videoType, long progress, long duration,
                                              long zjEpisodeId, String bizId, int bizType, String prefix) {
        // Same as openZjVideoPage, with startTime fixed to 0 and groupId to "0".
        openZjVideoPage(context, episodeId, videoType, progress, duration, zjEpisodeId,
                bizId, bizType, 0, "0", prefix);
    }

    /**
     * @param episodeId  课节id
     * @param videoType  直播类型：0-直播，1-回放
     * @param progress   播放进度
     */
    public static void openZjVideoPage(Context context, long episodeId, int videoType, long progress, long duration,
                                       long zjEpisodeId, String bizId, int bizType, long startTime, String groupId, String prefix) {
        // The route is "/zjvideo/<prefix>/episode/<episodeId>"; downloading and favoriting are
        // always turned off for this page.
        Router.getInstance().open(context, new ApiRequest
                .Builder()
                .setUrl(String.format("/zjvideo/%s/episode/%s", prefix, episodeId))

                .putParam("videoType", videoType)
                .putParam("skipProgress", progress)
                .putParam("duration", duration)
                .putParam("startTime", startTime)

                .putParam("downloadEnable", false)
                .putParam("favoriteEnable", false)

                .putParam("zjEpisodeId", zjEpisodeId)
                .putParam("bizId", bizId)
                .putParam("bizType", bizType)
                .putParam("groupId", groupId)
                .build());
    }

    /**
     * 滚动到指定位置
     */
    public static void scrollToItem(int pos, LinearLayoutManager layoutManager, RecyclerView rv) {
        int firstItemIdx = layoutManager.findFirstVisibleItemPosition();
        int lastItemIdx = layoutManager.findLastVisibleItemPosition();
        // An item at or before the first visible one, or after the last visible one, is reached
        // with smoothScrollToPosition. An item already on screen is scrolled by its offset, so it
        // lands at the start edge.
        if (pos <= firstItemIdx) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            rv.smoothScrollToPosition(pos);
        } else if (pos <= lastItemIdx) {
            // 跳转位置firstItem之后(未滑出屏幕的情况)，就smoothScrollBy来滑动到指定位置
            int distance;
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // getChildAt indexes the attached children starting from the first visible item,
                // hence pos - firstItemIdx. For example, with first 3 and pos 5, child 2's left
                // (or top) offset, say 240px, is the distance to scroll.
                distance = rv.getChildAt(pos - firstItemIdx).getLeft();
                rv.smoothScrollBy(distance, 0);
            } else {
                distance = rv.getChildAt(pos - firstItemIdx).getTop();
                rv.smoothScrollBy(0, distance);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            rv.smoothScrollToPosition(pos);
        }
    }

    /**
     * type 1 opens a replay and type 0 a live page chosen by videoType; any other type does
     * nothing. openEpisode passes the episode's media type as type and its own status (1 or 3) as
     * videoType.
     */
    public static void openVideoRoute(Context context, int type, long episodeId, String bizId, int bizType, int videoType,
                                      long zjEpisodeId, String prefix) {
        if (1 == type) {
            //回放Episode
            ApiRequest.Builder builder = new ApiRequest.Builder();
            builder.putParam("bizId", bizId);
            builder.putParam("bizType", bizType);
            builder.putParam("downloadEnable", false);
            builder.putParam("favoriteEnable", false);
            builder.setRequestCode(10);
            // Replay route "/<prefix>/video/replay/<episodeId>", opened with request code 10 and
            // downloading and favoriting turned off.
            builder.setUrl(String.format("/%s/video/replay/%s", prefix, episodeId));
            Router.getInstance().open(context, builder.build());
        } else if (type == 0) {
            //直播Episode
            if (1 == videoType) {
                //直播/远程直播
                ApiRequest.Builder builder = new ApiRequest
                        .Builder()
                        .setUrl(String.format("/webrtc/live/%s/episode/%s", prefix, episodeId));


                // For the WebRTC live page, bizId, bizType and zjEpisodeId travel as params, while
                // episodeId is in the path.
                builder.putParam("bizId", bizId)
                        .putParam("bizType", bizType)
                        .putParam("zjEpisodeId", zjEpisodeId);

                builder.putParam("favoriteEnable", false);

                Router.getInstance().open(context, builder.build());
            } else if (3 == videoType) {
                // In the lecture route, bizId, episodeId and zjEpisodeId are all path segments;
                // only bizType and the two flags are params.
                Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl(String.format("/%s/lecture/%s/episode/%s/video/zjEpisode/%s", prefix, bizId, episodeId, zjEpisodeId))

                        .putParam("bizType", bizType)

                        .putParam("downloadEnable", false)
                        .putParam("favoriteEnable", false)
                        .build());

            } else {
                // Only reached for a live type whose videoType is neither 1 nor 3.
                ToastUtils.showShort("数据异常");
            }
        }
    }

    //进入直播或点播
    public static void openEpisode(FbActivity activity, EpisodeInfo episodeInfoBean, ColumnItemBean columnItemBean, UserMemberState userMemberState) {
        // Nothing is opened or logged without a column item.
        if (columnItemBean == null) {
            return;
        }
        int type = columnItemBean.status;
        int videoType = columnItemBean.liveType;
        Episode episode = null;
        // EpisodeInfo, when present, overrides status and live type, and its detail JSON gives the
        // Episode. Without it, episode stays null, so no page opens, but status 1 or 3 is still
        // logged below.
        if (episodeInfoBean != null) {
            type = episodeInfoBean.status;
            videoType = episodeInfoBean.liveType;
            episode = new Gson().fromJson(episodeInfoBean.detail, Episode.class);
        }
        // For status 1 with live type 1, openVideoRoute receives 1 as videoType; a media type of 0
        // thus leads to the WebRTC live route. Otherwise, openZjVideoPage gets videoType 0,
        // beginTime as startTime and chatRoomId as groupId.
        if (type == 1) {
            //直播（开课 进入针对直播和远程直播）
            if (videoType == 1 && episode != null) {
                //远程直播
                openVideoRoute(activity, episode.getMediaType(), episode.getId(), episode.getBizId(),
                        episode.getBizType(), type, columnItemBean.id, episode.getKePrefix());
            } else if (episode != null) {
                //直播
                openZjVideoPage(activity, episode.getId(), 0, episodeInfoBean.currProgress,
                        episodeInfoBean.remainder, columnItemBean.id, episode.getBizId(),
                        episode.getBizType(), columnItemBean.beginTime, episodeInfoBean.chatRoomId, episode.getKePrefix());
            }
            AnalyticsLogger.trackEvent(60020334L, "按钮类型", "看直播");
        } else if (type == 3) {
            // A replay is open to everyone when the free label is 1 or 2, memberReplay is not 1,
            // or the class begins today or later. For example, freeLabel 0, memberReplay 1 and a
            // start yesterday fall through to the membership check.
            if (columnItemBean.freeLabel == 1 || columnItemBean.freeLabel == 2 || columnItemBean.memberReplay != 1 || isBeginningToday(columnItemBean)) {
                if (videoType == 1 && episode != null) {
                    // Status 3 is passed as videoType, so a media type of 0 goes to the lecture
                    // route and 1 goes to the replay route.
                    openVideoRoute(activity, episode.getMediaType(), episode.getId(), episode.getBizId(),
                            episode.getBizType(), type, columnItemBean.id, episode.getKePrefix());
                } else if (episode != null) {
                    // Opens the page with videoType 1 (replay) and the default startTime and
                    // groupId.
                    openZjVideoPageDefault(activity, episode.getId(), 1, episodeInfoBean.currProgress,
                            episodeInfoBean.remainder, columnItemBean.id, episode.getBizId(),
                            episode.getBizType(), episode.getKePrefix());
                }
            } else {
                // A null state counts as non-member, so such users always see the member guide.
                if (isMember(userMemberState)) {
                    if (videoType == 1 && episode != null) {
                        //远程录播
                        openVideoRoute(activity, episode.getMediaType(), episode.getId(), episode.getBizId(),
                                episode.getBizType(), type, columnItemBean.id, episode.getKePrefix());
                    } else if (episode != null) {
                        //录播
                        openZjVideoPageDefault(activity, episode.getId(), 1, episodeInfoBean.currProgress,
                                episodeInfoBean.remainder, columnItemBean.id, episode.getBizId(),
                                episode.getBizType(), episode.getKePrefix());
                    }
                } else {
                    // The guide uses the user's own member type when known, and 7 when no state is
                    // available.
                    if (userMemberState != null) {
                        showMemberGuide(activity, userMemberState.getMemberType());
                    } else {
                        showMemberGuide(activity, 7);
                    }
                }

            }

            // Logged for every status 3 tap, including those that end in the member guide or open
            // nothing.
            AnalyticsLogger.trackEvent(60020334L, "按钮类型", "看回放");
        }
    }

    public static boolean isMember(UserMemberState userMemberState) {
        if (userMemberState == null) {
            return false;
        }
        return userMemberState.isMember();
    }

    public static void showMemberGuide(FbActivity activity, int memberType) {
        MemberGuideManger.showMemberGuide(activity, activity, memberType);
    }
}
