/*
 * Turns a byte range holding a marshalled Parcel into a SubtitleResult: it reads a Bundle, builds
 * cues from its list under "c", and pairs them with startTime and the long under "d".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class BundleDecoder {

    public SubtitleResult decode(long startTime, byte[] data, int offset, int length) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, offset, length);
        // unmarshall leaves the read position at the end, so it is rewound before the Bundle is
        // read.
        parcel.setDataPosition(0);
        Bundle input = parcel.readBundle(Bundle.class.getClassLoader());
        parcel.recycle();
        ArrayList<Bundle> bundles = Assertions.checkNotNull(input.getParcelableArrayList("c"));
        return new SubtitleResult(ListFactory.create(Cue.CREATOR, bundles), startTime, input.getLong("d"));
    }


}
