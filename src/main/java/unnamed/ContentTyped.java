package unnamed;

/**
 * Something which has a short content type.
 */
public interface ContentTyped extends ContentElement {
    /**
     * Returned as a short, so values range from -32768 to 32767.
     */
    short getContentType();
}
