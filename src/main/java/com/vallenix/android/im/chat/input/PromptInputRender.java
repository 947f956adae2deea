/*
 * Loads the prompt for the current chat, shows its title and one TextView per tag, and reports a
 * tag pick. loadPrompt subscribes to the API, and renderPrompt then rebuilds the tag row, hiding
 * the panel when the title or tags are missing. Load errors are ignored, so the panel keeps its
 * previous state. Clicking a tag shows its name as a toast, logs an analytics event and sends
 * selectPromptTag.
 */
package com.vallenix.android.im.chat.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.im.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils2;
import unnamed.GroupApi2;
import unnamed.HexCodec;
import unnamed.ImInputView;
import unnamed.StringUtils4;

public class PromptInputRender {
    public final ImInputView chatHost;
    public final View rootView;
    public final TextView titleView;
    public final LinearLayout tagsContainer;

    /**
     * The title view and the tag container are looked up once inside the given root and reused by
     * every later render.
     */
    public PromptInputRender(ImInputView chatHost, View rootView) {
        this.chatHost = chatHost;
        this.rootView = rootView;

        titleView = rootView.findViewById(R.id.prompt_title);
        tagsContainer = rootView.findViewById(R.id.prompt_tags_container);
    }

    @SensorsDataInstrumented
    private void onTagClick(Prompt.Tag tag, View v) {
        ToastUtils.showShort(tag.getName());
        selectTag(tag);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds each tag in code as a wrap-content TextView with a left margin, so tags sit in a row
     * inside the container.
     */
    public final View createTagView(Prompt.Tag tag) {
        TextView tagView = new TextView(tagsContainer.getContext());
        tagView.setText(tag.getName());
        tagView.setTextColor(0xff3c464f);
        tagView.setTextSize(11);
        tagView.setPadding(HexCodec.floatToIntHalfUp(10.5f), HexCodec.floatToIntHalfUp(4), HexCodec.floatToIntHalfUp(10.5f), HexCodec.floatToIntHalfUp(4));
        tagView.setBackgroundResource(R.drawable.prompt_tag_bg);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = HexCodec.floatToIntHalfUp(10);
        tagView.setLayoutParams(params);
        tagView.setOnClickListener(v -> onTagClick(tag, v));
        return tagView;
    }

    public void loadPrompt() {
        GroupApi2.getInstance()
                .getPrompt(chatHost.getChatType(), chatHost.getChatIdentify())
                .subscribe(new ApiObserverNew<BaseRsp<Prompt>>(chatHost.getFbActivity()) {
                    @Override
                    public void onData(BaseRsp<Prompt> rsp) {
                        // A null response or null data leaves the panel as it was; renderPrompt is
                        // called only with data.
                        if (rsp != null && rsp.getData() != null) {
                            renderPrompt(rsp.getData());
                        }
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // 忽略加载失败
                    }
                });
    }

    public final void renderPrompt(Prompt prompt) {
        // Old tags are removed first, even when the panel is then hidden, so reloading never
        // stacks duplicate tags.
        tagsContainer.removeAllViews();
        // A missing title or an empty tag list hides the whole panel, not just the empty part.
        if (prompt == null || StringUtils4.isEmpty(prompt.getTitle()) || CollectionUtils2.isEmpty(prompt.getTags())) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        titleView.setText(prompt.getTitle());

        for (Prompt.Tag tag: prompt.getTags()) {
            tagsContainer.addView(createTagView(tag));
        }
    }

    public final void selectTag(Prompt.Tag tag) {
        AnalyticsTracker.trackById(20017091L);
        // The request is subscribed with no observer, so its response is not read here.
        GroupApi2.getInstance().selectPromptTag(chatHost.getChatType(), chatHost.getChatIdentify(), tag.getId()).subscribe();
    }
}
