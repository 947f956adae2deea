/*
 * Turns a feed tab key string or a numeric tab type into its Chinese display name, returning an
 * empty string for anything unknown. The two lookups cover different sets: the hot-search and
 * topic tabs have keys but no type, while the 问答 tab has a type but no key.
 */
package unnamed;

import android.text.TextUtils;

public class FeedsTabNames {

  // 干货
  private static final String KEY_FEEDS_ZIXUN = "vallenix.feeds.zixun";
  static final int TYPE_FEEDS_ZIXUN = 1;
  private static final String KEY_FEEDS_EXPERIENCE = "vallenix.feeds.experience";
  static final int TYPE_FEEDS_EXPERIENCE = 100;
  static final String KEY_FEEDS_ZHAOKAO = "vallenix.feeds.zhaokao";
  static final int TYPE_FEEDS_ZHAOKAO = 5;
  // 问答
  private static final int TYPE_FEEDS_WENDA = 4;

  private static final String KEY_TIMELINE_TAB_TUIJIAN = "vallenix.feeds.main";
  static final int TYPE_TIMELINE_TAB_TUIJIAN = 0;
  // 关注
  private static final String KEY_TIMELINE_TAB_GUANZHU = "vallenix.feeds.follow.user.dongtai";
  @SuppressWarnings("WeakerAccess")
  public static final int TYPE_TIMELINE_TAB_GUANZHU = 3;
  // 关注
  static final String KEY_TIMELINE_TAB_GUANZHU2 = "vallenix.feeds.follow.source.dongtai";
  // 圈子
  private static final String KEY_TIMELINE_TAB_QUANZI = "vallenix.feeds.quanzi";
  private static final int TYPE_TIMELINE_TAB_QUANZI = 2;
  // 热搜
  private static final String KEY_TIMELINE_TAB_REXIAN = "vallenix.feeds.topic.hotquerylist";
  // 话题
  private static final String KEY_TIMELINE_TAB_HUATI = "vallenix.feeds.topic.detail";


  private static final String NAME_TIMELINE_TAB_HUATI = "话题";
  private static final String NAME_TIMELINE_TAB_REXIAN = "热搜";
  private static final String NAME_TIMELINE_TAB_QUANZI = "圈子";
  private static final String NAME_TIMELINE_TAB_GUAZHU = "关注";
  private static final String NAME_TIMELINE_TAB_TUIJIAN = "推荐";
  private static final String NAME_FEEDS_ZIXUN = "干货";
  private static final String NAME_FEEDS_ZHAOKAO = "招考";
  private static final String NAME_FEEDS_EXPERIENCE = "备考经验";
  private static final String NAME_FEEDS_WENDA = "问答";


  /**
   * Matching uses String.equals through the switch, so a key must match exactly, case included.
   */
  public static String nameForKey(String key) {

    // Needed before the switch: switching on a null String throws NullPointerException, and the
    // guard returns the same empty string as the default case.
    if (TextUtils.isEmpty(key)) {
      return "";
    }
    switch (key) {
      case KEY_FEEDS_ZIXUN:
        return NAME_FEEDS_ZIXUN;
      case KEY_FEEDS_ZHAOKAO:
        return NAME_FEEDS_ZHAOKAO;
      case KEY_FEEDS_EXPERIENCE:
        return NAME_FEEDS_EXPERIENCE;
      // Both follow keys map to the same name.
      case KEY_TIMELINE_TAB_GUANZHU:
      case KEY_TIMELINE_TAB_GUANZHU2:
        return NAME_TIMELINE_TAB_GUAZHU;
      case KEY_TIMELINE_TAB_TUIJIAN:
        return NAME_TIMELINE_TAB_TUIJIAN;
      case KEY_TIMELINE_TAB_QUANZI:
        return NAME_TIMELINE_TAB_QUANZI;
      case KEY_TIMELINE_TAB_REXIAN:
        return NAME_TIMELINE_TAB_REXIAN;
      case KEY_TIMELINE_TAB_HUATI:
        return NAME_TIMELINE_TAB_HUATI;
      default:
        return "";
    }
  }


  /**
   * Type codes are 0 to 5 and 100; with no type for the hot-search and topic tabs, those names are
   * reachable only through nameForKey.
   */
  public static String nameForType(int tabType) {
    switch (tabType) {
      case TYPE_FEEDS_ZIXUN:
        return NAME_FEEDS_ZIXUN;
      case TYPE_FEEDS_ZHAOKAO:
        return NAME_FEEDS_ZHAOKAO;
      case TYPE_FEEDS_EXPERIENCE:
        return NAME_FEEDS_EXPERIENCE;
      case TYPE_FEEDS_WENDA:
        return NAME_FEEDS_WENDA;
      case TYPE_TIMELINE_TAB_TUIJIAN:
        return NAME_TIMELINE_TAB_TUIJIAN;
      case TYPE_TIMELINE_TAB_QUANZI:
        return NAME_TIMELINE_TAB_QUANZI;
      case TYPE_TIMELINE_TAB_GUANZHU:
        return NAME_TIMELINE_TAB_GUAZHU;
      // Unknown codes, including negative ones, give an empty string rather than an exception.
      default:
        return "";
    }
  }
}
