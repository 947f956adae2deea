/*
 * Holds a customer's price, pay price, purchasable services and discounts, and adapts the services
 * to the label model used for selection. parse turns each service that has options into a
 * CustomSPULabelGroup, whose labels wrap each option as a CustomSPULabel. Choosing or clearing a
 * label writes straight through to that option's selected flag. mergeServiceOptions and
 * CustomerRequest.create read those same flags, so label state and request content share one set
 * of option objects.
 */
package com.vallenix.android.business.salecenter.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

public class Customer extends BaseData {
    private float price;
    private float payPrice;

    private List<CustomerService> customerServices;

    private List<Discount> discounts;

    /**
     * Collects every selected option across all services, in service order and then option order.
     * A null customer or a null service list gives an empty list, and services without options are
     * skipped. For example, services A [x selected, y] and B [z selected] give [x, z].
     */
    public static List<CustomerServiceOption> mergeServiceOptions(Customer customer) {
        List<CustomerServiceOption> options = new ArrayList<>();
        if (customer == null || customer.getCustomerServices() == null) {
            return options;
        }
        for (CustomerService customerService : customer.getCustomerServices()) {
            if (CollectionUtils.isEmpty(customerService.getServiceOptions())) {
                continue;
            }
            for (CustomerServiceOption option : customerService.getServiceOptions()) {
                if (option.isSelected()) {
                    options.add(option);
                }
            }
        }
        return options;
    }

    public List<CustomerService> getCustomerServices() {
        return customerServices;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public float getPrice() {
        return price;
    }

    public static class CustomerService extends BaseData {
        private String name;
        private int serviceType;

        private List<CustomerServiceOption> serviceOptions;

        public String getName() {
            return name;
        }

        public List<CustomerServiceOption> getServiceOptions() {
            return serviceOptions;
        }

        public int getServiceType() {
            return serviceType;
        }
    }

    public static class CustomerServiceOption extends BaseData {
        private long id;
        private String title;
        /**
         * Moshi reads and writes this flag under the JSON key chosen.
         */
        @Json(name = "chosen")
        private boolean selected;
        private CustomerRequest.OrderContent orderContent;

        public long getId() {
            return id;
        }

        public CustomerRequest.OrderContent getOrderContent() {
            return orderContent;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    // 包装成标签
    public static class CustomSPULabel extends SPULabel {

        /**
         * Both the service and the option are kept. Chosen state lives on the option, so this
         * label stores no selection of its own.
         */
        private final CustomerService customerService;

        private final CustomerServiceOption serviceOption;

        public CustomSPULabel(CustomerService customerService, CustomerServiceOption serviceOption) {
            this.customerService = customerService;
            this.serviceOption = serviceOption;
        }

        /**
         * Equality uses only the option's id and title, so labels wrapping options with the same
         * id and title are equal even when they come from different services. TextUtils.equals
         * counts two null titles as equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof CustomSPULabel)) {
                return false;
            }
            return serviceOption.getId() == ((CustomSPULabel) obj).serviceOption.getId()
                    && TextUtils.equals(serviceOption.getTitle(), ((CustomSPULabel) obj).serviceOption.getTitle());
        }

        public CustomerService getCustomerService() {
            return customerService;
        }

        @Override
        public String getLabelValue() {
            return serviceOption.getTitle();
        }

        public CustomerServiceOption getServiceOption() {
            return serviceOption;
        }

        @Override
        public boolean isChosen() {
            return serviceOption.isSelected();
        }

        /**
         * Because this delegates to the option, setChosen(true) also changes what
         * mergeServiceOptions and CustomerRequest.create see for that option.
         */
        @Override
        public void setChosen(boolean isChosen) {
            serviceOption.setSelected(isChosen);
        }
    }

    public static class CustomSPULabelGroup extends SPULabelGroup {

        private final CustomerService customerService;

        /**
         * Caches the labels, which are built lazily by the first getLabelValues call that finds
         * options.
         */
        private final List<SPULabel> spuLabels = new LinkedList<>();

        public CustomSPULabelGroup(CustomerService customerService) {
            this.customerService = customerService;
        }

        @Override
        public List<SPULabel> getLabelValues() {
            // Builds labels only while the cache is empty and the service has options. Once
            // filled, later calls return the same list, so options added to the service afterwards
            // do not appear. A service with no options returns the empty list and is checked again
            // on the next call.
            if (!CollectionUtils.isNotEmpty(spuLabels) && !CollectionUtils.isEmpty(customerService.getServiceOptions())) {
                for (CustomerServiceOption option : customerService.getServiceOptions()) {
                    spuLabels.add(new CustomSPULabel(customerService, option));
                }
            }
            return spuLabels;
        }

        @Override
        public String getLabelTitle() {
            return customerService.getName();
        }
    }

    /**
     * Wraps each service that has at least one option in a group, keeping service order. Services
     * with null or empty option lists produce no group. The customer and its service list must
     * both be non-null.
     */
    public static List<SPULabelGroup> parse(Customer customer) {
        List<SPULabelGroup> spuLabelGroups = new LinkedList<>();
        for (CustomerService customerService : customer.getCustomerServices()) {
            if (CollectionUtils.isEmpty(customerService.getServiceOptions())) {
                continue;
            }
            spuLabelGroups.add(new CustomSPULabelGroup(customerService));
        }
        return spuLabelGroups;
    }
}
