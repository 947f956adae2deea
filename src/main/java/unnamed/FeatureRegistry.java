package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries whose conditions hold on the current device. */
@RequiresApi(21)
public class FeatureRegistry {

    /**
     * Returns a list of the entries that apply to the current device.
     *
     * @return A {@code List} of applicable {@code d0e} entries.
     */
    @NonNull
    public static List<d0e> getSupportedFeatures() {
        // A fresh list on each call, never null, and empty when no check passes.
        final List<d0e> features = new ArrayList<>();
        // Each entry is added only when its own static check holds, and the checks run again on
        // every call. Entries appear in the order of these checks.
        if (ab7.a()) {
            features.add(new ab7());
        }
        if (vj5.c()) {
            features.add(new vj5());
        }
        if (o6b.b()) {
            features.add(new o6b());
        }
        if (v45.l()) {
            features.add(new v45());
        }
        if (n53.a()) {
            features.add(new n53());
        }
        if (l0d.a()) {
            features.add(new l0d());
        }
        if (dsg.a()) {
            features.add(new dsg());
        }
        if (qk5.g()) {
            features.add(new qk5());
        }
        if (i16.a()) {
            features.add(new i16());
        }
        if (rfe.b()) {
            features.add(new rfe());
        }
        if (rqh.a()) {
            features.add(new rqh());
        }
        if (yd1.a()) {
            features.add(new yd1());
        }
        if (h2i.a()) {
            features.add(new h2i());
        }
        return features;
    }
}
