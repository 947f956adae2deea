/*
 * Chooses cameras by running a chain of filters over camera contexts. A selector holds an ordered
 * set of filters. filterCameras turns each camera into its context via a(), passes the contexts
 * through applyFilters, and keeps the cameras whose contexts survive. selectCamera then takes the
 * first of those. The Builder collects the filters, including lens-facing ones that getLensFacing
 * later checks for agreement.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.CameraInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

@RequiresApi(21)
public final class CameraSelector {
    /**
     * Each preset selector holds a single LensFacingFilter.
     */
    @NonNull
    public static final CameraSelector BACK_CAMERA = new Builder().
            requireLensFacing(1).
            build();
    @NonNull
    public static final CameraSelector FRONT_CAMERA = new Builder().
            requireLensFacing(0).
            build();

    /**
     * The iteration order of this set is the order the filters are applied in. The set is the
     * builder's own set, not a copy.
     */
    public LinkedHashSet<ItemProcessor> cameraFilters;

    public CameraSelector(@NonNull LinkedHashSet<ItemProcessor> cameraFilterSet) {
        cameraFilters = cameraFilterSet;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public LinkedHashSet<CameraInternal> filterCameras(@NonNull LinkedHashSet<CameraInternal> cameraInternals) {
        // The first pass gathers one context per camera, in the set's order.
        List<CameraContext> cameraContexts = new ArrayList();
        Iterator iterator = cameraInternals.iterator();

        while (iterator.hasNext()) {
            CameraInternal cameraInternal = (CameraInternal) iterator.next();
            cameraContexts.add(cameraInternal.a());
        }

        List<CameraContext> filteredContexts = this.applyFilters(cameraContexts);
        LinkedHashSet<CameraInternal> result = new LinkedHashSet();
        iterator = cameraInternals.iterator();

        // The second pass walks the original set again so the result keeps input order. A camera
        // stays when its context is still in the filtered list, compared with equals.
        while (iterator.hasNext()) {
            CameraInternal cameraInternal = (CameraInternal) iterator.next();
            if (filteredContexts.contains(cameraInternal.a())) {
                result.add(cameraInternal);
            }
        }

        return result;
    }

    @NonNull
    public List<CameraContext> applyFilters(@NonNull List<CameraContext> cameraContexts) {
        // Copies first so the caller's list is never changed. Each filter gets a read-only view of
        // the previous output and returns the next list.
        List<CameraContext> result = new ArrayList(cameraContexts);
        Iterator iterator = this.cameraFilters.iterator();

        while (iterator.hasNext()) {
            ItemProcessor h = (ItemProcessor) iterator.next();
            result = h.process(Collections.unmodifiableList(result));
        }

        // Drops any context a filter added that was not in the input, so the result is a subset of
        // the input. Example: input [A, B] and a filter returning [B, X] gives [B].
        result.retainAll(cameraContexts);
        return result;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Integer getLensFacing() {
        // Skips filters that are not lens-facing ones. Returns null when there are none and the
        // shared value when all agree. Throws on the first value that differs from the earlier
        // ones.
        Integer facing = null;
        Iterator iterator = this.cameraFilters.iterator();

        while (true) {
            ItemProcessor h;
            do {
                if (!iterator.hasNext()) {
                    return facing;
                }

                h = (ItemProcessor) iterator.next();
            } while (!(h instanceof LensFacingFilter));

            Integer currentFacing = ((LensFacingFilter) h).getLensFacing();
            if (facing == null) {
                facing = currentFacing;
            } else if (!facing.equals(currentFacing)) {
                throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
            }
        }
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public CameraInternal selectCamera(@NonNull LinkedHashSet<CameraInternal> cameraInternals) {
        // The filtered set keeps input order, so the first camera that passes every filter wins.
        // An empty result throws instead of returning null.
        LinkedHashSet<CameraInternal> filterCameras = this.filterCameras(cameraInternals);
        Iterator iterator = filterCameras.iterator();

        if (iterator.hasNext()) {
            CameraInternal next = (CameraInternal) iterator.next();
            return next;
        } else {
            throw new IllegalArgumentException("No available camera can be found");
        }
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public LinkedHashSet<ItemProcessor> getFilters() {
        return this.cameraFilters;
    }

    public static final class Builder {
        public final LinkedHashSet<ItemProcessor> cameraFilters;

        public Builder() {
            this.cameraFilters = new LinkedHashSet();
        }

        @NonNull
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static Builder from(@NonNull CameraSelector cameraSelector) {
            // Copies the selector's filters, so adding to the new builder leaves the source
            // selector unchanged.
            return new Builder(cameraSelector.getFilters());
        }

        public Builder(@NonNull LinkedHashSet<ItemProcessor> cameraFilterSet) {
            this.cameraFilters = new LinkedHashSet(cameraFilterSet);
        }

        @NonNull
        public Builder requireLensFacing(int lensFacing) {
            this.cameraFilters.add(new LensFacingFilter(lensFacing));
            return this;
        }

        @NonNull
        public Builder addCameraFilter(@NonNull ItemProcessor cameraFilter) {
            this.cameraFilters.add(cameraFilter);
            return this;
        }

        @NonNull
        public CameraSelector build() {
            // Passes this builder's own set, so filters added to the builder after build also
            // appear in the built selector.
            return new CameraSelector(this.cameraFilters);
        }
    }
}
