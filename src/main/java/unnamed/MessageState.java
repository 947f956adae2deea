/*
 * Mutable holder of one message's fields that can be cleared, filled from arguments or copied from
 * another instance. reset marks the two short fields with -1 and sets the rest to null or false.
 * set and copyFrom give this object its own copy of the urls array, storing null for a null or
 * empty array. text, label, summary and extraInfo are kept as shared references.
 */
package unnamed;

public class MessageState {
    public short typeCode;
    public String text;
    public String[] urls;
    public boolean enabled;
    public short sortOrder;
    public String label;
    public String summary;
    public MessageExtra extraInfo;

    public void reset() {
        typeCode = -1;
        text = null;
        urls = null;
        enabled = false;
        sortOrder = -1;
        label = null;
        summary = null;
        extraInfo = null;
    }

    public void copyFrom(MessageState state) {
        typeCode = state.typeCode;
        text = state.text;
        // Because the array is copied, later writes to the source array's elements do not reach
        // this instance.
        if (state.urls != null && state.urls.length > 0) {
            urls = new String[state.urls.length];
            System.arraycopy(state.urls, 0, urls, 0, urls.length);
        } else {
            urls = null;
        }
        enabled = state.enabled;
        sortOrder = state.sortOrder;
        label = state.label;
        summary = state.summary;
        extraInfo = state.extraInfo;
    }

    public void set(short typeCode, String text, String[] urls, boolean enabled, short sortOrder, String label, String summary, MessageExtra extraInfo) {
        this.typeCode = typeCode;
        this.text = text;
        if (urls != null && urls.length > 0) {
            this.urls = new String[urls.length];
            System.arraycopy(urls, 0, this.urls, 0, this.urls.length);
        } else {
            this.urls = null;
        }
        this.enabled = enabled;
        this.sortOrder = sortOrder;
        this.label = label;
        this.summary = summary;
        this.extraInfo = extraInfo;
    }
}
