/*
 * Shows one e-book's detail screen, chosen by the routed ebookId, and lets the user read, buy,
 * favorite, share or look into membership from it. loadDetail fetches the item into ebookItem and
 * copies its required member types into requiredMemberTypes. Once checkMembership resolves a
 * member flag, the price, comment stats and member panel are redrawn from those two fields, and
 * the click handlers act on them as last loaded. Creation, a tap on the empty view, a member or
 * pay status broadcast, and a change reported by the content view each show the loading dialog and
 * run loadDetail again.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.vip.KnowMemberDialog;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.activity.base_new.OrderViewModel;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.ConfigServiceProvider;
import unnamed.EbookRoutes;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.ShareChannel;
import unnamed.ShareDialog;
import unnamed.ShareSelectionWrapper;
import unnamed.ShareUrls;
import unnamed.WindowStyleUtils;
import androidx.core.util.Consumer;

@Route({"/member/ebook/detail"})
public class EBookDetailActivity extends BaseActivity {
    // Passed unchanged into every VipEventUtils e-book event this screen reports.
    @RequestParam
    private int fromMemberType;

    @RequestParam("ebookId")
    public long ebookId;

    // Used only as the list_name value in the tracking event fired by updateMemberPanel.
    @RequestParam("concreteCategoryName")
    public String concreteCategoryName;

    @BindView(R.id.backBtn)
    public View backBtn;

    @BindView(R.id.titleBarStar)
    public ImageView titleBarStar;

    @BindView(R.id.titleBarShare)
    public View titleBarShare;

    @BindView(R.id.emptyView)
    public View emptyView;

    @BindView(R.id.bodyLayout)
    public View bodyLayout;

    @BindView(R.id.ebook_content)
    public EBookContentView eBookContentView;

    // Swapped with readBtn by updateMemberPanel: visible only while the book is neither paid nor
    // free.
    @BindView(R.id.readFreeOrBuyOrApplyMember)
    public View readFreeOrBuyOrApplyMember;

    @BindView(R.id.readBtn)
    public TextView readBtn;

    @BindView(R.id.memberType)
    public TextView memberType;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.payPrice)
    public TextView payPrice;

    @BindView(R.id.memberReadFree)
    public View memberReadFree;

    @BindView(R.id.knowMember)
    public View knowMember;

    @BindView(R.id.nonmemberPanel)
    public View nonmemberPanel;

    // Member types that unlock the book, refilled on each successful load. Its first entry, or 0
    // when it is empty, is the member type put into the pay route's key and into the know-member
    // dialog.
    public ArrayList<Integer> requiredMemberTypes = new ArrayList<>();

    // Last loaded item, or null when the last response carried no data; the favorite toggle flips
    // its flag in place rather than reloading.
    public EBookItemBean ebookItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is dismissed inside loadDetail's callbacks, on both success and error.
        getDialogManager().show2(this, getString(R.string.loading));
        loadDetail();
    }

    // price always holds the struck-through list price and payPrice the amount due. Paid books and
    // members see 0 due with the list price still shown. Others see getPayPrice, and the list
    // price is hidden when it equals it: list 30 and pay 30 hides the strikethrough, while list 30
    // and pay 20 shows 30 crossed out next to 20.
    public final void updatePriceView(EBookItemBean ebookItemBean, boolean isMember) {
        price.setText("\uffe5" + ebookItemBean.getPrice());
        // setFlags replaces whatever flags the
        // paint had.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (ebookItemBean.isPaid() || isMember) {
            payPrice.setText("0");
            price.setVisibility(View.VISIBLE);
            return;
        }
        payPrice.setText(String.valueOf(ebookItemBean.getPayPrice()));
        if (ebookItemBean.getPayPrice() == ebookItemBean.getPrice()) {
            price.setVisibility(View.GONE);
        } else {
            price.setVisibility(View.VISIBLE);
        }
    }

    // Resets all four areas to a default first, then adjusts each by isMember, isPaid and isFree,
    // so nothing carries over from an earlier load. For example, a paid non-member gets
    // nonmemberPanel hidden, knowMember shown, the buy area replaced by readBtn, and
    // memberReadFree hidden.
    public final void updateMemberPanel(EBookItemBean ebookItemBean, boolean isMember) {
        boolean isPaid = ebookItemBean.isPaid();
        boolean isFree = ebookItemBean.isFree();
        memberReadFree.setVisibility(View.GONE);
        knowMember.setVisibility(View.VISIBLE);
        nonmemberPanel.setVisibility(View.VISIBLE);
        readFreeOrBuyOrApplyMember.setVisibility(View.VISIBLE);
        readBtn.setVisibility(View.GONE);
        if (isMember) {
            memberReadFree.setVisibility(View.VISIBLE);
        }
        if (isMember || isPaid) {
            nonmemberPanel.setVisibility(View.GONE);
        }
        if (isMember || isFree) {
            knowMember.setVisibility(View.GONE);
        }
        if (isPaid || isFree) {
            readFreeOrBuyOrApplyMember.setVisibility(View.GONE);
            readBtn.setVisibility(View.VISIBLE);
        }
        // With no required types, the memberType label is not rewritten and keeps its previous
        // text.
        if (CollectionUtils.isNotEmpty(requiredMemberTypes)) {
            MemberRepository.getInstance().fetchMembersByTypes(requiredMemberTypes).subscribe(new ApiObserver<List<MemberInfo>>(this) {
                @Override
                public void onData(List<MemberInfo> datas) {
                    // Joins the non-null member names with "/" and then appends a fixed suffix;
                    // names A, null and B give "A/B" followed by the suffix.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < datas.size(); i++) {
                        MemberInfo data = datas.get(i);
                        if (data != null) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append("/");
                            }
                            stringBuilder.append(data.getMemberName());
                        }
                    }
                    memberType.setText(stringBuilder.append("会员免费查看电子书").toString());
                }
            });
        }
        // Fires each time the panel is updated, which in this class is after every successful
        // load's membership check.
        AnalyticsTracker.trackById(40011602L, new Object[]{"member", Boolean.valueOf(isMember), "list_name", concreteCategoryName});
    }

    public final void showTitleBarActions(EBookItemBean ebookItemBean) {
        updateFavoriteStar(ebookItemBean);
        titleBarStar.setVisibility(View.VISIBLE);
        titleBarShare.setVisibility(View.VISIBLE);
    }

    public final void updateFavoriteStar(EBookItemBean ebookItemBean) {
        if (ebookItemBean.isFavorite()) {
            titleBarStar.setImageResource(R.drawable.vip_ebook_detail_favorite_star_on);
        } else {
            titleBarStar.setImageResource(R.drawable.vip_ebook_detail_favorite_star_off);
        }
    }

    // The pop key combines type and ebookId: type 3 with ebookId 42 gives "ebook_pagepop_3_42".
    public void showKnowMemberDialog(FbActivity activity, int type, int source) {
        int i = type;
        new KnowMemberDialog(activity, type, source) {
            @Override
            @Nullable
            public String getRightPopKey() {
                return "ebook_pagepop_" + i + "_" + ebookId;
            }

            @Override
            public void clickKnowStatistics() {
                AnalyticsTracker.trackById(40011608L);
            }
        }.show();
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightMode(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_ebook_detail_activity;
    }

    @OnClick(R.id.backBtn)
    public void clickBackBtn() {
        finish();
    }

    @OnClick(R.id.titleBarStar)
    public void clickTitleBarStar() {
        int contentId = ebookItem.getEBookContentId();
        // Action 2 is sent when the item is currently a favorite, otherwise 1. The local flag and
        // star change only after the server returns success with a true value, so any other
        // response leaves both as they were.
        int favoriteAction = ebookItem.isFavorite() ? 2 : 1;
        ConfigServiceProvider.createConfigService().updateFavorite(contentId, favoriteAction).subscribe(new ApiObserver<BaseRsp<Boolean>>() {
            @Override
            public void onData(BaseRsp<Boolean> data) {
                if (data.isSuccess() && data.getData() != null && data.getData().booleanValue()) {
                    ebookItem.setFavorite(!ebookItem.isFavorite());
                    updateFavoriteStar(ebookItem);
                }
            }
        });
    }

    @OnClick(R.id.titleBarShare)
    public void clickTitleBarShare() {
        // The shared text is the title, a space and the share URL; the same URL is also set as the
        // jump target.
        ShareInfo shareInfo = new ShareInfo();
        String shareUrl = ShareUrls.ebookShareUrl(ebookId);
        String title = ebookItem.getTitle();
        shareInfo.setTitle(title);
        shareInfo.setText(title + " " + shareUrl);
        shareInfo.setDescription(ebookItem.getDesc());
        shareInfo.setJumpUrl(shareUrl);
        shareInfo.setThumbUrl(ebookItem.getCover());
        // The task factory builds every channel's task from the same shareInfo built above;
        // channel numbers 0 to 4 are passed to the dialog.
        ShareDialog shareDialog = new ShareDialog(this, this.dialogManager, num -> ShareHelper.createConstantTask(shareInfo, num), new int[]{0, 1, 2, 3, 4}) {
            @Override
            public ShareChannel.ShareInfoCallback createShareCallback(int channel) {
                // Wraps the default callback so that a successful share records a tracking event
                // after the default handling has run.
                ShareChannel.ShareInfoCallback callback = new ShareSelectionWrapper(super.createShareCallback(channel)) {
                    @Override
                    public void onShareSucceeded(ShareInfo shareInfo, @Nullable Object channelId) {
                        super.onShareSucceeded(shareInfo, channelId);
                        AnalyticsTracker.trackById(40011629L);
                    }
                };
                return callback;
            }
        };
        shareDialog.showDialog(true);
        // Recorded when the dialog opens, whether or not a share later succeeds.
        AnalyticsTracker.trackById(40011628L);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers both actions that onBroadcast reacts to.
        return super.getBroadcastRegistry().add("sync.member.status", this).add("sync.pay.status", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Both actions reload the whole detail, which recomputes membership, price and panels
        // together.
        if ("sync.member.status".equals(action) || "sync.pay.status".equals(action)) {
            getDialogManager().show2(this, getString(R.string.loading));
            loadDetail();
        }
    }

    @OnClick(R.id.emptyView)
    public void clickEmptyView() {
        // The empty view acts as a retry button: it is hidden and the load is started again.
        emptyView.setVisibility(View.GONE);
        getDialogManager().show2(this, getString(R.string.loading));
        loadDetail();
    }

    // Every outcome dismisses the loading dialog. An error or a null item shows the empty view and
    // hides the body; only the null case also hides the star and share buttons.
    public final void loadDetail() {
        ConfigServiceProvider.createConfigService().getEBookDetail(ebookId).subscribe(new ApiObserver<BaseRsp<EBookItemBean>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogManager().dismissCurrent();
                emptyView.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.GONE);
            }

            @Override
            public void onData(BaseRsp<EBookItemBean> datas) {
                getDialogManager().dismissCurrent();
                ebookItem = datas.getData();
                if (ebookItem == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    bodyLayout.setVisibility(View.GONE);
                    titleBarStar.setVisibility(View.GONE);
                    titleBarShare.setVisibility(View.GONE);
                    return;
                }
                emptyView.setVisibility(View.GONE);
                bodyLayout.setVisibility(View.VISIBLE);
                // Clearing before refilling keeps types from an earlier load out of this item's
                // membership check.
                requiredMemberTypes.clear();
                if (CollectionUtils.isNotEmpty(ebookItem.getRequiredMemberTypes())) {
                    requiredMemberTypes.addAll(ebookItem.getRequiredMemberTypes());
                }
                eBookContentView.bindItem(ebookItem);
                showTitleBarActions(ebookItem);
                // Parts that depend on membership are bound only inside this callback, after
                // requiredMemberTypes holds this item's types.
                checkMembership(requiredMemberTypes, isMember -> {
                    updatePriceView(ebookItem, isMember.booleanValue());
                    // A change reported by the content view triggers a full reload behind the
                    // loading dialog.
                    eBookContentView.bindCommentStats(ebookItem, isMember, getHelper(), ebookItemBean -> {
                        getDialogManager().show2(EBookDetailActivity.this, getString(R.string.loading));
                        loadDetail();
                    });
                    updateMemberPanel(ebookItem, isMember.booleanValue());
                    VipEventUtils.trackEBookEvent("fb_vip_ebook_detail", fromMemberType, ebookItem, getIntent(), isMember);
                });
            }
        });
    }

    private void reportReadEvent(Boolean isMember) {
        VipEventUtils.trackEBookEvent("fb_vip_ebook_read", fromMemberType, this.ebookItem, getIntent(), isMember);
    }

    private void reportBuyClickEvent(Boolean isMember) {
        VipEventUtils.trackEBookEvent("fb_vip_ebook_buyclick", fromMemberType, this.ebookItem, getIntent(), isMember);
    }

    @OnClick(R.id.readBtn)
    public void onClickReadBtn() {
        openEBookReader();
        AnalyticsTracker.trackById(40011607L);
    }

    @OnClick(R.id.knowMember)
    public void onClickKnowMember() {
        // Types [5, 2] with ebookId 42 give the source key "ebook_detailpage_5_42"; an empty list
        // puts 0 in place of 5.
        int mostLevelMemberType = requiredMemberTypes.isEmpty() ? 0 : requiredMemberTypes.get(0).intValue();
        EbookRoutes.openMemberPay(this, this.requiredMemberTypes, "ebook_detailpage_" + mostLevelMemberType + "_" + ebookId);
        AnalyticsTracker.trackById(40011606L);
    }

    @OnClick(R.id.memberReadFree)
    public void onClickMemberReadFree() {
        openEBookReader();
        AnalyticsTracker.trackById(40011603L);
    }

    @OnClick(R.id.buyNow)
    public void onClickBuyNow() {
        // Builds a Product from the loaded item, hands it to a new OrderViewModel, then opens the
        // pay route carrying it. The buy-click event is reported only once membership resolves.
        EBookItemBean ebookItemBean = this.ebookItem;
        Product product = new Product();
        product.setTitle(ebookItemBean.getTitle());
        product.setProductId(ebookItemBean.getEBookContentId());
        product.setPrice((float) ebookItemBean.getPrice());
        product.setPayPrice((float) ebookItemBean.getPayPrice());
        product.setContentType(18);
        new OrderViewModel().loadProduct(product);
        Router.getInstance().open(this, new ApiRequest.Builder().setUrl("/member/ebook/pay").putParam("productInfo", product).build());
        AnalyticsTracker.trackById(40011604L);
        checkMembership(this.requiredMemberTypes, isMember -> reportBuyClickEvent(isMember));
    }

    @OnClick(R.id.applyMember)
    public void onClickApplyMember() {
        // Same first-entry-or-0 choice as in onClickKnowMember; the dialog is opened with source
        // 1.
        int mostLevelMemberType = !this.requiredMemberTypes.isEmpty() ? this.requiredMemberTypes.get(0).intValue() : 0;
        showKnowMemberDialog(this, mostLevelMemberType, 1);
        AnalyticsTracker.trackById(40011605L);
    }

    // Both readBtn and memberReadFree land here. Nothing happens when no item is loaded or it has
    // no e-book URL, so the read event is reported only when the reader is actually opened.
    public final void openEBookReader() {
        EBookItemBean eBookItemBean = this.ebookItem;
        if (eBookItemBean != null && !TextUtils.isEmpty(eBookItemBean.getEBookUrl())) {
            Router.getInstance().open(this, EbookRoutes.ebookViewRequest(this.ebookId, this.ebookItem.getEBookUrl(), this.ebookItem.getTitle(), this.ebookItem.getCover()));
            checkMembership(this.requiredMemberTypes, isMember -> reportReadEvent(isMember));
        }
    }

    // With no required member types, the user is treated as a member.
    public final void checkMembership(List<Integer> requiredTypes, final Consumer<Boolean> onGetMemberRight) {
        if (requiredTypes.size() == 0) {
            onGetMemberRight.accept(Boolean.TRUE);
        } else {
            // The fetched flag is forwarded as received and arrives asynchronously, whereas the
            // empty-list path calls back before this method returns.
            MemberRepository.getInstance().fetchIsMemberOfTypes(requiredTypes).subscribe(new ApiObserverNew<Boolean>(this) {
                @Override
                public void onData(Boolean data) {
                    onGetMemberRight.accept(data);
                }
            });
        }
    }
}
