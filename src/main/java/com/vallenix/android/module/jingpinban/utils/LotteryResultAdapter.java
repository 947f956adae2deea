package com.vallenix.android.module.jingpinban.utils;

import android.content.Context;

/**
 * Holds the report opener and the exercise opener that RouterUtils hands a tiku exercise to in
 * place of its default routes; with none registered both are null and the default routes open.
 */
public class LotteryResultAdapter {

    private static final LotteryResultAdapter INSTANCE = new LotteryResultAdapter();

    private Reporter reporter;
    private Opener opener;

    public static LotteryResultAdapter getInstance() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public Opener getOpener() {
        return opener;
    }

    public interface Reporter {
        void open(Context context, String tikuPrefix, long exerciseId);
    }

    public interface Opener {
        void open(Context context, String tikuPrefix, long exerciseId);
    }
}
