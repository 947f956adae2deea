/*
 * Helpers for rich-text posts: they scan HTML for <img> tags and their src values, build per-user
 * storage paths under the root directory, and encode bitmaps. The static initializer creates the
 * rich_post, draft and img directories when the class is loaded, using the user id current at that
 * moment. The path getters recompute the user id on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RichPostImages {
    static {
        FileUtils3.createOrExistsDir(getRichPostDir());
        FileUtils3.createOrExistsDir(getDraftDir());
        FileUtils3.createOrExistsDir(getImgDir());
    }

    /**
     * Returns the first <img> tag (case-insensitive) whose quoted src value equals src, or an empty
     * string. Only src or SRC match, not mixed case.
     */
    public static String findImgTagBySrc(String html, String src) {
        // Flag 2 is Pattern.CASE_INSENSITIVE. The lazy .*? ends each match at the first ">".
        Matcher matcher = Pattern.compile("<img.*?>", 2).matcher(html);
        while (matcher.find()) {
            String strGroup = matcher.group();
            // Group 3 is the text between the quotes, and only the first src in each tag is
            // checked.
            Matcher srcMatcher = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(strGroup);
            if (srcMatcher.find() && StringUtils5.isSame(srcMatcher.group(3), src)) {
                return strGroup;
            }
        }
        return "";
    }

    /**
     * Collects the first src of each <img> tag, leaving out values that begin with "http".
     * Example: "img/b.png" is kept, while any "http…" value is dropped.
     */
    public static List<String> extractImageSrcs(String str) {
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("<img.*?>", 2).matcher(str);
        while (matcher.find()) {
            Matcher srcMatcher = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(matcher.group());
            if (srcMatcher.find()) {
                String src = srcMatcher.group(3);
                if (!src.startsWith("http")) {
                    arrayList.add(src);
                }
            }
        }
        return arrayList;
    }

    public static String getDraftDir() {
        return getRichPostDir() + "draft/";
    }

    public static String getImgDir() {
        return getRichPostDir() + "img/";
    }

    public static String getRichPostDir() {
        // Example: root /r and user 7 give /r/7/moment/rich_post/.
        return String.format("%s/%s/moment/rich_post/", EnvConfig.getInstance().getRootDir(), Integer.valueOf(UserSession.getInstance().getUserId()));
    }

    public static String removeWhitespace(String str) {
        // \s* strips every whitespace character. Null or empty input is returned unchanged.
        return TextUtils.isEmpty(str) ? str : str.replaceAll("\\s*", "");
    }

    public static String encodeBitmapBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
    }

    public static Bitmap decodeResource(Context context, int i) {
        return BitmapFactory.decodeResource(context.getResources(), i);
    }
}
