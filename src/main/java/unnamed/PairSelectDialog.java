package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentResumeLevelChoiceDialogBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major.MajorView;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.region.RegionView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Level-by-level choice of one resume field: the majors (type 9) under the chosen degree, or the
 * region path of the household (2) or the source region (17). tagType is the tag type the levels
 * are requested with. A finished path is written into the field, then the dialog closes and onDone
 * runs.
 */
public class PairSelectDialog extends BaseDialog {

    @ViewBinding
    private MomentResumeLevelChoiceDialogBinding binding;
    public FbActivity activity;
    public int type;
    public int tagType;
    public ResumeInfo resumeInfo;
    public Runnable onDone;

    public PairSelectDialog(@NonNull FbActivity activity, int type, int tagType, ResumeInfo resumeInfo, Runnable onDone) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.type = type;
        this.tagType = tagType;
        this.resumeInfo = resumeInfo;
        this.onDone = onDone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(this::onCloseClicked);
        binding.descContainer.setVisibility(View.GONE);

        if (type == 9) {
            // Majors hang under the degree; the resume page opens this only once a degree is set.
            MajorView majorView = new MajorView(activity);
            binding.contentContainer.addView(majorView);
            majorView.setOnSelectOverListener(this::onSelectOver);
            majorView.showForLevel(activity, tagType, resumeInfo.degree.getId());
        } else {
            RegionView regionView = new RegionView(activity);
            binding.contentContainer.addView(regionView);
            regionView.setOnSelectOverListener(this::onSelectOver);
            regionView.showForLevel(activity, tagType, 0L);
        }
    }

    private void onSelectOver(List<ArticleTag> tags) {
        if (type == 9) {
            resumeInfo.majors = tags;
        } else if (type == 2) {
            resumeInfo.household = tags;
        } else if (type == 17) {
            resumeInfo.sourceRegion = tags;
        }
        dismiss();
        if (onDone != null) {
            onDone.run();
        }
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
