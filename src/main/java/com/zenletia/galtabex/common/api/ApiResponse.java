package com.zenletia.galtabex.common.api;

import com.zenletia.galtabex.common.network.base.KcErrorException;

/**
 * A kc server reply that knows whether it succeeded and, if not, the error to report.
 */
public interface ApiResponse<T> {

    boolean checkResponseSuccess();

    KcErrorException createErrorException();
}
