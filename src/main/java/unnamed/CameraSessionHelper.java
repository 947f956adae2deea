/*
 * Attaches and detaches camera sessions around a selection callback. updateCaptureSessions does
 * the attach and detach work only when the capabilities lookup in the constructor found a
 * CapabilityCheck12; otherwise it just reports the active session. Each attach or detach calls q
 * or p on the object returned by the session's c(), passing the session itself.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.e;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraSessionHelper {

    @Nullable
    public final CapabilityCheck12 camera2Info;

    public CameraSessionHelper(@NonNull CameraCapabilities cameraCapabilities){
        // May be null; isAvailable reports whether it was found and gates the attach and detach
        // steps of updateCaptureSessions.
        camera2Info = cameraCapabilities.get(CapabilityCheck12.class);
    }

    public final void detachCaptureSessions(@NonNull Set<e> sessions){
        for (e session : sessions) {
            session.c().p(session);
        }
    }

    public final void attachCaptureSessions(@NonNull Set<e> sessions){
        for (e session : sessions) {
            session.c().q(session);
        }
    }

    public void updateCaptureSessions(@NonNull e activeSession,
                                      @NonNull List<e> allSessions,
                                      @NonNull List<e> detachedSessions,
                                      @NonNull SessionCallback callback){
        // Sessions listed before the active one
        if (isAvailable()){
            // Collects only the sessions that come before activeSession in allSessions, compared
            // by identity; e.g. [s1, s2, active, s3] attaches s1 and s2. If activeSession is
            // absent, every session is taken.
            Set<e> attachSessions = new LinkedHashSet<>();
            for (e session : allSessions){
                if (session != activeSession) {
                    attachSessions.add(session);
                } else {
                    break;
                }
            }
            attachCaptureSessions(attachSessions);
        }

        // The callback runs between the attach and detach passes, whether or not the capability is
        // present.
        callback.onSessionSelected(activeSession);

        if (isAvailable()){
            // The same prefix rule applies over detachedSessions: entries after activeSession are
            // left alone.
            Set<e> detachSessions = new LinkedHashSet<>();
            for (e session : detachedSessions){
                if (session != activeSession){
                    detachSessions.add(session);
                } else {
                    break;
                }
            }
            detachCaptureSessions(detachSessions);
        }
    }

    public boolean isAvailable(){
        return camera2Info != null;
    }

    @FunctionalInterface
    public interface SessionCallback {
        void onSessionSelected(@NonNull e session);
    }

}
