package com.zenletia.galtabex.common.constant;

/**
 * Shared constants of the kc app's screens (CategoryPageCallbacks); implemented by BaseFragment.
 */
public interface CategoryPageCallbacks {
}
