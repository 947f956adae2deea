/*
 * Maps layout resource ids to binding classes and turns binding tags back into layout ids and
 * numeric ids into property names. getDataBinder picks the case for a layout id, checks that the
 * root view's tag equals the expected "layout/<name>_0" string, and only then builds the matching
 * binding object. getLayoutId does the reverse, from a tag string to a layout id, and covers the
 * same thirteen layouts. convertBrIdToString reads a fixed table of names built once in a nested
 * holder class. The class keeps no instance state, so every call depends only on its arguments and
 * the view's tag.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.galtabex.live.databinding.DialogEditDiscussBinding;
import com.galtabex.live.databinding.HotspotListBinding;
import com.galtabex.live.databinding.LayoutAnnouncementBinding;
import com.galtabex.live.databinding.LayoutAnswerItemBinding;
import com.galtabex.live.databinding.LayoutDialogPermissionDiedBinding;
import com.galtabex.live.databinding.LayoutDialogPermissionPreBinding;
import com.galtabex.live.databinding.LayoutHotspotItemBinding;
import com.galtabex.live.databinding.LayoutLiveBinding;
import com.galtabex.live.databinding.LayoutLiveDiscussItemBinding;
import com.galtabex.live.databinding.LayoutMicPanelBinding;
import com.galtabex.live.databinding.LayoutServerIpItemBinding;
import com.galtabex.live.databinding.LayoutServerItemBinding;
import com.galtabex.live.databinding.LayoutStatisticalParentBinding;

/**
 * Overrides the library mapper's lookups with fixed switch statements and one static table, so a
 * single instance can serve any number of callers.
 */
class V1CompatDataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table sits in its own static nested class because Java runs a class's static initializer
   * only on first use, so the names are built on the first convertBrIdToString call, not when the
   * mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 120 with no gaps, and each maps to one property name; SparseArray keeps
     * int keys unboxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Id 0 stands for the "_all" entry, the lowest key in the table.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "useOldPdf");
      sKeys.put(2, "maxTime");
      sKeys.put(3, "showLock");
      sKeys.put(4, "selectedHotSpot");
      sKeys.put(5, "data");
      sKeys.put(6, "loging");
      sKeys.put(7, "micModel");
      sKeys.put(8, "showError");
      sKeys.put(9, "hideAnswerPanel");
      sKeys.put(10, "text");
      sKeys.put(11, "selected");
      sKeys.put(12, "vModel");
      sKeys.put(13, "showFloatTimeBar");
      sKeys.put(14, "hideControll");
      sKeys.put(15, "mute");
      sKeys.put(16, "showHotSpot");
      sKeys.put(17, "pause");
      sKeys.put(18, "isPlayBack");
      sKeys.put(19, "showPPTDownloading");
      sKeys.put(20, "maxDelay");
      sKeys.put(21, "showPPTLoading");
      sKeys.put(22, "isFastForward");
      sKeys.put(23, "showServers");
      sKeys.put(24, "showMore");
      sKeys.put(25, "clipStart");
      sKeys.put(26, "showAnswer");
      sKeys.put(27, "selectCount");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "pptPage");
      sKeys.put(30, "hotspot");
      sKeys.put(31, "showLiveOver");
      sKeys.put(32, "onlineNum");
      sKeys.put(33, "title");
      sKeys.put(34, "gag");
      sKeys.put(35, "speed");
      sKeys.put(36, "delayedPort");
      sKeys.put(37, "showBuffering");
      sKeys.put(38, "showSpeedBar");
      sKeys.put(39, "playTime");
      sKeys.put(40, "showReplay");
      sKeys.put(41, "teacherName");
      sKeys.put(42, "teacherOnline");
      sKeys.put(43, "seeking");
      sKeys.put(44, "socketMode");
      sKeys.put(45, "currServer");
      sKeys.put(46, "lockPlayer");
      sKeys.put(47, "showVideo");
      sKeys.put(48, "hideServers");
      sKeys.put(49, "progress");
      sKeys.put(50, "time");
      sKeys.put(51, "hasPPT");
      sKeys.put(52, "discuss");
      sKeys.put(53, "showAddressStr");
      sKeys.put(54, "titleData");
      sKeys.put(55, "storageLocation");
      sKeys.put(56, "versionName");
      sKeys.put(57, "showAddress");
      sKeys.put(58, "storageName");
      sKeys.put(59, "qqVisible");
      sKeys.put(60, "showTelDeleteImg");
      sKeys.put(61, "queueBtnEnable");
      sKeys.put(62, "day");
      sKeys.put(63, "gestureForwordStr");
      sKeys.put(64, "info");
      sKeys.put(65, "isPlaying");
      sKeys.put(66, "tabName");
      sKeys.put(67, "presenter");
      sKeys.put(68, "showMediaController");
      sKeys.put(69, "totalTime");
      sKeys.put(70, "nickName");
      sKeys.put(71, "lesson");
      sKeys.put(72, "count");
      sKeys.put(73, "isShowDelayTimeLl");
      sKeys.put(74, "lessonInfo");
      sKeys.put(75, "gestureVisible");
      sKeys.put(76, "currentTime");
      sKeys.put(77, "isSystem");
      sKeys.put(78, "emptyStr");
      sKeys.put(79, "size");
      sKeys.put(80, "showPwdDeleteImg");
      sKeys.put(81, "showPwd");
      sKeys.put(82, "hasLogin");
      sKeys.put(83, "showImg");
      sKeys.put(84, "systemLocation");
      sKeys.put(85, "shared");
      sKeys.put(86, "showRepeatPwdDeleteImg");
      sKeys.put(87, "dataPack");
      sKeys.put(88, "flag");
      sKeys.put(89, "addressItem");
      sKeys.put(90, "activity");
      sKeys.put(91, "hasGo");
      sKeys.put(92, "totalBrain");
      sKeys.put(93, "verifyCodeStr");
      sKeys.put(94, "downloadingCount");
      sKeys.put(95, "error");
      sKeys.put(96, "enabled");
      sKeys.put(97, "content");
      sKeys.put(98, "verifyCodeBtnStr");
      sKeys.put(99, "sendPackageTime");
      sKeys.put(100, "gestureForword");
      sKeys.put(101, "course");
      sKeys.put(102, "countDown");
      sKeys.put(103, "isModifyMode");
      sKeys.put(104, "dataBean");
      sKeys.put(105, "editable");
      sKeys.put(106, "hasDownloadingQueue");
      sKeys.put(107, "partItem");
      sKeys.put(108, "qqString");
      sKeys.put(109, "verifyCodeEnable");
      sKeys.put(110, "sumbitEnable");
      sKeys.put(111, "showVerifyDeleteImg");
      sKeys.put(112, "report");
      sKeys.put(113, "showShareBtn");
      sKeys.put(114, "comment");
      sKeys.put(115, "freeBrain");
      sKeys.put(116, "tipStr");
      sKeys.put(117, "showMsg");
      sKeys.put(118, "downloadStatus");
      sKeys.put(119, "selectedLocation");
      // 120 is the highest key, so an id above it, or any negative id, has no entry.
      sKeys.put(120, "showDeleteImg");
    }
  }

  /**
   * Takes no arguments and sets nothing, since every lookup uses static data or the arguments
   * passed in.
   */
  public V1CompatDataBinderMapperImpl() {
  }

  /**
   * Gets its result in three steps: match layoutId to a case, check the view's tag, then construct
   * the binding with the component and view. A layout id with no case gives null. A case with a
   * null tag throws RuntimeException, and a case with any other tag throws
   * IllegalArgumentException, so a binding is built only when id and tag agree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels come from two different R classes. They must still be distinct compile-time
    // constants, or the switch would not compile, so the two packages' layout ids may not collide.
    switch(layoutId) {
      case com.zenletia.galtabex.R.layout.dialog_edit_discuss: {
        // The tag is read from the root view passed in, and its runtime type is not assumed to be
        // String.
        final Object tag = view.getTag();
        // Without this check a null tag would fail the equals test below and end in the "invalid"
        // exception. The check gives a missing tag its own error instead.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal goes on the left so String.equals runs. It returns false for a null or
        // non-String tag instead of throwing, and only an exact, case-sensitive match passes.
        if ("layout/dialog_edit_discuss_0".equals(tag)) {
          return new DialogEditDiscussBinding(bindingComponent, view);
        }
        // Example: for dialog_edit_discuss, a tag of "layout/dialog_edit_discuss_1" is not null
        // but fails the match, so the call throws with "Received: layout/dialog_edit_discuss_1" in
        // the message.
        throw new IllegalArgumentException("The tag for dialog_edit_discuss is invalid. Received: " + tag);
      }
      // This case and the other com.galtabex.live ones work exactly like the com.zenletia.galtabex
      // ones. Only the R class the id comes from differs.
      case com.galtabex.live.R.layout.hotspot_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/hotspot_list_0".equals(tag)) {
          return new HotspotListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hotspot_list is invalid. Received: " + tag);
      }
      case com.galtabex.live.R.layout.layout_announcement: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_announcement_0".equals(tag)) {
          return new LayoutAnnouncementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_announcement is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_answer_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_answer_item_0".equals(tag)) {
          return new LayoutAnswerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_item is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_dialog_permission_died: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_dialog_permission_died_0".equals(tag)) {
          return new LayoutDialogPermissionDiedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_permission_died is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_dialog_permission_pre: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_dialog_permission_pre_0".equals(tag)) {
          return new LayoutDialogPermissionPreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_permission_pre is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_hotspot_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_hotspot_item_0".equals(tag)) {
          return new LayoutHotspotItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hotspot_item is invalid. Received: " + tag);
      }
      // The layout_live case follows the same pattern. If a new layout is added here, getLayoutId
      // below needs the same tag string, or the two mappings stop being inverses.
      case com.zenletia.galtabex.R.layout.layout_live: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_live_0".equals(tag)) {
          return new LayoutLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_live_discuss_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_live_discuss_item_0".equals(tag)) {
          return new LayoutLiveDiscussItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_discuss_item is invalid. Received: " + tag);
      }
      case com.galtabex.live.R.layout.layout_mic_panel: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_mic_panel_0".equals(tag)) {
          return new LayoutMicPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mic_panel is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_server_ip_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_server_ip_item_0".equals(tag)) {
          return new LayoutServerIpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_server_ip_item is invalid. Received: " + tag);
      }
      case com.galtabex.live.R.layout.layout_server_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_server_item_0".equals(tag)) {
          return new LayoutServerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_server_item is invalid. Received: " + tag);
      }
      case com.zenletia.galtabex.R.layout.layout_statistical_parent: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_statistical_parent_0".equals(tag)) {
          return new LayoutStatisticalParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_statistical_parent is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, so an unknown id gives null instead of an
    // exception.
    return null;
  }

  /**
   * The overload for a layout with several root views returns null for every layout id, so none of
   * the bindings above can be built through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Inverse of getDataBinder's tag check. It maps each exact tag string the single-view method
   * accepts back to that layout's id, and both methods cover the same thirteen layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test must come first: in Java a switch on a null String throws
    // NullPointerException, so without it a null tag would crash instead of returning 0.
    if (tag == null) {
      return 0;
    }
    // Strings are matched exactly and case-sensitively. The order of cases differs from
    // getDataBinder but has no effect, since at most one case can match.
    switch(tag){
      case "layout/layout_dialog_permission_pre_0": {
        return com.zenletia.galtabex.R.layout.layout_dialog_permission_pre;
      }
      case "layout/layout_mic_panel_0": {
        return com.galtabex.live.R.layout.layout_mic_panel;
      }
      // Example: "layout/layout_live_0" returns com.zenletia.galtabex.R.layout.layout_live, the
      // same id for which getDataBinder builds a LayoutLiveBinding.
      case "layout/layout_live_0": {
        return com.zenletia.galtabex.R.layout.layout_live;
      }
      case "layout/layout_live_discuss_item_0": {
        return com.zenletia.galtabex.R.layout.layout_live_discuss_item;
      }
      case "layout/layout_announcement_0": {
        return com.galtabex.live.R.layout.layout_announcement;
      }
      case "layout/layout_hotspot_item_0": {
        return com.zenletia.galtabex.R.layout.layout_hotspot_item;
      }
      case "layout/layout_server_item_0": {
        return com.galtabex.live.R.layout.layout_server_item;
      }
      case "layout/layout_server_ip_item_0": {
        return com.zenletia.galtabex.R.layout.layout_server_ip_item;
      }
      case "layout/layout_answer_item_0": {
        return com.zenletia.galtabex.R.layout.layout_answer_item;
      }
      case "layout/hotspot_list_0": {
        return com.galtabex.live.R.layout.hotspot_list;
      }
      case "layout/dialog_edit_discuss_0": {
        return com.zenletia.galtabex.R.layout.dialog_edit_discuss;
      }
      case "layout/layout_statistical_parent_0": {
        return com.zenletia.galtabex.R.layout.layout_statistical_parent;
      }
      case "layout/layout_dialog_permission_died_0": {
        return com.zenletia.galtabex.R.layout.layout_dialog_permission_died;
      }
    }
    // A tag that matches no case, such as "layout/layout_live_1", gives 0, the same result as a
    // null tag.
    return 0;
  }

  /**
   * Looks up the property name for a numeric id in InnerBrLookup's table, which is built once on
   * first use.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for a missing key. For example, id 5 gives "data", id 120 gives
    // "showDeleteImg", and id 121 or -1 gives null.
    return InnerBrLookup.sKeys.get(id);
  }
}
