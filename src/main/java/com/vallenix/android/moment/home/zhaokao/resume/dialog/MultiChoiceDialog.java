/*
 * Lets the user pick several certificate tags, for qualification certificates (type 16) or skill
 * certificates (type 15). onCreate asks DialogHelper for the options. setupContent then works on a
 * copy of the current ResumeInfo list, which both the option rows and the removable chips in the
 * flow layout edit. refreshSelectedTags rebuilds the chips after every change. Only the finish
 * button writes the copy back and runs onDone, while tapping the root view dismisses with
 * resumeInfo untouched.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentResumeMultiChoiceDialogBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.DialogHelper.DialogItemAdapter;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.multichoice.MultiChoiceSelectedView;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DimenUtils;

public class MultiChoiceDialog extends BaseDialog {

    @ViewBinding
    private MomentResumeMultiChoiceDialogBinding binding;

    public FbActivity activity;
    public int choiceType;
    public Runnable onDone;
    public ResumeInfo resumeInfo;

    public MultiChoiceDialog(@NonNull FbActivity activity, int choiceType, ResumeInfo resumeInfo, Runnable onDone) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.choiceType = choiceType;
        this.resumeInfo = resumeInfo;
        this.onDone = onDone;
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap on the root view dismisses without committing the working selection.
        binding.getRoot().setOnClickListener(this::onCancelClicked);
        // setupContent runs when the options arrive, which for these tag types is after a network
        // response. The list and the finish button stay unbound until then.
        DialogHelper.showChoiceDialogByType(this.activity, choiceType, this::setupContent);
    }

    private void setupContent(List<DialogItemData> data) {
        List<ArticleTag> selected = null;
        // For any other type, selected stays null, the working list starts empty and finish
        // assigns nothing.
        if (choiceType == 16) {
            selected = resumeInfo.qualificationCertificate;
            binding.desc.setText("职业资格包括从业资格和执业资格");
        } else if (choiceType == 15) {
            selected = resumeInfo.skillCertificate;
            binding.desc.setText("专业技术资格又称为职称");
        }
        // A fresh list is always used, so toggles reach resumeInfo only when the selection is
        // assigned on finish.
        if (selected == null) {
            selected = new ArrayList<>();
        } else {
            selected = new ArrayList<>(selected);
        }
        // One list instance is shared by the finish button, the row toggles and the chip remove
        // callbacks, so every edit is part of the value committed on finish.
        List<ArticleTag> finalSelected = selected;
        binding.finish.setOnClickListener(v -> onConfirmClicked(finalSelected, v));

        refreshSelectedTags(activity, binding.selectedFlow, binding.selectedContainer, selected);

        DialogItemAdapter adapter = new DialogItemAdapter(data);
        adapter.setOnItemClickListener(item -> onTagToggled(finalSelected, item));

        binding.recyclerView.setAdapter(adapter);
        // Only the first row gets a top offset, of DimenUtils.dp(13). All other rows keep the
        // default zero offsets.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = DimenUtils.dp(13);
                }
            }
        });
    }

    /**
     * Clears and rebuilds every chip from selectedTags, so the views mirror the list after each
     * call. placeholderView is hidden when the list is empty and shown otherwise.
     */
    public static void refreshSelectedTags(FbActivity activity, FbFlowLayout flowLayout, View placeholderView, List<ArticleTag> selectedTags) {
        flowLayout.removeAllViews();
        if (CollectionUtils2.isEmpty(selectedTags)) {
            placeholderView.setVisibility(View.GONE);
        } else {
            placeholderView.setVisibility(View.VISIBLE);
            for (ArticleTag tag : selectedTags) {
                MultiChoiceSelectedView tagView = new MultiChoiceSelectedView(activity);
                // Each chip's remove callback gets the same list, so removing a chip also means
                // the next tap on that row adds the tag again.
                tagView.bind(tag, (t) -> removeSelectedTag(selectedTags, activity, flowLayout, placeholderView, t));
                flowLayout.addView(tagView);
            }
        }
    }

    public static void removeSelectedTag(List<ArticleTag> selectedTags, FbActivity activity, FbFlowLayout flowLayout, View placeholderView, ArticleTag t) {
        // Removes by equals, so this relies on how ArticleTag compares.
        selectedTags.remove(t);
        refreshSelectedTags(activity, flowLayout, placeholderView, selectedTags);
    }

    private void onTagToggled(List<ArticleTag> selectedTags, DialogItemData item) {
        // Tapping a row adds its tag if absent and removes it otherwise. The check uses contains,
        // so a tag already present by equality is removed rather than duplicated.
        if (!selectedTags.contains(item.tag)) {
            selectedTags.add(item.tag);
        } else {
            selectedTags.remove(item.tag);
        }
        refreshSelectedTags(activity, binding.selectedFlow, binding.selectedContainer, selectedTags);

    }

    @SensorsDataInstrumented
    private void onConfirmClicked(List<ArticleTag> selectedTags, View v) {
        // Dismisses first, then stores the working list itself, not a copy, for type 16 or 15.
        // onDone runs for any type.
        dismiss();
        if (choiceType == 16) {
            resumeInfo.qualificationCertificate = selectedTags;
        } else if (choiceType == 15) {
            resumeInfo.skillCertificate = selectedTags;
        }
        if (onDone != null) {
            onDone.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
