package unnamed;

import android.content.Context;

import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;

/**
 * Mic view bound to the given presenter; it adds nothing to BaseMicView.
 */
public class MicPresenterView extends BaseMicView {
    public MicPresenterView(Context context, MicBasePresenter micPresenter) {
        super(context, micPresenter);
    }
}
