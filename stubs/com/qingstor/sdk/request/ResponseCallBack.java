/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): the reply callback of an
 * asynchronous request.
 */
package com.qingstor.sdk.request;

import com.qingstor.sdk.exception.QSException;
import com.qingstor.sdk.model.OutputModel;

public interface ResponseCallBack<O extends OutputModel> {
    void onAPIResponse(O output) throws QSException;
}
