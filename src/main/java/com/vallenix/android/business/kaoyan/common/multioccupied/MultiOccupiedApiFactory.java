/*
 * Creates a MultiOccupiedApi client from the default ServiceProvider, using a base URL that
 * ApiUrls2.buildUrl derives from the given course prefix.
 */
package com.vallenix.android.business.kaoyan.common.multioccupied;

import unnamed.ApiUrls2;
import unnamed.ServiceProvider;

public final class MultiOccupiedApiFactory {

  public static MultiOccupiedLogic.MultiOccupiedApi createService(String coursePrefix) {
    return ServiceProvider.getDefault().getService(ApiUrls2.buildUrl(coursePrefix),
        MultiOccupiedLogic.MultiOccupiedApi.class);
  }
}
