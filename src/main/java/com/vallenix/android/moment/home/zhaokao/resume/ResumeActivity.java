/*
 * Shows the job-exam résumé form as a sectioned RecyclerView and submits it. onCreate fetches the
 * saved ResumeInfo, and buildResumeItems turns it into a fixed list of headers, rows, a continue
 * tip and a footer for ResumeAdapter. ResumeItemDecoration spaces the list and paints card
 * backgrounds according to the adapter's view types. Rows receive refreshHeaders as a callback,
 * which recomputes each section header's finished flag from the shared ResumeInfo. Submitting
 * sends that ResumeInfo as an edit request and the footer clears it; both success paths end in
 * finishWithResult. A consent dialog, remembered in shared preferences once accepted, gates use,
 * and an analytics event records which sections hold data after loading.
 */
package com.vallenix.android.moment.home.zhaokao.resume;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentResumeActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItemContinueTip;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItemFooter;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItemHeader;
import com.vallenix.android.moment.home.zhaokao.data.ResumeRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.MomentContinueTipViewHolder;
import unnamed.ResumeFooterViewHolder;
import unnamed.ResumeItemHeaderHolder;
import unnamed.ResumeItemViewHolder;
import unnamed.Router;
import unnamed.SpUtils;
import unnamed.StringUtils4;
import unnamed.ApiRequest;
import unnamed.WebUrls;

@Route("/moment/zhaokao/resume")
public class ResumeActivity extends BaseActivity {

    @ViewBinding
    public MomentResumeActivityBinding binding;

    /**
     * Entry label, read only by trackResumeStatus, where it becomes the resume_entrance property.
     */
    @RequestParam
    public String source;

    public ResumeAdapter adapter;
    /**
     * Null until the first getResumeInfo response arrives; onSubmitClick tests for that, and the
     * check methods run only after it has been assigned.
     */
    public ResumeInfo resumeInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached empty first; getItemCount returns 0 while items is null, so
        // nothing is laid out or decorated before data arrives.
        adapter = new ResumeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Asynchronous load; the rest of onCreate continues without waiting, and the body below
        // runs only when data is delivered.
        ApiClient.getApi().getResumeInfo(0L).subscribe(new BaseRspObserver<ResumeInfo>(this) {
            @Override
            public void onRspData(@NonNull ResumeInfo data) {
                List<BaseData> items = buildResumeItems(data);
                // Assigned before trackResumeStatus because checkNecessaryInfo and the other
                // checks dereference resumeInfo inside that call's callback.
                resumeInfo = data;
                // The adapter keeps the same ResumeInfo instance as resumeInfo, so header
                // recomputation and submission read one shared object.
                adapter.setData(items, data);
                trackResumeStatus();
            }
        });

        binding.recyclerView.addItemDecoration(new ResumeItemDecoration());
        setupSubmitDesc();
        setupSubmit();
        // Shown on every create until the user has accepted once; it runs while the network load
        // is still pending.
        showAgreementDialog();
    }

    /**
     * Headers (type 2) open a card with the top drawable and rows (type 1) continue it with the
     * area drawable. The row marked indexType 2 closes the card with the bottom drawable, while
     * the footer and continue tip stay unpainted.
     */
    public class ResumeItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Reused for every child in onDraw so no Rect is allocated per child per frame.
         */
        public final Rect bounds = new Rect();
        /**
         * Loaded once per decoration; the same Drawable objects are re-bounded and drawn for every
         * matching child.
         */
        public Drawable topDrawable = ContextCompat.getDrawable(ResumeActivity.this, R.drawable.moment_resume_area_top_bg);
        public Drawable bottomDrawable = ContextCompat.getDrawable(ResumeActivity.this, R.drawable.moment_resume_area_bottom_bg);
        public Drawable areaDrawable = ContextCompat.getDrawable(ResumeActivity.this, R.drawable.moment_resume_area_bg);
        /**
         * Holds the drawable chosen for the child currently being drawn; only meaningful within
         * one loop iteration of onDraw.
         */
        public Drawable currentDrawable;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Despite its name this holds the adapter position, which is then mapped to a view
            // type.
            int type = parent.getChildAdapterPosition(view);
            int viewType = adapter.getItemViewType(type);
            // Headers get 30dp above and 20dp below, the footer 15dp and 13dp, and the continue
            // tip only 10dp above. onDraw starts a header's background 10dp down, so 20dp of its
            // top gap becomes part of the card.
            if (viewType == 2) {
                outRect.top = DensityUtils.dp2px(30.0F);
                outRect.bottom = DensityUtils.dp2px(20.0F);
            } else if (viewType == 3) {
                outRect.top = DensityUtils.dp2px(15.0F);
                outRect.bottom = DensityUtils.dp2px(13.0F);
            } else if (viewType == 4) {
                outRect.top = DensityUtils.dp2px(10.0F);
            } else if (viewType == 1) {
                // The cast holds because view type 1 is returned for every entry that is not a
                // header, footer or tip, and buildResumeItems places only ResumeItem there.
                ResumeItem item = (ResumeItem) adapter.getItem(type);
                // indexType 2 marks the last row of a section. This 5dp gap falls inside the
                // decorated bounds, so the bottom drawable covers it as well.
                if (item.indexType == 2) {
                    outRect.bottom = DensityUtils.dp2px(5.0F);
                }
            }
        }


        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Drawing in onDraw rather than onDrawOver places these backgrounds beneath the row
            // views.
            super.onDraw(c, parent, state);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int type = parent.getChildAdapterPosition(child);

                int top = 0;
                int bottom = 0;
                boolean valid = false;
                // Decorated bounds include the offsets from getItemOffsets, so backgrounds reach
                // into the gaps. Example: a header's bounds.top lies 30dp above its view, and
                // adding 10dp leaves 10dp unpainted above the card.
                parent.getDecoratedBoundsWithMargins(child, bounds);

                int viewType = adapter.getItemViewType(type);
                if (viewType == 2) {
                    valid = true;
                    currentDrawable = topDrawable;
                    top = bounds.top + DensityUtils.dp2px(10.0F);
                    bottom = bounds.bottom;
                } else if (adapter.getItemViewType(type) == 1) {
                    valid = true;
                    ResumeItem item = (ResumeItem) adapter.getItem(type);
                    currentDrawable = item.indexType == 2 ? bottomDrawable : areaDrawable;

                    top = bounds.top;
                    bottom = bounds.bottom;
                }
                // The footer and continue tip leave valid false, so nothing is drawn for them and
                // a drawable left over from an earlier child is not reused.
                if (valid) {
                    // Backgrounds span the full RecyclerView width regardless of the child's
                    // horizontal bounds.
                    currentDrawable.setBounds(0, top, parent.getWidth(), bottom);
                    currentDrawable.draw(c);
                }
            }
        }
    }

    /**
     * Builds the fixed 21-entry layout: three sections (important, basic, work), each opened by a
     * header, the continue tip after the first section and the footer last. Only the header
     * finished flags come from info. Rows hold titles and field type codes, and bindItem later
     * receives ResumeInfo alongside each row.
     */
    @NonNull
    public final List<BaseData> buildResumeItems(@NonNull ResumeInfo info) {
        List<BaseData> items = new ArrayList<>();
        // 必要信息
        ResumeItemHeader necessaryHeader = new ResumeItemHeader();
        necessaryHeader.title = "重要信息";
        necessaryHeader.desc = "多数岗位对以下项目有要求，填写利于找到合适岗位";
        // Seeded from the server's flag; refreshHeaders later replaces it with the locally
        // computed value.
        necessaryHeader.finished = info.necessaryInfoCompleted;
        // Header type is the key updateHeaderStates switches on: 1 important, 2 basic, 3 work.
        necessaryHeader.type = 1;
        items.add(necessaryHeader);

        ResumeItem degreeItem = new ResumeItem();
        degreeItem.title = "最高学历";
        degreeItem.type = 8;
        // indexType 1 marks the first row of a section and 2 the last; rows in between leave it at
        // its default.
        degreeItem.indexType = 1;
        // Only the eight important rows set required; basic and work rows leave it unset.
        degreeItem.required = true;
        items.add(degreeItem);

        ResumeItem majorsItem = new ResumeItem();
        majorsItem.title = "专业";
        majorsItem.type = 9;
        majorsItem.required = true;
        items.add(majorsItem);

        ResumeItem academicDegreeItem = new ResumeItem();
        academicDegreeItem.title = "学位";
        academicDegreeItem.type = 10;
        academicDegreeItem.required = true;
        items.add(academicDegreeItem);

        ResumeItem newGradItem = new ResumeItem();
        newGradItem.title = "是否应届";
        newGradItem.type = 13;
        newGradItem.required = true;
        items.add(newGradItem);

        ResumeItem graduateTimeItem = new ResumeItem();
        graduateTimeItem.title = "毕业时间";
        graduateTimeItem.type = 14;
        graduateTimeItem.required = true;
        items.add(graduateTimeItem);

        ResumeItem birthdayItem = new ResumeItem();
        birthdayItem.title = "出生日期";
        birthdayItem.type = 5;
        birthdayItem.required = true;
        items.add(birthdayItem);

        ResumeItem politicalIdentityItem = new ResumeItem();
        politicalIdentityItem.title = "政治面貌";
        politicalIdentityItem.type = 3;
        politicalIdentityItem.required = true;
        items.add(politicalIdentityItem);

        ResumeItem genderItem = new ResumeItem();
        genderItem.title = "性别";
        genderItem.type = 1;
        genderItem.indexType = 2;
        genderItem.required = true;
        items.add(genderItem);

        // Sits between the important and basic sections as view type 4, with its own spacing and
        // no background or binding.
        items.add(new ResumeItemContinueTip());

        // 基本信息
        ResumeItemHeader basicHeader = new ResumeItemHeader();
        basicHeader.title = "基本信息";
        basicHeader.desc = "";
        basicHeader.finished = info.basicInfoCompleted;
        basicHeader.type = 2;
        items.add(basicHeader);

        ResumeItem householdItem = new ResumeItem();
        householdItem.title = "户籍";
        householdItem.type = 2;
        householdItem.indexType = 1;
        items.add(householdItem);

        // 民族
        ResumeItem nationItem = new ResumeItem();
        nationItem.title = "民族";
        nationItem.type = 4;
        items.add(nationItem);

        // 特殊身份
        ResumeItem specialIdentityItem = new ResumeItem();
        specialIdentityItem.title = "特殊身份";
        specialIdentityItem.type = 6;
        items.add(specialIdentityItem);

        ResumeItem sourceRegionItem = new ResumeItem();
        sourceRegionItem.title = "生源";
        sourceRegionItem.type = 17;
        items.add(sourceRegionItem);

        ResumeItem schoolItem = new ResumeItem();
        schoolItem.title = "毕业院校";
        schoolItem.type = 11;
        items.add(schoolItem);

        ResumeItem userCertificateItem = new ResumeItem();
        userCertificateItem.title = "资格证书 ";
        userCertificateItem.type = 20;
        userCertificateItem.indexType = 2;
        items.add(userCertificateItem);

        // 工作经历
        ResumeItemHeader workHeader = new ResumeItemHeader();
        workHeader.title = "工作经历";
        workHeader.desc = "";
        workHeader.finished = info.workExperienceCompleted;
        workHeader.type = 3;
        items.add(workHeader);

        ResumeItem workAge = new ResumeItem();
        workAge.title = "基层工作年限";
        workAge.type = 18;
        workAge.indexType = 1;
        items.add(workAge);

        ResumeItem workExperience = new ResumeItem();
        workExperience.title = "基层服务经历";
        workExperience.type = 19;
        workExperience.indexType = 2;
        items.add(workExperience);

        // Last entry; its holder's click opens the clear dialog.
        items.add(new ResumeItemFooter());

        return items;
    }

    /**
     * A raw adapter over the mixed list. The view type numbers 1 to 4 must agree across
     * getItemViewType, onCreateViewHolder, onBindViewHolder and the decoration, which switches on
     * the same numbers.
     */
    public class ResumeAdapter extends RecyclerView.Adapter {
        public List<BaseData> items;
        public ResumeInfo info;

        /**
         * Replaces the list wholesale and rebinds everything, with no diffing.
         */
        public void setData(List<BaseData> items, ResumeInfo info) {
            this.items = items;
            this.info = info;
            notifyDataSetChanged();
        }

        // 2: section header, 3: footer, 4: continue tip, 1: resume item
        @Override
        public int getItemViewType(int position) {
            // Anything not matched, which in buildResumeItems means each ResumeItem, falls through
            // to type 1.
            if (items.get(position) instanceof ResumeItemHeader) {
                return 2;
            } else if (items.get(position) instanceof ResumeItemFooter) {
                return 3;
            } else if (items.get(position) instanceof ResumeItemContinueTip) {
                return 4;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows receive the activity, their item, the shared info and refreshHeaders, the hook
            // through which a row can trigger header recomputation.
            int type = getItemViewType(position);
            if (type == 2) {
                ((ResumeItemHeaderHolder) holder).bindHeader((ResumeItemHeader) items.get(position));
            } else if (type == 3) {
                ((ResumeFooterViewHolder) holder).bindClickListener(this::onFooterClick);
            } else if (type == 4) {
                // 不需要Bind
            } else {
                ((ResumeItemViewHolder) holder).bindItem(ResumeActivity.this, (ResumeItem) items.get(position), info, ResumeAdapter.this::refreshHeaders);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each view type maps to the holder class that onBindViewHolder casts to; a mismatch
            // would throw ClassCastException at bind time.
            if (viewType == 2) {
                return new ResumeItemHeaderHolder(parent);
            } else if (viewType == 3) {
                return new ResumeFooterViewHolder(parent);
            } else if (viewType == 4) {
                return new MomentContinueTipViewHolder(parent);
            }
            return new ResumeItemViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            // Null-guarded because the adapter is attached before the load finishes.
            return items != null ? items.size() : 0;
        }

        /**
         * Recomputes all three header flags from info and rebinds the whole list, since a change
         * in one row can flip its section's header.
         */
        private void refreshHeaders() {
            updateHeaderStates(info, getItemsOrEmpty());
            notifyDataSetChanged();
        }

        @SensorsDataInstrumented
        private void onFooterClick(View v) {
            // The tracking call follows the dialog, so the click is recorded whether or not the
            // user confirms.
            showClearDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Returns a throwaway empty list when nothing is loaded, so callers can iterate without a
         * null check.
         */
        public List<BaseData> getItemsOrEmpty() {
            return items == null ? new ArrayList<>() : items;
        }

        /**
         * No bounds or null check; callers pass positions of laid-out children.
         */
        public BaseData getItem(int index) {
            return items.get(index);
        }
    }

    /**
     * A section counts as finished only when every field in it is set: numbers above 0, references
     * non-null, collections and strings non-empty. Example: all important fields filled but gender
     * 0 leaves header type 1 unfinished. Flags are written into the header objects in place, so
     * the caller must notify the adapter, as refreshHeaders does.
     */
    public final void updateHeaderStates(ResumeInfo info, List<BaseData> items) {
        boolean necessaryFinished = info.degree != null && !CollectionUtils3.isEmpty(info.majors)
                && info.academicDegree != null && info.newGrad > 0
                && info.graduatedTime > 0 && info.birthday > 0
                && info.politicalIdentity != null && info.gender > 0;

        boolean baseInfoFinished = !CollectionUtils3.isEmpty(info.household) && info.nation != null && info.specialIdentity != null
                && !CollectionUtils3.isEmpty(info.sourceRegion) && !TextUtils.isEmpty(info.graduatedSchool) && !CollectionUtils3.isEmpty(info.userCertificates);

        // The work section needs both an experience value and a work time that WorkTime.hasSet
        // accepts.
        boolean workInfoFinished = info.workExperience != null && ResumeItem.WorkTime.hasSet(info.workTime);

        for (BaseData data : items) {
            if (data instanceof ResumeItemHeader) {
                ResumeItemHeader header = (ResumeItemHeader) data;
                // Headers with a type outside 1 to 3 are left untouched.
                if (header.type == 1) {
                    header.finished = necessaryFinished;
                } else if (header.type == 2) {
                    header.finished = baseInfoFinished;
                } else if (header.type == 3) {
                    header.finished = workInfoFinished;
                }
            }
        }

    }

    /**
     * Confirmation before clearing; the positive button calls clearResume and, on a data response,
     * leaves the screen through finishWithResult.
     */
    public final void showClearDialog() {
        AlertDialog2.AlertFactory.create(this, getDialogManager3(), "", "清空个人信息将可能影响到职位筛选，是否继续",
                "确定", "取消", true, new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        DialogCallbackHelper.onNegative(this);
                    }

                    @Override
                    public void onPositive() {
                        ApiClient.getApi().clearResume().subscribe(new BaseRspObserver<Boolean>(ResumeActivity.this) {
                            @Override
                            public void onRspData(@NonNull Boolean aBoolean) {
                                // Same exit as a successful submit, so the launching screen is
                                // told of the change either way.
                                finishWithResult();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onShow(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }
                }).show();
    }

    /**
     * Broadcasts update_resume through AppRuntime and sets RESULT_OK, so both listeners and the
     * launching screen learn of the change before the activity closes.
     */
    public final void finishWithResult() {
        AppRuntime.getInstance().sendAction("update_resume");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the notice under the submit button: the company name from config, then two blue,
     * non-underlined links that open the privacy policy and user agreement in the in-app browser
     * route.
     */
    public final void setupSubmitDesc() {
        SpanUtils.with(binding.submitDesc)
                .append(String.format("%s职教简历信息仅用于产品功能使用，点击查看", FbAppConfig.getInstance().getCompanyName()))
                .append("《隐私政策》").setClickSpan(getResources().getColor(R.color.fb_blue), false, this::openPrivacyPolicy)
                .append("和")
                .append("《用户协议》").setClickSpan(getResources().getColor(R.color.fb_blue), false, this::openUserAgreement)
                .create();
    }

    @SensorsDataInstrumented
    private void openPrivacyPolicy(View v) {
        Router.getInstance().open(this, new ApiRequest.Builder()
                .uri("/browser")
                .addParam("url", WebUrls.getPrivacyUrl())
                .build()
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openUserAgreement(View v) {
        Router.getInstance().open(this, new ApiRequest.Builder()
                .uri("/browser")
                .addParam("url", WebUrls.getUserAgreementUrl())
                .build()
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setupSubmit() {
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        // Before the first load completes there is nothing to submit, so the click is only
        // tracked.
        if (resumeInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (resumeInfo.degree == null && CollectionUtils3.isEmpty(resumeInfo.majors)
                && resumeInfo.academicDegree == null && resumeInfo.newGrad == 0
                && resumeInfo.graduatedTime == 0 && resumeInfo.birthday == 0
                && resumeInfo.politicalIdentity == null && resumeInfo.gender == 0) {
            ToastUtils.showShort("请将带\"*\"的必填项填写完整");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The request is built from the shared ResumeInfo as it stands at the moment of the click.
        ResumeRequest request = resumeInfo.toResumeRequest();

        // On a data response the screen closes with RESULT_OK through finishWithResult.
        ApiClient.getApi().editResume(request).subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onRspData(@NonNull Boolean aBoolean) {
                finishWithResult();
            }
        });
        // Every return path in this method ends with the tracking call, so each click is reported
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The consent flag lives in the sp_moment_zhakao_resume preferences under key_resume_agree;
     * once it is true the dialog is skipped on every later visit.
     */
    public final void showAgreementDialog() {
        if (SpUtils.getInstanceByName("sp_moment_zhakao_resume").getBoolean("key_resume_agree")) {
            return;
        }
        SpanUtils spanUtils = new SpanUtils();
        // Bold spans highlight household, birthday and work experience within the list of personal
        // data the feature uses.
        spanUtils.append("本功能需要使用您的个人信息（").append("户籍").setBold()
                .append("、政治面貌、民族、").append("出生日期").setBold()
                .append("、特殊身份、教育背景、").append("工作经历").setBold()
                .append(String.format("），以更好的用于%s招考产品的职位匹配，如果拒绝授权，将无法享受本功能",
                        FbAppConfig.getInstance().getCompanyName()));

        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setTitle("个人简历填写须知")
                .setMessage(spanUtils.create())
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setCancelable2(false)
                .setListener(new AlertDialog2.AlertListener() {
                    // Declining closes the résumé screen. The dialog is not cancelable, so the
                    // user must press one of the two buttons.
                    @Override
                    public void onNegative() {
                        finish();
                    }

                    @Override
                    public void onPositive() {
                        // Only acceptance writes the flag; declining leaves it unset, so the
                        // dialog returns next time.
                        SpUtils.getInstanceByName("sp_moment_zhakao_resume").putBoolean2("key_resume_agree", true);
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onShow(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                })
                .build().show();
    }

    /**
     * Unlike updateHeaderStates, which needs every field, these three checks report whether a
     * section holds any data at all; checkBasicInfo does so by negating an all-empty test. They
     * dereference resumeInfo, so they may only run after it is set.
     */
    public final boolean checkNecessaryInfo() {
        if (resumeInfo.degree != null || !CollectionUtils3.isEmpty(resumeInfo.majors)
                || resumeInfo.academicDegree != null || resumeInfo.newGrad > 0
                || resumeInfo.graduatedTime > 0 || resumeInfo.birthday > 0
                || resumeInfo.politicalIdentity != null || resumeInfo.gender > 0) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean checkBasicInfo() {
        if (CollectionUtils3.isEmpty(resumeInfo.household) && resumeInfo.nation == null
                && resumeInfo.specialIdentity == null && CollectionUtils3.isEmpty(resumeInfo.sourceRegion)
                && TextUtils.isEmpty(resumeInfo.graduatedSchool) && CollectionUtils3.isEmpty(resumeInfo.userCertificates)) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean checkWorkExperience() {
        // Either an experience value or a set work time is enough here.
        if (resumeInfo.workExperience != null || ResumeItem.WorkTime.hasSet(resumeInfo.workTime)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs once per load. It asks the server whether the résumé is complete and reports that
     * together with the sections that hold any data locally.
     */
    public final void trackResumeStatus() {
        ApiClient.getApi().completeResume().subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onRspData(@NonNull Boolean hasResume) {
                // Example: important fields partly filled and a work time set give a resume value
                // of 重要信息 and 工作经历 joined with a comma.
                List<String> set = new ArrayList<>();
                if (checkNecessaryInfo()) {
                    set.add("重要信息");
                }
                if (checkBasicInfo()) {
                    set.add("基本信息");
                }
                if (checkWorkExperience()) {
                    set.add("工作经历");
                }
                AnalyticsEventBuilder.obtain()
                        .putString("resume", StringUtils4.join(set, ","))
                        .putString("resume_status", hasResume ? "完善" : "未完善")
                        .putString("resume_entrance", source)
                        .putCourseList()
                        .submitRaw("fb_recruit_resume");
            }
        });
    }
}
