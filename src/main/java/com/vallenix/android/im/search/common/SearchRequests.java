/*
 * Fills in avatars and display names for a search result by looking up friend and group profiles,
 * and wraps each callback lookup as a single-emission Observable. loadSearchResult first walks all
 * friend items and message groups. It builds an id-to-items map plus separate friend and group id
 * lists. It then runs the friend lookup and the group lookup one after the other, writing into the
 * items in place. A failure in either lookup ends the stream with an FbIMSdkApiException, and the
 * result is not emitted.
 */
package com.vallenix.android.im.search.common;

import androidx.annotation.Nullable;

import com.vallenix.android.module.im.common.exception.FbIMSdkApiException;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils3;
import io.reactivex.ObservableEmitter;
import unnamed.FriendInfo;
import unnamed.ImModuleManager;
import unnamed.ImUserInfo;
import io.reactivex.Observable;
import unnamed.ResultCallback8;
import unnamed.StringUtils5;

/**
 * Wraps ImModuleManager callback calls as Observable streams for the search screen.
 */
public class SearchRequests {

    public static Observable<SearchResult> loadSearchResult(final SearchResult searchResult) {
        // These collections belong to a single call and are shared by every stage of the chain
        // below.
        final Map<String, List<SearchResult.SearchItem>> items = new HashMap<>();
        final List<String> friendIds = new ArrayList<>();
        final List<String> groupIds = new ArrayList<>();

        return Observable.merge(
                Observable.fromIterable(searchResult.getFriendItems()),
                Observable.fromIterable(searchResult.getMessageGroupItems())
        ).map(
                item -> {
                    // Items are grouped by getIdentify, so items sharing an identifier are all
                    // kept, and each id list holds an id once.
                    List<SearchResult.SearchItem> sameId = items.get(item.getIdentify());
                    if (sameId == null) {
                        sameId = new ArrayList<>();
                        items.put(item.getIdentify(), sameId);
                    }
                    sameId.add(item);
                    // Only message groups of group type go to groupIds; friends and every other
                    // message group are looked up as users. For example, a MessageGroup with
                    // conversationType 2 and receiver 77 adds "77" to friendIds.
                    if (item instanceof SearchResult.MessageGroup && ((SearchResult.MessageGroup) item).isGroup()) {
                        if (!groupIds.contains(item.getIdentify())) groupIds.add(item.getIdentify());
                    } else {
                        if (!friendIds.contains(item.getIdentify())) friendIds.add(item.getIdentify());
                    }
                    // Each item returns the same friendIds list, so the emission that survives
                    // carries the full list. defaultIfEmpty supplies that list when there are no
                    // items at all, and takeLast(1) waits for every item so the friend lookup runs
                    // once.
                    return friendIds;
                }
        ).defaultIfEmpty(friendIds).takeLast(1)
                .flatMap(SearchRequests::fetchFriendInfos)
                .map(
                        friendInfoMap -> {
                            // Walks the requested ids rather than the returned map, and skips any
                            // id that has no profile in the response.
                            for (String userId : friendIds) {
                                final List<SearchResult.SearchItem> sameId = items.get(userId);
                                final FriendInfo friendInfo = friendInfoMap.get(userId);

                                if (sameId == null || friendInfo == null) continue;

                                // The title is the display name plus the student number when there
                                // is one, otherwise the user id; user 1024 without a student
                                // number becomes <name>(ID:1024).
                                String title = FriendInfo.getDisplayName(friendInfo);
                                String studentNumber = FriendInfo.getStudentNumber(friendInfo);
                                if (!StringUtils5.isEmpty(studentNumber)) {
                                    title += String.format("(学号:%s)", studentNumber);
                                } else {
                                    title += String.format("(ID:%s)", userId);
                                }
                                for (SearchResult.SearchItem item : sameId) {
                                    item.setAvatar(friendInfo.getFaceUrl());
                                    item.setItemName(title);
                                }
                            }
                            // Passes the group ids to the next lookup; an empty list yields an
                            // empty map without calling the group manager.
                            return groupIds;
                        }
                ).flatMap(SearchRequests::fetchGroupInfos)
                .map(
                        groupInfoMap -> {
                            // Unlike the friend stage, this walks the returned map, so entries
                            // whose ids have no items are skipped by the null check.
                            for (Map.Entry<String, FbIMGroupInfo> entry : groupInfoMap.entrySet()) {
                                final List<SearchResult.SearchItem> sameId = items.get(entry.getKey());
                                final FbIMGroupInfo groupInfo = entry.getValue();

                                if (sameId == null || groupInfo == null) continue;
                                for (SearchResult.SearchItem item : sameId) {
                                    item.setAvatar(groupInfo.getFaceUrl());
                                    item.setItemName(FbIMGroupInfo.getGroupName(groupInfo));
                                }
                            }
                            // Emits the caller's own SearchResult, now with names and avatars
                            // filled in.
                            return searchResult;
                        }
                );
    }

    /**
     * When CollectionUtils3.isEmpty reports the list empty, an empty map is returned and no SDK
     * call is made; otherwise the lookup starts on subscription.
     */
    public static Observable<Map<String, FriendInfo>> fetchFriendInfos(final List<String> userIds) {
        if (CollectionUtils3.isEmpty(userIds)) return Observable.just(new HashMap<>());
        return Observable.create(emitter -> emitFriendInfos(userIds, emitter));
    }

    private static void emitFriendInfos(final List<String> userIds, final ObservableEmitter<Map<String, FriendInfo>> emitter) throws Exception {
        // onSuccess emits the map once and completes. On failure, the error carries the call name,
        // SDK code, description and the requested ids under userId. The onComplete after onError
        // is dropped, because the RxJava emitter has already terminated.
        ImModuleManager.getFriendManager().getFriendInfo(
                false,
                userIds,
                new ResultCallback8<Map<String, FriendInfo>>() {
                    @Override
                    public void onSuccess(Map<String, FriendInfo> friendInfoMap) {
                        emitter.onNext(friendInfoMap);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, @Nullable String desc) {
                        emitter.onError(
                                new FbIMSdkApiException(
                                        "FbIMManager.getFriendManager().getFriendInfo",
                                        code,
                                        desc,
                                        Collections.singletonMap("userId", userIds)
                                )
                        );
                        emitter.onComplete();
                    }
                }
        );
    }

    public static Observable<Map<String, FbIMGroupInfo>> fetchGroupInfos(final List<String> groupIds) {
        if (CollectionUtils3.isEmpty(groupIds)) return Observable.just(new HashMap<>());
        return Observable.create(emitter -> emitGroupInfos(groupIds, emitter));
    }

    private static void emitGroupInfos(final List<String> groupIds, final ObservableEmitter<Map<String, FbIMGroupInfo>> emitter) throws Exception {
        // Same shape as the friend lookup, with the ids under groupIds in the error; the failure
        // path signals only onError.
        ImModuleManager.getGroupManager().getGroupInfo(
                groupIds,
                new ResultCallback8<Map<String, FbIMGroupInfo>>() {
                    @Override
                    public void onSuccess(Map<String, FbIMGroupInfo> fbIMGroupInfoMap) {
                        emitter.onNext(fbIMGroupInfoMap);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, @Nullable String desc) {
                        emitter.onError(
                                new FbIMSdkApiException(
                                        "FbIMManager.getGroupManager().getGroupInfo",
                                        code,
                                        desc,
                                        Collections.singletonMap("groupIds", groupIds)
                                )
                        );
                    }
                }
        );
    }

    /**
     * Emits the current user's info once; on failure, the exception carries only the call name,
     * code and description.
     */
    public static Observable<ImUserInfo> fetchSelfInfo() {
        return Observable.create(SearchRequests::emitSelfInfo);
    }

    private static void emitSelfInfo(final ObservableEmitter<ImUserInfo> emitter) throws Exception {
        ImModuleManager.getFriendManager().getSelfInfo(
                false,
                new ResultCallback8<ImUserInfo>() {
                    @Override
                    public void onSuccess(ImUserInfo fbIMUserInfo) {
                        emitter.onNext(fbIMUserInfo);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, @Nullable String desc) {
                        emitter.onError(
                                new FbIMSdkApiException("FbIMManager.getFriendManager().getSelfInfo", code, desc)
                        );
                        emitter.onComplete();
                    }
                }
        );
    }
}
