/*
 * Binds one row of a resume form and wires its tap to an editor. bindItem fills the title, the
 * required star and the current value from resumeInfo. setupClickListener then picks a handler
 * from item.type: one of the DialogHelper dialogs, a date picker, or a certification page opened
 * for a result. Each handler passes onUpdate along so it runs after resumeInfo changes, and each
 * reports the click to the tracking helper once. Type codes that are absent from the switch get no
 * new click listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentResumeItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.DialogHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ResumeItemViewHolder extends BindingViewHolder<MomentResumeItemBinding> {

    public ResumeItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentResumeItemBinding.class);
    }

    /**
     * 为不同类型的 item 设置点击事件
     */
    public final void setupClickListener(FbActivity activity, ResumeItem item, ResumeInfo resumeInfo, Runnable onUpdate){
        // Arrow cases do not fall through. Each listener captures the arguments given at bind
        // time, so binding again is what makes it use new data.
        switch (item.type){
            case 8 ->{
                itemView.setOnClickListener(
                        v -> showMajorDialog(activity, item, resumeInfo, onUpdate, v)
                );
            }
            case 11 ->{
                itemView.setOnClickListener(
                        v -> showJobDialog(activity,resumeInfo,onUpdate,v)
                );
            }
            case 9 ->{
                itemView.setOnClickListener(
                        v -> onDegreeClick(resumeInfo, activity, onUpdate, v)
                );
            }
            case 15,16 ->{
                itemView.setOnClickListener(
                        v -> showSelectDialog(activity, item, resumeInfo, onUpdate, v)
                );
            }
            case 2,17 ->{
                itemView.setOnClickListener(
                        v -> showEditDialog(activity, item, resumeInfo, onUpdate, v)
                );
            }
            case 1,3,4,6,7,10,12,13,18,19 ->{
                itemView.setOnClickListener(v -> showMultiSelectDialog(activity, item, resumeInfo, onUpdate,v));
            }
            case 5,14 ->{
                itemView.setOnClickListener(
                        v -> onItemClick(item,resumeInfo,onUpdate, v)
                );
            }
            case 20 -> {
                itemView.setOnClickListener(
                        v -> openCertificationPage(resumeInfo, activity, onUpdate,v)
                );
            }
        }
    }

    /**
     * 绑定简历 item 的内容与点击事件
     */
    public void bindItem(FbActivity activity, ResumeItem item, ResumeInfo resumeInfo, Runnable onUpdate) {
        setupClickListener(activity, item, resumeInfo, onUpdate);
        // The text comes from resumeInfo by type code. An empty value shows the please-select
        // string with the content view unselected; a filled value is shown selected.
        String content = resumeInfo.getContent(item.type);
        //空就提示选择
        if (TextUtils.isEmpty(content)) {
            content = activity.getString(R.string.moment_please_select);
            binding.content.setSelected(false);
        } else {
            binding.content.setSelected(true);
        }
        binding.content.setText(content);
        binding.title.setText(item.title);
        // GONE rather than INVISIBLE, so optional rows reserve no space for the star.
        binding.star.setVisibility(item.required ? View.VISIBLE : View.GONE);


    }


    /**
     * Opens the pair dialog with the fixed codes 9 and 10 rather than the item's own type.
     */
    public void showDegreeDialog(FbActivity activity, ResumeInfo resumeInfo, Runnable onUpdate) {
        DialogHelper.showPairSelectDialog(
                activity,
                9,
                10,
                resumeInfo,
                onUpdate
        );
    }

    /**
     * 未选择学历时提示先选择
     */
    @SensorsDataInstrumented
    private void onDegreeClick(ResumeInfo resumeInfo, FbActivity activity, Runnable onUpdate,View view) {

        // Without a degree, the user gets a toast asking them to choose a degree first. The click
        // is tracked on both paths, so it is counted exactly once.
        if (resumeInfo.degree == null) {
            ToastUtils.showShort("请先选择学历");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showDegreeDialog(activity, resumeInfo, onUpdate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void showEditDialog(FbActivity activity, ResumeItem item, ResumeInfo resumeInfo, Runnable onUpdate, View view) {


        // Passes the item's own type with 1 as the second code, so types 2 and 17 share this pair
        // dialog.
        DialogHelper.showPairSelectDialog(
                activity,
                item.type,
                1,
                resumeInfo,
                onUpdate
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void showSelectDialog(FbActivity activity, ResumeItem item, ResumeInfo resumeInfo, Runnable onUpdate, View view) {

        // Used for types 15 and 16.
        DialogHelper.showMultiChoiceDialog(
                activity,
                item.type,
                resumeInfo,
                onUpdate
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void showMultiSelectDialog(FbActivity activity, ResumeItem item, ResumeInfo resumeInfo, Runnable onUpdate,View view) {

        // Shared by all ten type codes listed in the largest case.
        DialogHelper.showSingleChoiceDialog(
                activity,
                item.type,
                resumeInfo,
                onUpdate
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void clearMajors(ResumeInfo resumeInfo, Runnable onUpdate) {
        // A new empty list replaces the old one before onUpdate refreshes the form.
        resumeInfo.majors = new ArrayList<>();
        onUpdate.run();
    }

    /** 选择后清空已选专业 */
    @SensorsDataInstrumented
    public static void showMajorDialog(FbActivity activity, ResumeItem item, ResumeInfo resumeInfo, Runnable onUpdate,View view) {
        // The dialog gets clearMajors instead of onUpdate, so onUpdate still runs, but only after
        // majors has been emptied.
        DialogHelper.showSingleChoiceDialog(
                activity,
                item.type,
                resumeInfo,
                () -> {
                    clearMajors(resumeInfo, onUpdate);
                }
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void showJobDialog(FbActivity activity, ResumeInfo resumeInfo, Runnable onUpdate, View view) {
        DialogHelper.showSearchSchoolDialog(activity, resumeInfo,onUpdate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 选择证书
     */
    @SensorsDataInstrumented
    public static void openCertificationPage(ResumeInfo resumeInfo, FbActivity activity,Runnable onUpdate,View view){
        // The current certificates are sent as the certification parameter to the selection page.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/moment/certification/select")
                .putParam("certification", resumeInfo.userCertificates)
                .build();
        // The lambda runs when the page returns; the click is tracked right after launching, not
        // after the result arrives.
        activity.getHelper().startForResult(activity, urlBuilder, result -> {
            onCertificatesSelected(resumeInfo, onUpdate, result);
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onCertificatesSelected(ResumeInfo resumeInfo,Runnable onUpdate,ActivityResult result) {
        // Any other result code leaves the certificates and the form untouched.
        if (result.getResultCode() == Activity.RESULT_OK){
            // The returned list replaces the old one; if the intent lacks the certifications
            // extra, the field becomes null.
            resumeInfo.userCertificates = result.getData()
                    .getParcelableArrayListExtra("certifications");
            onUpdate.run();
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(ResumeItem item, ResumeInfo resumeInfo,Runnable onUpdate, View view) {
        // Uses the row's own context rather than the activity for the date picker; this handler
        // serves types 5 and 14.
        Context context = itemView.getContext();
        DialogHelper.showDatePicker(context,item.type,resumeInfo,onUpdate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
