package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

/**
 * Patch requests get Tinker's default checks.
 */
public class TinkerPatchListener extends DefaultPatchListener {

    public TinkerPatchListener(Context context) {
        super(context);
    }
}
