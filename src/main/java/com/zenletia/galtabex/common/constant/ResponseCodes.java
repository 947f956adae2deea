package com.zenletia.galtabex.common.constant;

/**
 * Shared constants of the kc app's screens (ResponseCodes); implemented by BaseFragment.
 */
public interface ResponseCodes {
}
