/*
 * Keeps the splash screen's four views for the splash screen code to drive; it binds no variables,
 * so every change goes through these fields directly.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletia.galtabex.R;

/** Binding of layout acty_splash: the subtitle and the splash picture with its skip button. */
public class SplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout splashLayout;

    @NonNull
    public final SimpleDraweeView splashImage;

    @NonNull
    public final TextView skipButton;

    /**
     * Looks each view up once from the root; the 0 passed to super means no observable fields are
     * watched, so no change reaches these views on its own.
     */
    public SplashBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        subtitleText = root.findViewById(R.id.splash_subtitle_text);
        splashLayout = root.findViewById(R.id.splash_layout);
        splashImage = root.findViewById(R.id.splash_image);
        skipButton = root.findViewById(R.id.splash_skip_button);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
