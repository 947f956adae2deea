package unnamed;

/**
 * Where the member e-book pdfs are downloaded: one folder per user under the app's base dir.
 * Folder and file names guessed (the tree names neither), after the paper pdfs' folder.
 */
public final class EBookUtils {

    private EBookUtils() {
    }

    public static String getRootDir() {
        return String.format("%s/%s/ebook_pdf_download/", EnvConfig.getInstance().getBaseDir(), UserSession.getInstance().getUserId());
    }

    /** The local file of the e-book content, e.g. ".../ebook_pdf_download/42_Title.pdf". */
    public static String getPdfPath(int contentId, String title) {
        return getRootDir() + contentId + "_" + title + ".pdf";
    }
}
