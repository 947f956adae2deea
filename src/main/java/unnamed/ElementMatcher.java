/*
 * Checks a run of AttributeSet2 entries against a pattern chosen by kind, comparing each entry's
 * name with the primary or secondary name using !=. matchLength returns the index of the first
 * entry that breaks the pattern, or -1 when the whole run is accepted. The constructor fills its
 * own two set objects through copyFrom rather than keeping the caller's. A null secondary set
 * leaves that set cleared.
 */
package unnamed;

public class ElementMatcher implements ContentValidator {
    public final AttributeSet2 primarySet = new AttributeSet2();
    public final AttributeSet2 secondarySet = new AttributeSet2();
    public final int kind;

    public ElementMatcher(short kind, AttributeSet2 primarySet, AttributeSet2 secondarySet) {
        this.primarySet.copyFrom(primarySet);
        if (secondarySet != null) {
            this.secondarySet.copyFrom(secondarySet);
        } else {
            this.secondarySet.clear();
        }
        this.kind = kind;
    }

    // Returns the index of the first entry that does not fit, or -1 if all fit.
    @Override
    public int matchLength(AttributeSet2[] buffer, int offset, int len) {
        int result;
        switch (kind) {
            // Kind 0 means exactly one primary-named entry: an empty run fails at 0 and a second
            // entry fails at 1.
            case 0:
                if (len == 0) {
                    result = 0;
                } else if (buffer[offset].name != this.primarySet.name) {
                    result = 0;
                } else {
                    if (len > 1) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                }
                break;
            // Kind 1 means at most one entry: len 0, or one matching entry, gives -1, and len 2 or
            // more fails at 1 without checking the first name.
            case 1:
                if (len == 1 && buffer[offset].name != this.primarySet.name) {
                    result = 0;
                } else {
                    if (len > 1) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                }

                break;
            // Kind 2 means any number of primary-named entries, including none, and returns the
            // first mismatch; names P, P, X give 2.
            case 2:
                if (len > 0) {
                    for (int cnt = 0; cnt < len; ++cnt) {
                        if (buffer[offset + cnt].name != this.primarySet.name) {
                            return cnt;
                        }
                    }
                }
                result = -1;
                break;
            // Kind 3 works like kind 2 but requires at least one entry, so an empty run fails at
            // 0.
            case 3:
                if (len == 0) {
                    result = 0;
                } else {
                    for (int cnt = 0; cnt < len; ++cnt) {
                        if (buffer[offset + cnt].name != this.primarySet.name) {
                            return cnt;
                        }
                    }

                    result = -1;
                }
                break;
            // Kind 4 is like kind 0, except the single entry may carry either the primary or the
            // secondary name.
            case 4:
                if (len == 0) {
                    result = 0;
                } else if (buffer[offset].name != this.primarySet.name && buffer[offset].name != this.secondarySet.name) {
                    result = 0;
                } else {
                    if (len > 1) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                }
                break;
            // Kind 5 means primary followed by secondary: len 3 or more fails at 2, while len 0 or
            // 1 returns len, so a lone entry fails at 1 without its name being checked.
            case 5:
                if (len == 2) {
                    if (buffer[offset].name != this.primarySet.name) {
                        result = 0;
                    } else if (buffer[offset + 1].name != this.secondarySet.name) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                } else if (len > 2) {
                    result = 2;
                } else {
                    result = len;
                }
                break;
            default:
                // An unknown kind is only rejected here, at match time, not in the constructor.
                throw new RuntimeException("ImplementationMessages.VAL_CST");
        }

        return result;
    }
}
