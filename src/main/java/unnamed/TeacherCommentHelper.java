package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A teacher's comment in the jam analysis reports: the teacher's round avatar in front of the
 * comment text once it has loaded; the plain text until then or without an avatar.
 */
public class TeacherCommentHelper {

    public static void bind(Activity activity, TextView textView, String comment, String avatarUrl) {
        textView.setText(comment);
        if (TextUtils.isEmpty(avatarUrl) || activity == null || activity.isFinishing()) {
            return;
        }
        int size = DensityUtils.dp2px(20f);
        Glide.with(activity).asBitmap().load(avatarUrl).circleCrop().into(new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(@NonNull Bitmap avatar, @Nullable Transition<? super Bitmap> transition) {
                textView.setText(new SpanUtils()
                        .appendImage(Bitmap.createScaledBitmap(avatar, size, size, true), SpanUtils.ALIGN_CENTER)
                        .appendSpace(DensityUtils.dp2px(6f))
                        .append(comment == null ? "" : comment)
                        .create());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
