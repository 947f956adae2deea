/*
 * Maps each media track group to the renderer that best supports its formats, records per-track
 * support flags, then asks a subclass to make the actual selection. In k, p reads one value per
 * renderer, n picks a renderer for each group, and getFormatSupport records that renderer's flags.
 * The results are packed into a MappedTrackInfo, passed to selectTracksInternal, and wrapped with
 * its output in a RendererConfiguration. Groups no renderer supports go into an extra slot at
 * index renderers.length and end up as unmapped track groups.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.media3.common.r;
import androidx.media3.common.v;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class MappingTrackSelector extends BaseRenderer {
    /**
     * Set by i from whatever info object it receives; may be null.
     */
    @Nullable
    public MappedTrackInfo c;

    /**
     * Subclass hook that receives the mapping built by k, together with the same format-support
     * and per-renderer arrays, and returns renderer settings paired with track selections.
     */
    public abstract Pair<RendererSettings[], SelectedTrack[]> selectTracksInternal(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports,
            androidx.media3.exoplayer.source.i.b mediaSourceId, r timeline)
            throws ExoPlaybackException;


    /**
     * Returns the index of the renderer with the highest format support for group, or
     * renderers.length when every renderer reports level 0. A renderer's level is the maximum of
     * CapabilityFlags.formatSupport over the group's tracks. Ties go to the earlier renderer,
     * unless preferUnassociatedRenderers is set and the current best already has groups while the
     * candidate has none. Example: levels 3 and 3 with counts [1, 0] and the preference on pick
     * index 1; with it off, index 0.
     */
    public static int n(MediaRenderer[] renderers, androidx.media3.common.s group,
            int[] rendererTrackGroupCounts, boolean preferUnassociatedRenderers)
            throws ExoPlaybackException {
        int bestRendererIndex = renderers.length;
        int bestFormatSupportLevel = 0;
        // Starting as true means a level-0 renderer can never win the tie rule, so the unmapped
        // index stays until some renderer reports a level above 0.
        boolean bestRendererIsPreferred = true;

        for (int rendererIndex = 0; rendererIndex < renderers.length; ++rendererIndex) {
            MediaRenderer renderer = renderers[rendererIndex];
            int formatSupportLevel = 0;

            for (int trackIndex = 0; trackIndex < group.a; ++trackIndex) {
                formatSupportLevel = Math.max(formatSupportLevel,
                        CapabilityFlags.formatSupport(renderer.supportsFormat(group.c(trackIndex))));
            }

            // A renderer with no groups assigned yet counts as preferred when breaking ties.
            boolean rendererIsPreferred = rendererTrackGroupCounts[rendererIndex] == 0;
            if (formatSupportLevel > bestFormatSupportLevel || formatSupportLevel
                    == bestFormatSupportLevel && preferUnassociatedRenderers
                    && !bestRendererIsPreferred && rendererIsPreferred) {
                bestRendererIndex = rendererIndex;
                bestFormatSupportLevel = formatSupportLevel;
                bestRendererIsPreferred = rendererIsPreferred;
            }
        }

        return bestRendererIndex;
    }

    /**
     * Raw supportsFormat flags for each track of group, in track order, not reduced by
     * CapabilityFlags.
     */
    public static int[] getFormatSupport(MediaRenderer renderer, androidx.media3.common.s group)
            throws ExoPlaybackException {
        int[] support = new int[group.a];

        for (int i = 0; i < group.a; ++i) {
            support[i] = renderer.supportsFormat(group.c(i));
        }

        return support;
    }

    /**
     * Collects renderers[i].readData() for each renderer; k passes this array on as the mixed MIME
     * type adaptation support that MappedTrackInfo.b uses.
     */
    public static int[] p(MediaRenderer[] renderers)
            throws ExoPlaybackException {
        int[] maxSupport = new int[renderers.length];

        for (int i = 0; i < maxSupport.length; ++i) {
            maxSupport[i] = renderers[i].readData();
        }

        return maxSupport;
    }

    @Override
    public final RendererConfiguration k(MediaRenderer[] renderers,
            MediaPeriodProvider mediaPeriodProvider,
            androidx.media3.exoplayer.source.i.b mediaSourceId, r timeline)
            throws ExoPlaybackException {
        // The extra slot at index renderers.length collects groups that no renderer supports.
        int[] rendererTrackGroupCounts = new int[renderers.length + 1];
        androidx.media3.common.s[][] rendererTrackGroups = new androidx.media3.common.s[renderers.length
                + 1][];
        int[][][] rendererFormatSupports = new int[renderers.length + 1][][];

        // Inner arrays are sized for the worst case, every group landing on one renderer, and are
        // trimmed to the real counts after assignment.
        for (int i = 0; i < rendererTrackGroups.length; ++i) {
            rendererTrackGroups[i] = new androidx.media3.common.s[mediaPeriodProvider.length];
            rendererFormatSupports[i] = new int[mediaPeriodProvider.length][];
        }

        int[] rendererMixedMimeTypeAdaptationSupports = p(renderers);

        for (int groupIndex = 0; groupIndex < mediaPeriodProvider.length; ++groupIndex) {
            androidx.media3.common.s group = mediaPeriodProvider.get(groupIndex);
            // The tie preference is turned on only for groups whose c field is 5.
            int rendererIndex = n(renderers, group,
                    rendererTrackGroupCounts, group.c == 5);
            // Unmapped groups get an all-zero support array of their track count, since there is
            // no renderer to ask.
            int[] formatSupport =
                    rendererIndex == renderers.length ? new int[group.a]
                            : getFormatSupport(renderers[rendererIndex], group);
            int rendererTrackGroupCount = rendererTrackGroupCounts[rendererIndex];
            rendererTrackGroups[rendererIndex][rendererTrackGroupCount] = group;
            rendererFormatSupports[rendererIndex][rendererTrackGroupCount] = formatSupport;
            // The count is both the next free slot and an input to n's tie rule for later groups,
            // so the order of assignment matters.
            rendererTrackGroupCounts[rendererIndex]++;
        }

        MediaPeriodProvider[] rendererTrackGroupArrays = new MediaPeriodProvider[renderers.length];
        String[] rendererNames = new String[renderers.length];
        int[] rendererTrackTypes = new int[renderers.length];

        for (int rendererIndex = 0; rendererIndex < renderers.length; ++rendererIndex) {
            int rendererTrackGroupCount = rendererTrackGroupCounts[rendererIndex];
            rendererTrackGroupArrays[rendererIndex] = new MediaPeriodProvider(
                    MathUtil.copyOf(rendererTrackGroups[rendererIndex], rendererTrackGroupCount));
            rendererFormatSupports[rendererIndex] = MathUtil.copyOf(
                    rendererFormatSupports[rendererIndex], rendererTrackGroupCount);
            rendererNames[rendererIndex] = renderers[rendererIndex].getName();
            rendererTrackTypes[rendererIndex] = renderers[rendererIndex].getTrackType();
        }

        int unmappedTrackGroupCount = rendererTrackGroupCounts[renderers.length];
        MediaPeriodProvider unmappedTrackGroups = new MediaPeriodProvider(
                MathUtil.copyOf(rendererTrackGroups[renderers.length],
                        unmappedTrackGroupCount));
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = new MappingTrackSelector.MappedTrackInfo(
                rendererNames, rendererTrackTypes, rendererTrackGroupArrays,
                rendererMixedMimeTypeAdaptationSupports,
                rendererFormatSupports, unmappedTrackGroups);
        Pair<RendererSettings[], SelectedTrack[]> rendererConfigurationsAndTrackSelections =
                this.selectTracksInternal(
                        mappedTrackInfo, rendererFormatSupports,
                        rendererMixedMimeTypeAdaptationSupports, mediaSourceId, timeline);
        v trackGroups = TrackInfoUtil.createTrackGroups(
                mappedTrackInfo, rendererConfigurationsAndTrackSelections.second);
        return new RendererConfiguration(rendererConfigurationsAndTrackSelections.first,
                rendererConfigurationsAndTrackSelections.second, trackGroups, mappedTrackInfo);
    }

    @Override
    public final void i(@Nullable Object info) {
        this.c = (MappedTrackInfo)info;
    }

    /**
     * Snapshot of the mapping. For each renderer it holds the groups (d), the value from p (e) and
     * the raw per-track support flags indexed [renderer][group][track] (f), plus the unmapped
     * groups.
     */
    public static final class MappedTrackInfo {
        public final String[] rendererNames;
        public final int[] rendererTrackTypes;
        public final MediaPeriodProvider[] d;
        public final int[] e;
        public final int[][][] f;
        public final MediaPeriodProvider unmappedTrackGroups;
        public final int rendererCount;

        @VisibleForTesting
        public MappedTrackInfo(String[] rendererNames, int[] rendererTrackTypes, MediaPeriodProvider[] trackGroups,
                int[] mixedMimeTypeSupports, int[][][] trackSupport, MediaPeriodProvider unmappedTrackGroups) {
            this.rendererNames = rendererNames;
            this.rendererTrackTypes = rendererTrackTypes;
            this.d = trackGroups;
            this.f = trackSupport;
            this.e = mixedMimeTypeSupports;
            this.unmappedTrackGroups = unmappedTrackGroups;
            this.rendererCount = rendererTrackTypes.length;
        }

        public int getRendererCount() {
            return this.rendererCount;
        }

        public int getRendererType(int rendererIndex) {
            return this.rendererTrackTypes[rendererIndex];
        }

        public MediaPeriodProvider getTrackGroups(int rendererIndex) {
            return this.d[rendererIndex];
        }

        /**
         * Keeps tracks whose support level is 4, plus level 3 when
         * includeCapabilitiesExceededTracks is set, and returns b's adaptive support for just
         * those tracks.
         */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            int trackCount = this.d[rendererIndex].get(groupIndex).a;
            int[] trackIndices = new int[trackCount];
            int count = 0;

            for (int i = 0; i < trackCount; ++i) {
                int trackSupportLevel = this.g(rendererIndex, groupIndex, i);
                if (trackSupportLevel == 4 || includeCapabilitiesExceededTracks && trackSupportLevel == 3) {
                    trackIndices[count++] = i;
                }
            }

            return this.b(rendererIndex, groupIndex, Arrays.copyOf(trackIndices, count));
        }

        /**
         * Takes the minimum CapabilityFlags.adaptiveSupport over the given tracks, starting from
         * 16. If any track's sample MIME type (field l) differs from the first, the result is also
         * capped by this renderer's e. An empty index array returns 16. Example: values 16 and 8
         * with one MIME type give 8; with two MIME types and e of 0 the result is 0.
         */
        public int b(int rendererIndex, int groupIndex, int[] trackIndices) {
            int adaptiveSupport = 16;
            String firstSampleMimeType = null;
            boolean mimeTypesAreDifferent = false;
            int handledTrackCount = 0;
            int i = 0;
            while (i < trackIndices.length) {
                int trackIndex = trackIndices[i];
                String sampleMimeType = this.d[rendererIndex].get(groupIndex).c(trackIndex).l;

                // The post-increment makes the first track set the reference MIME type; every
                // later track compares against it.
                if (handledTrackCount++ == 0) {
                    firstSampleMimeType = sampleMimeType;
                } else {
                    mimeTypesAreDifferent |= !MathUtil.areEqual(firstSampleMimeType, sampleMimeType);
                }

                adaptiveSupport = Math.min(adaptiveSupport, CapabilityFlags.adaptiveSupport(this.f[rendererIndex][groupIndex][trackIndex]));
                i++;
            }
            return !mimeTypesAreDifferent ? adaptiveSupport : Math.min(adaptiveSupport, this.e[rendererIndex]);
        }

        /**
         * Raw support flags as stored; g masks them down to the format-support level.
         */
        public int c(int rendererIndex, int groupIndex, int trackIndex) {
            return this.f[rendererIndex][groupIndex][trackIndex];
        }

        public int g(int rendererIndex, int groupIndex, int trackIndex) {
            return CapabilityFlags.formatSupport(this.c(rendererIndex, groupIndex, trackIndex));
        }

        public MediaPeriodProvider getUnmappedTrackGroups() {
            return this.unmappedTrackGroups;
        }
    }
}
