/*
 * Standalone complaint screen for a video. It fetches report reasons for the routed type while a
 * loading dialog shows, lists each reason as its own toggle item, and on submit reports the
 * selected reasons for the routed id. Unlike BaseComplainActivity it uses a view binding and a
 * BaseRspObserver, so an HTTP error dismisses the dialog, shows a toast and closes the screen,
 * while success fills the list. A successful report sets RESULT_OK and finishes.
 */
package com.vallenix.android.module.video.live.complain;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.databinding.VideoComplainActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ComplainApiFactory;
import androidx.core.util.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StringUtils4;
import unnamed.ViewHelper2;
import io.reactivex.schedulers.Schedulers;

@Route(value = "/ke/complain/video", priority = 2)
public class ComplainVideoActivity extends BaseActivity {
    @RequestParam
    public int type;
    /**
     * Filled from the request parameter named id rather than one matching the field name.
     */
    @RequestParam("id")
    public String targetId;

    @ViewBinding
    private VideoComplainActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDialogManager3().show2(this, "");
        findViewById(R.id.submit).setOnClickListener(this::onSubmitClick);
        ComplainApiFactory.get().fetchTags(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<String>>(this) {
                    @Override
                    public void onHttpError(int errCode, Throwable ex) {
                        super.onHttpError(errCode, ex);
                        getDialogManager3().dismissCurrent();
                        ToastUtils.showLong(R.string.load_data_fail);
                        finish();
                    }

                    @Override
                    public void onRspData(@NonNull List<String> tags) {
                        getDialogManager3().dismissCurrent();
                        showTags(tags);
                    }
                });
    }

    /**
     * Clears old items first so a repeated call does not duplicate them; an empty list leaves the
     * container empty.
     */
    public final void showTags(List<String> tags) {
        binding.tags.removeAllViews();
        if (CollectionUtils.isEmpty(tags)) {
            return;
        }
        for (String tag : tags) {
            ItemView tagItem = new ItemView(this);
            // Each item starts unselected, and the callback argument is passed as null.
            tagItem.bind(tag, false, null);
            binding.tags.addView(tagItem);
        }
    }

    public final List<String> getSelectedTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < binding.tags.getChildCount(); i++) {
            // Every child is cast to ItemView, so only ItemView instances may be added to
            // binding.tags.
            ItemView child = (ItemView) binding.tags.getChildAt(i);
            if (child.isSelected()) {
                tags.add(child.getTag());
            }
        }
        return tags;
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        List<String> selectedTags = getSelectedTags();
        // At least one reason must be selected before any request is made; the click is tracked on
        // this exit too.
        if (CollectionUtils.isEmpty(selectedTags)) {
            ToastUtils.showLong("请选择举报原因");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ComplainApiFactory.get().reportSpam(type, targetId, StringUtils4.join(selectedTags, ","), null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                // Only code 1 with a true data flag counts as success. Otherwise the server
                // message is shown, or a fallback when it is empty, and the screen stays open.
                if (rsp.getCode() == 1 && rsp.getData()) {
                    ToastUtils.showShort("举报成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(StringUtils4.isEmpty(rsp.getMsg()) ? "举报失败" : rsp.getMsg());
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class ItemView extends FbLinearLayout {

        public ItemView(Context context) {
            super(context);
        }

        public ItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public String tag;
        public boolean selected;

        @Override
        public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.initView(context, inflater, attrs);
            inflater.inflate(R.layout.video_complain_tag_item, this);
        }

        /**
         * The click handler is attached to tag_container and captures this tag, so each click
         * toggles the state through updateState.
         */
        public void bind(String tag, boolean selected, Consumer<Boolean> callback) {
            updateState(tag, selected);
            findViewById(R.id.tag_container).setOnClickListener(v -> onItemClick(tag, v));
        }

        /**
         * Stores the state and mirrors it in the views: the selection marker is visible only when
         * selected, and the text view's selected flag matches.
         */
        public final void updateState(String tag, boolean selected) {
            this.tag = tag;
            this.selected = selected;
            new ViewHelper2(this)
                    .setText(R.id.tag_text, tag)
                    .setVisible(R.id.tag_select_state, selected);
            findViewById(R.id.tag_text).setSelected(selected);
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        /**
         * Overrides View.getTag with a String return, so it yields the reason text rather than any
         * tag set through setTag.
         */
        @Override
        public String getTag() {
            return tag;
        }

        @SensorsDataInstrumented
        private void onItemClick(String tag, View v) {
            updateState(tag, !selected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
