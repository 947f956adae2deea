/*
 * Builds the chat route table: chat and quick-ask chat, phrases, long-text and image viewers,
 * vacation settings, group member, profile and notice screens, message search, favorites,
 * conversation lists, voice input and image forwarding. routeList creates a new ArrayList on each
 * call and appends the entries in a fixed order. Most entries use Integer.MAX_VALUE, and only the
 * four conversation-list entries use 1. Five entries point at ROUTING classes and the rest at
 * activities.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.im.chat.ChatActivity;
import com.vallenix.android.im.chat.input.emoticon.ViewEmoticonActivity;
import com.vallenix.android.im.chat.subpage.image.ImagePreviewActivity;
import com.vallenix.android.im.chat.subpage.phrase.edit.PhraseEditActivity;
import com.vallenix.android.im.chat.subpage.phrase.list.PhraseListActivity;
import com.vallenix.android.im.chat.subpage.text.ViewLongTextActivity;
import com.vallenix.android.im.conversation.ConversationListActivity;
import com.vallenix.android.im.favorite.detail.FavoriteDetailActivity;
import com.vallenix.android.im.favorite.list.ImFavoriteListActivity;
import com.vallenix.android.im.favorite.tag.EditFavoriteTagActivity;
import com.vallenix.android.im.forward.ForwardImageRouting;
import com.vallenix.android.im.group.file.download.DownloadGroupFileListActivity;
import com.vallenix.android.im.group.memberlist.GroupMemberActivity;
import com.vallenix.android.im.group.notice.detail.GroupNoticeDetailActivity;
import com.vallenix.android.im.group.notice.detail.GroupNoticeInformActivity;
import com.vallenix.android.im.group.notice.list.GroupNoticeListActivity;
import com.vallenix.android.im.group.notice.modify.GroupModifyNoticeActivity;
import com.vallenix.android.im.group.profile.GroupProfileActivity;
import com.vallenix.android.im.search.chat.ChatSearchEntryActivity;
import com.vallenix.android.im.search.chat.SearchPageActivity;
import com.vallenix.android.im.search.detail.SearchMessageActivity;
import com.vallenix.android.im.search.home.SearchSummaryActivity;
import com.vallenix.android.im.search.subtype.SearchSubtypeActivity;
import com.vallenix.android.im.vacation.VacationHistoryActivity;
import com.vallenix.android.im.vacation.VacationSettingActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.FloatVoiceInputRoute;
import unnamed.ImListRouteHandler;
import unnamed.RouteProvider;
import unnamed.UserQuickQuestionRouting;

public class VallenixRouter_chat implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // The normal and quick-ask chat paths both open ChatActivity and both supply {identify};
        // only the path prefix differs.
        routes.add(new RouteMeta("/im/chat/{identify}", Integer.MAX_VALUE, ChatActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/quickAsk/chat/{identify}", Integer.MAX_VALUE, ChatActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/phrase/list", Integer.MAX_VALUE, PhraseListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/phrase/edit", Integer.MAX_VALUE, PhraseEditActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/viewLongText", Integer.MAX_VALUE, ViewLongTextActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/image/preview", Integer.MAX_VALUE, ImagePreviewActivity.class, RouteMeta.Type.ACTIVITY));
        // A quick question identified by {askId} is resolved by a ROUTING class rather than by
        // opening an activity directly.
        routes.add(new RouteMeta("/userQuickQuestion/{askId}", Integer.MAX_VALUE, UserQuickQuestionRouting.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/im/chat/emoticon/view", Integer.MAX_VALUE, ViewEmoticonActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/vacation/setting", Integer.MAX_VALUE, VacationSettingActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/vacation/history", Integer.MAX_VALUE, VacationHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        // The member route names its placeholder {groupId}, while the profile route names it
        // {identify}, so the group key arrives under a different name depending on the template.
        routes.add(new RouteMeta("/im/group/{groupId}/member", Integer.MAX_VALUE, GroupMemberActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/group/{identify}/profile", Integer.MAX_VALUE, GroupProfileActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/download/group/file", Integer.MAX_VALUE, DownloadGroupFileListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/search/subtype", Integer.MAX_VALUE, SearchSubtypeActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/search/message", Integer.MAX_VALUE, SearchMessageActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/search/summary", Integer.MAX_VALUE, SearchSummaryActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/favorite/editTag/{favoriteId}", Integer.MAX_VALUE, EditFavoriteTagActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/favorite/detail/{favoriteId}", Integer.MAX_VALUE, FavoriteDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/favorite/list", Integer.MAX_VALUE, ImFavoriteListActivity.class, RouteMeta.Type.ACTIVITY));
        // The /im list paths go to ImListRouteHandler as ROUTING entries, while the matching
        // /imLocal paths open ConversationListActivity directly. Both friendGroupList and
        // conversation/list reach that same activity.
        routes.add(new RouteMeta("/im/friendGroupList", 1, ImListRouteHandler.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/im/conversation/list", 1, ImListRouteHandler.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/imLocal/friendGroupList", 1, ConversationListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/imLocal/conversation/list", 1, ConversationListActivity.class, RouteMeta.Type.ACTIVITY));
        // Voice input and image forwarding are ROUTING entries, and only the voice input template
        // carries {identify}.
        routes.add(new RouteMeta("/float/voice/input/{identify}", Integer.MAX_VALUE, FloatVoiceInputRoute.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/im/forwardMessage/image", Integer.MAX_VALUE, ForwardImageRouting.class, RouteMeta.Type.ROUTING));
        // The inform and detail templates both take {groupId} and {noticeId} but open different
        // activities.
        routes.add(new RouteMeta("/im/group/{groupId}/noticeInform/{noticeId}", Integer.MAX_VALUE, GroupNoticeInformActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/group/{groupId}/noticeDetail/{noticeId}", Integer.MAX_VALUE, GroupNoticeDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/group/{groupId}/noticeList", Integer.MAX_VALUE, GroupNoticeListActivity.class, RouteMeta.Type.ACTIVITY));
        // Modify and create share GroupModifyNoticeActivity. Only the modify template supplies
        // {noticeId}, so the create path reaches the activity without one.
        routes.add(new RouteMeta("/im/group/{groupId}/noticeModify/{noticeId}", Integer.MAX_VALUE, GroupModifyNoticeActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/group/{groupId}/noticeCreate", Integer.MAX_VALUE, GroupModifyNoticeActivity.class, RouteMeta.Type.ACTIVITY));
        // /im/searchChat/{identify} opens ChatSearchEntryActivity. Adding a {contentType} segment
        // before searchChat leads to SearchPageActivity instead.
        routes.add(new RouteMeta("/im/searchChat/{identify}", Integer.MAX_VALUE, ChatSearchEntryActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/im/{contentType}/searchChat/{identify}", Integer.MAX_VALUE, SearchPageActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
