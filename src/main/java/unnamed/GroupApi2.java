package unnamed;

import com.vallenix.android.im.chat.input.Prompt;
import com.vallenix.android.im.chat.subpage.phrase.Phrase;
import com.vallenix.android.im.conversation.group.data.RelationGroup;
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend;
import com.vallenix.android.im.data.CheckPermission;
import com.vallenix.android.im.data.RelationUserInfo;
import com.vallenix.android.im.data.UserFunction;
import com.vallenix.android.im.data.conversation.ConversationConfig;
import com.vallenix.android.im.data.message.MessageLocatorExt;
import com.vallenix.android.im.group.file.GroupFile;
import com.vallenix.android.im.group.notice.Notice;
import com.vallenix.android.im.group.notice.NoticeCreateResult;
import com.vallenix.android.im.group.notice.NoticeUnreadCount;
import com.vallenix.android.im.group.notice.modify.GroupNoticeRequest;
import com.vallenix.android.im.search.chat.DayMessage;
import com.vallenix.android.im.search.chat.QaMessage;
import com.vallenix.android.im.search.chat.SearchItem;
import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * The IM group, conversation, search, phrase and relation endpoints; every response is wrapped in
 * BaseRsp. Paging calls take an item offset (start) and a page length (len).
 */
public interface GroupApi2 {

    /** Served under the IM base URL, as ImApi is (path guessed). */
    static GroupApi2 getInstance() {
        return ServiceProvider.getDefault().getService(ImApi.Companion.baseUrl(), GroupApi2.class);
    }

    // ---- group files

    /** path guessed */
    @POST("group_files/dir/create")
    Observable<BaseRsp<Boolean>> createDir(@Query("group_id") String groupId, @Query("name") String name);

    /** path guessed */
    @POST("group_files/dir/delete")
    Observable<BaseRsp<Boolean>> deleteDir(@Query("id") long id);

    /** path guessed */
    @POST("group_files/delete")
    Observable<BaseRsp<Boolean>> deleteFile(@Query("id") long id);

    /** path guessed */
    @GET("group_files/dir/files")
    Observable<BaseRsp<List<GroupFile>>> listDirFiles(@Query("group_id") String groupId, @Query("dir_id") long dirId,
                                                      @Query("start") int start, @Query("len") int len);

    /** path guessed */
    @GET("group_files/files")
    Observable<BaseRsp<List<GroupFile>>> listRootFiles(@Query("group_id") String groupId,
                                                       @Query("start") int start, @Query("len") int len);

    /** The content of one group file, by its file id (path guessed). */
    @Streaming
    @GET("group_files/download")
    Observable<ResponseBody> downloadFile(@Query("file_id") long fileId);

    /** path guessed */
    @Multipart
    @POST("group_files/upload")
    Observable<BaseRsp<Boolean>> uploadFile(@Query("group_id") String groupId, @Part MultipartBody.Part file,
                                            @QueryMap Map<String, Object> params);

    // ---- group

    /** seconds is the mute time for every member; 0 lifts it (path guessed). */
    @POST("groups/shut_up")
    Observable<BaseRsp<Boolean>> setGroupShutUp(@Query("group_id") String groupId, @Query("seconds") long seconds);

    /** path guessed */
    @POST("groups/quit")
    Observable<BaseRsp<Boolean>> quitGroup(@Query("group_id") String groupId, @Query("user_id") String userId);

    /** path guessed */
    @POST("groups/dismiss")
    Observable<BaseRsp<Boolean>> dismissGroup(@Query("group_id") String groupId);

    /** path guessed */
    @POST("groups/name")
    Observable<BaseRsp<Boolean>> updateGroupName(@Query("group_id") String groupId, @Query("name") String name);

    // ---- group notices

    /** path guessed */
    @GET("group_notices/notice")
    Observable<BaseRsp<Notice>> getNotice(@Query("id") long noticeId);

    /** path guessed */
    @GET("group_notices/notices")
    Observable<BaseRsp<List<Notice>>> listNotices(@Query("group_id") String groupId,
                                                  @Query("start") int start, @Query("len") int len);

    /** path guessed */
    @GET("group_notices/unread_count")
    Observable<BaseRsp<NoticeUnreadCount>> getNoticeUnreadCount(@Query("group_id") String groupId);

    /** path guessed */
    @POST("group_notices/read")
    Observable<BaseRsp<Boolean>> markNoticeRead(@Query("group_id") String groupId, @Query("id") long noticeId);

    /** path guessed */
    @POST("group_notices/create")
    Observable<BaseRsp<NoticeCreateResult>> addNotice(@Query("group_id") String groupId, @Body GroupNoticeRequest request);

    /** path guessed */
    @POST("group_notices/modify")
    Observable<BaseRsp<Void>> modifyNotice(@Query("id") long noticeId, @Body GroupNoticeRequest request);

    /** path guessed */
    @POST("group_notices/delete")
    Observable<BaseRsp<Void>> removeNotice(@Query("id") long noticeId);

    // ---- conversation

    /** The params are ChatActivity's conversation params (path guessed). */
    @GET("conversations/check_permission")
    Observable<BaseRsp<CheckPermission>> checkPermission(@QueryMap Map<String, String> params);

    /** path guessed */
    @POST("conversations/enter")
    Observable<BaseRsp<Boolean>> enterConversation(@QueryMap Map<String, String> params);

    /** path guessed */
    @POST("conversations/exit")
    Observable<BaseRsp<Boolean>> exitConversation(@QueryMap Map<String, String> params);

    /** path guessed */
    @GET("users/function")
    Observable<BaseRsp<UserFunction>> getUserFunction();

    /** path guessed */
    @GET("conversations/config")
    Observable<BaseRsp<ConversationConfig>> getConversationConfig();

    /** path guessed */
    @GET("prompts/prompt")
    Observable<BaseRsp<Prompt>> getPrompt(@Query("page_index") int pageIndex, @Query("group_id") String sheetId);

    /** path guessed */
    @POST("prompts/select_tag")
    Observable<BaseRsp<Boolean>> selectPromptTag(@Query("page_index") int pageIndex, @Query("group_id") String sheetId,
                                                 @Query("tag_id") int tagId);

    // ---- search

    /** params holds the per-type counts asked for (path guessed). */
    @GET("search/summary")
    Observable<BaseRsp<SearchResult>> search(@Query("keyword") String keyword, @QueryMap Map<String, Integer> params);

    /** Messages of one conversation matching keyword, paged by offset (path guessed). */
    @GET("search/messages")
    Observable<BaseRsp<List<MessageLocatorExt>>> searchMessages(@Query("conversation_id") long conversationId,
                                                               @Query("keyword") String keyword,
                                                               @Query("start") int start, @Query("len") int len);

    /** Messages of one session of a content type (16 images, 17 files), paged by offset (path guessed). */
    @GET("search/typed_messages")
    Observable<BaseRsp<List<SearchItem>>> searchMessages(@Query("session_id") long sessionId,
                                                        @Query("content_type") int contentType,
                                                        @Query("start") int start, @Query("len") int len);

    /** The id of the conversation with identify, as a decimal string (path guessed). */
    @GET("search/session_id")
    Observable<BaseRsp<String>> fetchId(@Query("conversation_type") int type, @Query("to_identifier") String toIdentifier,
                                        @Query("group_id") String groupId);

    /** path guessed */
    @GET("search/qa_messages")
    Observable<BaseRsp<List<QaMessage>>> listQaMessages(@Query("sender") String sender, @Query("receiver") String receiver,
                                                        @Query("start") int start, @Query("len") int len);

    /** from and to are yyyyMMdd dates, both included (path guessed). */
    @GET("search/day_messages")
    Observable<BaseRsp<List<DayMessage>>> getDayMessages(@Query("conversation_id") String conversationId,
                                                         @Query("from") int from, @Query("to") int to);

    /** path guessed */
    @GET("messages/position")
    Observable<BaseRsp<Integer>> getMessagePosition(@Query("msg_id") long msgIdInDb);

    /** path guessed */
    @GET("conversations/message_position")
    Observable<BaseRsp<Integer>> getConversationMessagePosition(@Query("conversation_id") long conversationId,
                                                                @Query("msg_id") long msgIdInDb);

    /**
     * Marks a user's image message as a question for the AI (markType 1) or takes the mark back
     * (markType 2). path guessed
     */
    @POST("messages/mark")
    Observable<BaseRsp<Boolean>> markMessage(@Query("sender") String sender, @Query("receiver") String receiver,
                                             @Query("msg_type") int msgType, @Query("msg_key") String msgKey,
                                             @Query("mark_type") int markType);

    // ---- phrases

    /** path guessed */
    @GET("phrases/list")
    Observable<BaseRsp<List<Phrase>>> getPhrases(@Query("start") int start, @Query("len") int len);

    /** path guessed */
    @GET("phrases/search")
    Observable<BaseRsp<List<Phrase>>> searchPhrases(@Query("keyword") String keyword,
                                                    @Query("start") int start, @Query("len") int len);

    /** path guessed */
    @POST("phrases/create")
    Observable<BaseRsp<Phrase>> addPhrase(@Query("title") String title, @Query("content") String content);

    /** path guessed */
    @POST("phrases/update")
    Observable<BaseRsp<Phrase>> updatePhrase(@Query("id") int id, @Query("title") String title,
                                             @Query("content") String content);

    /** path guessed */
    @POST("phrases/delete")
    Observable<BaseRsp<Boolean>> deletePhrase(@Query("id") int id);

    // ---- friend groups and relations

    /** path guessed */
    @GET("relations/groups")
    Observable<BaseRsp<List<RelationGroup>>> getGroups();

    /** path guessed */
    @POST("relations/groups/create")
    Observable<BaseRsp<JSONObject>> createGroup(@Query("name") String name);

    /** path guessed */
    @POST("relations/groups/delete")
    Observable<BaseRsp<JSONObject>> deleteGroup(@Query("id") long groupId);

    /** path guessed */
    @POST("relations/groups/rename")
    Observable<BaseRsp<JSONObject>> renameGroup(@Query("id") long groupId, @Query("name") String name);

    /** path guessed */
    @GET("relations/groups/friends")
    Observable<BaseRsp<List<RelationGroupFriend>>> getGroupFriends(@Query("id") long groupId,
                                                                   @Query("start") int start, @Query("len") int len);

    /** Answers the uids left in the group (path guessed). */
    @POST("relations/groups/remove_friend")
    Observable<BaseRsp<List<Integer>>> removeFriend(@Query("id") long groupId, @Query("user_id") String userId);

    /** path guessed */
    @GET("relations/user_info")
    Observable<BaseRsp<RelationUserInfo>> getRelationUserInfo(@Query("user_id") String userId);

    /** path guessed */
    @POST("relations/remark")
    Observable<BaseRsp<Boolean>> updateRemark(@Query("user_id") String userId, @Query("remark") String remark);
}
