package com.zalbezo.app.dialog;

/** The dialogs the live screen shows at most once per live. */
public enum TYPE_LIVE_DIALOG {
    LATE, OUT_SHARE, RECORD, REVIVE, WIN
}
