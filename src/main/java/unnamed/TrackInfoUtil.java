/*
 * Turns a MappedTrackInfo plus per-renderer selections into a v that lists each track group with
 * its adaptive flag, per-track support levels and per-track selection flags. Groups are listed
 * renderer by renderer, followed by the unmapped groups, which get a false adaptive flag, support
 * 0 and no selection. createTrackGroups first wraps each nullable single selection into a list.
 * createLoadErrorInfo counts how many tracks of a selection are excluded at the current
 * elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.v;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

@AnnotationMarker
public final class TrackInfoUtil {

    public static v createTrackGroups(MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            TrackSource[] selections) {
        // Indexed by renderer. A null selection becomes an empty list, so createTracksInfo can
        // loop without null checks.
        List<TrackSource>[] trackSelectionsList = new List[selections.length];
        for (int i = 0; i < selections.length; i++) {
            TrackSource selection = selections[i];
            trackSelectionsList[i] = selection != null ? ImmutableList.of(selection) : ImmutableList.of();
        }
        return createTracksInfo(mappedTrackInfo, trackSelectionsList);
    }

    public static v createTracksInfo(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            List<? extends TrackSource>[] trackSelectionsByRendererIndex) {
        ImmutableList.a trackGroupInfosBuilder = new ImmutableList.a();
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            MediaPeriodProvider trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            // The array needs an entry for every renderer index below getRendererCount, or this
            // read throws ArrayIndexOutOfBoundsException.
            List<? extends TrackSource> rendererTrackSelections = trackSelectionsByRendererIndex[rendererIndex];
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                androidx.media3.common.s trackGroup = trackGroups.get(groupIndex);
                boolean adaptiveSupported =
                        mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false) != 0;
                int trackGroupLength = trackGroup.a;
                int[] trackSupport = new int[trackGroupLength];
                boolean[] selected = new boolean[trackGroupLength];
                for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                    trackSupport[trackIndex] =
                            mappedTrackInfo.getFormatSupportLevel(rendererIndex, groupIndex, trackIndex);
                    boolean isTrackSelected = false;
                    // A track counts as selected if any selection for this renderer targets an
                    // equal group and contains the track. For example, a selection on this group
                    // whose indexOf(2) is not -1 marks track 2.
                    for (int i = 0; i < rendererTrackSelections.size(); i++) {
                        TrackSource trackSelection = rendererTrackSelections.get(i);
                        if (trackSelection.getTrackGroup().equals(trackGroup) &&
                                trackSelection.indexOf(trackIndex) != -1) {
                            isTrackSelected = true;
                            break;
                        }
                    }
                    selected[trackIndex] = isTrackSelected;
                }
                trackGroupInfosBuilder.a(
                        new v.a(
                                trackGroup,
                                adaptiveSupported,
                                trackSupport,
                                selected));
            }
        }
        // Groups no renderer handles are still listed after the mapped ones.
        MediaPeriodProvider unassociatedTrackGroups = mappedTrackInfo.getUnmappedTrackGroups();
        for (int groupIndex = 0; groupIndex < unassociatedTrackGroups.length; groupIndex++) {
            androidx.media3.common.s trackGroup = unassociatedTrackGroups.get(groupIndex);
            int[] trackSupport = new int[trackGroup.a];
            Arrays.fill(trackSupport,0);
            boolean[] selected = new boolean[trackGroup.a];
            trackGroupInfosBuilder.a(new v.a(trackGroup, false, trackSupport, selected));
        }
        v var = new v(trackGroupInfosBuilder.m());
        return var;
    }

    public static androidx.media3.exoplayer.upstream.b.a createLoadErrorInfo(ExcludableTrackSelection blacklistedTrackSelection) {
        // One timestamp serves every check, so all tracks are judged at the same instant.
        long nowMs = SystemClock.elapsedRealtime();
        int trackCount = blacklistedTrackSelection.length();
        int blacklistedTrackCount = 0;
        for (int i = 0; i < trackCount; i++) {
            if (blacklistedTrackSelection.isExcluded(i, nowMs)) {
                blacklistedTrackCount++;
            }
        }
        int errorType = 1;
        int errorCount = 0;
        return new androidx.media3.exoplayer.upstream.b.a(errorType, errorCount, trackCount, blacklistedTrackCount);
    }
}
