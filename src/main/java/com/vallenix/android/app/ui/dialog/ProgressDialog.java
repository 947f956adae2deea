/*
 * Full-screen transparent loading dialog showing an animated drawable and an optional message. The
 * view binding is inflated in the constructor, so setMessage can be called before show(). onCreate
 * then attaches the binding as match-parent content, keeps the status bar style and starts the
 * animation with Glide. dismiss() also disposes any subscription stored in loadingDisposable.
 */
package com.vallenix.android.app.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.vallenix.android.app.ui.R;
import com.vallenix.android.app.ui.databinding.DialogProgressBinding;

import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.StatusBarUtils;
import unnamed.StringUtils5;

public class ProgressDialog extends BaseDialog {

    public Activity activity;
    public DialogProgressBinding binding;
    public Disposable loadingDisposable;

    public ProgressDialog(@NonNull Activity activity, DialogManager dialogManager, Listener cancelListener) {
        // The transparent dialog style replaces BaseDialog's default theme.
        super(activity, dialogManager, cancelListener, R.style.Fb_Transparent_Dialog);
        this.activity = activity;
        initBinding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Keeps the light or dark status bar style the window currently has.
        if (StatusBarUtils.isLightAppearance(getWindow())) {
            StatusBarUtils.applyLightStyle(getWindow());
        } else {
            StatusBarUtils.applyDarkStyle(getWindow());
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // -1 is MATCH_PARENT in both directions, so the window fills the screen to match the
        // content layout.
        getWindow().setLayout(-1, -1);
        // CenterInside is applied to static images and, wrapped in GifDrawableTransformation, to
        // each GIF frame, so either form scales down without cropping.
        CenterInside options = new CenterInside();
        Glide.with(getContext())
                .load(R.drawable.loading_dialog_anim)
                .optionalTransform(options)
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(options))
                .into(binding.animView);
    }

    public void setMessage(String message) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.backgroundView.getLayoutParams();
        // Without a message the background is a 90 by 90 dp square; with one it grows to 160 by
        // 120 dp, and the message view is hidden when the text is empty.
        layoutParams.width = DensityUtils.dp2px(StringUtils5.isEmpty(message) ? 90.0F : 160.0F);
        layoutParams.height = DensityUtils.dp2px(StringUtils5.isEmpty(message) ? 90.0F : 120.0F);
        binding.messageView.setText(message);
        binding.messageView.setVisibility(StringUtils5.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public final void initBinding() {
        binding = DialogProgressBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void dismiss() {
        // BaseDialog.dismiss runs first and may leave the window open on an invalid
        // AppCompatActivity host; the subscription is disposed either way.
        super.dismiss();
        if (loadingDisposable != null && !loadingDisposable.isDisposed()) {
            loadingDisposable.dispose();
        }
    }
}
