/*
 * Wraps another Controller2 so that each text track (type 3) gets one CachingTrackOutput per track
 * id, kept in a SparseArray and returned again on later requests for that id. Other track types,
 * setListener and reset go straight to the delegate.
 */
package unnamed;

import android.util.SparseArray;

public class CachingTrackExtractor implements Controller2 {
    public final Controller2 delegate;
    public final SubtitleDecoder.OutputFactory outputFactory;
    public final SparseArray<CachingTrackOutput> tracks;

    public CachingTrackExtractor(Controller2 delegate,
                                 SubtitleDecoder.OutputFactory outputFactory) {
        this.delegate = delegate;
        this.outputFactory = outputFactory;
        tracks = new SparseArray<>();
    }

    public void releaseTracks() {
        // Outputs stay in tracks after they are released, so layoutRange keeps returning them for
        // their ids.
        for (int i = 0; i < tracks.size(); i++) {
            tracks.valueAt(i).release();
        }
    }

    @Override
    public SampleTrackOutput layoutRange(int id, int type) {
        // only text tracks (type 3) are wrapped and cached
        if (type != 3) {
            return delegate.layoutRange(id, type);
        }
        // Only the first request for an id asks the delegate for an inner output. Later requests
        // return the cached wrapper without calling the delegate again.
        CachingTrackOutput trackOutput = tracks.get(id);
        if (trackOutput != null) {
            return trackOutput;
        }
        SampleTrackOutput innerOutput = delegate.layoutRange(id, type);
        CachingTrackOutput cachingTrackOutput = new CachingTrackOutput(innerOutput, outputFactory);
        tracks.put(id, cachingTrackOutput);
        return cachingTrackOutput;
    }

    @Override
    public void setListener(SeekMap listener) {
        delegate.setListener(listener);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

}
