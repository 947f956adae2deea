package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.vallenix.android.question.common.pdf.PdfInfo;

/**
 * A paper PDF that the server hands out only with the paper's check info: a PaperPdfInfo whose
 * page URL carries encodeCheckInfo as a query parameter.
 */
public class PdfPaperInfo extends PdfInfo.PaperPdfInfo {

    public final String encodeCheckInfo;

    public PdfPaperInfo(String prefix, long paperId, String title, String encodeCheckInfo) {
        super(PDF_TYPE.PAPER_QUESTION, title, prefix, paperId);
        this.encodeCheckInfo = encodeCheckInfo;
    }

    public static PdfPaperInfo create(String prefix, long paperId, String title, String encodeCheckInfo) {
        return new PdfPaperInfo(prefix, paperId, title, encodeCheckInfo);
    }

    @Override
    public String getPageUrl() {
        String url = super.getPageUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(encodeCheckInfo)) {
            return url;
        }
        return url + "?encodeCheckInfo=" + Uri.encode(encodeCheckInfo);
    }
}
