/*
 * Builds the request that names a piece of content by id and type, plus the services the user
 * picked. The Customer overload walks every service option and keeps those flagged selected. It
 * turns each into a ChosenService carrying its service's type and the option's id, then passes the
 * list to the other overload. That overload wraps the id and type in an OrderContent.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;

public class CustomerRequest extends BaseData {
    private OrderContent orderContent;
    private List<ChosenService> chosenServices;

    /**
     * chosenServices is set only when the list is non-empty, so a null or empty list leaves the
     * field null rather than empty.
     */
    public static CustomerRequest create(long contentId, int contentSPUType,
                                         List<ChosenService> options) {
        CustomerRequest customerRequest = new CustomerRequest();
        OrderContent orderContent = new OrderContent();
        orderContent.setContentType(contentSPUType);
        orderContent.setContentId(contentId);
        customerRequest.setOrderContent(orderContent);
        if (CollectionUtils.isNotEmpty(options)) {
            customerRequest.setChosenServices(options);
        }
        return customerRequest;
    }

    /**
     * A null customer leaves the list empty, and the request then has no chosen services. For
     * example, a service of type 2 with option 11 selected and option 12 not yields one
     * ChosenService with serviceType 2 and serviceId 11. A non-null customer must have a non-null
     * service list.
     */
    public static CustomerRequest create(long contentId, int contentSPUType,
                                         Customer customer) {
        List<ChosenService> options = new LinkedList<>();
        if (customer != null) {
            for (Customer.CustomerService customerService : customer.getCustomerServices()) {
                if (CollectionUtils.isEmpty(customerService.getServiceOptions())) {
                    continue;
                }
                for (Customer.CustomerServiceOption customerServiceOption : customerService.getServiceOptions()) {
                    if (!customerServiceOption.isSelected()) {
                        continue;
                    }
                    ChosenService chosenService = new ChosenService();
                    chosenService.setServiceType(customerService.getServiceType());
                    chosenService.setServiceId(customerServiceOption.getId());
                    options.add(chosenService);
                }
            }
        }
        return create(contentId, contentSPUType, options);
    }

    /**
     * This setter is private, so orderContent is set only through create.
     */
    private void setOrderContent(OrderContent orderContent) {
        this.orderContent = orderContent;
    }

    public void setChosenServices(List<ChosenService> chosenServices) {
        this.chosenServices = chosenServices;
    }

    /**
     * Each Customer.CustomerServiceOption also holds its content reference in this type.
     */
    public static class OrderContent extends BaseData {
        // 课程的类型
        private int contentType;
        private long contentId;

        public long getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentId(long contentId) {
            this.contentId = contentId;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }
    }

    /**
     * Pairs one picked option's id with the type of the service that option belongs to.
     */
    public static class ChosenService extends BaseData {
        private long serviceId;
        private int serviceType;

        public long getServiceId() {
            return serviceId;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }
    }
}
