/*
 * Shows the same paged paper list as PapersFragment, but without a banner, downloads, highlighting
 * or exercises: every tap opens the paper's solution. Course, filter and label come from the
 * fragment arguments under the same keys PapersFragment reads, while the solution-only flag is not
 * read. The loader and adapter are wired to PagingView exactly as in PapersFragment.
 */
package com.vallenix.android.ti.paperlist.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.ti.R;

import unnamed.DensityUtils;
import unnamed.PaperPageLoader;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;

/**
 * 试卷列表
 */
public class PapersNoPrivacyFragment extends FbFragment {
    public String tiCourse;
    public String filter;
    public Label label;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    public PagingView<Paper, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    public PaperPageLoader listHelper;
    public PapersAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, parent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 参数
        tiCourse = getArguments().getString("ti_course");
        filter = getArguments().getString("filter");
        label = getArguments().getParcelable(Label.class.getName());

        // 列表间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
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
        listHelper = new PaperPageLoader(tiCourse, filter, label);
        adapter = new PapersAdapter(tiCourse, listHelper::setLoading,
                new PapersViewHolder.PaperActionListener() {
                    @Override
                    public void onItemClick(Paper paper) {
                        // Opens the solution under the tiCourse argument, not CourseManager's
                        // current prefix as PapersFragment.openSolution does.
                        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(
                                String.format("/%s/paper/%s/solution", tiCourse, paper.getId()))
                                .putParam("title", paper.getName())
                                // 解析
                                .putParam("questionAuth", new QuestionAuth(
                                        7, paper.getId(), paper.getEncodeCheckInfo()
                                ));
                        Router.getInstance().open(PapersNoPrivacyFragment.this, builder.build());
                    }

                    @Override
                    public void onDownloadClick(Paper paper) {
                        // For tourists this only prompts login; for signed-in users nothing
                        // happens and no download starts.
                        if (UserSession.getInstance().isTourist()) {
                            TouristLoginManager.showLogin(getFbActivity());
                        }
                    }

                    @Override
                    public boolean onLongClick(int position) {
                        // Returns false, so the long press is never consumed and no row is
                        // highlighted.
                        if (UserSession.getInstance().isTourist()) {
                            TouristLoginManager.showLogin(getFbActivity());
                        }
                        return false;
                    }
                }, false);
        pagingHelper.bindAdapterAndLoad(this, listHelper, adapter).stopLoading();
    }
}
