package unnamed;

import com.vallenix.android.im.R;

import java.util.HashMap;

public class FileIconMapper {

    public final static HashMap<String, Integer> EXTENSION_ICONS;

    static {
        // preset
        EXTENSION_ICONS = new HashMap<>();
        int imageIcon = R.drawable.file_icon_type_image;
        EXTENSION_ICONS.put(".jpg", imageIcon);
        EXTENSION_ICONS.put(".png", imageIcon);
        EXTENSION_ICONS.put(".jpeg", imageIcon);
        EXTENSION_ICONS.put(".bmp", imageIcon);
        EXTENSION_ICONS.put(".gif", imageIcon);
        EXTENSION_ICONS.put(".exif", imageIcon);
        EXTENSION_ICONS.put(".svg", imageIcon);
        EXTENSION_ICONS.put("", imageIcon);
        EXTENSION_ICONS.put(".tiff", imageIcon);
        EXTENSION_ICONS.put("", imageIcon);
        EXTENSION_ICONS.put("", imageIcon);
        EXTENSION_ICONS.put(".raw", imageIcon);
        EXTENSION_ICONS.put("", imageIcon);
        EXTENSION_ICONS.put("", imageIcon);

        int movieIcon = R.drawable.file_icon_type_video;
        EXTENSION_ICONS.put(".avi", movieIcon);
        EXTENSION_ICONS.put(".mpeg", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put(".mkv", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put(".flash", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);
        EXTENSION_ICONS.put("", movieIcon);

        int musicIcon = R.drawable.file_icon_type_music;
        EXTENSION_ICONS.put("", musicIcon);
        EXTENSION_ICONS.put(".wav", musicIcon);
        EXTENSION_ICONS.put("", musicIcon);
        EXTENSION_ICONS.put(".ogg", musicIcon);
        EXTENSION_ICONS.put(".real", musicIcon);
        EXTENSION_ICONS.put("", musicIcon);
        EXTENSION_ICONS.put(".mid", musicIcon);
        EXTENSION_ICONS.put("", musicIcon);
        EXTENSION_ICONS.put("", musicIcon);
        EXTENSION_ICONS.put("", musicIcon);
        EXTENSION_ICONS.put("", musicIcon);

        int docIcon = R.drawable.file_icon_type_word;
        EXTENSION_ICONS.put(".doc", docIcon);
        EXTENSION_ICONS.put(".docm", docIcon);
        EXTENSION_ICONS.put("", docIcon);
        EXTENSION_ICONS.put(".dotx", docIcon);
        EXTENSION_ICONS.put(".dotm", docIcon);
        EXTENSION_ICONS.put(".pages", docIcon);
        EXTENSION_ICONS.put("", docIcon);
        EXTENSION_ICONS.put("", docIcon);

        int pptIcon = R.drawable.file_icon_type_ppt;
        EXTENSION_ICONS.put("", pptIcon);
        EXTENSION_ICONS.put("", pptIcon);
        EXTENSION_ICONS.put(".key", pptIcon);
        EXTENSION_ICONS.put("", pptIcon);
        EXTENSION_ICONS.put("", pptIcon);
        EXTENSION_ICONS.put("", pptIcon);
        EXTENSION_ICONS.put("", pptIcon);
        EXTENSION_ICONS.put(".potx", pptIcon);
        EXTENSION_ICONS.put(".potm", pptIcon);
        EXTENSION_ICONS.put(".ppam", pptIcon);
        EXTENSION_ICONS.put("", pptIcon);

        int xlsIcon = R.drawable.file_icon_type_excel;
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put("", xlsIcon);
        EXTENSION_ICONS.put(".numbers", xlsIcon);

        // pdf
        EXTENSION_ICONS.put(".pdf", R.drawable.file_icon_type_pdf);

        // rar
        int rarIcon = R.drawable.file_icon_type_rar;
        EXTENSION_ICONS.put(".zip", rarIcon);
        EXTENSION_ICONS.put("", rarIcon);
        EXTENSION_ICONS.put(".gzip", rarIcon);
        EXTENSION_ICONS.put("", rarIcon);
        EXTENSION_ICONS.put("", rarIcon);
        EXTENSION_ICONS.put("", rarIcon);
        EXTENSION_ICONS.put(".jar", rarIcon);

        // txt
        EXTENSION_ICONS.put(".txt", R.drawable.file_icon_type_txt);

        // default
        EXTENSION_ICONS.put(".unknown", R.drawable.file_icon_type_other);
    }

    static public String getExtension(String path) {
        if (!path.contains(".")) {
            return "unknown";
        }
        String extension = path.substring(path.lastIndexOf("."));
        return extension;
    }

    /**
     * 扩展名图标
     * @param ext 扩展名(需要包括".")
     */
    public static int iconForExtension(String ext) {
        if (EXTENSION_ICONS.containsKey(ext)) {
            return EXTENSION_ICONS.get(ext);
        }
        return R.drawable.file_icon_type_other;
    }
}
