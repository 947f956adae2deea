/*
 * Emits subtitle cues from a decoded result as timed segments, each running from one event time to
 * the next, starting at a seek position. findStartIndex finds the first event at or after the
 * requested time. emitRange walks forward from that event and, when the request asks for the tail,
 * wraps around to the earlier events. A cue that is active at the seek time but started before it
 * is emitted as a leading partial segment and a trailing partial segment.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class CueRangeHelper {
    public static int findStartIndex(DecoderResult result, SubtitleDecoder.SeekRequest request) {
        // This value is the media time-unset sentinel (Long.MIN_VALUE + 1); with no seek time,
        // output starts at the first event.
        if (request.timeUs == -9223372036854775807L) {
            return 0;
        }
        int index = result.getNextEventTimeIndex(request.timeUs);
        if (index == -1) {
            index = result.getEventTimeCount();
        } else if (index > 0 && result.getEventTime(index - 1) == request.timeUs) {
            index--;
        }
        return index;
    }

    public static void emitCue(DecoderResult result, int i, SubtitleConsumer<SubtitleResult> consumer) {
        long cueTime = result.getEventTime(i);
        List<Cue> cues = result.getCues(cueTime);
        if (cues.isEmpty()) {
            return;
        }
        // The last event has no following time from which to derive a duration, so non-empty cues
        // there throw.
        if (i == result.getEventTimeCount() - 1) {
            throw new IllegalStateException();
        }

        long duration = result.getEventTime(i + 1) - result.getEventTime(i);

        consumer.accept(new SubtitleResult(cues, cueTime, duration));
    }

    public static void emitRange(DecoderResult result, SubtitleDecoder.SeekRequest request, SubtitleConsumer<SubtitleResult> consumer) {
        int startIndex = findStartIndex(result, request);

        boolean prependStart = false;
        if (request.timeUs != -9223372036854775807L) {
            List<Cue> cues = result.getCues(request.timeUs);
            long cueTime = startIndex < result.getEventTimeCount() ? result.getEventTime(startIndex) : 0;
            if (!cues.isEmpty() && startIndex < result.getEventTimeCount() && request.timeUs < cueTime) {
                consumer.accept(new SubtitleResult(cues, request.timeUs, cueTime - request.timeUs));
                prependStart = true;
            }
        }

        for (int i = startIndex; i < result.getEventTimeCount(); i++) {
            emitCue(result, i, consumer);
        }

        if (request.includeTail) {
            if (prependStart) {
                startIndex--;
            }
            for (int i = 0; i < startIndex; i++) {
                emitCue(result, i, consumer);
            }
            if (prependStart) {
                consumer.accept(new SubtitleResult(result.getCues(request.timeUs), result.getEventTime(startIndex), request.timeUs - result.getEventTime(startIndex)));
            }
        }
    }
}
