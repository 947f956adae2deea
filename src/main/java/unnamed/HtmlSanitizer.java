/*
 * Trims strings and normalizes them through TextNormalizer unless the matching trust flag is set.
 * STRICT normalizes both text and HTML, and TRUSTED only trims.
 */
package unnamed;

public class HtmlSanitizer {
    public static final HtmlSanitizer STRICT = new HtmlSanitizer(false, false);
    public static final HtmlSanitizer TRUSTED = new HtmlSanitizer(true, true);
    public final boolean trustedHtml;
    public final boolean trustedText;

    /**
     * The parameter order is text then HTML, the reverse of the field declarations, so check the
     * order when adding presets.
     */
    public HtmlSanitizer(boolean trustedText, boolean trustedHtml) {
        this.trustedHtml = trustedHtml;
        this.trustedText = trustedText;
    }

    public boolean isTrustedHtml() {
        return this.trustedHtml;
    }

    public boolean isTrustedText() {
        return this.trustedText;
    }

    public String sanitizeHtml(String str) {
        // A null input throws NullPointerException from trim.
        String trimmedStr = str.trim();
        return !this.trustedHtml ? TextNormalizer.normalize(trimmedStr) : trimmedStr;
    }

    public org.jsoup.nodes.b prepareDocument(org.jsoup.nodes.b document) {
        // Trusted HTML documents, and null, are returned untouched.
        if (document != null && !this.trustedHtml) {
            document.P();
        }
        return document;
    }

    public String sanitizeText(String str) {
        String trimmedStr = str.trim();
        return !this.trustedText ? TextNormalizer.normalize(trimmedStr) : trimmedStr;
    }

    /**
     * Ignores both trust flags and always normalizes.
     */
    public static String escapeHtml(String str) {
        return TextNormalizer.normalize(str.trim());
    }
}
