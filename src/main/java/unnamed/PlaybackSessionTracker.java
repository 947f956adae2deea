/*
 * Tracks playback sessions and reports their lifecycle to a Listener. Each session is keyed by a
 * random id and tied to a window index and, for some media period ids, a stored period id. Player
 * events drive it: onMediaPeriodCreated creates and activates sessions, while onTimelineChanged
 * and onPositionDiscontinuity drop sessions that no longer fit and then re-pick the current one
 * through updateCurrentSession. onPlaybackStopped finishes everything. The sessions map,
 * currentSessionId and lastEventTimeMs are shared state touched by the synchronized callbacks. The
 * listener must be set before the callbacks other than onPlaybackStopped, since they call it
 * directly.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.media3.common.r;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class PlaybackSessionTracker implements PlaybackSessionListener {
    /**
     * Default ids are 12 random bytes encoded as Base64; since 12 is a multiple of 3, this gives
     * 16 characters with no padding.
     */
    public static final StringSupplier<String> defaultIdSupplier = () -> generateId();
    /**
     * One Random is shared by the default ids of every tracker.
     */
    public static final Random random = new Random();
    public final StringSupplier<String> idSupplier;
    /**
     * Scratch objects passed into timeline calls and read back right after, reused rather than
     * allocated per lookup.
     */
    public final r.d window;
    public final r.b period;
    public final HashMap<String, Session> sessions;
    /**
     * The last timeline seen by onTimelineChanged, kept so the next change can map each session's
     * window index from it.
     */
    public r timeline;
    /**
     * Start time of the last cleared session that had one, or -1 before any. getCurrentEventTimeMs
     * adds 1 to it when no current start is known.
     */
    public long lastEventTimeMs;
    @Nullable
    public String currentSessionId;
    public Listener listener;

    public PlaybackSessionTracker() {
        this(defaultIdSupplier);
    }

    /**
     * The supplier's ids key the sessions map, so they must be distinct or a new session replaces
     * an older one.
     */
    public PlaybackSessionTracker(StringSupplier<String> idSupplier) {
        this.idSupplier = idSupplier;
        this.window = new r.d();
        this.period = new r.b();
        this.sessions = new HashMap<>();
        this.timeline = r.a_4;
        this.lastEventTimeMs = -1L;
    }

    public static String generateId() {
        byte[] idBytes = new byte[12];
        random.nextBytes(idBytes);
        // URL_SAFE | NO_WRAP
        return Base64.encodeToString(idBytes, 10);
    }

    /**
     * Example: a current session starting at 5000 gives 5000. No current session, or one whose
     * start is -1, with lastEventTimeMs 5000 gives 5001. Before any session it gives 0.
     */
    public final long getCurrentEventTimeMs() {
        Session session = this.sessions.get(this.currentSessionId);
        return session == null || session.startEventTime == -1L ? this.lastEventTimeMs + 1L : session.startEventTime;
    }

    /**
     * Every session first gets a chance to fill in an unknown start time. Then, among matching
     * sessions, the smallest start time wins; a start of -1 takes over and lowers the minimum to
     * -1. On an equal start, the session met later in map iteration replaces the earlier one only
     * when both carry a period id. With no match, a new session is stored but not marked created,
     * so nothing is reported here.
     */
    public final Session getOrCreateSession(int windowIndex, @Nullable androidx.media3.exoplayer.source.i.b mediaPeriodId) {
        Session match = null;
        long minStartEventTime = Long.MAX_VALUE;
        Iterator<Session> iterator = this.sessions.values().iterator();

        Session session;
        while (iterator.hasNext()) {
            session = iterator.next();
            session.maybeUpdateStartEventTime(windowIndex, mediaPeriodId);
            if (session.matchesPeriod(windowIndex, mediaPeriodId)) {
                long startEventTime = session.startEventTime;
                if (startEventTime == -1L || startEventTime < minStartEventTime) {
                    match = session;
                    minStartEventTime = startEventTime;
                } else if (startEventTime == minStartEventTime && MathUtil.castNonNull(match).periodId != null && session.periodId != null) {
                    match = session;
                }
            }
        }

        if (match == null) {
            String sessionId = this.idSupplier.get();
            session = new Session(sessionId, windowIndex, mediaPeriodId);
            this.sessions.put(sessionId, session);
            match = session;
        }

        return match;
    }

    @Override
    @Nullable
    public synchronized String getCurrentSessionId() {
        return this.currentSessionId;
    }

    @Override
    public synchronized String getSessionId(r timeline, androidx.media3.exoplayer.source.i.b mediaPeriodId) {
        int windowIndex = timeline.l(mediaPeriodId.a, this.period).c;
        return this.getOrCreateSession(windowIndex, mediaPeriodId).sessionId;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void onTimelineChanged(PlayerEventListener2.EventTime eventTime) {
        Assertions.checkNotNull(this.listener);
        // The previous timeline is kept locally so each session's window index can be mapped from
        // it to the new one.
        r previousTimeline = this.timeline;
        this.timeline = eventTime.timeline;
        Iterator<Session> iterator = this.sessions.values().iterator();

        while (iterator.hasNext()) {
            Session session = iterator.next();
            // updateWindowIndex runs first and rewrites the stored index, so isOutdated sees the
            // new index. A session is kept only if it still resolves and is not outdated.
            if (session.updateWindowIndex(previousTimeline, this.timeline) && !session.isOutdated(eventTime)) {
                continue;
            }
            iterator.remove();
            // Sessions never marked created were never reported, so they are dropped silently.
            if (session.isCreated) {
                // Clearing before the listener call records the start time and leaves
                // getCurrentSessionId null during the callback.
                if (session.sessionId.equals(this.currentSessionId)) {
                    this.clearCurrentSession(session);
                }

                this.listener.onSessionFinished(eventTime, session.sessionId, false);
            }
        }

        // Re-picks the current session from the event's window and period now that stale sessions
        // are gone.
        this.updateCurrentSession(eventTime);
    }

    @Override
    public synchronized void onMediaPeriodCreated(PlayerEventListener2.EventTime eventTime) {
        Assertions.checkNotNull(this.listener);
        if (eventTime.timeline.u()) {
            return;
        }
        androidx.media3.exoplayer.source.i.b mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null) {
            // ignore periods older than the current session
            if (mediaPeriodId.d < this.getCurrentEventTimeMs()) {
                return;
            }
            Session currentSession = this.sessions.get(this.currentSessionId);
            // While the current session has no start time yet, periods from a different window are
            // ignored so they cannot displace it.
            if (currentSession != null && currentSession.startEventTime == -1L && currentSession.windowIndex != eventTime.windowIndex) {
                return;
            }
        }

        Session session = this.getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        // The session becomes current only when none is current; an existing current session is
        // not replaced here.
        if (this.currentSessionId == null) {
            this.currentSessionId = session.sessionId;
        }

        // When mediaPeriodId.b() is true, a second id built from its a, d and b fields is looked
        // up too. That session is reported created before the event's own session.
        if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.b()) {
            androidx.media3.exoplayer.source.i.b adMediaPeriodId = new androidx.media3.exoplayer.source.i.b(eventTime.mediaPeriodId.a, eventTime.mediaPeriodId.d, eventTime.mediaPeriodId.b);
            Session adSession = this.getOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
            if (!adSession.isCreated) {
                adSession.isCreated = true;
                eventTime.timeline.l(eventTime.mediaPeriodId.a, this.period);
                // The period object passed to timeline.l on the line above supplies the position,
                // which is clamped so it is never negative.
                long positionMs = Math.max(0L, this.period.i(eventTime.mediaPeriodId.b) / 1000L + this.period.p());
                // The new event copies every field of the original except the media period id and
                // the position.
                PlayerEventListener2.EventTime adEventTime = new PlayerEventListener2.EventTime(eventTime.realtimeMs, eventTime.timeline, eventTime.windowIndex, adMediaPeriodId, positionMs, eventTime.currentTimeline, eventTime.currentWindowIndex, eventTime.currentMediaPeriodId, eventTime.currentPlaybackPositionMs, eventTime.totalBufferedDurationMs);
                this.listener.onSessionCreated(adEventTime, adSession.sessionId);
            }
        }

        // isCreated makes onSessionCreated fire at most once per session.
        if (!session.isCreated) {
            session.isCreated = true;
            this.listener.onSessionCreated(eventTime, session.sessionId);
        }

        // isFinished is set when the session is first reported active while current, so
        // onSessionActive fires at most once per session.
        if (session.sessionId.equals(this.currentSessionId) && !session.isFinished) {
            session.isFinished = true;
            this.listener.onSessionActive(eventTime, session.sessionId);
        }
    }

    @Override
    public synchronized void onPositionDiscontinuity(PlayerEventListener2.EventTime eventTime, int reason) {
        Assertions.checkNotNull(this.listener);
        // A session finished on reason 0 counts as last in the timeline only if it is the current
        // one and was already reported active.
        boolean isReason0 = reason == 0;
        Iterator<Session> iterator = this.sessions.values().iterator();

        while (iterator.hasNext()) {
            Session session = iterator.next();
            // Unlike onTimelineChanged, window indices are not remapped here; isOutdated alone
            // decides removal.
            if (session.isOutdated(eventTime)) {
                iterator.remove();
                if (session.isCreated) {
                    boolean isCurrentSession = session.sessionId.equals(this.currentSessionId);
                    boolean isLastInTimeline = isReason0 && isCurrentSession && session.isFinished;
                    if (isCurrentSession) {
                        this.clearCurrentSession(session);
                    }

                    this.listener.onSessionFinished(eventTime, session.sessionId, isLastInTimeline);
                }
            }
        }

        this.updateCurrentSession(eventTime);
    }

    @Override
    public synchronized void onPlaybackStopped(PlayerEventListener2.EventTime eventTime) {
        // Clearing first stores the current start time in lastEventTimeMs before every session is
        // removed.
        String currentSessionId = this.currentSessionId;
        if (currentSessionId != null) {
            Session currentSession = Assertions.checkNotNull(this.sessions.get(currentSessionId));
            this.clearCurrentSession(currentSession);
        }

        Iterator<Session> iterator = this.sessions.values().iterator();

        while(iterator.hasNext()) {
            Session session = iterator.next();
            iterator.remove();
            // Created sessions are reported finished with false; here a missing listener is
            // tolerated.
            if (session.isCreated) {
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onSessionFinished(eventTime, session.sessionId, false);
                }
            }
        }

    }

    public final void clearCurrentSession(Session currentSession) {
        // A session without a start time leaves lastEventTimeMs unchanged, so
        // getCurrentEventTimeMs keeps its old base.
        if (currentSession.startEventTime != -1L) {
            this.lastEventTimeMs = currentSession.startEventTime;
        }

        this.currentSessionId = null;
    }

    public final void updateCurrentSession(PlayerEventListener2.EventTime eventTime) {
        // When eventTime.timeline.u() is true, only the current session is cleared and the other
        // sessions stay in the map.
        if (eventTime.timeline.u()) {
            String currentSessionId = this.currentSessionId;
            if (currentSessionId != null) {
                Session removedSession = Assertions.checkNotNull(this.sessions.get(currentSessionId));
                this.clearCurrentSession(removedSession);
            }
            return;
        }
        // The previous current session is read before reassignment so the transition check below
        // can compare against it.
        Session previousSession = this.sessions.get(this.currentSessionId);
        Session currentSession = this.getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        this.currentSessionId = currentSession.sessionId;
        // This is called after currentSessionId is set so the new current session can be reported
        // created and active. It may still return early on its own checks.
        this.onMediaPeriodCreated(eventTime);
        androidx.media3.exoplayer.source.i.b mediaPeriodId = eventTime.mediaPeriodId;
        // A transition is reported only when the event's id satisfies b() and either the previous
        // current session is absent or it differs in start time, in having a stored period id, or
        // in that id's b or c.
        if (mediaPeriodId != null && mediaPeriodId.b() && (previousSession == null || previousSession.startEventTime != eventTime.mediaPeriodId.d || previousSession.periodId == null || previousSession.periodId.b != eventTime.mediaPeriodId.b || previousSession.periodId.c != eventTime.mediaPeriodId.c)) {
            // The two-argument id keeps only a and d, and its session's id is passed to
            // onSessionTransition before the current session's id.
            androidx.media3.exoplayer.source.i.b contentMediaPeriodId = new androidx.media3.exoplayer.source.i.b(eventTime.mediaPeriodId.a, eventTime.mediaPeriodId.d);
            Session contentSession = this.getOrCreateSession(eventTime.windowIndex, contentMediaPeriodId);
            this.listener.onSessionTransition(eventTime, contentSession.sessionId, currentSession.sessionId);
        }
    }

    /**
     * startEventTime is -1 until maybeUpdateStartEventTime fills it. periodId is kept only for ids
     * whose b() is true. windowIndex is remapped on each timeline change.
     */
    public final class Session {
        public final String sessionId;
        public long startEventTime;
        public androidx.media3.exoplayer.source.i.b periodId;
        public int windowIndex;
        public boolean isCreated;
        public boolean isFinished;

        public Session(String sessionId, int windowIndex, @Nullable androidx.media3.exoplayer.source.i.b mediaPeriodId) {
            this.sessionId = sessionId;
            this.windowIndex = windowIndex;
            this.startEventTime = mediaPeriodId == null ? -1L : mediaPeriodId.d;
            if (mediaPeriodId != null && mediaPeriodId.b()) {
                this.periodId = mediaPeriodId;
            }

        }

        /**
         * There are three cases. With no id, only the window must match. A session without
         * periodId matches ids whose b() is false and whose d equals its start. Otherwise d, b and
         * c must all equal the stored period id's fields.
         */
        public boolean matchesPeriod(int windowIndex, @Nullable androidx.media3.exoplayer.source.i.b mediaPeriodId) {
            if (mediaPeriodId == null) {
                return windowIndex == this.windowIndex;
            } else if (this.periodId == null) {
                return !mediaPeriodId.b() && mediaPeriodId.d == this.startEventTime;
            } else {
                return mediaPeriodId.d == this.periodId.d && mediaPeriodId.b == this.periodId.b && mediaPeriodId.c == this.periodId.c;
            }
        }

        /**
         * Checks run in order. With no id, outdated means a different window. An unknown start is
         * never outdated, an event d beyond the start is outdated, and a session without periodId
         * is not. Otherwise period indices from timeline.f decide. Then, for ids with b() true, b
         * and c are compared in turn: a stored (1,0) against an event (1,2) is outdated. For other
         * ids, an e of -1 or above the stored b is outdated.
         */
        public boolean isOutdated(PlayerEventListener2.EventTime eventTime) {
            if (eventTime.mediaPeriodId == null) {
                return this.windowIndex != eventTime.windowIndex;
            } else if (this.startEventTime == -1L) {
                return false;
            } else if (eventTime.mediaPeriodId.d > this.startEventTime) {
                return true;
            } else if (this.periodId == null) {
                return false;
            } else {
                int sessionPeriodIndex = eventTime.timeline.f(eventTime.mediaPeriodId.a);
                int periodIndex = eventTime.timeline.f(this.periodId.a);
                if (eventTime.mediaPeriodId.d < this.periodId.d || sessionPeriodIndex < periodIndex) {
                    return false;
                } else if (sessionPeriodIndex > periodIndex) {
                    return true;
                } else if (eventTime.mediaPeriodId.b()) {
                    int audioIndex = eventTime.mediaPeriodId.b;
                    int adIndex = eventTime.mediaPeriodId.c;
                    int sessionAudioIndex = this.periodId.b;
                    return audioIndex > sessionAudioIndex || audioIndex == sessionAudioIndex && adIndex > this.periodId.c;
                } else {
                    int nextAdGroupIndex = eventTime.mediaPeriodId.e;
                    return nextAdGroupIndex == -1 || nextAdGroupIndex > this.periodId.b;
                }
            }
        }

        public void maybeUpdateStartEventTime(int windowIndex, @Nullable androidx.media3.exoplayer.source.i.b mediaPeriodId) {
            // Fills an unknown start once, only for the same window and only when the id's d is
            // not earlier than getCurrentEventTimeMs.
            if (this.startEventTime == -1L && windowIndex == this.windowIndex && mediaPeriodId != null && mediaPeriodId.d >= PlaybackSessionTracker.this.getCurrentEventTimeMs()) {
                this.startEventTime = mediaPeriodId.d;
            }

        }

        // maps the window index from the previous timeline to the new one, or -1 if it is gone
        public final int resolveWindowIndex(r previousTimeline, r timeline, int windowIndex) {
            // Indices at or past previousTimeline.t() have nothing to map from, so they survive
            // only if still below timeline.t().
            if (windowIndex >= previousTimeline.t()) {
                return windowIndex >= timeline.t() ? -1 : windowIndex;
            } else {
                // Fills the shared window object and scans its o to p range. The first q(i) that
                // timeline.f finds gives the new window index through j and the period object.
                previousTimeline.r(windowIndex, PlaybackSessionTracker.this.window);

                for(int i = PlaybackSessionTracker.this.window.o; i <= PlaybackSessionTracker.this.window.p; ++i) {
                    int periodIndex = timeline.f(previousTimeline.q(i));
                    if (periodIndex != -1) {
                        return timeline.j(periodIndex, PlaybackSessionTracker.this.period).c;
                    }
                }

                // None of the window's entries were found in the new timeline, so the session has
                // no window there.
                return -1;
            }
        }

        public boolean updateWindowIndex(r previousTimeline, r timeline) {
            // The stored index is overwritten, even with -1, before the result is decided.
            this.windowIndex = this.resolveWindowIndex(previousTimeline, timeline, this.windowIndex);
            if (this.windowIndex == -1) {
                return false;
            } else if (this.periodId == null) {
                return true;
            } else {
                // A session with a period id also needs that id's a field to be found in the new
                // timeline.
                int index = timeline.f(this.periodId.a);
                return index != -1;
            }
        }
    }
}
