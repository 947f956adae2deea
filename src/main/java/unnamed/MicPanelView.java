/*
 * Subclass of AbstractLandTeacherMicView that hides the speaker countdown in speakerBinding on
 * every page change. The constructor passes the context, presenter and parent view group straight
 * to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;

public class MicPanelView extends AbstractLandTeacherMicView {
    public MicPanelView(Context context, MicBasePresenter micBasePresenter, ViewGroup viewGroup) {
        super(context, micBasePresenter, viewGroup);
    }

    @Override
    public void onPageChanged(int i) {
        // Ignores the countdown value and always hides the view.
        this.speakerBinding.micSpeakerCountdown.setVisibility(View.GONE);
    }
}
