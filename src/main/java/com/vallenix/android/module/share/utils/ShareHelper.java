/*
 * Maps integer share-channel ids to display names and drawable icons, and builds the handler
 * object for a given channel id. Both maps and createShareHandler use the same ids, with 100 as
 * the complaint entry. createShareHandler picks a concrete handler class by id and hands it a
 * ShareInfo2 provider. createConstantTask and wrapShareTask build such providers, either from a
 * fixed ShareInfo or by deferring to another provider.
 */
package com.vallenix.android.module.share.utils;

import com.vallenix.android.module.share.R;
import com.vallenix.android.module.share.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseShareInfoProvider;
import unnamed.CircleShareHandler;
import unnamed.ComplainShareHandler;
import unnamed.DefaultShareHandler;
import unnamed.QqShareHandler2;
import unnamed.QzoneShareHandler;
import unnamed.ShareChannel;
import unnamed.WeChatShareTask;
import unnamed.WechatTimelineShareHandler;
import unnamed.XiaohongshuShareHandler;

public class ShareHelper {

    /**
     * Keyed by the same channel ids that createShareHandler switches on; channelIcons below uses
     * the same keys.
     */
    public static final Map<Integer, String> channelNames;
    public static final Map<Integer, Integer> channelIcons;

    static {
        // Double-brace initialisation creates an anonymous HashMap subclass, and the map stays
        // mutable even though the field is final.
        channelNames = new HashMap<Integer, String>() {{
            put(2, "QQ");
            put(0, "朋友圈");
            put(1, "微信");
            put(3, "QQ空间");
            put(4, "新浪微博");
            put(5, "圈子");
            put(6, "小红书");
            put(100, "举报");
        }};
    }


    static {
        channelIcons = new HashMap<Integer, Integer>() {{
            put(2, R.drawable.share_qq);
            put(0, R.drawable.share_wechat_timeline);
            put(1, R.drawable.share_wechat);
            put(3, R.drawable.share_qzone);
            put(4, R.drawable.share_weibo);
            put(5, R.drawable.share_vallenix);
            put(6, R.drawable.share_xiaohongshu);
            put(100, R.drawable.share_complain);
        }};
    }

    /**
     * Id 4 has a name and an icon but no case here, so it falls to DefaultShareHandler, as does
     * any id not listed.
     */
    public static ShareChannel createShareHandler(int shareChannel, ShareChannel.ShareInfo2 shareInfo) {
        switch (shareChannel) {
            case 0:
                return new WechatTimelineShareHandler(shareInfo);
            case 1:
                return new WeChatShareTask(shareInfo);
            case 2:
                return new QqShareHandler2(shareInfo);
            case 3:
                return new QzoneShareHandler(shareInfo);
            case 5:
                return new CircleShareHandler(shareInfo);
            case 6:
                return new XiaohongshuShareHandler(shareInfo);
            case 100:
                // Only the complaint channel gets extra arguments; the tag built here is always
                // "share_100" because this case is only reached with 100.
                return new ComplainShareHandler(shareInfo, -1L, "share_" + shareChannel);
            default:
                return new DefaultShareHandler(shareInfo);
        }
    }

    /**
     * The returned provider hands back the same ShareInfo instance on every buildShareInfo call,
     * so changes made to it later are seen by the handler.
     */
    public static ShareChannel.ShareInfo2 createConstantTask(final ShareInfo shareInfo, int channel) {
        return new BaseShareInfoProvider() {
            @Override
            public ShareInfo buildShareInfo() {
                return shareInfo;
            }
        };
    }

    /**
     * Defers to the wrapped provider on each buildShareInfo call, so any exception from
     * getShareInfo propagates to the caller.
     */
    public static ShareChannel.ShareInfo2 wrapShareTask(final ShareChannel.ShareInfo2 shareInfoProvider, int channel) {
        return new BaseShareInfoProvider() {
            @Override
            public ShareInfo buildShareInfo() throws Exception {
                return shareInfoProvider.getShareInfo();
            }
        };
    }

}
