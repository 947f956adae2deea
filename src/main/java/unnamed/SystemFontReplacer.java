/*
 * Replaces Android's default typefaces with Roboto read from /system/fonts. `applySystemFonts`
 * finds the regular face through `findSystemTypeface` and derives bold, italic and bold-italic
 * with `Typeface.create`. It then writes them by reflection into Typeface's public static fields
 * and its per-style sDefaults array. Failures are caught and logged.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import java.io.File;

/**
 * 替换系统字体工具类，换成系统自带的Roboto字体
 */
public class SystemFontReplacer {

    /**
     * Indexed by Typeface style constants: NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3. This order
     * is what turns a style index into a file suffix.
     */
    public static final String[] fontStyles = new String[]{"Regular", "Bold", "Italic", "BoldItalic"};
    public static final String[] fontFamilies = new String[]{"Roboto"};

    public static void applySystemFonts() {
        try {
            final Typeface regular = findSystemTypeface(Typeface.NORMAL, true, fontFamilies);
            // Logs and stops before any field is changed.
            if (regular == null) {
                Logs.logger.info("FontLog_CreateSystemTypeFace_Failed");
                return;
            }
            final Typeface bold = Typeface.create(regular, Typeface.BOLD);
            final Typeface italic = Typeface.create(regular, Typeface.ITALIC);
            final Typeface boldItalic = Typeface.create(regular, Typeface.BOLD_ITALIC);

            // Fields are set one by one. If a later step throws, any field already replaced stays
            // replaced.
            ReflectionFields.setStaticFieldValue(Typeface.class, "DEFAULT", regular);
            ReflectionFields.setStaticFieldValue(Typeface.class, "DEFAULT_BOLD", bold);
            ReflectionFields.setStaticFieldValue(Typeface.class, "SERIF", regular);
            ReflectionFields.setStaticFieldValue(Typeface.class, "SANS_SERIF", regular);
            ReflectionFields.setStaticFieldValue(Typeface.class, "MONOSPACE", regular);

            // also replace the internal per-style default typefaces
            Typeface[] sDefaults = (Typeface[]) ReflectionFields
                    .getStaticFieldValue(Typeface.class, "sDefaults");
            // The length check guards the write to index 3 (BOLD_ITALIC).
            if (sDefaults != null && sDefaults.length >= 4) {
                sDefaults[Typeface.NORMAL] = regular;
                sDefaults[Typeface.BOLD] = bold;
                sDefaults[Typeface.ITALIC] = italic;
                sDefaults[Typeface.BOLD_ITALIC] = boldItalic;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logs.logger.info(String.format("FontLog_ChangeFont_Failed_%s", Log.getStackTraceString(e)));
        }
    }

    /**
     * Looks in /system/fonts for a file named "<family>-<style>.ttf", ignoring case. If the folder
     * is missing or empty, or nothing matches, it falls back to `Typeface.defaultFromStyle`.
     */
    public static Typeface findSystemTypeface(int fontStyleIndex, boolean print, String... fontFamilyNames) {
        Typeface defaultTypeface = Typeface.defaultFromStyle(fontStyleIndex);
        if (CollectionUtils.isEmpty(fontFamilyNames)) {
            return defaultTypeface;
        }
        File systemFontFolder = new File("/system/fonts/");
        if (!systemFontFolder.exists()) {
            return defaultTypeface;
        }
        File[] systemFontFiles = systemFontFolder.listFiles();
        if (systemFontFiles == null || systemFontFiles.length == 0) {
            return defaultTypeface;
        }
        String[] targetFileNames = new String[fontFamilyNames.length];
        for (int i = 0; i < targetFileNames.length; i++) {
            // Example: family "Roboto" with style 0 gives "roboto-regular.ttf". An index above 3
            // throws here.
            targetFileNames[i] = String.format("%s-%s.ttf", fontFamilyNames[i], fontStyles[fontStyleIndex]).toLowerCase();
        }
        // find preferred font
        for (String targetFileName : targetFileNames) {
            for (File fontFile : systemFontFiles) {
                String fileName = fontFile.getName().toLowerCase();
                if (fileName.equals(targetFileName)) {
                    if (print) {
                        Logs.logger.info(String.format("FontLog_CreateStyle%d_suc_%s",
                                fontStyleIndex, fontFile.getName()));
                    }
                    return Typeface.createFromFile(fontFile);
                }
            }
        }
        if (print) {
            StringBuilder sb = new StringBuilder();
            // On a miss, all the folder's file names are joined with "_" into the log entry for
            // diagnosis.
            for (File fontFile : systemFontFiles) {
                if (sb.length() > 0) {
                    sb.append("_");
                }
                sb.append(fontFile.getName());
            }
            Logs.logger.info(String.format("FontLog_CreateStyle%d_failed_%s",
                    fontStyleIndex, sb));
        }
        return defaultTypeface;
    }
}
