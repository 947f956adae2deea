/*
 * Full-screen viewer that shows one emoticon scaled to fit below a title bar. The view tree is
 * built in code and passed to setContentView.
 */
package com.vallenix.android.im.chat.input.emoticon;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.im.common.message.emotion.Emoticon;
import com.vallenix.android.module.im.common.message.emotion.EmoticonManager;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

@Route("/im/chat/emoticon/view")
public class ViewEmoticonActivity extends BaseActivity {

    /**
     * Read directly in onCreate, so it must be set before onCreate runs. A null value throws at
     * the loadEmoticon call.
     */
    @RequestParam
    public Emoticon emoticon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(layout.getContext());
        ImageView imageView = new ImageView(layout.getContext());
        layout.addView(titleBar);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A height of 0 with weight 1 gives the image all the vertical space left under the title
        // bar. CENTER_INSIDE shrinks large images without cropping and leaves small ones at their
        // own size.
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        EmoticonManager.loadEmoticon(imageView, emoticon.getCacheKey(), emoticon.getUrl());
        setContentView(layout);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
