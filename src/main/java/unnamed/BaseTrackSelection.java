/*
 * Holds a fixed, non-empty subset of a track group, reordered so that formats with larger h_3 come
 * first, and gives each track a deadline until which it is excluded. The constructor fetches each
 * format from the group, sorts the formats with compareFormatsByBitrateDesc and then recovers a
 * group index for each sorted format, so formats[i] and trackIndices[i] share a position.
 * getSelectedFormat and getSelectedIndexInTrackGroup read getSelectedIndex, which this class does
 * not define. blacklist and isBlacklisted share blacklistUntilTimes, which is indexed by position
 * in this selection, not in the group.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.media3.common.h;
import androidx.media3.common.s;

import java.util.Arrays;
import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class BaseTrackSelection implements TrackSelection {

    /** 不可变的轨道组，属于此选择 */
    public final s trackGroup;

    /** 此选择中包含的轨道数。 */
    public final int trackCount;

    /** 轨道格式，在此选择中按bitnate递减的顺序排列。 */
    public final h[] formats;

    /** 选中轨道在轨道组中的索引，按bitnate递减的顺序排列。 */
    public final int[] trackIndices;

    /**
     *包含一组索引，对于每个索引都是该索引的“黑名单 "时间。一条轨道如果未被黑名单化，则为0，
     如果被黑名单化，则为大于当前 elapsedRealtime 的值
     */
    public final long[] blacklistUntilTimes;

    /** 对象的hashcode */
    public int cachedHashCode;

    /** 构造时传入的选择类型。 */
    public final int selectionReason ;


    /**
     * Varargs form that passes 0 as the selection reason.
     */
    public BaseTrackSelection(s trackGroup, int ... tracks){
        this(trackGroup, tracks, 0);
    }


    /**
     * 指定轨道组和一组轨道的构造函数。
     *
     * @param group 轨道组。
     * @param tracks 组中轨道的索引。数组不能为空。
     * @param type 选择类型。
     */
    public BaseTrackSelection(s group, int[] tracks, int type){
        Assertions.checkArgument(tracks.length > 0);
        this.selectionReason = type;
        trackGroup = Assertions.checkNotNull(group);
        trackCount = tracks.length;
        formats = new h[trackCount];
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = trackGroup.c(tracks[i]);
        }
        // Sorted descending by h_3, so position 0 holds the format with the largest h_3.
        Arrays.sort(formats, (a, b) -> compareFormatsByBitrateDesc(a, b));
        trackIndices = new int[trackCount];
        for (int i = 0; i < trackCount; i++) {
            // Filled after sorting, because the caller's tracks order no longer matches formats.
            trackIndices[i] = trackGroup.d(formats[i]);
        }
        // Starts as all zeros, so isBlacklisted reports no track as excluded at first.
        blacklistUntilTimes = new long[trackCount];
    }


    @Override
    public void enable() {
        // 默认空实现
    }


    @Override
    public void disable() {
        // 默认空实现
    }


    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        // 默认空实现
    }


    /**
     * {@inheritDoc}
     *
     * <p>
     * 默认实现使用 {@link LifecycleHooks#onStart}
     */
    @Override
    public void onDiscontinuity() {
        LifecycleHooks.onStart(this);
    }


    @Override
    public boolean evaluateQueue(long playbackPositionUs, BaseChunk previousChunk, List list) {
        return LifecycleHooks.shouldShow(this, playbackPositionUs, previousChunk, list);
    }


    /**
     * {@inheritDoc}
     *
     * <p>
     * 默认实现使用 {@link LifecycleHooks#setEnabled}
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        LifecycleHooks.setEnabled(this, playWhenReady);
    }


    /**
     * {@inheritDoc}
     *
     * <p>
     * 默认实现返回 {@code queue.size()}。
     */
    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends SegmentChunk> queue) {
        return queue.size();
    }


    /**
     * {@inheritDoc}
     *
     * <p>
     * 默认实现使用了 {@link LifecycleHooks#onStop}
     */
    @Override
    public void onPlaybackResumed() {
        LifecycleHooks.onStop(this);
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        // Requires the exact same runtime class and compares track indices element by element, in
        // order.
        return trackGroup.equals(other.trackGroup) && Arrays.equals(trackIndices, other.trackIndices);
    }


    @Override
    public int hashCode() {
        // A computed hash of 0 cannot be told apart from not cached, so it is recomputed on every
        // call.
        if (cachedHashCode == 0) {
            int result = System.identityHashCode(trackGroup);
            result = 31 * result + Arrays.hashCode(trackIndices);
            cachedHashCode = result;
        }
        return cachedHashCode;
    }


    @Override
    public final s getTrackGroup() {
        return trackGroup;
    }


    @Override
    public final int length() {
        return trackIndices.length;
    }


    @Override
    public final h getFormat(int i) {
        return formats[i];
    }


    @Override
    public final int getTrackIndex(int index) {
        return trackIndices[index];
    }


    /**
     * Maps a group index to its position in this selection, or -1 if the track is not in it; e.g.
     * with trackIndices {4, 1}, index 1 gives 1 and index 3 gives -1.
     */
    @Override
    public final int getIndexInTrackGroup(int index) {
        for (int i = 0; i < trackCount; i++) {
            if (trackIndices[i] == index) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public final h getSelectedFormat() {
        // getSelectedIndex must return a position in 0..length()-1, not a group index.
        return formats[getSelectedIndex()];
    }


    @Override
    public final int getSelectedIndexInTrackGroup() {
        return trackIndices[getSelectedIndex()];
    }


    @Override
    public boolean blacklist(int index, long exclusionDurationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        // If the track is already excluded, the scan is skipped; otherwise the loop looks for any
        // other track that is still usable.
        boolean canExclude = isBlacklisted(index, nowMs);
        for (int i = 0; i < trackCount && !canExclude ; i++) {
            canExclude = i != index && !isBlacklisted(i, nowMs);
        }
        if (!canExclude) {
            return false;
        }
        // Deadlines only grow: with now 1000 and duration 500, a deadline of 0 becomes 1500, but
        // an existing 2000 stays 2000; addClamped gets Long.MAX_VALUE as its limit.
        blacklistUntilTimes[index] =
                Math.max(
                        blacklistUntilTimes[index],
                        MathUtil.addClamped(nowMs, exclusionDurationMs, Long.MAX_VALUE));
        return true;
    }


    @Override
    public boolean isBlacklisted(int index, long nowMs) {
        // The comparison is strict, so a deadline equal to nowMs counts as expired.
        return blacklistUntilTimes[index] > nowMs;
    }


    /**
     * 按比特率递减的顺序比较两种格式。
     *
     * @param a 第一种格式。
     * @param b 第二种格式。
     * @return 如果 {@code a} 在 {@code b} 之前，则为负整数；如果 {@code b} 在 {@code
     *     a}之前，则为正整数；如果两者相等，则为零。
     */
    public static int compareFormatsByBitrateDesc(h a, h b) {
        return b.h_3 - a.h_3;
    }


    /**
     * Matches by reference rather than equals, so an equal but distinct format instance gives -1.
     */
    public final int indexOfFormat(h format) {
        for (int i = 0; i < trackCount; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

}
