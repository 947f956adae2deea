package com.zenletia.galtabex.common.constant;

/**
 * Shared constants of the kc app's widgets; implemented by the list footer.
 */
public interface CommonConstants {
}
