/*
 * Singleton cache of the user's membership states. fetchStates returns the stored collection while
 * it holds any entries; otherwise it loads every state through MemberRepository and stores the
 * result, so an empty result is fetched again on the next call.
 */
package unnamed;

import com.vallenix.android.business.vip.data.UserMemberState;

import java.util.ArrayList;
import java.util.Collection;
import io.reactivex.Observable;

public class MemberStateCache {
    public static volatile MemberStateCache instance;
    public Collection<UserMemberState> states = new ArrayList<>();

    public static MemberStateCache getInstance() {
        if (instance == null) {
            synchronized (MemberStateCache.class) {
                if (instance == null) {
                    instance = new MemberStateCache();
                }
            }
        }
        return instance;
    }

    private Collection<UserMemberState> cacheStates(Collection<UserMemberState> collection) throws Exception {
        this.states = collection;
        return collection;
    }

    public void clear() {
        // Empties the stored collection in place rather than replacing it, so the next fetchStates
        // reloads.
        this.states.clear();
    }

    public Observable<Collection<UserMemberState>> fetchStates() {
        Collection<UserMemberState> collection = this.states;
        return (collection == null || collection.size() == 0)
                ? MemberRepository.getInstance().fetchAllMemberStates().map(loaded -> cacheStates(loaded))
                : Observable.just(this.states);
    }
}
