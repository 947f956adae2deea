/*
 * Lets a user pick the specs of a spec-grouped course and shows what that choice costs.
 * show(detail, kePrefix, buyUtils) must be used, because onCreate reads those fields. onCreate
 * then builds the countdown helper, binds the detail and loads the extra services. A tap on a spec
 * item updates the selection and sends every selected item to chooseLectureSpu. The answer
 * replaces detail, clears customer and repeats bindDetail and loadCustomer before onDetailChanged
 * is called. A changed service option only repeats loadCustomer, whose answer sets customer and
 * reruns bindDetail, so the price follows it.
 */
package com.vallenix.android.ke.sale.detail.spec;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeSpecDialogBinding;
import com.vallenix.android.ke.databinding.KeSpecSegmentBinding;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.CountdownBuyHelper;
import unnamed.Function2;
import unnamed.LectureDialogHelper;
import unnamed.PhoneTimeErrorObserver;
import unnamed.ServiceLocator6;
import unnamed.ServiceLocator9;
import unnamed.SpecSegmentViewHolder;

/**
 * The spec choice of a spec-grouped course: one row of items per spec, the extra services of the
 * chosen lecture, its price and sale state, and the buy (or, when only choosing, the confirm)
 * buttons. Each tap on an item asks the server for the lecture those labels make and passes the
 * new detail to onDetailChanged.
 */
public class SpecDialog extends BaseDialog {
    public final FbActivity activity;
    public final Function2<LectureSPUDetail, Void> onDetailChanged;
    /**
     * This class only forwards the flag, to CountdownBuyHelper and to getLectureStatusText.
     */
    public final boolean buyIfSuccess;
    public LectureSPUDetail detail;
    public String kePrefix;
    public BuyUtils buyUtils;
    public Customer customer;
    public KeSpecDialogBinding binding;
    public CountdownBuyHelper countdownBuyHelper;

    public SpecDialog(@NonNull FbActivity activity, DialogManager dialogManager, Function2<LectureSPUDetail, Void> onDetailChanged, boolean buyIfSuccess) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.onDetailChanged = onDetailChanged;
        this.buyIfSuccess = buyIfSuccess;
    }

    public void show(LectureSPUDetail detail, String kePrefix, BuyUtils buyUtils) {
        this.detail = detail;
        this.kePrefix = kePrefix;
        this.buyUtils = buyUtils;
        // The fields must be set before show(), because the first show() runs onCreate, which
        // reads detail, kePrefix and buyUtils.
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KeSpecDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(this::onCloseClick);
        binding.specs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.services.setLayoutManager(new LinearLayoutManager(getContext()));
        // kePrefix is the source the groupon flow is started with.
        countdownBuyHelper = new CountdownBuyHelper(buyUtils, kePrefix, this, buyIfSuccess);
        setOnDismissListener(this::onDismissed);
        bindDetail();
        loadCustomer();
    }

    private void onDismissed(DialogInterface dialog) {
        // Stops the sale countdown bound in bindDetail so it does not keep running after the
        // dialog closes.
        countdownBuyHelper.cancelCountdown();
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        // Reports the click to the analytics SDK after dismissing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * bindDetail runs again after every new detail or customer, so it sets each view from the
     * current state. The customer price wins over the lecture price whenever a customer is loaded.
     * It also builds a fresh SpecAdapter, so the item buttons show the selection stored in detail;
     * null labels give an empty list.
     */
    public final void bindDetail() {
        binding.title.setText(detail.getTitle());
        binding.price.setText(customer != null ? LectureDialogHelper.getCustomerPriceText(customer) : LectureDialogHelper.getLecturePriceText(detail));
        binding.saleInfo.setText(LectureDialogHelper.getLectureStatusText(activity, detail, buyIfSuccess));
        binding.specs.setAdapter(new SpecAdapter(detail.getLabels() != null ? detail.getLabels() : new ArrayList<>()));
        countdownBuyHelper.bindSaleCountdown(activity, detail, customer);
    }

    /**
     * The extra services are asked for only when a lecture is chosen and has them; otherwise their
     * list stays hidden.
     */
    public final void loadCustomer() {
        Lecture lecture = detail.getChosenLecture();
        // Covers three cases: no chosen lecture, a missing lecture, or a lecture without customer
        // service. Each one clears customer, so a later bindDetail falls back to the lecture
        // price.
        if (!detail.isHasChosenLecture() || lecture == null || !lecture.isHasCustomerService()) {
            customer = null;
            binding.services.setVisibility(View.GONE);
            return;
        }
        // The current customer goes into the request. After a service option change it is the
        // customer whose service list is shown; after a spec change it is null.
        ServiceLocator6.getService().getCustomer(CustomerRequest.create(lecture.getId(), lecture.getType(), customer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<Customer>>() {
                    @Override
                    public void onNext(BaseRsp<Customer> rsp) {
                        super.onNext(rsp);
                        customer = rsp.getData();
                        boolean hasServices = customer != null && CollectionUtils.isNotEmpty(customer.getCustomerServices());
                        binding.services.setVisibility(hasServices ? View.VISIBLE : View.GONE);
                        // A customer without services clears the adapter as well as hiding the
                        // list.
                        binding.services.setAdapter(hasServices ? new ServiceAdapter(customer.getCustomerServices()) : null);
                        // Rebinding after customer is set switches the price line to the
                        // customer's price text.
                        bindDetail();
                    }
                });
    }

    /**
     * One item a spec: a tap selects it and clears the others of its spec, or clears it when it
     * was selected.
     */
    public final void onSpecItemClick(Spec spec, SpecItem item) {
        // Worked case: a spec with items A and B, with A selected. Tapping B clears both and
        // selects B. Tapping B again clears both and leaves none selected, since select was read
        // before the clear.
        boolean select = !item.isSelected();
        for (SpecItem other : spec.getSpecItems()) {
            other.setSelected(false);
        }
        item.setSelected(select);
        List<SpecItem> chosen = new ArrayList<>();
        // Gathers the selected items of every spec, in label order.
        for (Spec each : detail.getLabels()) {
            for (SpecItem specItem : each.getSpecItems()) {
                if (specItem.isSelected()) {
                    chosen.add(specItem);
                }
            }
        }
        // The choice is stored in the current detail before the request, so it stays there when no
        // new detail comes back.
        detail.setChosenLabels(chosen);
        ServiceLocator9.getService().chooseLectureSpu(kePrefix, detail.getId(), SpecRequest.make(chosen))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<LectureSPUDetail>(activity) {
                    @Override
                    public void onRspData(@NonNull LectureSPUDetail newDetail) {
                        detail = newDetail;
                        // Marks that this detail came from the user's own choice.
                        detail.setHasUserChosenLabels(true);
                        // customer is cleared before bindDetail, so the old lecture's customer
                        // price is not shown and loadCustomer asks without the old customer.
                        customer = null;
                        bindDetail();
                        loadCustomer();
                        // Callers learn of the new detail only after the dialog has rebound
                        // itself.
                        onDetailChanged.apply(newDetail);
                    }
                });
    }

    public class SpecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Spec> specs;

        public SpecAdapter(List<Spec> specs) {
            this.specs = specs;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The plain holder keeps no binding, so onBindViewHolder binds the row's root again
            // each time.
            KeSpecSegmentBinding segment = KeSpecSegmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(segment.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Spec spec = specs.get(position);
            KeSpecSegmentBinding segment = KeSpecSegmentBinding.bind(holder.itemView);
            segment.specTitle.setText(spec.getLabelTitle());
            // A recycled row may still hold the buttons of another spec, so they are removed
            // before this spec's items are added.
            segment.specItems.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            for (SpecItem item : spec.getSpecItems()) {
                TextView button = (TextView) inflater.inflate(R.layout.ke_spec_item, segment.specItems, false);
                button.setText(item.getName());
                // The activated state shows selection and is read from the item, so a rebuilt
                // adapter shows the current choice.
                button.setActivated(item.isSelected());
                button.setOnClickListener(v -> onSpecItemClick(spec, item));
                segment.specItems.addView(button);
            }
        }

        @Override
        public int getItemCount() {
            return specs.size();
        }
    }

    /**
     * A changed service option asks again for the price of the chosen options.
     */
    public class ServiceAdapter extends RecyclerView.Adapter<SpecSegmentViewHolder> {
        public final List<Customer.CustomerService> services;

        public ServiceAdapter(List<Customer.CustomerService> services) {
            this.services = services;
        }

        @NonNull
        @Override
        public SpecSegmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpecSegmentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull SpecSegmentViewHolder holder, int position) {
            // A change reported by the holder reloads the customer. The callback returns null
            // because its result type is Void.
            holder.bindService(services.get(position), service -> {
                loadCustomer();
                return null;
            });
        }

        @Override
        public int getItemCount() {
            return services.size();
        }
    }
}
