/*
 * Turns a layout resource id into its generated binding object, using a table filled once when the
 * class loads. The table pairs each layout id with the tag its root view carries and with the
 * constructor of its binding class. getDataBinder looks the id up, checks the root view's tag
 * against the stored one and only then calls the constructor. getLayoutId walks the same table the
 * other way, from a tag back to the id. Layouts absent from the table give null or 0 instead of an
 * error.
 */
package com.zenletia.galtabex;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.databinding.ActivityBaseBinding;
import com.zenletia.galtabex.databinding.CommentItemBinding;
import com.zenletia.galtabex.databinding.MyCommentItemBinding;
import com.zenletia.galtabex.databinding.TeacherInfoBinding;
import com.zenletia.galtabex.databinding.ListBinding;
import com.zenletia.galtabex.databinding.FragmentTabListBinding;
import com.zenletia.galtabex.databinding.FragWebviewBinding;
import com.zenletia.galtabex.databinding.DialogSubscribeSuccessBinding;
import com.zenletia.galtabex.databinding.AbsTabListBinding;
import com.zenletia.galtabex.databinding.TabViewBinding;
import com.zenletia.galtabex.databinding.PwdLoginBinding;
import com.zenletia.galtabex.databinding.VerifyCodeLoginBinding;
import com.zenletia.galtabex.databinding.MyCourseBinding;
import com.zenletia.galtabex.databinding.LessonCacheBinding;
import com.zenletia.galtabex.databinding.LessonCacheItemBinding;
import com.zenletia.galtabex.databinding.MyLessonBinding;
import com.zenletia.galtabex.databinding.LessonFragmentBinding;
import com.zenletia.galtabex.databinding.SellLessonActivityBinding;
import com.zenletia.galtabex.databinding.SellLessonCustomTabBinding;
import com.zenletia.galtabex.databinding.PlaybackLessonBinding;
import com.zenletia.galtabex.databinding.MyLessonItemBinding;
import com.zenletia.galtabex.databinding.LessonInfoItemBinding;
import com.zenletia.galtabex.databinding.LessonInfoFooterBinding;
import com.zenletia.galtabex.databinding.FragDownloadLayoutBinding;
import com.zenletia.galtabex.databinding.FragDownloadCourseListItemLayoutBinding;
import com.zenletia.galtabex.databinding.DownloadManagerBinding;
import com.zenletia.galtabex.databinding.DataPacketItemLayoutBinding;
import com.zenletia.galtabex.databinding.DataPartItemLayoutBinding;
import com.zenletia.galtabex.databinding.PartBinding;
import com.zenletia.galtabex.databinding.FragHomeHeaderBinding;
import com.zenletia.galtabex.databinding.HomeFragmentBinding;
import com.zenletia.galtabex.databinding.DialogCommonConfirmLayoutBinding;
import com.zenletia.galtabex.databinding.LayoutFinishAnimBinding;
import com.zenletia.galtabex.databinding.SplashBinding;
import com.zenletia.galtabex.databinding.RegisterActivityBinding;
import com.zenletia.galtabex.databinding.WebViewBinding;
import com.zenletia.galtabex.databinding.ActyRenameNicknameLayoutBinding;
import com.zenletia.galtabex.databinding.ActyAccountLayoutBinding;
import com.zenletia.galtabex.databinding.DialogLogoutBinding;
import com.zenletia.galtabex.databinding.MainActivityBinding;
import com.zenletia.galtabex.databinding.FragUserCenterLayoutBinding;
import com.zenletia.galtabex.databinding.ActyFindPwdLayoutBinding;
import com.zenletia.galtabex.databinding.ActyMediaPlayerBinding;
import com.zenletia.galtabex.databinding.ActyBaseFragmentLayoutBinding;
import com.zenletia.galtabex.databinding.ActyExpressManagerLayoutBinding;
import com.zenletia.galtabex.databinding.LayoutSpeedListBinding;
import com.zenletia.galtabex.databinding.LayoutSpeedSpinnerItemBinding;
import com.zenletia.galtabex.databinding.FunTalkPlayerBinding;
import com.zenletia.galtabex.databinding.FunTalkPlaybackBinding;
import com.zenletia.galtabex.databinding.LayoutFunTalkSpeedListBinding;
import com.zenletia.galtabex.databinding.LayoutToastWarningBinding;
import com.zenletia.galtabex.databinding.LayoutFuntalkNetChangeBinding;
import com.zenletia.galtabex.databinding.LayoutFuntalkSwitchLineBinding;
import com.zenletia.galtabex.databinding.InputDialogBinding;
import com.zenletia.galtabex.databinding.CommentListBinding;
import com.zenletia.galtabex.databinding.FreeSubscribeBinding;
import com.zenletia.galtabex.databinding.ActyBuyLessonBinding;
import com.zenletia.galtabex.databinding.FragPayLessonBinding;
import com.zenletia.galtabex.databinding.SendAddressBinding;
import com.zenletia.galtabex.databinding.DetailCommentBinding;
import com.zenletia.galtabex.databinding.LayoutDetailCommentBinding;

import java.util.function.BiFunction;

/** Maps the kc app's data-binding layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** A layout's root tag ("layout/NAME_0") and its binding's constructor. */
  private static final class Entry {
    /**
     * The R.layout id that LAYOUTS stores this entry under; kept in the entry as well so
     * getLayoutId can return it after finding the entry by its tag.
     */
    final int layoutId;
    /**
     * Compared with String.equals against the root view's tag, so a tag that is not a String with
     * exactly these characters never matches.
     */
    final String tag;
    /**
     * Applied as (component, root view); each constructor reference passed to add must accept a
     * DataBindingComponent and a View in that order, or the add call does not compile.
     */
    final BiFunction<DataBindingComponent, View, ViewDataBinding> factory;

    Entry(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> factory) {
      this.layoutId = layoutId;
      // The tag is derived from the name passed to add, which each call writes as the same text as
      // its R.layout field; for "acty_splash" this gives "layout/acty_splash_0".
      this.tag = "layout/" + name + "_0";
      this.factory = factory;
    }
  }

  /**
   * Keyed by layout id. SparseArray keeps its keys sorted, so get is a binary search and valueAt
   * visits entries in ascending id order, not in the order of the add calls. It is written only
   * while the class initializes and only read afterwards.
   */
  private static final SparseArray<Entry> LAYOUTS = new SparseArray<>();

  /**
   * Adding a layout id that is already present replaces the earlier entry, because SparseArray.put
   * overwrites the value of an existing key.
   */
  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> factory) {
    LAYOUTS.put(layoutId, new Entry(layoutId, name, factory));
  }

  static {
    // Runs once, when the class is first initialized, so LAYOUTS is complete before any
    // getDataBinder or getLayoutId call reads it. Each line must pair a layout with the binding
    // class generated for that same layout; every binding is a ViewDataBinding, so a mismatched
    // pair would still compile and would build the wrong binding.
    add(R.layout.acty_splash, "acty_splash", SplashBinding::new);
    add(R.layout.layout_base_actionbar_activity, "layout_base_actionbar_activity", ActivityBaseBinding::new);
    add(R.layout.frag_common_layout, "frag_common_layout", ListBinding::new);
    add(R.layout.acty_abs_tab_list, "acty_abs_tab_list", AbsTabListBinding::new);
    // The binding class is written here with its package instead of being imported; it needs the
    // same (DataBindingComponent, View) constructor as the others.
    add(R.layout.acty_abs_category_tab_list, "acty_abs_category_tab_list", com.zenletia.galtabex.databinding.ActivityCategoryBinding::new);
    add(R.layout.acty_login_custom_tab_view, "acty_login_custom_tab_view", TabViewBinding::new);
    add(R.layout.acty_login_pwd, "acty_login_pwd", PwdLoginBinding::new);
    add(R.layout.acty_login_verify_code, "acty_login_verify_code", VerifyCodeLoginBinding::new);
    add(R.layout.frag_mycourse_layout, "frag_mycourse_layout", MyCourseBinding::new);
    add(R.layout.frag_download_layout, "frag_download_layout", FragDownloadLayoutBinding::new);
    add(R.layout.frag_download_course_list_item_layout, "frag_download_course_list_item_layout", FragDownloadCourseListItemLayoutBinding::new);
    add(R.layout.acty_download_manager_layout, "acty_download_manager_layout", DownloadManagerBinding::new);
    add(R.layout.data_packet_item_layout, "data_packet_item_layout", DataPacketItemLayoutBinding::new);
    add(R.layout.data_part_item_layout, "data_part_item_layout", DataPartItemLayoutBinding::new);
    add(R.layout.acty_part_layout, "acty_part_layout", PartBinding::new);
    add(R.layout.frag_home_header, "frag_home_header", FragHomeHeaderBinding::new);
    add(R.layout.frag_home_layout, "frag_home_layout", HomeFragmentBinding::new);
    add(R.layout.dialog_common_confirm_layout, "dialog_common_confirm_layout", DialogCommonConfirmLayoutBinding::new);
    add(R.layout.layout_finish_anim, "layout_finish_anim", LayoutFinishAnimBinding::new);
    add(R.layout.acty_register_layout, "acty_register_layout", RegisterActivityBinding::new);
    add(R.layout.activity_webview, "activity_webview", WebViewBinding::new);
    add(R.layout.acty_rename_nickname_layout, "acty_rename_nickname_layout", ActyRenameNicknameLayoutBinding::new);
    add(R.layout.acty_account_layout, "acty_account_layout", ActyAccountLayoutBinding::new);
    add(R.layout.dialog_logout_layout, "dialog_logout_layout", DialogLogoutBinding::new);
    add(R.layout.frag_user_center_layout, "frag_user_center_layout", FragUserCenterLayoutBinding::new);
    add(R.layout.activity_main, "activity_main", MainActivityBinding::new);
    add(R.layout.acty_find_pwd_layout, "acty_find_pwd_layout", ActyFindPwdLayoutBinding::new);
    add(R.layout.acty_media_player, "acty_media_player", ActyMediaPlayerBinding::new);
    add(R.layout.acty_base_fragment_layout, "acty_base_fragment_layout", ActyBaseFragmentLayoutBinding::new);
    add(R.layout.acty_express_manager_layout, "acty_express_manager_layout", ActyExpressManagerLayoutBinding::new);
    add(R.layout.layout_speed_list, "layout_speed_list", LayoutSpeedListBinding::new);
    add(R.layout.layout_speed_spinner_item, "layout_speed_spinner_item", LayoutSpeedSpinnerItemBinding::new);
    add(R.layout.acty_mylesson_new_layout, "acty_mylesson_new_layout", MyLessonBinding::new);
    add(R.layout.frag_live_lesson, "frag_live_lesson", LessonFragmentBinding::new);
    add(R.layout.acty_sell_lesson_layout, "acty_sell_lesson_layout", SellLessonActivityBinding::new);
    add(R.layout.sell_lesson_custom_tab_view, "sell_lesson_custom_tab_view", SellLessonCustomTabBinding::new);
    add(R.layout.frag_playback_lesson, "frag_playback_lesson", PlaybackLessonBinding::new);
    add(R.layout.frag_my_lesson_item, "frag_my_lesson_item", MyLessonItemBinding::new);
    add(R.layout.frag_lesson_info_item, "frag_lesson_info_item", LessonInfoItemBinding::new);
    add(R.layout.frag_lesson_info_footer, "frag_lesson_info_footer", LessonInfoFooterBinding::new);
    add(R.layout.frag_lesson_cache_layout, "frag_lesson_cache_layout", LessonCacheBinding::new);
    add(R.layout.acty_lesson_cache_list_item_layout, "acty_lesson_cache_list_item_layout", LessonCacheItemBinding::new);
    add(R.layout.activity_funtalk_player, "activity_funtalk_player", FunTalkPlayerBinding::new);
    add(R.layout.activity_funtalk_playback_player, "activity_funtalk_playback_player", FunTalkPlaybackBinding::new);
    add(R.layout.layout_funtalk_speed_list, "layout_funtalk_speed_list", LayoutFunTalkSpeedListBinding::new);
    add(R.layout.layout_toast_warning, "layout_toast_warning", LayoutToastWarningBinding::new);
    add(R.layout.layout_funtalk_net_change, "layout_funtalk_net_change", LayoutFuntalkNetChangeBinding::new);
    add(R.layout.layout_funtalk_switch_line, "layout_funtalk_switch_line", LayoutFuntalkSwitchLineBinding::new);
    add(R.layout.layout_input_dialog, "layout_input_dialog", InputDialogBinding::new);
    add(R.layout.frag_sell_lesson_comment_list_item_layout, "frag_sell_lesson_comment_list_item_layout", CommentItemBinding::new);
    add(R.layout.layout_teacher_info, "layout_teacher_info", TeacherInfoBinding::new);
    add(R.layout.layout_detail_lesson_mycomment_item, "layout_detail_lesson_mycomment_item", MyCommentItemBinding::new);
    add(R.layout.frag_tab_list_layout, "frag_tab_list_layout", FragmentTabListBinding::new);
    add(R.layout.frag_webview, "frag_webview", FragWebviewBinding::new);
    add(R.layout.dialog_subscribe_success_layout, "dialog_subscribe_success_layout", DialogSubscribeSuccessBinding::new);
    add(R.layout.common_frame_layout, "common_frame_layout", CommentListBinding::new);
    add(R.layout.layout_detail_comment, "layout_detail_comment", LayoutDetailCommentBinding::new);
    add(R.layout.layout_detail_comment_dialog, "layout_detail_comment_dialog", DetailCommentBinding::new);
    add(R.layout.acty_free_subscribe_layout, "acty_free_subscribe_layout", FreeSubscribeBinding::new);
    add(R.layout.acty_buy_lesson_layout, "acty_buy_lesson_layout", ActyBuyLessonBinding::new);
    add(R.layout.frag_pay_lesson_layout, "frag_pay_lesson_layout", FragPayLessonBinding::new);
    // A new data-binding layout needs its own add line in this block; without one, getDataBinder
    // returns null for its id and getLayoutId returns 0 for its tag.
    add(R.layout.frag_send_address_layout, "frag_send_address_layout", SendAddressBinding::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id returns null before the view is examined, so an untagged view whose layout is
    // not registered does not throw.
    Entry entry = LAYOUTS.get(layoutId);
    if (entry == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      // A registered layout whose root view has no tag throws here, unlike an unregistered layout,
      // which only gets null.
      throw new RuntimeException("view must have a tag");
    }
    // For R.layout.activity_main the root view's tag must equal "layout/activity_main_0". Any
    // other tag falls through to the IllegalArgumentException below, whose message gives both the
    // expected and the received tag. The binding constructor runs only when the tags match.
    if (entry.tag.equals(tag)) {
      return entry.factory.apply(component, view);
    }
    throw new IllegalArgumentException("The tag for " + entry.tag + " is invalid. Received: " + tag);
  }

  /**
   * Returns null for every layout id, registered or not, and never reads the views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag. Android resource ids are never 0, so
    // 0 cannot be mistaken for a real layout.
    if (tag == null) {
      return 0;
    }
    // Linear scan over all entries in ascending layout-id order; if two entries shared a tag, the
    // one with the smaller id would be returned. For example, "layout/acty_splash_0" matches the
    // entry added for R.layout.acty_splash, and that id is returned.
    for (int i = 0; i < LAYOUTS.size(); i++) {
      if (LAYOUTS.valueAt(i).tag.equals(tag)) {
        return LAYOUTS.valueAt(i).layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Gives null for every BR id, so no binding variable id is turned into a name by this mapper.
    return null;
  }
}
