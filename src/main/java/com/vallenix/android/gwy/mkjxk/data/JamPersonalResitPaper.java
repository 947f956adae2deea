package com.vallenix.android.gwy.mkjxk.data;

/**
 * A resit paper of the personal resit list; it carries the question bank prefix its PDF is
 * fetched under.
 */
public class JamPersonalResitPaper extends JamResitPaper {
    public String tikuPrefix;
}
