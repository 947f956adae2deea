package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

/**
 * Keeps the PK score board anchor of the live page in place across orientation changes: under the
 * video area in portrait, at the top of the page (over the video) in landscape. ScoreBoardController
 * puts the score board right after the anchor and flies the score towards it.
 */
public class PkScoreBoardHolder implements BarStateListener {

    public final View anchor;

    public PkScoreBoardHolder(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        ViewGroup.LayoutParams params = anchor.getLayoutParams();
        if (!(params instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) params;
        if (ViewUtils5.isLandscape(orientation)) {
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            lp.topToBottom = R.id.video_area;
        }
        anchor.setLayoutParams(lp);
    }
}
