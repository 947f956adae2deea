package unnamed;

import android.util.Xml;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Where the graphics questions' svg files are kept (one file per url in the app's files, named by
 * the url's MD5) and how a kept file is read into an SvgDocument.
 */
public class SvgFileUtils {

    public static File getLocalFile(String url) {
        File dir = new File(Utils.getApp().getFilesDir(), "svg");
        return new File(dir, EncryptUtils.encryptMD5ToString(url == null ? "" : url) + ".svg");
    }

    /** The kept file of an accessory's svg (its entries are the svg urls). */
    public static File getSvgFile(String svgName) {
        return getLocalFile(svgName);
    }

    /** Parses the file with the default renderers; null when it cannot be read. */
    public static SvgDocument parse(File file) {
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            SvgNode2 root = SvgNode2.parse(parser);
            if (root == null) {
                return null;
            }
            SvgDocument document = new SvgDocument();
            document.setRoot(root);
            document.setDrawContext(DrawContext.create());
            return document;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static SvgDocument loadSvgDocument(File file) {
        return parse(file);
    }
}
