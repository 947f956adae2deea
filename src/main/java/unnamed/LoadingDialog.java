/*
 * Builds the dialog's view in the constructor, so the message is bound before the dialog is ever
 * shown. onCreate then attaches that view, replaces the window background and starts the loading
 * animation on the bound animation view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.common.databinding.LoadingDialogBinding;

/**
 * The video pages' loading dialog (layout loading_dialog): the loading animation, with the message
 * under it when there is one.
 */
public class LoadingDialog extends Dialog {
    private final LoadingDialogBinding binding;

    public LoadingDialog(@NonNull Context context, @Nullable String message) {
        super(context);
        binding = LoadingDialogBinding.inflate(LayoutInflater.from(context));
        binding.loadingContent.setText(message);
        // A null or empty message hides the text view completely, so no blank line is left under
        // the animation.
        binding.loadingContent.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The colour has zero alpha, so only the layout itself is drawn and none of the window's
        // default background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        LoadingAnimationHelper.Companion.showLoading(binding.loadingAnim);
    }
}
