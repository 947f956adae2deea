package com.zenletia.galtabex.common.constant;

/**
 * Shared constants of the kc app's screens (UpgradeConstants); implemented by BaseFragment.
 */
public interface UpgradeConstants {
}
