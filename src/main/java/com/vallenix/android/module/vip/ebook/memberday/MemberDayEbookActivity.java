/*
 * Shows the e-books of one member-day module, chosen by the moduleId path variable of the route.
 * On create it attaches an empty adapter. For a logged-in user who is not a tourist, it then
 * requests the module's e-books from the config service and swaps the returned list into the
 * adapter. Each row is a MemberDayEbookItemView. A download started from a row ends with a local
 * broadcast, which this activity listens for so it can redraw the rows' button labels and show a
 * toast on success.
 */
package com.vallenix.android.module.vip.ebook.memberday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils2;
import unnamed.ConfigServiceProvider;
import unnamed.HeaderFooterAdapter;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.WindowStyleUtils;

@Route("/member_day/ebook/{moduleId}")
public class MemberDayEbookActivity extends BaseActivity {

    @BindView(R.id.ebook_list)
    public ListViewWithLoadMore listView;

    public MemberDayEbookAdapter adapter;

    @PathVariable
    private int moduleId;

    @Override
    public int getLayoutId() {
        return R.layout.vip_member_day_ebook_activity;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes to the result broadcast that MemberDayEbookItemView sends when a download
        // ends; without it the rows would keep their in-progress label after the file arrives.
        return super.getBroadcastRegistry().register("action.download.paper.pdf.response", this);
    }

    @Override
    public void onBroadcast(Intent action) {
        if (action.getAction().equals("action.download.paper.pdf.response")) {
            // Redrawing every row makes each one re-run bindData, which checks again whether its
            // PDF exists or is still being downloaded.
            adapter.notifyDataSetChanged();

            // A missing "suc" extra counts as success; the item view always sets it, so the
            // default matters only for other senders of this action.
            boolean suc = action.getBooleanExtra("suc", true);
            // Only a successful download shows the toast; a failure just refreshes the labels.
            if (suc) {
                ToastUtils.showLong("已下载，在会员中心-电子书-我的电子书查看");
            }
        }
    }
    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTransparentStatusBar(getWindow());
        // A colour of 0 is fully transparent, so the content shows through the status bar;
        // setLightStatusBar then gives it dark icons.
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter must exist before loadEbooks, because the response callback writes into it.
        initAdapter();
        loadEbooks();
    }

    public final void initAdapter() {
        adapter = new MemberDayEbookAdapter(this);
        // The adapter starts with an empty list, so the list view has a valid data set while the
        // request is pending or if it is never sent.
        adapter.addItems(new ArrayList<>());
        listView.setAdapter(adapter);
    }

    public final void loadEbooks() {
        // Users who are not logged in, and tourists, get the login prompt instead of a request;
        // the list stays empty and the loading flag is never set.
        if (!UserSession.getInstance().isLoggedIn() || UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(this, false);
            return;
        }
        // Both callbacks below clear this flag and call onLoadFinished, so the indicator stops
        // whether the request succeeds or fails.
        listView.setLoading(true);
        ConfigServiceProvider.createConfigService().getMemberDayEbooks(moduleId)
                .subscribe(new ApiObserverNew<BaseRsp<MemberDayEbook>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);

                        listView.setLoading(false);
                        listView.onLoadFinished();
                    }

                    @Override
                    public void onData(BaseRsp<MemberDayEbook> dialog) {
                        listView.setLoading(false);
                        listView.onLoadFinished();

                        // Null data, a null payload or an empty ebooks list leaves the current
                        // items (at first the empty list) untouched instead of clearing them.
                        if (dialog.getData() == null
                                || dialog.getData().payload == null
                                || CollectionUtils2.isEmpty(dialog.getData().payload.ebooks)) {
                            return;
                        }
                        List<EBookItemBean> eBookAttrList = dialog.getData().payload.ebooks;
                        adapter.setItems(eBookAttrList);
                    }
                });
    }

    /**
     * Binds each EBookItemBean to a row; createView always returns a new MemberDayEbookItemView
     * built from the adapter's context.
     */
    public class MemberDayEbookAdapter extends HeaderFooterAdapter<EBookItemBean> {

        public MemberDayEbookAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindView(int index, View itemView) {
            // The cast holds because createView only ever returns MemberDayEbookItemView
            // instances.
            MemberDayEbookItemView ebookItemView = (MemberDayEbookItemView) itemView;
            EBookItemBean item = getItem(index);
            ebookItemView.bindData(item);
        }

        @Override
        public int getViewTypeId() {
            return R.layout.vip_member_day_ebook_item;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View itemView, ViewGroup parent) {
            return new MemberDayEbookItemView(context);
        }
    }
}
