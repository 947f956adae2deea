/*
 * Lazily created singleton that loads the member catalogue (a MemberInfo list) from the config
 * service, keeps the first response that carries data, and derives lookups by member type and by
 * question-bank prefix from it. The catalogue's member types are joined into comma-separated ids
 * for batched requests of the user's membership states and trial details. Most fetch methods chain
 * off fetchMemberList, so the state of cachedMembers decides whether they start with a network
 * call. Missing data is replaced by empty objects, lists or maps instead of nulls.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.common.exception.NotLoginException;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UniUser;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class MemberRepository {
    public static MemberRepository instance;
    /**
     * Set only by cacheMemberInfos, and only for a response with non-null data. While it is null,
     * every fetchMemberList call starts another request, including overlapping calls made before
     * the first reply.
     */
    public BaseRsp<List<MemberInfo>> cachedMembers = null;

    public static Boolean allHavePrefix(String str, List<MemberInfo> list) throws Exception {
        // Blocks until Observable.all finishes. The result is true only if every member's prefix
        // list contains str, and true for an empty list.
        return Observable.fromIterable(list).all(memberInfo -> hasPrefix(str, memberInfo)).blockingGet();
    }

    public static Boolean listHasMember(List<UserMemberState> list) throws Exception {
        // A null or empty list gives FALSE, and the scan stops at the first member.
        if (CollectionUtils.isEmpty(list)) {
            return Boolean.FALSE;
        }
        for (UserMemberState userMemberState : list) {
            if (userMemberState.isMember()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static Boolean collectionHasMember(Collection<UserMemberState> collection) throws Exception {
        boolean z = false;
        // Scans the whole collection with no early exit. An empty collection gives false.
        for (UserMemberState userMemberState : collection) {
            if (userMemberState.isMember()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public static MemberRepository getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the inner
        // check stops two threads from both creating one.
        if (instance == null) {
            synchronized (MemberRepository.class) {
                if (instance == null) {
                    instance = new MemberRepository();
                }
            }
        }
        return instance;
    }

    public static ObservableSource<Map<Integer, TrailMember>> loadTrailMembers(Set<Integer> set) throws Exception {
        // One request covers all types; for example the set {1, 3} is sent as "1,3" in the set's
        // iteration order. Null data becomes an empty map.
        return PathUtils.getConfig().getTrialDetails(TextUtils.join(",", set))
                .map(baseRsp -> trailMapOrEmpty(baseRsp));
    }

    public static EssayMemberWithCount toEssayMember(UserMemberState userMemberState, UniUser uniUser) throws Exception {
        EssayMemberWithCount essayMemberWithCount = new EssayMemberWithCount();
        // A null state counts as not a member.
        essayMemberWithCount.isMember = getInstance().isMemberState(userMemberState);
        essayMemberWithCount.uniUser = uniUser;
        return essayMemberWithCount;
    }

    private List<MemberInfo> cacheMemberInfos(BaseRsp<List<MemberInfo>> baseRsp) throws Exception {
        // A response without data returns an empty list and is not cached, so the next
        // fetchMemberList asks again.
        if (baseRsp != null && baseRsp.getData() != null) {
            this.cachedMembers = baseRsp;
            return baseRsp.getData();
        }
        return new ArrayList<>();
    }

    public static ObservableSource<MemberInfo> filterByPrefix(String str, List<MemberInfo> list) throws Exception {
        // Emits every member whose prefix list holds str, or nothing at all, in which case
        // fetchMemberNameByPrefix emits no name.
        return Observable.fromIterable(list).filter(memberInfo -> matchesPrefix(str, memberInfo));
    }

    public static List<MemberInfo> filterByTypes(List<Integer> list, List<MemberInfo> memberInfos) throws Exception {
        List<MemberInfo> arrayList = new ArrayList<>();
        // The result keeps catalogue order, not the order of the requested types.
        for (MemberInfo memberInfo : memberInfos) {
            if (list.contains(memberInfo.getMemberType())) {
                arrayList.add(memberInfo);
            }
        }
        return arrayList;
    }

    public static String nameOfPrefixMember(MemberInfo memberInfo) throws Exception {
        // A null member or null name gives "".
        return memberInfo != null && memberInfo.getMemberName() != null ? memberInfo.getMemberName() : "";
    }

    public static String nameOfTypeMember(MemberInfo memberInfo) throws Exception {
        return memberInfo != null && memberInfo.getMemberName() != null ? memberInfo.getMemberName() : "";
    }

    public static Map<String, Integer> toPrefixTypeMap(List<MemberInfo> list) throws Exception {
        // When several members list the same prefix, the type of the last one in the list wins.
        // ConcurrentHashMap rejects null keys, so each prefix must be non-null.
        Map<String, Integer> concurrentHashMap = new ConcurrentHashMap<>();
        for (MemberInfo memberInfo : list) {
            if (CollectionUtils.isNotEmpty(memberInfo.getTikuPrefixs())) {
                for (String str : memberInfo.getTikuPrefixs()) {
                    concurrentHashMap.put(str, memberInfo.getMemberType());
                }
            }
        }
        return concurrentHashMap;
    }

    public static TrailMember pickTrailMember(int i, BaseRsp<Map<Integer, TrailMember>> baseRsp) throws Exception {
        // Missing data or a missing id gives an empty TrailMember. baseRsp itself must not be
        // null.
        return (baseRsp.getData() == null || !baseRsp.getData().containsKey(Integer.valueOf(i))) ? new TrailMember() : baseRsp.getData().get(Integer.valueOf(i));
    }

    private ObservableSource<TrailMember> trailMemberForPrefix(String str, Map<String, Integer> map) throws Exception {
        // An unknown prefix gives an empty TrailMember with no request. A known one fetches trial
        // details for its mapped type.
        if (map.containsKey(str)) {
            return fetchTrailMember(map.get(str));
        }
        return Observable.just(new TrailMember());
    }

    public static Map<Integer, MemberInfo> toTypeInfoMap(List<MemberInfo> list) throws Exception {
        Map<Integer, MemberInfo> concurrentHashMap = new ConcurrentHashMap<>();
        // Duplicate member types keep the last MemberInfo.
        for (MemberInfo memberInfo : list) {
            concurrentHashMap.put(memberInfo.getMemberType(), memberInfo);
        }
        return concurrentHashMap;
    }

    public static UserMemberState firstState(List<UserMemberState> list) throws Exception {
        return !CollectionUtils.isEmpty(list) ? list.get(0) : new UserMemberState();
    }

    public static List<UserMemberState> pickStates(List<Integer> list, BaseRsp<Map<Integer, UserMemberState>> baseRsp) throws Exception {
        // Keeps the requested order and skips types absent from the response. For example,
        // requesting [2, 5] when only 5 has data gives [state of 5].
        List<UserMemberState> arrayList = new ArrayList<>();
        Map<Integer, UserMemberState> map = baseRsp.getData();
        for (Integer type : list) {
            int intValue = type;
            if (map != null && map.containsKey(intValue)) {
                arrayList.add(map.get(Integer.valueOf(intValue)));
            }
        }
        return arrayList;
    }

    public Observable<Map<Integer, TrailMember>> fetchMemberMap() {
        // Three steps: catalogue, then its key set of types, then one trial-details request for
        // all of them.
        return fetchMemberTypes().flatMap(set -> loadTrailMembers(set));
    }

    public Observable<UniUser> fetchUniUser() {
        // If building the request throws NotLoginException, an empty UniUser is emitted in place
        // of a request.
        try {
            return ApiServiceHelper.getApiService().getUser(UserSession.getInstance().getUserId())
                    .map(uniUser -> userOrEmpty(uniUser));
        } catch (NotLoginException e) {
            return Observable.just(new UniUser());
        }
    }

    public Observable<EssayMemberWithCount> fetchEssayMember() {
        // zip emits once both sources have emitted, pairing the "shenlun" membership state with
        // the user in emission order.
        return Observable.zip(getInstance().fetchUserMemberState("shenlun"), getInstance().fetchUniUser(),
                (userMemberState, uniUser) -> toEssayMember(userMemberState, uniUser));
    }

    // Loads the member list once, then serves it from the cached response.
    public final Observable<List<MemberInfo>> fetchMemberList() {
        // Three cases: with no cached response it loads and caches; with a cached response whose
        // data is null it emits an empty list; otherwise it emits the cached list with no request.
        BaseRsp<List<MemberInfo>> cached = this.cachedMembers;
        return cached == null ? PathUtils.getConfig().getMemberStaticConfig().map(baseRsp -> cacheMemberInfos(baseRsp))
                : cached.getData() == null ? Observable.just(new ArrayList<>()) : Observable.just(this.cachedMembers.getData());
    }

    public Observable<MemberInfo> fetchMemberByType(int i) {
        // No matching type gives an empty MemberInfo rather than no emission.
        return fetchMembersByTypes(Arrays.asList(Integer.valueOf(i))).map(list -> firstMemberInfo(list));
    }

    public Observable<MemberInfo> fetchMemberByPrefix(String str) {
        return fetchMemberList().flatMap(list -> filterByPrefix(str, list));
    }

    public Observable<List<MemberInfo>> fetchMembersByTypes(List<Integer> list) {
        return fetchMemberList().map(memberInfos -> filterByTypes(list, memberInfos));
    }

    public Observable<String> fetchMemberNameByPrefix(String str) {
        return fetchMemberByPrefix(str).map(memberInfo -> nameOfPrefixMember(memberInfo));
    }

    public Observable<String> fetchMemberNameByType(int i) {
        return fetchMemberByType(i).map(memberInfo -> nameOfTypeMember(memberInfo));
    }

    public final Observable<Map<String, Integer>> extractPrefix() {
        return fetchMemberList().map(list -> toPrefixTypeMap(list));
    }

    public Observable<TrailMember> fetchTrailMember(int i) {
        // The single id is sent as its decimal string and picked back out of the response by the
        // same id.
        return PathUtils.getConfig().getTrialDetails(String.valueOf(i)).map(baseRsp -> pickTrailMember(i, baseRsp));
    }

    public Observable<TrailMember> fetchTrailMemberByPrefix(String str) {
        return extractPrefix().flatMap(map -> trailMemberForPrefix(str, map));
    }

    public final Observable<Map<Integer, MemberInfo>> fetchMemberInfoMap() {
        return fetchMemberList().map(list -> toTypeInfoMap(list));
    }

    public final Observable<BaseRsp<Map<Integer, UserMemberState>>> fetchMemberStateResponse() {
        // Always reads the catalogue first, because the state request needs every known member
        // type.
        return fetchMemberTypes().flatMap(set -> loadMemberStates(set));
    }

    public Observable<UserMemberState> fetchMemberState(Integer num) {
        return fetchMemberStates(Arrays.asList(num)).map(list -> firstState(list));
    }

    public Observable<UserMemberState> fetchUserMemberState(String str) {
        // A null response or null data gives an empty state.
        return PathUtils.getConfig().getMemberDetail(str).map(baseRsp -> stateOrEmpty(baseRsp));
    }

    public Observable<List<UserMemberState>> fetchMemberStates(List<Integer> list) {
        return fetchMemberStateResponse().map(baseRsp -> pickStates(list, baseRsp));
    }

    public String describeMemberState(UserMemberState userMemberState) {
        // isMember is checked before isHasBeenMember, so a current member always gets the member
        // label. A past member gets the non-member label, someone never a member gets the new-user
        // label, and null gives "".
        return userMemberState == null ? "" : userMemberState.isMember() ? "会员" : userMemberState.isHasBeenMember() ? "非会员" : "会员新用户";
    }

    public Observable<Boolean> fetchAllHavePrefix(String str) {
        return fetchMemberList().map(list -> allHavePrefix(str, list));
    }

    public boolean hasEverBeenMember(Collection<UserMemberState> collection) {
        // Stops at the first state that was ever a member. An empty collection gives false.
        for (UserMemberState userMemberState : collection) {
            if (userMemberState.isHasBeenMember()) {
                return true;
            }
        }
        return false;
    }

    public Observable<Boolean> fetchIsAnyMember() {
        return fetchAllMemberStates().map(collection -> collectionHasMember(collection));
    }

    public Observable<Boolean> fetchIsMemberOfTypes(List<Integer> list) {
        return fetchMemberStates(list).map(states -> listHasMember(states));
    }

    public boolean containsMember(Collection<UserMemberState> collection) {
        for (UserMemberState userMemberState : collection) {
            if (userMemberState.isMember()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPrefix(String str, MemberInfo memberInfo) throws Exception {
        // A member with no prefix list never matches. matchesPrefix applies the same test.
        return memberInfo.getTikuPrefixs() != null && memberInfo.getTikuPrefixs().contains(str);
    }

    private Boolean toIsMember(UserMemberState userMemberState) throws Exception {
        return isMemberState(userMemberState);
    }

    public static Map<Integer, TrailMember> trailMapOrEmpty(BaseRsp<Map<Integer, TrailMember>> baseRsp) throws Exception {
        return baseRsp.getData() != null ? baseRsp.getData() : new HashMap<>();
    }

    public static Collection<UserMemberState> stateValues(BaseRsp<Map<Integer, UserMemberState>> baseRsp) throws Exception {
        // Null data gives an empty list; otherwise it returns the map's values.
        return baseRsp.getData() != null ? baseRsp.getData().values() : new ArrayList<>();
    }

    public static UniUser userOrEmpty(UniUser uniUser) throws Exception {
        return uniUser == null ? new UniUser() : uniUser;
    }

    public static MemberInfo firstMemberInfo(List<MemberInfo> list) throws Exception {
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : new MemberInfo();
    }

    public static boolean matchesPrefix(String str, MemberInfo memberInfo) throws Exception {
        return memberInfo.getTikuPrefixs() != null && memberInfo.getTikuPrefixs().contains(str);
    }

    public static ObservableSource<BaseRsp<Map<Integer, UserMemberState>>> loadMemberStates(Set<Integer> set) throws Exception {
        return PathUtils.getConfig().getUserMemberStates(TextUtils.join(",", set));
    }

    public static Set<Integer> keysOf(Map<Integer, MemberInfo> map) throws Exception {
        return map.keySet();
    }

    private ObservableSource<List<MemberInfo>> membersForResponse(BaseRsp<List<Integer>> baseRsp) throws Exception {
        // The user's owned member types from the response are turned into their catalogue entries.
        return fetchMembersByTypes(baseRsp.getData());
    }

    public static UserMemberState stateOrEmpty(BaseRsp<UserMemberState> baseRsp) throws Exception {
        return baseRsp != null && baseRsp.getData() != null ? baseRsp.getData() : new UserMemberState();
    }

    public Observable<Collection<UserMemberState>> fetchAllMemberStates() {
        return fetchMemberStateResponse().map(baseRsp -> stateValues(baseRsp));
    }

    public final Observable<Set<Integer>> fetchMemberTypes() {
        return fetchMemberInfoMap().map(map -> keysOf(map));
    }

    public Observable<List<MemberInfo>> fetchUserMembers() {
        return PathUtils.getConfig().getMyMembers().flatMap(baseRsp -> membersForResponse(baseRsp));
    }

    public Observable<Boolean> fetchIsMemberByPrefix(String str) {
        return fetchUserMemberState(str).map(userMemberState -> toIsMember(userMemberState));
    }

    public boolean isMemberState(UserMemberState userMemberState) {
        return userMemberState != null && userMemberState.isMember();
    }
}
