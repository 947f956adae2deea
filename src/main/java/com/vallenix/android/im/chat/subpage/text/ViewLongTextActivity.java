/*
 * Shows a long text message passed in as a route parameter and offers two actions on it: copying
 * the raw text to the clipboard, or rendering the text view into a bitmap saved to the system
 * gallery. onCreate fills the text view from content and attaches both handlers to their buttons.
 * The handlers read the same binding and field that onCreate uses, so they rely on it having run.
 * Each handler ends by reporting the click to the analytics helper.
 */
package com.vallenix.android.im.chat.subpage.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImChatViewLongTextActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route("/im/viewLongText")
public class ViewLongTextActivity extends BaseActivity {
    @ViewBinding
    private ImChatViewLongTextActivityBinding binding;

    @RequestParam
    public String content;

    @SensorsDataInstrumented
    private void copyContent(View view) {
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is left empty; only the content text is pasted.
        ClipData text = ClipData.newPlainText("", content);
        clipboardManager.setPrimaryClip(text);
        ToastUtils.showShort("已复制");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void saveAsImage(View view) {
        // The bitmap takes the text view's current laid-out size, so the view must already be
        // measured. Bitmap.createBitmap throws IllegalArgumentException for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(binding.longTextContent.getWidth(), binding.longTextContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives the saved image an opaque background; otherwise the
        // pixels around the glyphs would stay transparent.
        canvas.drawColor(Color.WHITE);
        binding.longTextContent.draw(canvas);
        // insertImage returns the new image's content URI as a string, or null when the insert
        // fails. The timestamp in the title gives each save its own name.
        String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "示例im_" + System.currentTimeMillis(), "文字长图");
        if (savedUri == null) {
            ToastUtils.showShort("保存失败");
        } else {
            ToastUtils.showShort("已保存至系统相册");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.longTextContent.setText(content);
        binding.copyLongText.setOnClickListener(this::copyContent);
        binding.saveAsImg.setOnClickListener(this::saveAsImage);
    }
}
