/*
 * Shows a paged list of papers for a course, filter and label taken from the fragment arguments.
 * PaperPageLoader supplies the pages, and PapersAdapter renders them through PagingView. A banner
 * is fetched on its own and pushed into the adapter. Tapping a paper either opens its solution or
 * starts or resumes an exercise, and for one course it first checks membership. Exercises are
 * opened with request code 18, and on return the last tapped paper, held in paperId, is fetched
 * again and swapped into the list. Downloads fetch exercise info, cache it in the adapter, then
 * fetch and open the PDF.
 */
package com.vallenix.android.ti.paperlist.list;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.business.tiku.common.paper.data.PaperExercise;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.paperlist.data.ExerciseInfo;
import com.vallenix.android.ti.paperlist.data.PapersBanner;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import unnamed.BroadcastRegistry;
import unnamed.CourseManager;
import unnamed.DensityUtils;
import unnamed.CollectionUtils;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CollectionUtils4;
import unnamed.MemberRepository;
import unnamed.PaperApi;
import unnamed.PaperPageLoader;
import unnamed.PhoneTimeErrorObserver;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;

/**
 * 试卷列表
 */
public class PapersFragment extends FbFragment {
    public String tiCourse;
    public String filter;
    public boolean onlyViewSolution;
    public Label label;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    public PagingView<Paper, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    public PaperPageLoader listHelper;
    public PapersBanner banner;
    public PapersAdapter adapter;

    /**
     * Id of the most recently tapped paper; it stays 0 until a tap, and onActivityResult skips the
     * refresh while it is 0.
     */
    public long paperId;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, parent);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Redraws the list whenever a PDF download broadcast arrives, so rows can show the new
        // downloaded state.
        return super.getBroadcastRegistry().register("pdf.action.download.succ", this::onDownloadSucceeded);
    }

    private void onDownloadSucceeded(Intent intent) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tourists only get the login prompt. Otherwise the exercise info is fetched first because
     * both the sheet name and the exercise id in the download URL come from it.
     */
    public final void downloadPdf(@NonNull Paper paper) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getFbActivity());
        } else {
            PaperApi.getInstance().getExerciseInfo(tiCourse, paper.getId())
                    .subscribe(new BaseApiObserver<ExerciseInfo>() {
                        @Override
                        public void onApiData(ExerciseInfo exerciseInfo) {
                            if (adapter != null) {
                                // Keyed by the Paper object, so the adapter can find this info
                                // when it binds that paper's row.
                                adapter.getExerciseInfoMap().put(paper, exerciseInfo);
                                adapter.notifyDataSetChanged();
                            }

                            PdfDownloader.downloadWithCallback(getFbActivity(),
                                    new PdfInfo.UrlPdfInfo(
                                            PdfInfo.PDF_TYPE.EXERCISE_QUESTION,
                                            tiCourse, exerciseInfo.getSheetName(),
                                            paper.getDestPath(tiCourse),
                                            paper.getDownloadUrl(tiCourse, exerciseInfo.getExerciseId())),
                                    this::openPdfIfUrl);
                        }

                        @Override
                        public void onHttpError(int status, @NonNull Throwable t) {
                            // The generic download-failed toast appears only when showErrorToast
                            // did not already show one; handleHttpError runs in both cases.
                            if (!BaseObserver.showErrorToast(status, t, null)) {
                                ToastUtils.showShort("下载失败");
                            }
                            BaseObserver.handleHttpError(status, t);
                        }

                        // Opens the result only for URL-based PDFs, and only when a file exists at
                        // the path that getDownloadUrl returns.
                        private void openPdfIfUrl(@NonNull PdfInfo pdfInfo) {
                            if (pdfInfo instanceof PdfInfo.UrlPdfInfo) {
                                if (FileUtils3.isFileExists(pdfInfo.getDownloadUrl())) {
                                    ExternalNavigator.openPdfOrShowError(getFbActivity(),
                                            pdfInfo.getDownloadUrl());
                                }
                            }
                        }
                    });
        }
    }

    public PapersViewHolder.PaperActionListener listener = new PapersViewHolder.PaperActionListener() {
        @Override
        public void onItemClick(Paper paper) {
            // Taps are ignored while the adapter reports a download in progress.
            if (adapter.isDownloading()) {
                return;
            }
            // While a row is highlighted, a tap only clears the highlight with -1 and opens
            // nothing.
            if (adapter.isHighlighted()) {
                adapter.setHighlightPosition(-1);
                adapter.notifyDataSetChanged();
            } else {
                // Stored before any navigation so onActivityResult knows which paper to refresh.
                paperId = paper.getId();
                if (onlyViewSolution) {
                    openSolution(paper);
                } else {
                    if (TextUtils.equals(tiCourse, "zhyynl")) {
                        // Shows a progress dialog while membership is checked; both the data path
                        // and the error path dismiss it.
                        getDialogManager().show2(getActivity(), "");
                        MemberRepository.getInstance().fetchIsMemberByPrefix(tiCourse).subscribe(new ApiObserverNew<Boolean>(PapersFragment.this) {
                            @Override
                            public void handleError(Throwable throwable) {
                                super.handleError(throwable);
                                getDialogManager().dismissCurrent();
                            }

                            @Override
                            public void onData(Boolean aBoolean) {
                                getDialogManager().dismissCurrent();
                                if (aBoolean) {
                                    startExercise(paper);
                                } else {
                                    // Non-members can still practise through the positive button,
                                    // or go to payment through the negative one.
                                    new AlertDialog2.AlertDialogBuilder(getActivity())
                                            .setManager(getDialogManager())
                                            .setMessage("你需要购买会员，方可提交答案并批改")
                                            .setNegativeText("去购买")
                                            .setPositiveText("先练习")
                                            .setListener(new AlertDialog2.AlertListener() {
                                                @Override
                                                public void onPositive() {
                                                    startExercise(paper);
                                                }

                                                @Override
                                                public void onNegative() {
                                                    payForPaper(paper);
                                                }
                                            })
                                            .build().show();
                                }
                            }
                        });
                    } else {
                        startExercise(paper);
                    }

                }
            }
        }

        @Override
        public void onDownloadClick(Paper paper) {
            // A null paper skips the download, but the list is still redrawn.
            if (paper != null) {
                downloadPdf(paper);
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean onLongClick(int position) {
            // Highlights the pressed row and returns true, so the long press is consumed and no
            // click follows.
            adapter.setHighlightPosition(position);
            adapter.notifyDataSetChanged();
            return true;
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 参数
        tiCourse = getArguments().getString("ti_course");
        filter = getArguments().getString("filter");
        onlyViewSolution = getArguments().getBoolean("only_view_solution");
        label = getArguments().getParcelable(Label.class.getName());

        // 列表间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // When item 0 has view type 1, positions 0 and 1 get a 5dp top gap and every later
                // row gets -15dp, so it overlaps the row above. For example, position 2 gets top =
                // -dp(15). Otherwise position 0 keeps its default offset and positions from 1 on
                // get -15dp.
                if (adapter.getItemViewType(0) == 1) {
                    if (parent.getChildAdapterPosition(view) > 1) {
                        outRect.top = -DensityUtils.dp(15.0F);
                    } else {
                        outRect.top = DensityUtils.dp(5.0F);
                    }
                } else {
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = -DensityUtils.dp(15.0F);
                    }
                }
            }
        });

        // 列表
        listHelper = createListHelper(tiCourse, filter, label);
        // listHelper::setLoading gives the adapter a way to report loading to the loader; the last
        // flag disables the download option under the same config check the activity uses to hide
        // its button.
        adapter = new PapersAdapter(tiCourse, listHelper::setLoading,
                listener, !FbAppConfig.getInstance().isLinxuan());
        pagingHelper.bindAdapterAndLoad(this, listHelper, adapter).stopLoading();

        // banner
        loadBanner(tiCourse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code both startExercise routes set. A returning exercise refreshes
        // only the last tapped paper, through listHelper.updatePaper.
        if (requestCode == 18 && paperId > 0) {
            PaperApi.getInstance().fetchPaper(tiCourse, paperId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<Paper>() {
                        @Override
                        public void onNext(Paper paper) {
                            super.onNext(paper);
                            listHelper.updatePaper(paper);
                        }
                    });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The banner size comes from the resources, which a configuration change can alter, so the
        // banner is fetched again at the new size.
        loadBanner(tiCourse);
    }

    /**
     * onActivityCreated calls this once; a subclass can override it to supply a different loader
     * for the same course, filter and label.
     */
    public PaperPageLoader createListHelper(String tiCourse, String filter, Label label) {
        return new PaperPageLoader(tiCourse, filter, label);
    }

    /**
     * 刷新banner
     */
    public final void refreshBannerView() {
        // Passes the current banner field as it is, so it is null if no banner has ever loaded.
        adapter.setBanner(banner);
    }

    /**
     * 加载 banner
     */
    public final void loadBanner(String tiCourse) {
        Pair<Integer, Integer> pair = PapersAdapter.getBannerSize(getResources());
        // The banner is requested with width and height from getBannerSize, on the io scheduler,
        // and delivered on the main thread.
        PaperApi.getInstance()
                .fetchBanner(tiCourse, 2, pair.first, pair.second)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<List<PapersBanner>>>() {
                    @Override
                    public void onNext(BaseRsp<List<PapersBanner>> rsp) {
                        super.onNext(rsp);
                        // Only the first banner is used. An empty or null response leaves the
                        // previous banner in place, but the view is still refreshed.
                        if (rsp != null && !CollectionUtils.isEmpty(rsp.getData())) {
                            banner = rsp.getData().get(0);
                        }
                        refreshBannerView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Refreshes even on error, so the adapter still receives the current
                        // banner, possibly null.
                        refreshBannerView();
                    }
                });
    }

    public final void startExercise(@NonNull Paper paper) {
        PaperExercise paperExercise = paper.getExercise();
        // An unsubmitted exercise is resumed by its id, for example "/abc/exercise/5" for course
        // "abc". A missing or submitted one makes the else branch create a new exercise for the
        // paper.
        if (paperExercise != null && !paper.getExercise().isSubmitted()) {
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/%s", tiCourse, paper.getExercise().getId()))
                    .putParam("from", 14)
                    .setRequestCode(18)
                    .build();
            Router.getInstance().open(this, urlBuilder);
        } else {
            // createParamsMap passes the type and the paper id as strings. from and the request
            // code 18 match the resume branch, so both return to onActivityResult the same way.
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/create", tiCourse))
                    .putParam("createParamsMap", CollectionUtils4.mapOf(
                            new Pair<>("type", String.valueOf(1)),
                            new Pair<>("paperId", String.valueOf(paper.getId()))
                    ))
                    .putParam("from", 14)
                    .setRequestCode(18)
                    .build();
            Router.getInstance().open(this, urlBuilder);
        }
    }

    public final void payForPaper(@NonNull Paper paper) {
        // fb_source joins the course and paper id into the source tag, e.g.
        // "tjpg_practice_abc_42". It is opened from the context with no request code, so returning
        // from payment triggers no refresh.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .putParam("fb_source", String.format("tjpg_practice_%s_%s", tiCourse, paper.getId()))
                .build();
        Router.getInstance().open(getContext(), urlBuilder);
    }

    public final void openSolution(@NonNull Paper paper) {
        // Unlike startExercise, the path uses CourseManager's current course prefix rather than
        // the tiCourse argument, and no request code is set.
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(
                String.format("/%s/paper/%s/solution", CourseManager.getInstance().getCurrentCoursePrefix(), paper.getId()))
                .putParam("title", paper.getName())
                // 解析
                .putParam("questionAuth", new QuestionAuth(
                        7, paper.getId(), paper.getEncodeCheckInfo()
                ));
        Router.getInstance().open(this, builder.build());
    }
}
