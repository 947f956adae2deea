/*
 * Maps a numeric exercise type code to a Chinese display label. Codes 1 and 7 give the same label,
 * and any code outside 1–7 falls back to a default label.
 */
package unnamed;

public class ExerciseTypeNames {

  public static String getTypeName(int type) {
    if (type == 1) {
      return "听力";
    } else if (type == 2) {
      return "选词填空";
    } else if (type == 3) {
      return "长篇阅读";
    } else if (type == 4) {
      return "仔细阅读";
    } else if (type == 5) {
      return "翻译";
    } else if (type == 6) {
      return "写作";
    } else if (type == 7) {
      return "听力";
    } else {
      return "其他";
    }
  }

}
