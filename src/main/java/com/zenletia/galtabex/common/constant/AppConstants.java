package com.zenletia.galtabex.common.constant;

/**
 * Shared constants of the kc app's screens (AppConstants); implemented by BaseFragment.
 */
public interface AppConstants {
}
