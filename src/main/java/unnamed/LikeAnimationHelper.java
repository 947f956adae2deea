package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.moment.R;

public class LikeAnimationHelper {



    public static void resetLikeState(TextView textView, ImageView ivLikeOverlay) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getResources().getDrawable(R.drawable.moment_like_selector), null, null, null);
        }
        ivLikeOverlay.setVisibility(View.GONE);
    }

    public static void playLikeAnimation(ImageView ivLikeOverlay, TextView tvLikeCount) {
        ivLikeOverlay.setVisibility(View.VISIBLE);

        AnimationDrawable animationDrawable = (AnimationDrawable) ivLikeOverlay.getResources().getDrawable(R.drawable.moment_like_anim);
        ivLikeOverlay.setImageDrawable(animationDrawable);
        animationDrawable.start();
        // 点赞动画出现时，原位置变成占位图
        if (tvLikeCount != null) {
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(tvLikeCount.getResources().getDrawable(R.drawable.moment_like_place_holder), null, null, null);
        }
        ivLikeOverlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetLikeState(tvLikeCount, ivLikeOverlay);
            }
        }, 1000);
    }
}
