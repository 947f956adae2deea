/*
 * Base for a complaint screen that shows complain_activity over a transparent background. While a
 * loading dialog is up, it loads report reasons from the subclass's loadTags off the main thread
 * and lays them out as toggleable two-column tag items. Subclasses supply the comment text, target
 * id, type and tag source. On submit it joins the selected tags with commas and sends them through
 * reportSpam; a successful response sets RESULT_OK and closes the screen. Tapping the mask or
 * cancel closes without reporting, and a failed tag load shows a toast and closes.
 */
package com.vallenix.android.module.video.live.complain;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ComplainApiFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.StringUtils4;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseComplainActivity extends BaseActivity {
    /**
     * Holds one horizontal row per pair of tags. getSelectedTags depends on each child being such
     * a row with exactly two ItemView children.
     */
    public LinearLayout tagLayout;

    @Override
    public int getLayoutId() {
        return R.layout.complain_activity;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void applyStatusBarStyle() {
        super.applyStatusBarStyle();
        WindowStyleUtils.setImmersive(getWindow());
        // Colour 0 is a fully transparent ARGB value, so content shows behind the status bar.
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setDarkStatusBarText(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.mask).setOnClickListener(this::onMaskClick);
        // The container is looked up under the mask and given a listener that only tracks the
        // click. Being clickable, it consumes taps on itself, so they do not reach the mask's
        // listener, which would finish the screen.
        new ViewHelper2(findViewById(R.id.mask))
                .setOnClickListener(R.id.container, BaseComplainActivity::onContainerClick)
                .setText(R.id.comment, getComment())
                .setOnClickListener(R.id.cancel, this::onCancelClick)
                .setOnClickListener(R.id.save, this::onSubmitClick);

        tagLayout = findViewById(R.id.complain_tag);

        // The loading dialog stays up until onTagsLoaded dismisses it. Tags load on the io
        // scheduler and arrive on the main thread, where the views can be changed.
        getDialogManager3().show2(this, "");
        loadTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTagsLoaded, this::onTagsLoadFailed);
    }

    public abstract String getComment();
    public abstract String getTargetId();
    public abstract int getType();
    public abstract Observable<List<String>> loadTags();

    public final void showTags(List<String> tags) {
        tagLayout.removeAllViews();
        if (CollectionUtils.isEmpty(tags)) {
            return;
        }
        // Steps by two so each row holds tags i and i+1. With five tags, rows start at 0, 2 and 4,
        // giving three rows, and the last row's second slot gets an empty string.
        for (int i = 0; i < tags.size(); i+=2){
            LinearLayout itemLayout = new LinearLayout(this);
            itemLayout.setDividerDrawable(getResources().getDrawable(R.drawable.complain_tag_item_divider_horizontal));
            itemLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // Width 0 with weight 1 on both items splits each row into two equal columns.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;

            //first
            ItemView tagItem1 = new ItemView(this);
            tagItem1.update(tags.get(i), false);
            itemLayout.addView(tagItem1, params);

            //second
            ItemView tagItem2 = new ItemView(this);
            tagItem2.update((i+1 < tags.size() ? tags.get(i+1) : ""), false);
            itemLayout.addView(tagItem2, params);

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            tagLayout.addView(itemLayout, -1, -2);
        }
    }

    private void onTagsLoaded(List<String> tags) throws Exception {
        showTags(tags);
        getDialogManager3().dismissCurrent();
    }

    /**
     * Every error from loadTags ends here and closes the screen, including a non-success code that
     * a subclass turns into an exception.
     */
    private void onTagsLoadFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(R.string.load_data_fail);
        finish();
    }

    public final List<String> getSelectedTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < tagLayout.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) tagLayout.getChildAt(i);
            ItemView child1 = (ItemView) child.getChildAt(0);
            if (child1.isSelected()) {
                tags.add(child1.getTag());
            }
            ItemView child2 = (ItemView) child.getChildAt(1);
            if (child2.isSelected()) {
                tags.add(child2.getTag());
            }
        }
        return tags;
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        List<String> selectedTags = getSelectedTags();
        // Nothing is sent without at least one reason: a toast asks for one, and the click is
        // still tracked on this early exit.
        if (CollectionUtils.isEmpty(selectedTags)) {
            ToastUtils.showShort("请选择举报原因");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Selected tags are joined with commas, so [spam, abuse] becomes "spam,abuse"; the last
        // argument is passed as null.
        ComplainApiFactory.get().reportSpam(getType(), getTargetId(), StringUtils4.join(selectedTags, ","), null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                // Success needs both code 1 and a true data flag. Otherwise the server message is
                // shown, or a fallback text when that is empty, and the screen stays open for
                // another try.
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

    @SensorsDataInstrumented
    private void onMaskClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onContainerClick(View v) {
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
        public TextView tagView;

        @Override
        public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.initView(context, inflater, attrs);
            inflater.inflate(R.layout.complain_tag_item, this);
            tagView = findViewById(R.id.tag_item);
            setOnClickListener(ItemView::trackClick);
        }

        public void update(String tag, boolean selected) {
            // A blank tag, such as the empty second slot of an odd-length list, leaves the item
            // without text, click handler or selection, so getSelectedTags never collects it.
            if (CollectionUtils.isBlank(tag)) {
                return;
            }
            this.tag = tag;
            this.selected = selected;
            tagView.setText(tag);
            tagView.setSelected(selected);
            // The toggle listener sits on the inner text view; the listener set on the item itself
            // only tracks clicks.
            tagView.setOnClickListener(v -> onItemClick(tag, v));
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @SensorsDataInstrumented
        private void onItemClick(String tag, View v) {
            // Toggles by running update again with the opposite state, which also rebinds the same
            // listener.
            update(tag, !selected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void trackClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
