/*
 * Shows a picture search result: the searched image as a rounded thumbnail, with a search fragment
 * filling R.id.content. The image path and the course arrive as request parameters, and the course
 * decides which fragment type is shown. Tapping the thumbnail opens the image through
 * PicSearchRouter. The title bar's right button opens feedback only after setCourseId has stored a
 * non-zero id. The image file is deleted when the activity is destroyed, so it lasts only as long
 * as this screen.
 */
package com.vallenix.android.ti.search.picSearchResult;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.search.home.SearchBaseFragment;
import com.vallenix.android.ti.search.home.SearchCommonQuestionFragment;
import com.vallenix.android.ti.search.home.SearchQuestionFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.FileUtils3;
import unnamed.FragmentUtils;
import unnamed.HexCodec;
import unnamed.ImageRequestOptions;
import unnamed.PicSearchRouter;
import unnamed.RoundedCornersTransformation;
import unnamed.StringChecks;
import unnamed.TitleBarItemUtils;
import unnamed.CenterCropTransform;

@Route("/ti/picSearch/result")
public class PicSearchResultActivity extends BaseActivity implements TitleBar.TitleBarListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.content)
    public FrameLayout content;

    @BindView(R.id.iv_question_pic)
    public ImageView ivQuestionPic;

    @BindView(R.id.searchResultIcon)
    public ImageView searchResultIcon;

    @BindView(R.id.searchResultView)
    public TextView searchResultView;

    @RequestParam
    private String tiCourse;
    /**
     * Null until setCourseId is called. Feedback is refused while it is null or 0.
     */
    public Long courseId;

    @RequestParam
    private String imagePath;

    public SearchBaseFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.ti_pic_search_result_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thumbnail is center-cropped and then rounded, with the corner radius taken from
        // HexCodec.floatToIntHalfUp(6.0F).
        com.bumptech.glide.Glide.with(this)
                .load(imagePath)
                .apply(new ImageRequestOptions()
                        .transform(new CenterCropTransform()
                                , new RoundedCornersTransformation(HexCodec.floatToIntHalfUp(6.0F))))
                .into(ivQuestionPic);
        ivQuestionPic.setOnClickListener( view -> onQuestionPicClicked(view) );

        // An empty course gets SearchQuestionFragment and any other course gets the common
        // fragment. Both receive search type 2, the flag true and the image path.
        if (StringChecks.isEmpty(tiCourse)) {
            fragment = SearchQuestionFragment.newInstance(tiCourse, 2, true, imagePath);
        } else {
            fragment = createCommonFragment(tiCourse, 2, true, imagePath);
        }
        // The chosen fragment is placed into R.id.content.
        FragmentUtils.showFragment(getSupportFragmentManager(), fragment, R.id.content, 0, false);

        titleBar.setRightImageRes(R.drawable.ti_feedback);
        titleBar.setListener(this);
    }

    public SearchCommonQuestionFragment createCommonFragment(String tiCourse, int searchType, boolean canShowPicSearch, String imagePath) {
        return SearchCommonQuestionFragment.newInstance(tiCourse, searchType, canShowPicSearch, imagePath);
    }

    @SensorsDataInstrumented
    private void onQuestionPicClicked(View view) {
        PicSearchRouter.openMomentImages(this, imagePath);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the searched image at imagePath once this screen is destroyed.
        FileUtils3.deleteFileOrDir(imagePath);
    }

    @Override
    public void onRightClick() {
        // The check covers both an id that was never set and an id of 0.
        if (courseId == null || courseId.longValue() == 0) {
            ToastUtils.showShort(R.string.ti_please_wait_then_feedback);
        } else {
            PicSearchRouter.openFeedback(this, imagePath, tiCourse, courseId);
        }
    }

    @Override
    public void onTitleClick() {
        TitleBarItemUtils.onRightSecondClick(this);
    }

    @Override
    public boolean shouldInterceptBack() {
        // The result of TitleBarItemUtils.onLeftClick decides whether back is intercepted.
        return TitleBarItemUtils.onLeftClick(this);
    }

    public void setCourseId(Long courseInfo) {
        this.courseId = courseInfo;
    }
}
