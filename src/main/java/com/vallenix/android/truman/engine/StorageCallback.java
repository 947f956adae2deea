package com.vallenix.android.truman.engine;

/**
 * The offline-play storage callback that ReplayEngine registers with the native engine; only the
 * native side calls it, and no Java code implements it yet.
 */
public interface StorageCallback {
}
