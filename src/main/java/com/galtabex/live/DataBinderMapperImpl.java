/*
 * Maps this module's binding layouts to their binding classes and back. getDataBinder turns a
 * layout resource id into a small local number through LAYOUT_IDS and switches on it. It checks
 * that the root view's tag names the expected layout, then constructs the matching binding.
 * getLayoutId does the reverse, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 * collectDependencies returns the mappers of the libraries this module builds on, so their layouts
 * can be resolved as well. The tag strings in the switch and in InnerLayoutIdLookup must stay
 * identical.
 */
package com.galtabex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtabex.live.databinding.DialogEditDiscussBinding;
import com.galtabex.live.databinding.LayoutAnswerItemBinding;
import com.galtabex.live.databinding.LayoutCameraContainerBinding;
import com.galtabex.live.databinding.LayoutDialogPermissionDiedBinding;
import com.galtabex.live.databinding.LayoutDialogPermissionPreBinding;
import com.galtabex.live.databinding.LayoutEventInfoBinding;
import com.galtabex.live.databinding.LayoutExoBinding;
import com.galtabex.live.databinding.LayoutLiveDiscussItemBinding;
import com.galtabex.live.databinding.LayoutPlayerBinding;
import com.galtabex.live.databinding.LayoutRequestPermissionBinding;
import com.galtabex.live.databinding.LayoutSpeakBinding;
import com.galtabex.live.databinding.LayoutSpeakUsersBinding;
import com.galtabex.live.databinding.LayoutSpeakUsersItemBinding;
import com.galtabex.live.databinding.LayoutSpeakUsersItemLandBinding;
import com.galtabex.live.databinding.LayoutStatisticalParentBinding;
import com.galtabex.live.databinding.LayoutVideoItemBinding;
import com.galtabex.live.databinding.LayoutMultiVideoBinding;
import com.galtabex.live.databinding.LayoutServerIpItemBinding;
import com.galtabex.live.databinding.LayoutServerItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 19 in layout-name order. 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGEDITDISCUSS = 1;

  private static final int LAYOUT_LAYOUTANSWERITEM = 2;

  private static final int LAYOUT_LAYOUTCAMERACONTAINER = 3;

  private static final int LAYOUT_LAYOUTDIALOGPERMISSIONDIED = 4;

  private static final int LAYOUT_LAYOUTDIALOGPERMISSIONPRE = 5;

  private static final int LAYOUT_LAYOUTEVENTINFO = 6;

  private static final int LAYOUT_LAYOUTEXO = 7;

  private static final int LAYOUT_LAYOUTLIVEDISCUSSITEM = 8;

  private static final int LAYOUT_LAYOUTMULTIVIDEO = 9;

  private static final int LAYOUT_LAYOUTPLAYER = 10;

  private static final int LAYOUT_LAYOUTREQUESTPERMISSION = 11;

  private static final int LAYOUT_LAYOUTSERVERIPITEM = 12;

  private static final int LAYOUT_LAYOUTSERVERITEM = 13;

  private static final int LAYOUT_LAYOUTSPEAK = 14;

  private static final int LAYOUT_LAYOUTSPEAKUSERS = 15;

  private static final int LAYOUT_LAYOUTSPEAKUSERSITEM = 16;

  private static final int LAYOUT_LAYOUTSPEAKUSERSITEMLAND = 17;

  private static final int LAYOUT_LAYOUTSTATISTICALPARENT = 18;

  private static final int LAYOUT_LAYOUTVIDEOITEM = 19;

  /**
   * Capacity 19 matches the nineteen entries put in the block below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local constants. A layout missing here
    // makes getDataBinder return null for it, even if it has a case in the switch.
    LAYOUT_IDS.put(R.layout.dialog_edit_discuss, LAYOUT_DIALOGEDITDISCUSS);
    LAYOUT_IDS.put(R.layout.layout_answer_item, LAYOUT_LAYOUTANSWERITEM);
    LAYOUT_IDS.put(R.layout.layout_camera_container, LAYOUT_LAYOUTCAMERACONTAINER);
    LAYOUT_IDS.put(R.layout.layout_dialog_permission_died, LAYOUT_LAYOUTDIALOGPERMISSIONDIED);
    LAYOUT_IDS.put(R.layout.layout_dialog_permission_pre, LAYOUT_LAYOUTDIALOGPERMISSIONPRE);
    LAYOUT_IDS.put(R.layout.layout_event_info, LAYOUT_LAYOUTEVENTINFO);
    LAYOUT_IDS.put(R.layout.layout_exo, LAYOUT_LAYOUTEXO);
    LAYOUT_IDS.put(R.layout.layout_live_discuss_item, LAYOUT_LAYOUTLIVEDISCUSSITEM);
    LAYOUT_IDS.put(R.layout.layout_multi_video, LAYOUT_LAYOUTMULTIVIDEO);
    LAYOUT_IDS.put(R.layout.layout_player, LAYOUT_LAYOUTPLAYER);
    LAYOUT_IDS.put(R.layout.layout_request_permission, LAYOUT_LAYOUTREQUESTPERMISSION);
    LAYOUT_IDS.put(R.layout.layout_server_ip_item, LAYOUT_LAYOUTSERVERIPITEM);
    LAYOUT_IDS.put(R.layout.layout_server_item, LAYOUT_LAYOUTSERVERITEM);
    LAYOUT_IDS.put(R.layout.layout_speak, LAYOUT_LAYOUTSPEAK);
    LAYOUT_IDS.put(R.layout.layout_speak_users, LAYOUT_LAYOUTSPEAKUSERS);
    LAYOUT_IDS.put(R.layout.layout_speak_users_item, LAYOUT_LAYOUTSPEAKUSERSITEM);
    LAYOUT_IDS.put(R.layout.layout_speak_users_item_land, LAYOUT_LAYOUTSPEAKUSERSITEMLAND);
    LAYOUT_IDS.put(R.layout.layout_statistical_parent, LAYOUT_LAYOUTSTATISTICALPARENT);
    LAYOUT_IDS.put(R.layout.layout_video_item, LAYOUT_LAYOUTVIDEOITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.exitedcode.superadapter.DataBinderMapperImpl());
    result.add(new com.exitedcode.supermvp.DataBinderMapperImpl());
    result.add(new com.galtabex.camera.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 13 give a name. Any other id gives null, because SparseArray.get returns null for a
    // missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Dispatch goes from resource id to local number, then to the tag check, then to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from LAYOUT_IDS yields 0, the branch is skipped and the method
    // falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag is treated as an error rather than a miss, so it throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the suffix _0. Any other tag throws with
      // the layout name and the tag received, so a mismatched view fails at once instead of being
      // bound.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEDITDISCUSS: {
          // The literal is the receiver of equals, so a tag that is not a String just compares
          // unequal and reaches the throw.
          if ("layout/dialog_edit_discuss_0".equals(tag)) {
            return new DialogEditDiscussBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERITEM: {
          if ("layout/layout_answer_item_0".equals(tag)) {
            return new LayoutAnswerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERACONTAINER: {
          if ("layout/layout_camera_container_0".equals(tag)) {
            return new LayoutCameraContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPERMISSIONDIED: {
          if ("layout/layout_dialog_permission_died_0".equals(tag)) {
            return new LayoutDialogPermissionDiedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_permission_died is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPERMISSIONPRE: {
          if ("layout/layout_dialog_permission_pre_0".equals(tag)) {
            return new LayoutDialogPermissionPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_permission_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTINFO: {
          if ("layout/layout_event_info_0".equals(tag)) {
            return new LayoutEventInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXO: {
          if ("layout/layout_exo_0".equals(tag)) {
            return new LayoutExoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEDISCUSSITEM: {
          if ("layout/layout_live_discuss_item_0".equals(tag)) {
            return new LayoutLiveDiscussItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_discuss_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTIVIDEO: {
          if ("layout/layout_multi_video_0".equals(tag)) {
            return new LayoutMultiVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYER: {
          if ("layout/layout_player_0".equals(tag)) {
            return new LayoutPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTPERMISSION: {
          if ("layout/layout_request_permission_0".equals(tag)) {
            return new LayoutRequestPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVERIPITEM: {
          if ("layout/layout_server_ip_item_0".equals(tag)) {
            return new LayoutServerIpItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_server_ip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVERITEM: {
          if ("layout/layout_server_item_0".equals(tag)) {
            return new LayoutServerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_server_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEAK: {
          if ("layout/layout_speak_0".equals(tag)) {
            return new LayoutSpeakBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEAKUSERS: {
          if ("layout/layout_speak_users_0".equals(tag)) {
            return new LayoutSpeakUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_users is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEAKUSERSITEM: {
          if ("layout/layout_speak_users_item_0".equals(tag)) {
            return new LayoutSpeakUsersItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_users_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEAKUSERSITEMLAND: {
          if ("layout/layout_speak_users_item_land_0".equals(tag)) {
            return new LayoutSpeakUsersItemLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_users_item_land is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATISTICALPARENT: {
          if ("layout/layout_statistical_parent_0".equals(tag)) {
            return new LayoutStatisticalParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_statistical_parent is invalid. Received: " + tag);
        }
        // The last case; LAYOUT_IDS holds only the values 1 to 19, so no other non-zero number
        // reaches the switch.
        case  LAYOUT_LAYOUTVIDEOITEM: {
          if ("layout/layout_video_item_0".equals(tag)) {
            return new LayoutVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_exo_0" gives R.layout.layout_exo. A tag with no entry, such as one
    // with a suffix other than _0, gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, including a known layout whose first view has a tag,
    // since no case here builds a binding from several root views.
    return null;
  }

  /**
   * Held in a nested class so the table is filled on the first convertBrIdToString call rather
   * than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The index is the binding variable id and the value is its name. Capacity 14 covers ids 0 to
     * 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // "_all" at id 0 names the entry that stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraOpened");
      sKeys.put(2, "currServer");
      sKeys.put(3, "data");
      sKeys.put(4, "delayedPort");
      sKeys.put(5, "discuss");
      sKeys.put(6, "gag");
      sKeys.put(7, "maxDelay");
      sKeys.put(8, "micModel");
      sKeys.put(9, "model");
      sKeys.put(10, "selectCount");
      sKeys.put(11, "selected");
      sKeys.put(12, "text");
      sKeys.put(13, "time");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the getDataBinder cases compare against, and values are the
     * R.layout ids. A tag spelled differently in the two places makes getLayoutId and
     * getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/dialog_edit_discuss_0", R.layout.dialog_edit_discuss);
      sKeys.put("layout/layout_answer_item_0", R.layout.layout_answer_item);
      sKeys.put("layout/layout_camera_container_0", R.layout.layout_camera_container);
      sKeys.put("layout/layout_dialog_permission_died_0", R.layout.layout_dialog_permission_died);
      sKeys.put("layout/layout_dialog_permission_pre_0", R.layout.layout_dialog_permission_pre);
      sKeys.put("layout/layout_event_info_0", R.layout.layout_event_info);
      sKeys.put("layout/layout_exo_0", R.layout.layout_exo);
      sKeys.put("layout/layout_live_discuss_item_0", R.layout.layout_live_discuss_item);
      sKeys.put("layout/layout_multi_video_0", R.layout.layout_multi_video);
      sKeys.put("layout/layout_player_0", R.layout.layout_player);
      sKeys.put("layout/layout_request_permission_0", R.layout.layout_request_permission);
      sKeys.put("layout/layout_server_ip_item_0", R.layout.layout_server_ip_item);
      sKeys.put("layout/layout_server_item_0", R.layout.layout_server_item);
      sKeys.put("layout/layout_speak_0", R.layout.layout_speak);
      sKeys.put("layout/layout_speak_users_0", R.layout.layout_speak_users);
      sKeys.put("layout/layout_speak_users_item_0", R.layout.layout_speak_users_item);
      sKeys.put("layout/layout_speak_users_item_land_0", R.layout.layout_speak_users_item_land);
      sKeys.put("layout/layout_statistical_parent_0", R.layout.layout_statistical_parent);
      sKeys.put("layout/layout_video_item_0", R.layout.layout_video_item);
    }
  }
}
