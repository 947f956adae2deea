package com.zenletia.galtabex.common.constant;

/**
 * Shared constants of the kc app's screens (ResultCodes); implemented by BaseFragment.
 */
public interface ResultCodes {
}
