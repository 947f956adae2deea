/*
 * Shows one list of options for a single resume field and writes the tapped option into
 * resumeInfo. onCreate sets the description area by type, then asks DialogHelper for the options,
 * and setupList builds the adapter once they arrive. A tap dismisses the dialog and stores either
 * the option's int id or its ArticleTag, depending on the type, before onDone runs. The close
 * button and the root view dismiss without any change.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentResumeSingleChoiceDialogBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.DialogHelper.DialogItemAdapter;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SingleChoiceDialog extends BaseDialog {

    @ViewBinding
    private MomentResumeSingleChoiceDialogBinding binding;
    public int choiceType;
    public Runnable onDone;

    public ResumeInfo resumeInfo;

    public FbActivity activity;

    public SingleChoiceDialog(@NonNull FbActivity activity, int choiceType, ResumeInfo resumeInfo, Runnable onDone) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.choiceType = choiceType;
        this.resumeInfo = resumeInfo;
        this.onDone = onDone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.close.setOnClickListener(this::onCancelClicked);
        binding.getRoot().setOnClickListener(this::onOutsideClicked);

        // Only special identity (6) and source (7) show a description
        if (choiceType == 1 ||
                choiceType == 4 ||
                choiceType == 10 ||
                choiceType == 3) {
            binding.descContainer.setVisibility(View.GONE);
        } else if (choiceType == 8 ||
                choiceType == 12 ||
                choiceType == 13 ||
                choiceType == 18 ||
                choiceType == 19) {
            binding.descContainer.setVisibility(View.GONE);
        } else if (choiceType == 6) {
            binding.descContainer.setVisibility(View.VISIBLE);
            binding.desc.setText("可筛选面向特定招考对象的定向招考职位");
        } else if (choiceType == 7) {
            binding.descContainer.setVisibility(View.VISIBLE);
            binding.desc.setText("高校毕业生包括：应届毕业生、在两年择业期内未落实工作单位的毕业生。其他为社会人才。");
        }

        // For enum types the callback runs synchronously inside this call. For tag types it runs
        // after the request returns, and the RecyclerView has no adapter until then.
        DialogHelper.showChoiceDialogByType(activity, choiceType, this::setupList);
    }

    private void setupList(List<DialogItemData> list) {
        // A new adapter is built for each delivered list, and this dialog never updates it in
        // place.
        DialogItemAdapter adapter = new DialogItemAdapter(list);
        adapter.setOnItemClickListener(this::onItemSelected);
        binding.recyclerView.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOutsideClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onItemSelected(DialogItemData item) {
        dismiss();
        // Enum-backed types (1, 7, 12, 13, 18) store the option id narrowed to int, since their
        // options are built from enum ids. Tag-backed types store the ArticleTag itself. A type
        // not matched here changes nothing, but onDone still runs.
        switch (choiceType) {
            case 1:
                resumeInfo.gender = (int) item.id;
                break;
            case 4:
                resumeInfo.nation = item.tag;
                break;
            case 3:
                resumeInfo.politicalIdentity = item.tag;
                break;
            case 8:
                resumeInfo.degree = item.tag;
                break;
            case 7:
                resumeInfo.source = (int) item.id;
                break;
            case 6:
                resumeInfo.specialIdentity = item.tag;
                break;
            case 13:
                resumeInfo.newGrad = (int) item.id;
                break;
            case 12:
                resumeInfo.collegeType = (int) item.id;
                break;
            case 18:
                resumeInfo.workTime = (int) item.id;
                break;
            case 10:
                resumeInfo.academicDegree = item.tag;
                break;
            case 19:
                resumeInfo.workExperience = item.tag;
                break;
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
