package com.zenletia.galtabex.common.tomato.notification;

/**
 * Listener of a FloatingMagnetView: a tap on it, and its release after a drag (the snap to an edge).
 */
public interface MagnetViewListener {

    void onRelease(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
