package unnamed;

/**
 * Keys of the e-book key-value store beside EbookNoteViewModel's note and progress keys.
 */
public final class EbookMarkKeys {

    /** A book's mark summary (note count, progress, update time): book 12 gives "ebook_mark_12". */
    public static String forBook(long bookId) {
        return String.format("ebook_mark_%s", bookId);
    }
}
