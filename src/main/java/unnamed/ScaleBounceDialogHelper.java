/*
 * Plays a one-shot scale bounce with fade-in on a view. It also shows a teacher video dialog
 * anchored to one view that triggers that bounce on a second view when dismissed. showVideoDialog
 * sets the video path, a 20dp bottom offset and the anchor, and registers the dismiss listener
 * before showing the dialog.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.lifecycle.Lifecycle;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.explain.ScaleTeacherVideoDialog;

/**
 * 执行图片缩放抖动动画
 */
public class ScaleBounceDialogHelper {
    public static void playScaleBounce(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        // Over 1500 ms the scale keyframes go 0, 1.25, 1, 1.25, 1, so the view pops in and
        // overshoots twice. Alpha reaches full opacity at the middle keyframe and stays there.
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1.25f, 1f, 1.25f, 1f);
        objectAnimatorScaleX.setRepeatCount(0);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, 1.25f, 1f, 1.25f, 1f);
        objectAnimatorScaleY.setRepeatCount(0);

        //透明的变化
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0, 0.5f, 1, 1, 1);
        objectAnimatorAlpha.setRepeatCount(0);
        animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorAlpha);
        animatorSet.start();
        animatorSet.setInterpolator(new BounceInterpolator());
    }

    /**
     * 投屏视频|语音讲解弹框显示
     */

    public static void showVideoDialog(Context context, DialogManager dialogManager, Lifecycle lifecycle, View view, String videoUrl, View animationView) {
        ScaleTeacherVideoDialog dialog = new ScaleTeacherVideoDialog(context, dialogManager, lifecycle);
        dialog.setVideoPath(videoUrl);
        dialog.setBottomOffset(DimenUtils.dp2px(20));
        dialog.setAnchorView(view);
        //添加对话框消失监听
        dialog.setOnDismissListener(dialogInterface -> {
            //执行图片抖动动画
            onVideoDialogDismissed(animationView, dialogInterface);
        });

        dialog.show();
    }

    /**
     * The dialog interface is not used, so the bounce runs each time the dismiss listener fires.
     */
    public static void onVideoDialogDismissed(View animationView, DialogInterface dialogInterface) {
        //一次性执行图片抖动动画
        playScaleBounce(animationView);
    }
}
