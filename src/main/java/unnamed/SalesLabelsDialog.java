/*
 * Shows a dialog where the user picks product labels for a sale item and then buys it. observe()
 * shows the dialog and subscribes to the view model's description, sale-contents and
 * selected-content LiveData and to the pay handler's product item; the dismiss listener removes
 * all of these subscriptions. Each change of selected content runs showContent, which calls
 * bindContent to fill the title, price, sale text, buy button and label list. Back and close start
 * a slide-and-fade hide whose end performs the base back handling, and they log how many label
 * groups have a choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.SalesLabelsLayoutBinding;
import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.ContentSPUViewModel;
import com.vallenix.android.business.salecenter.SaleCenterEventLogger;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.Observer;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

public class SalesLabelsDialog extends BaseDialog {
    public final FbActivity activity;
    public final ContentSPUViewModel viewModel;
    public final Consumer<ContentSPUDetail> buyCallback;
    public final Consumer<Void> dismissCallback;
    public final String source;
    /**
     * Read on every bindContent. When true and the chosen content has user product info, the buy
     * button switches to the paid style.
     */
    public boolean paid;

    @ViewBinding
    public SalesLabelsLayoutBinding binding;

    /**
     * Written by the description observer in observe(): true when the latest description matches
     * the first one received. bindContent uses it only when the status is buyable, and buy then
     * just dismisses.
     */
    public boolean sameContent;
    public SaleContentAdapter adapter;

    public SalesLabelsDialog(@NonNull FbActivity activity,
                             DialogManager manager,
                             ContentSPUViewModel viewModel,
                             String source,
                             Consumer<ContentSPUDetail> buyCallback, Consumer<Void> dismissCallback) {
        super(activity, manager, null, R.style.Fb_Dialog);
        this.viewModel = viewModel;
        this.activity = activity;
        this.source = source;
        this.buyCallback = buyCallback;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Runs on every sale-contents update. The AtomicReference holds the single active
     * selected-content observer. The new observer, bound to the new list, replaces and unregisters
     * the previous one, so a selection is never rendered against a stale list or rendered once per
     * past update.
     */
    private void observeSaleContents(SaleCenterPayHandler payHandler, AtomicReference<Observer<SaleContent>> ref,
                                     LiveData<SaleContent> selected, LifecycleOwner lifecycleProvider, List<SaleContent> list) {
        Observer<SaleContent> observer = val -> showContent(list, payHandler, val);
        Observer<SaleContent> previous = ref.getAndSet(observer);
        if (previous != null) {
            selected.removeObserver(previous);
        }
        selected.observe(lifecycleProvider, observer);
    }

    /**
     * Hides the default agreement row when AgreementUtils.needsAgreement reports true for the
     * item; otherwise shows it with the purchase-agreement link. onBuyClick blocks buying only
     * while this row is visible and unchecked.
     */
    private void updateAgreement(ProductItem item) {
        if (AgreementUtils.needsAgreement(item)) {
            binding.defaultAgreement.setVisibility(View.GONE);
        } else {
            binding.defaultAgreement.setVisibility(View.VISIBLE);
            binding.defaultAgreement.bindAgreementLink(PayManager.BUY_AGREEMENT_URL);
        }
    }

    private void onDismissed(LiveData<SaleContent> selected, AtomicReference<Observer<SaleContent>> ref, Observer<SalesViewDescription> observer, DialogInterface dialogInterface) {
        selected.removeObserver(ref.get());
        viewModel.getDescriptionData().removeObserver(observer);
    }

    /**
     * Does not dismiss directly: the hide transition's end listener performs the base back
     * handling, so the dialog closes after the animation, while the label state is logged at once.
     */
    @Override
    public void onBackPressed() {
        setLabelsVisible(false);
        reportLabelState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the content layout or the close button goes through onBackPressed, so both
        // animate out and log the same way.
        binding.contentLayout.setOnClickListener(this::onBackButtonClick);
        binding.close.setOnClickListener(this::onCloseButtonClick);
        ConstraintLayout constraintLayout = binding.labelsContainer;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // Limit the label list height relative to the screen height
        constraintSet.constrainMaxHeight(R.id.labels, ScreenUtils.getScreenHeight() * 3 / 4 - DensityUtils.dp2px(150f));
        constraintSet.applyTo(constraintLayout);
    }

    private void onCloseButtonClick(View v) {
        onBackPressed();
    }

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Checks run in this order and stop at the first hit: a visible unchecked agreement shows a
     * toast, a non-buyable status toasts its status text, an unchanged selection just dismisses,
     * and a detail without user-chosen content reports the missing label group. Only after all of
     * these does buyCallback receive the detail.
     */
    private void onBuyClick(SaleStatus saleStatus, boolean sameContent, ContentSPUDetail content, View v) {
        if (binding.defaultAgreement.getVisibility() == View.VISIBLE && !binding.defaultAgreement.isAgreed()) {
            ToastUtils.showShort("请先确认购课协议");
            return;
        }
        if (!saleStatus.isBuyable()) {
            ToastUtils.showShort(saleStatus.getStatusStr());
            return;
        }
        if (sameContent) {
            dismiss();
            return;
        }
        if (!content.isHasUserChosenContent()) {
            checkLabelsChosen(content);
            return;
        }
        buyCallback.accept(content);
    }

    /**
     * spuChoosing is hidden while binding. The SaleContentView's showLabels shows it again and
     * clears the buy listener, so buy does nothing until the next selection rebinds it. clear()
     * notifies dismissCallback only if one was given.
     */
    private void showContent(List<SaleContent> contents, SaleCenterPayHandler payHandler, SaleContent selectedContent) {
        binding.spuChoosing.setVisibility(View.INVISIBLE);
        bindContent(viewModel.getSaleGuideData().getValue(), contents, selectedContent, payHandler,
                new SaleContentView() {
                    @Override
                    public void showLabels(Collection<SPULabel> labels, boolean hasConfirmButton) {
                        binding.spuChoosing.setVisibility(View.VISIBLE);
                        binding.buy.setOnClickListener(null);
                        viewModel.updateLabels(labels, hasConfirmButton);
                    }

                    @Override
                    public void showContent(SaleContent content) {
                        viewModel.onContentChanged(content);
                    }

                    @Override
                    public void clear() {
                        if (dismissCallback != null) {
                            dismissCallback.accept(null);
                        }
                    }
                });
    }

    /**
     * hasChosen is reset for each group. The loop stops at the first group with no chosen label
     * and toasts that group's title. If every group has a choice, hasChosen ends true and the
     * options-changed toast appears instead; with no groups it stays false and no toast is shown.
     * Example: groups A (one chosen) and B (none) give only the toast for B.
     */
    public static void checkLabelsChosen(ContentSPUDetail contentSPUDetail) {
        boolean hasChosen = false;
        for (int i = 0; i < contentSPUDetail.getLabels().size(); i++) {
            SPULabelGroup labelGroup = contentSPUDetail.getLabels().get(i);
            hasChosen = false;
            for (SPULabel spuLabel : labelGroup.getLabelValues()) {
                if (spuLabel.isChosen()) {
                    hasChosen = true;
                    break;
                }
            }
            if (!hasChosen) {
                ToastUtils.showShort("请选择" + labelGroup.getLabelTitle());
                break;
            }
        }
        if (hasChosen) {
            ToastUtils.showShort("课程选项发生变化，请您重新选择");
        }
    }

    /**
     * Posted from observe(), so it runs after the first layout and plays the show transition.
     */
    private void hideLabels() {
        setLabelsVisible(true);
    }

    /**
     * The container is first set to the opposite of the target without animation. Then the delayed
     * transition starts and the target is applied, so Slide and Fade always have a change to
     * animate, even if the container already had the target visibility.
     */
    public void setLabelsVisible(boolean visible) {
        binding.labelsContainer.setVisibility(!visible ? View.VISIBLE : View.INVISIBLE);
        TransitionSet transitionSet = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM)
                        .setDuration(300)
                        .setInterpolator(new EaseInterpolator()))
                .addTransition(new Fade(visible ? Fade.IN : Fade.OUT)
                        .setDuration(300)
                        .setInterpolator(new EaseInterpolator()));
        if (!visible) {
            // Close the dialog once the hide animation has finished
            transitionSet.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    // Skips the base back handling when the activity is gone or the dialog was
                    // already dismissed before the animation ended.
                    if (activity != null && !activity.isDestroyed() && isShowing()) {
                        SalesLabelsDialog.super.onBackPressed();
                    }
                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {
                }
            });
        }
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.container), transitionSet);
        binding.labelsContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A group counts when any of its labels is chosen. No selected content, or no counted groups,
     * logs product_labels_zero; counting every group logs product_labels_all; anything between
     * logs product_labels_half. For example, three groups with choices in two gives half.
     */
    public final void reportLabelState() {
        SaleContent saleContent = viewModel.getSelectedContentData(true).getValue();
        ContentSPUDetail content = saleContent != null ? saleContent.getContentSPUDetail() : null;
        String stateName = "product_labels_zero";
        if (content != null) {
            int chosenCount = 0;
            if (!CollectionUtils.isEmpty(content.getLabels())) {
                androidx.arch.core.util.Function<SPULabelGroup, Boolean> predicate = SalesLabelsDialog::isAnyLabelChosen;
                for (SPULabelGroup labels : content.getLabels()) {
                    if (predicate.apply(labels)) {
                        chosenCount++;
                    }
                }
            }
            if (chosenCount == 0) {
                stateName = "product_labels_zero";
            } else if (content.getLabels().size() <= chosenCount) {
                stateName = "product_labels_all";
            } else {
                stateName = "product_labels_half";
            }
        }
        SaleCenterEventLogger.logOperationEvent(stateName,
                viewModel.getSaleGuideData().getValue(),
                content, activity, null, source);
    }

    /**
     * Price always comes from the SPU detail. Status, slogan and sale text come from the user's
     * chosen content when it exists, otherwise from the detail. The title is the sale center title
     * for source shuati, and the chosen or detail title for any other source.
     */
    public void bindContent(FullGuideCenter.SaleGuide saleGuide, List<SaleContent> contents, SaleContent content, SaleCenterPayHandler payHandler, SaleContentView contentView) {
        ContentSPUDetail contentSPUDetail = content.getContentSPUDetail();
        SaleInfo saleProductHolder = contentSPUDetail;
        if (contentSPUDetail.isHasUserChosenContent() && contentSPUDetail.getChosenContent() != null) {
            saleProductHolder = contentSPUDetail.getChosenContent();
        }
        SaleStatus saleStatus = SaleStatus.parseStatus(saleProductHolder);
        CharSequence price = SaleStatus.getPriceDisplay(contentSPUDetail, null);
        SpannableStringBuilder spannable = SaleStatus.buildSaleText(saleProductHolder, " ");
        // Local copy captured by the buy click lambda, so later writes to the field do not affect
        // this binding.
        boolean sameContent = this.sameContent && saleStatus.isBuyable();
        String title = saleGuide.getSaleCenter().getTitle();
        if (!TextUtils.equals(source, "shuati")) {
            title = contentSPUDetail.isHasUserChosenContent() && contentSPUDetail.getChosenContent() != null ? contentSPUDetail.getChosenContent().getTitle() : contentSPUDetail.getTitle();
        }
        binding.title.setText(title);
        binding.price.setText(price);
        binding.promotionSlogan.setText(saleProductHolder.getPromotionSlogan());
        binding.promotionSlogan.setVisibility(TextUtils.isEmpty(saleProductHolder.getPromotionSlogan()) ? View.GONE : View.VISIBLE);
        binding.saleInfo.setText(spannable);
        binding.buy.setOnClickListener(v -> onBuyClick(saleStatus, sameContent, contentSPUDetail, v));
        if (paid && contentSPUDetail.getChosenContent() != null && contentSPUDetail.getChosenContent().getUserProductInfo() != null) {
            binding.buy.setBackgroundResource(R.drawable.order_paid_btn_bg);
            binding.buy.setText("查看详情");
            binding.buy.setPadding(DensityUtils.dp2px(15f), DensityUtils.dp2px(12f), DensityUtils.dp2px(15f), DensityUtils.dp2px(12f));
            binding.buy.setTextColor(0xFFFF6D25);
        } else {
            binding.buy.setBackgroundResource(R.drawable.sales_buy_button_bg);
            binding.buy.setTextColor(0xFFFFFFFF);
            // Label priority: the confirm text for an unchanged selection; the pay-now text in
            // sale mode when the status reads the plain buy text; otherwise the status string. The
            // paid branch above changes only look and text, and clicks still reach onBuyClick.
            binding.buy.setText(sameContent ? "确认" : payHandler.isSaleMode() && TextUtils.equals("购买", saleStatus.getStatusStr()) ? "立即支付" :
                    saleStatus.getStatusStr());
        }
        binding.buy.setEnabled(saleStatus.isBuyable());
        RecyclerView listLabels = binding.labels;
        // A reused adapter keeps the contents, pay handler and content view it was first built
        // with; here only setContent updates it.
        if (listLabels.getAdapter() instanceof SaleContentAdapter) {
            adapter = (SaleContentAdapter) listLabels.getAdapter();
        } else {
            listLabels.setAdapter(adapter = new SaleContentAdapter(contents, payHandler, contentView));
            adapter.attachGridLayout(listLabels);
        }
        adapter.setContent(content);
    }

    /**
     * binding is checked after show(); if it is still null, nothing is subscribed. Until the first
     * selection arrives, the choosing view is visible and buy has no listener.
     */
    public void observe(SaleCenterPayHandler payHandler, LifecycleOwner provider) {
        show();
        if (binding == null) {
            return;
        }
        binding.spuChoosing.setVisibility(View.VISIBLE);
        binding.buy.setOnClickListener(null);
        Observer<SalesViewDescription> observer;
        // The first description delivered becomes a fixed baseline that is never updated; each
        // later one sets sameContent to whether it matches that baseline.
        observer = new Observer<SalesViewDescription>() {
            private SalesViewDescription lastDescription;

            @Override
            public void onChanged(SalesViewDescription description) {
                if (lastDescription == null) {
                    lastDescription = description;
                    return;
                }
                sameContent = lastDescription.checkSame(description);
            }
        };
        viewModel.getDescriptionData().observe(provider, observer);
        LiveData<SaleContent> selected = viewModel.getSelectedContentData(false);
        // Shared by the contents observer and the dismiss listener, so dismissing removes
        // whichever selected-content observer is current.
        AtomicReference<Observer<SaleContent>> ref = new AtomicReference<>();
        Observer<List<SaleContent>> contentsObserver = contents -> observeSaleContents(payHandler, ref, selected, provider, contents);
        viewModel.getSaleContentsData().observe(provider, contentsObserver);
        Observer<ProductItem> itemObserver = this::updateAgreement;
        payHandler.getViewModel().getProductItemLiveData().observe(provider, itemObserver);
        // Removes all four observers on dismiss, since the dialog can close before the provider's
        // lifecycle ends.
        setOnDismissListener((dialogInterface) -> {
            viewModel.getSaleContentsData().removeObserver(contentsObserver);
            payHandler.getViewModel().getProductItemLiveData().removeObserver(itemObserver);
            onDismissed(selected, ref, observer, dialogInterface);
        });
        binding.labelsContainer.post(this::hideLabels);
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Stops at the first chosen label; an empty group gives false. Returns a boxed Boolean to fit
     * the Function used in reportLabelState.
     */
    public static Boolean isAnyLabelChosen(SPULabelGroup labels) {
        for (SPULabel label : labels.getLabelValues()) {
            if (label.isChosen()) {
                return true;
            }
        }
        return false;
    }
}
