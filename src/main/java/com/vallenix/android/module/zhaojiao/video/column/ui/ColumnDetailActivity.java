/*
 * Shows a column's detail screen with two tabs, a list of detail images and a lesson directory.
 * onCreate builds the adapters, works out the product id and asks ColumnDetailViewModel to load
 * it, then wires the observers. Each successful load refills both adapters, binds the header,
 * creates a FreeVideoHolderComponent and fetches member states for the column's exam directions;
 * the chosen state goes to that component and to the directory adapter. Follow taps go through the
 * view model's subscribe, whose result updates the icons and detailBean. A member-status broadcast
 * fetches the member states again, and each restart loads the whole detail again.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnDetailBean;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnItemBean;
import com.vallenix.android.module.zhaojiao.video.home.FreeVideoHolderComponent;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;
import com.vallenix.android.zhaojiao.common.utils.Status;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CenterCropTransform;
import unnamed.DirAdapter;
import unnamed.ImageRequestOptions;
import unnamed.InfoCoverAdapter;
import unnamed.ItemActionListener;
import unnamed.LoadResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Observer;
import androidx.core.util.Consumer;
import unnamed.ServiceLocator4;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;

/**
 * Opening this route fills columnId from the path; start() passes productId as an extra instead,
 * and initData prefers that extra when it is not 0.
 */
@Route({"/web/columndetail/{columnId}"})
public class ColumnDetailActivity extends BaseActivity implements View.OnClickListener {

    // Intent extra key read by initData; a missing or 0 value falls back to columnId.
    public static String EXTRA_PRODUCT_ID = "productId";
    @BindView(R.id.viewImgContent)
    public RecyclerView viewImgContent;

    @BindView(R.id.viewDirContent)
    public RecyclerView viewDirContent;

    @BindView(R.id.viewDetail)
    public TextView viewDetail;

    @BindView(R.id.viewDir)
    public TextView viewDir;

    @BindView(R.id.view_back_left)
    public View vieBackLeft;

    @BindView(R.id.viewDetailSelector)
    public View viewDetailSelector;

    @BindView(R.id.viewDirSelector)
    public View viewDirSelector;

    @BindView(R.id.viewCover)
    public ImageView viewCover;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.viewStudyedCourse)
    public TextView viewStudyedCourse;

    @BindView(R.id.viewPersons)
    public TextView viewPersons;

    @BindView(R.id.viewDate)
    public TextView viewDate;

    @BindView(R.id.viewFocus)
    public ImageView viewFocus;

    @BindView(R.id.viewTips)
    public TextView viewTips;

    @BindView(R.id.viewBackLeftDst)
    public View viewBackLeftDst;

    @BindView(R.id.viewTitleDst)
    public TextView viewTitleDst;

    @BindView(R.id.viewFocusDst)
    public ImageView viewFocusDst;

    public DirAdapter dirAdapter;
    public InfoCoverAdapter imgAdapter;

    // Tab ids for switchTab; any value other than tabDetail selects the directory tab.
    public final int tabDetail = 1;
    public final int tabDir = 2;

    @PathVariable
    private long columnId;

    public ColumnDetailViewModel viewModel;
    // Last successfully loaded detail, null until the first load; follow taps and member fetches
    // do nothing while it is null.
    public ColumnDetailBean detailBean;
    // Kept across fetches: a later response with no member entry leaves an earlier value in place,
    // and the first entry is taken only while this is still null.
    public UserMemberState memberState;
    // Created anew on each successful detail load, replacing any earlier instance; the directory
    // listeners and the member fetch call into it.
    public FreeVideoHolderComponent freeVideoHolder;
    @BindView(R.id.viewRoot)
    public ViewGroup viewRoot;
    // Id used by every loadDetail call; initData fixes it once.
    public long currentProductId;

    // Launches the screen with the id as an extra, so any non-zero id overrides the route's
    // columnId.
    public static void start(Context context, long productId) {
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zjvideo_column_detail_activity;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this activity for the member-status sync action, so onBroadcast can fetch the
        // member states again.
        return super.getBroadcastRegistry().register("sync.member.status", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("sync.member.status".equals(intent.getAction())) {
            fetchMemberStatus();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.viewDetail) {
            switchTab(tabDetail);
        } else if (v.getId() == R.id.viewDir) {
            switchTab(tabDir);
        } else if (v.getId() == R.id.view_back_left || v.getId() == R.id.viewBackLeftDst) {
            finish();
        } else if (v.getId() == R.id.viewFocus || v.getId() == R.id.viewFocusDst) {
            // Ignored before the first successful load, because subscribe needs the column id and
            // exam direction from detailBean.
            if (detailBean != null) {
                viewModel.subscribe(detailBean.id, detailBean.examDirection);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews creates the adapters that bindListeners sets listeners on,
        // and initData creates the view model whose LiveData bindListeners observes.
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view models held for this activity when it is destroyed.
        if (getViewModelStore() != null) {
            getViewModelStore().clear();
        }
    }

    @Override
    public void onRestart() {
        // Each return from the stopped state reloads the detail. The detail observer then rebinds
        // everything, builds a new FreeVideoHolderComponent and fetches member states again.
        super.onRestart();
        viewModel.loadDetail(currentProductId);
    }

    public final void initData() {
        // getLongExtra returns 0 when the extra is absent, so 0 means use the route id; for
        // example, a route open with columnId 42 and no extra loads 42.
        currentProductId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, 0);
        if (currentProductId == 0) {
            currentProductId = columnId;
        }

        // The observer that bindListeners adds later still gets this load's results, because
        // LiveData delivers its latest value once the activity is started.
        viewModel = new ViewModelProvider(this).get(ColumnDetailViewModel.class);
        viewModel.loadDetail(currentProductId);
    }

    // Sets both viewFocus and viewFocusDst together, so the two follow icons always match.
    public final void updateFocusIcon(int status){
        if (status == 0){
            viewFocus.setImageResource(R.drawable.zjvideo_icon_focus);
            viewFocusDst.setImageResource(R.drawable.zjvideo_icon_focus_topbar);
        }else {
            viewFocus.setImageResource(R.drawable.zjvideo_icon_focused);
            viewFocusDst.setImageResource(R.drawable.zjvideo_icon_focused_topbar);
        }
    }

    public final void switchTab(int tab) {
        // Shows the chosen label in bold dark text and the other in normal grey, shows one
        // selector and one list, and sends an analytics event for that tab.
        if (tab == tabDetail) {
            viewDetail.setTextColor(getResources().getColor(R.color.zjvideo_3C464F));
            viewDetail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewDir.setTextColor(getResources().getColor(R.color.zjvideo_899096));
            viewDir.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewDetailSelector.setVisibility(View.VISIBLE);
            viewDirSelector.setVisibility(View.GONE);

            viewImgContent.setVisibility(View.VISIBLE);
            viewDirContent.setVisibility(View.GONE);
            AnalyticsTracker.trackById(60020332L);
        } else {
            viewDir.setTextColor(getResources().getColor(R.color.zjvideo_3C464F));
            viewDir.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewDetail.setTextColor(getResources().getColor(R.color.zjvideo_899096));
            viewDetail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            viewDetailSelector.setVisibility(View.GONE);
            viewDirSelector.setVisibility(View.VISIBLE);

            viewImgContent.setVisibility(View.GONE);
            viewDirContent.setVisibility(View.VISIBLE);

            AnalyticsTracker.trackById(60020333L);
        }
    }

    // Creates both adapters before bindListeners needs them.
    public final void initViews() {
        viewDirContent.setLayoutManager(new LinearLayoutManager(this));
        dirAdapter = new DirAdapter();
        viewDirContent.setAdapter(dirAdapter);

        imgAdapter = new InfoCoverAdapter();
        viewImgContent.setAdapter(imgAdapter);
        viewImgContent.setLayoutManager(new LinearLayoutManager(this));

        viewImgContent.setVisibility(View.VISIBLE);
        viewDirContent.setVisibility(View.GONE);
        // switchTab overrides the visibility set just above, so the screen opens on the directory
        // tab and also sends that tab's analytics event.
        switchTab(tabDir);
    }

    // Fills the header from a loaded detail: the cover is center-cropped with 12px rounded corners
    // and falls back to blank_image on error, and the title goes into both title views.
    public final void bindDetailView(ColumnDetailBean bean) {
        RoundedCorners transformationCorner = new RoundedCorners(12);
        ImageRequestOptions requestOptions = new ImageRequestOptions().transform(new MultiTransformation<>(new CenterCropTransform(), transformationCorner));
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(viewCover).load(bean.coverUrl).apply(requestOptions).error(R.drawable.blank_image);
        requestBuilder.into(viewCover);
        tvTitle.setText(bean.title);
        viewTitleDst.setText(bean.title);
        viewStudyedCourse.setText("已学" + bean.progress + "节课");
        // Counts above 1000 are shown in thousands with one decimal, so 1530 becomes "1.5k人已蹭课";
        // exactly 1000 stays "1000人已蹭课".
        if (bean.watchNum > 1000) {
            float num = bean.watchNum / 1000.0f;
            viewPersons.setText(String.format("%.1f", num) + "k人已蹭课");
        } else {
            viewPersons.setText(bean.watchNum + "人已蹭课");
        }

        updateFocusIcon(bean.subScribeStatus);

        // Treats downTime as epoch milliseconds and formats it in the device's default time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
        String date = sf.format(new Date(bean.downTime));
        viewDate.setText("有效期至:" + date);

        viewTips.setText(bean.descrip);
    }

    public final void fetchMemberStatus(){
        // Does nothing until a detail load has set detailBean. The exam directions are joined into
        // a comma list, so [3, 7, 9] becomes "3,7,9"; member states are requested on the io
        // scheduler and delivered on the main thread.
        if (detailBean != null && detailBean.examDirections != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < detailBean.examDirections.size();i ++){
                sb.append(detailBean.examDirections.get(i));
                // Adds a comma after each element but the last, so a single direction has no
                // comma.
                if (detailBean.examDirections.size() != 1 && i < detailBean.examDirections.size() - 1) {
                    sb.append(",");
                }
            }
            ServiceLocator4.getService().getMemberStates(sb.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserverCommon<BaseRsp<List<UserMemberState>>>(this) {
                        @Override
                        public void onSuccess(BaseRsp<List<UserMemberState>> rsp) {
                            // A null or empty response changes nothing; otherwise the first member
                            // entry wins, and the whole directory is redrawn with the chosen
                            // state.
                            if (rsp != null && rsp.getData() != null && rsp.getData().size() > 0) {
                                for (int i = 0; i < rsp.getData().size(); i ++){
                                    if (rsp.getData().get(i).isMember()) {
                                        memberState = rsp.getData().get(i);
                                        break;
                                    }
                                }
                                if (memberState == null) {
                                    memberState = rsp.getData().get(0);
                                }
                                freeVideoHolder.setMemberState(memberState);
                                dirAdapter.memberState = memberState;
                                dirAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    public final void bindListeners() {
        viewDetail.setOnClickListener(this);
        viewDir.setOnClickListener(this);
        vieBackLeft.setOnClickListener(this);
        viewBackLeftDst.setOnClickListener(this);
        // Drives a loading dialog: Start shows it, and both Error and Success dismiss it. On Error
        // the content already shown stays as it is.
        viewModel.detailData.observe(this, new Observer<LoadResult<ColumnDetailBean>>() {
            @Override
            public void onChanged(LoadResult<ColumnDetailBean> listLoadResult) {
                if (listLoadResult.status == Status.Start) {
                    getDialogManager3().show2(ColumnDetailActivity.this, "");
                } else if (listLoadResult.status == Status.Error) {
                    getDialogManager3().dismissCurrent();
                } else if (listLoadResult.status == Status.Success) {
                    getDialogManager3().dismissCurrent();

                    // For example, playNum 12 and periodNum 30 gives "专栏已更新至 12/30 节".
                    dirAdapter.headerText = "专栏已更新至 "
                            + listLoadResult.data.playNum + "/" + listLoadResult.data.periodNum + " 节";
                    // Both lists are cleared before they are refilled, so a reload from onRestart
                    // or a reminder replaces the rows instead of adding to them.
                    dirAdapter.lessons.clear();
                    dirAdapter.lessons.addAll(listLoadResult.data.lessens);
                    dirAdapter.notifyDataSetChanged();

                    imgAdapter.items.clear();
                    imgAdapter.items.addAll(listLoadResult.data.detailUrl);
                    imgAdapter.notifyDataSetChanged();

                    bindDetailView(listLoadResult.data);

                    detailBean = listLoadResult.data;
                    // Must be created before fetchMemberStatus below, because its success callback
                    // hands the member state to this component.
                    freeVideoHolder = new FreeVideoHolderComponent(ColumnDetailActivity.this, ColumnDetailActivity.this, viewRoot, detailBean.examDirection);

                    fetchMemberStatus();
                }
            }
        });

        dirAdapter.itemClickListener = new ItemActionListener<ColumnItemBean>() {
            @Override
            public void onItemAction(int position, ColumnItemBean item, View view) {
                freeVideoHolder.onColumnItemClick(item);
            }
        };

        dirAdapter.remindListener = new ItemActionListener<ColumnItemBean>() {
            @Override
            public void onItemAction(int position, ColumnItemBean item, View view) {

                // Once the component reports the reminder change, the row is redrawn and the
                // detail is loaded again, so counts and statuses refresh.
                freeVideoHolder.onRemindClick(item, new Consumer<ColumnItemBean>() {
                    @Override
                    public void accept(ColumnItemBean columnItemBean) {
                        dirAdapter.notifyItemChanged(position);
                        viewModel.loadDetail(currentProductId);
                    }
                });
            }
        };

        viewFocus.setOnClickListener(this);
        viewFocusDst.setOnClickListener(this);
        viewModel.subscribeData.observe(this, new Observer<LoadResult<Integer>>() {
            @Override
            public void onChanged(LoadResult<Integer> listLoadResult) {
                // Same dialog handling as the detail observer. On Success the returned status
                // updates the icons and is stored in detailBean.
                if (listLoadResult.status == Status.Start) {
                    getDialogManager3().show2(ColumnDetailActivity.this, "");
                } else if (listLoadResult.status == Status.Error) {
                    getDialogManager3().dismissCurrent();
                } else if (listLoadResult.status == Status.Success) {
                    getDialogManager3().dismissCurrent();

                    updateFocusIcon(listLoadResult.data);
                    if (detailBean != null) {
                        detailBean.subScribeStatus = listLoadResult.data;
                    }
                }
            }
        });

        dirAdapter.materialListener = new ItemActionListener<ColumnItemBean>() {
            @Override
            public void onItemAction(int position, ColumnItemBean item, View view) {
                // Looks up material info through the component by the lesson's id.
                freeVideoHolder.loadMaterialInfo(item.id);
            }
        };
    }
}
