/*
 * Sale center for prime-lecture content, reachable by two routes at priority 1. It always loads
 * the "primelecture" guide center with saleGuideId as the entrance. Each guide's pay URL points at
 * /jingpinban/pay carrying tiCourse and, when present, source. Guide pages are
 * JPBContentSPUFragment instances that receive tiCourse in their arguments. Its history entry
 * gathers every owned item page by page and opens the chosen one on the course home.
 */
package com.vallenix.android.module.jingpinban.buy;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.business.salecenter.ContentSPUFragment;
import com.vallenix.android.business.salecenter.SaleCentersActivity;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import io.reactivex.ObservableEmitter;
import unnamed.ListEntryHandler;
import io.reactivex.Observable;
import unnamed.Router;
import unnamed.ShareUrls;

@Route(value = {"/jingpinban/buy", "/sale/guide/center/primelecture"}, priority = 1)
public class JPBSaleCenterActivity extends SaleCentersActivity {

    @RequestParam
    private int saleGuideId;

    @RequestParam
    private String source;

    @Override
    public void showSaleGuides(List<GuideCenter.SaleGuide> saleGuides, String ignore) {
        // The caller's URL argument is discarded and replaced. For tiCourse "abc", an empty source
        // gives "/jingpinban/pay?tiCourse=abc" and source "push" gives
        // "/jingpinban/pay?source=push&tiCourse=abc"; values are inserted as they are.
        if (TextUtils.isEmpty(source)) {
            super.showSaleGuides(saleGuides, String.format("/jingpinban/pay?tiCourse=%s", tiCourse));
        }
        else {
            super.showSaleGuides(saleGuides, String.format("/jingpinban/pay?source=%s&tiCourse=%s", source, tiCourse));
        }
    }

    @Override
    public Fragment createGuideFragment(GuideCenter.SaleGuide guide, String payUrl, String extra) {
        // The class's own buy flow; it reads tiCourse from its arguments for an owned class.
        Bundle arguments = ContentSPUFragment.buildArguments(guide, payUrl, extra, bizName);
        // tiCourse is added after the base arguments are built, so it is present alongside
        // whatever buildArguments puts there.
        arguments.putString("tiCourse", tiCourse);
        JPBContentSPUFragment fragment = new JPBContentSPUFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void loadGuideCenter(String guideCenterType, long entrance, RspObserver<GuideCenter> handler) {
        // The passed type and entrance are ignored: the type is always "primelecture" and the
        // entrance is always this screen's saleGuideId.
        super.loadGuideCenter("primelecture", saleGuideId, handler);
    }

    @Override
    public ListEntryHandler<PrimeLectureItem> getHistoryItem() {
        return new ListEntryHandler<PrimeLectureItem>() {
            @NonNull
            @Override
            public Observable<List<PrimeLectureItem>> loadItems() {
                // Observable.create runs the whole paging loop on the subscribing thread, and each
                // blockingFirst call blocks it until that page arrives.
                return Observable.create(emitter -> loadAllItems(emitter));
            }

            // Pages through all items, 10 per request, until a short or empty page or the total is reached
            private void loadAllItems(ObservableEmitter<List<PrimeLectureItem>> emitter) throws Exception {
                List<PrimeLectureItem> all = new LinkedList<>();
                int start = 0;
                int size = 10;
                while (true) {
                    // The offset passed is start * size, so the third request (start 2) asks for
                    // items 20 to 29. A failing request throws out of this method,
                    // Observable.create delivers it as an error, and the items collected so far
                    // are dropped.
                    BaseRsp<List<PrimeLectureItem>> baseRsp = ShareUrls.getShareConfig().getPrimeLectures(tiCourse, start * size,
                            size).blockingFirst();
                    if (CollectionUtils.d(baseRsp.getData())) {
                        break;
                    }
                    all.addAll(baseRsp.getData());
                    // With a total of 25, pages of 10, 10 and 5 arrive, and the short third page
                    // stops the loop at 25 items; with a total of 20, the second full page already
                    // satisfies the total check.
                    if (baseRsp.getData().size() < size || baseRsp.getTotal() <= all.size()) {
                        break;
                    }
                    start++;
                }
                // The complete list is emitted once, followed by completion.
                emitter.onNext(all);
                emitter.onComplete();
            }

            @Override
            public String getName() {
                return "我的精品班";
            }

            @Override
            public String getLabel(PrimeLectureItem primeLectureItem) {
                return primeLectureItem.getTitle();
            }

            @Override
            public void openItem(FbActivity activity, PrimeLectureItem item) {
                // Opens the item's course home by its id and online flag, with "salehistory" as
                // the source.
                Router.getInstance().open(activity, RouterUtils.buildTiHomeRequest(tiCourse, item.getId(), item.isOnline(), "salehistory"));
            }
        };
    }
}
