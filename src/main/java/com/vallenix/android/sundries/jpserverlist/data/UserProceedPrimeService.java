/*
 * Lists the services the user has in progress. Each Service holds a type, title, subtitle, icon
 * URL and jump URL, all read-only after construction.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserProceedPrimeService extends BaseData {

    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }

    public static class Service extends BaseData {

        private int primeServiceType;
        private String title;
        private String subTitle;
        private String serviceIconUrl;
        private String jumpUrl;

        /**
         * Builds a service from text and link only, so primeServiceType stays 0 and serviceIconUrl
         * stays null. Callers of getServiceIconUrl must allow null for entries made this way.
         */
        public Service(String title, String subTitle, String jumpUrl) {
            this.title = title;
            this.subTitle = subTitle;
            this.jumpUrl = jumpUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getPrimeServiceType() {
            return primeServiceType;
        }

        public String getServiceIconUrl() {
            return serviceIconUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
