/*
 * Maps the classroom module's layout resources to their data-binding classes, and maps binding
 * property ids to property names. A layout resource id is first turned into a small local id
 * through LAYOUT_IDS, then the root view's tag picks the binding class to build. Tag strings go
 * back to layout ids through InnerLayoutIdLookup, and numeric property ids go to names through
 * InnerBrLookup. Both lookup tables live in nested holder classes, so each is filled the first
 * time it is used. The five mappers of other packages are reported as dependencies, so their
 * layouts and ids can be resolved as well.
 */
package com.galtabex.classroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtabex.classroom.databinding.AnnouncementFilterItemBinding;
import com.galtabex.classroom.databinding.ClassroomActivityBindingImpl;
import com.galtabex.classroom.databinding.ClassroomActivityRtmpRoomBindingImpl;
import com.galtabex.classroom.databinding.CourseRecommendItemBinding;
import com.galtabex.classroom.databinding.CourseRecommendTeacherItemBinding;
import com.galtabex.classroom.databinding.DiscussItemBinding;
import com.galtabex.classroom.databinding.EditDiscussDialogBinding;
import com.galtabex.classroom.databinding.EditDiscussDialogLandBinding;
import com.galtabex.classroom.databinding.LayoutBarrageItemBinding;
import com.galtabex.classroom.databinding.PlayerBarrageBinding;
import com.galtabex.classroom.databinding.PlayerInteractiveLayoutBinding;
import com.galtabex.classroom.databinding.RtmpAnnouncementItemBinding;
import com.galtabex.classroom.databinding.RtmpDiscussInputBinding;
import com.galtabex.classroom.databinding.RtmpRoomDiscussItemBinding;
import com.galtabex.classroom.databinding.RtmpRoomDiscussWebviewBinding;
import com.galtabex.classroom.databinding.TeacherIconBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static and filled only in static initializers, so an instance holds no state
 * of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 and must stay positive, because getDataBinder reads a 0 from
   * LAYOUT_IDS as a layout that is not registered here.
   */
  private static final int LAYOUT_CLASSROOMACTIVITY = 1;

  private static final int LAYOUT_CLASSROOMACTIVITYRTMPROOM = 2;

  private static final int LAYOUT_CLASSROOMANNOUNCEMENTFILTERITEM = 3;

  private static final int LAYOUT_CLASSROOMCOURSERECOMMENDITEM = 4;

  private static final int LAYOUT_CLASSROOMCOURSERECOMMENDTEACHERITEM = 5;

  private static final int LAYOUT_CLASSROOMDISCUSSITEM = 6;

  private static final int LAYOUT_CLASSROOMEDITDISCUSSDIALOG = 7;

  private static final int LAYOUT_CLASSROOMLAYOUTBARRAGEITEM = 8;

  private static final int LAYOUT_CLASSROOMLAYOUTRTMPANNOUNCEMENTITEM = 9;

  private static final int LAYOUT_CLASSROOMLAYOUTTEACHERICON = 10;

  private static final int LAYOUT_CLASSROOMPLAYERBARRAGE = 11;

  private static final int LAYOUT_CLASSROOMPLAYERINTERACTIVELAYOUT = 12;

  private static final int LAYOUT_LAYOUTRTMPDISCUSSINPUT = 13;

  private static final int LAYOUT_LAYOUTRTMPROOMDISCUSSITEM = 14;

  private static final int LAYOUT_LAYOUTRTMPROOMDISCUSSWEBVIEW = 15;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 15 matches
   * the fifteen put calls below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(15);

  static {
    // A new layout needs an entry here, a new constant and a matching switch case; without the
    // entry its id maps to 0 and getDataBinder returns null for it.
    LAYOUT_IDS.put(R.layout.classroom_activity, LAYOUT_CLASSROOMACTIVITY);
    LAYOUT_IDS.put(R.layout.classroom_activity_rtmp_room, LAYOUT_CLASSROOMACTIVITYRTMPROOM);
    LAYOUT_IDS.put(R.layout.classroom_announcement_filter_item, LAYOUT_CLASSROOMANNOUNCEMENTFILTERITEM);
    LAYOUT_IDS.put(R.layout.classroom_course_recommend_item, LAYOUT_CLASSROOMCOURSERECOMMENDITEM);
    LAYOUT_IDS.put(R.layout.classroom_course_recommend_teacher_item, LAYOUT_CLASSROOMCOURSERECOMMENDTEACHERITEM);
    LAYOUT_IDS.put(R.layout.classroom_discuss_item, LAYOUT_CLASSROOMDISCUSSITEM);
    LAYOUT_IDS.put(R.layout.classroom_edit_discuss_dialog, LAYOUT_CLASSROOMEDITDISCUSSDIALOG);
    LAYOUT_IDS.put(R.layout.classroom_layout_barrage_item, LAYOUT_CLASSROOMLAYOUTBARRAGEITEM);
    LAYOUT_IDS.put(R.layout.classroom_layout_rtmp_announcement_item, LAYOUT_CLASSROOMLAYOUTRTMPANNOUNCEMENTITEM);
    LAYOUT_IDS.put(R.layout.classroom_layout_teacher_icon, LAYOUT_CLASSROOMLAYOUTTEACHERICON);
    LAYOUT_IDS.put(R.layout.classroom_player_barrage, LAYOUT_CLASSROOMPLAYERBARRAGE);
    LAYOUT_IDS.put(R.layout.classroom_player_interactive_layout, LAYOUT_CLASSROOMPLAYERINTERACTIVELAYOUT);
    LAYOUT_IDS.put(R.layout.layout_rtmp_discuss_input, LAYOUT_LAYOUTRTMPDISCUSSINPUT);
    LAYOUT_IDS.put(R.layout.layout_rtmp_room_discuss_item, LAYOUT_LAYOUTRTMPROOMDISCUSSITEM);
    LAYOUT_IDS.put(R.layout.layout_rtmp_room_discuss_webview, LAYOUT_LAYOUTRTMPROOMDISCUSSWEBVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.exitedcode.superadapter.DataBinderMapperImpl());
    result.add(new com.exitedcode.supermvp.DataBinderMapperImpl());
    result.add(new com.galtabex.camera.DataBinderMapperImpl());
    result.add(new com.galtabex.live.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file the view was inflated from; the switch compares
      // it with the expected strings to choose the binding class.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to any binding class, so
      // it fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLASSROOMACTIVITY: {
          if ("layout/classroom_activity_0".equals(tag)) {
            return new ClassroomActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMACTIVITYRTMPROOM: {
          if ("layout/classroom_activity_rtmp_room_0".equals(tag)) {
            return new ClassroomActivityRtmpRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_activity_rtmp_room is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMANNOUNCEMENTFILTERITEM: {
          if ("layout/classroom_announcement_filter_item_0".equals(tag)) {
            return new AnnouncementFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_announcement_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMCOURSERECOMMENDITEM: {
          if ("layout/classroom_course_recommend_item_0".equals(tag)) {
            return new CourseRecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_course_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMCOURSERECOMMENDTEACHERITEM: {
          if ("layout/classroom_course_recommend_teacher_item_0".equals(tag)) {
            return new CourseRecommendTeacherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_course_recommend_teacher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMDISCUSSITEM: {
          if ("layout/classroom_discuss_item_0".equals(tag)) {
            return new DiscussItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_discuss_item is invalid. Received: " + tag);
        }
        // This is the only layout with two tag strings: for example, a layoutId of
        // R.layout.classroom_edit_discuss_dialog gives local id 7, and a tag of
        // "layout-land/classroom_edit_discuss_dialog_0" builds EditDiscussDialogLandBinding
        // instead of EditDiscussDialogBinding.
        case  LAYOUT_CLASSROOMEDITDISCUSSDIALOG: {
          if ("layout/classroom_edit_discuss_dialog_0".equals(tag)) {
            return new EditDiscussDialogBinding(component, view);
          }
          if ("layout-land/classroom_edit_discuss_dialog_0".equals(tag)) {
            return new EditDiscussDialogLandBinding(component, view);
          }
          // A tag that names neither folder means the view does not belong to this layout, so a
          // wrong binding is never built.
          throw new IllegalArgumentException("The tag for classroom_edit_discuss_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMLAYOUTBARRAGEITEM: {
          if ("layout/classroom_layout_barrage_item_0".equals(tag)) {
            return new LayoutBarrageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_layout_barrage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMLAYOUTRTMPANNOUNCEMENTITEM: {
          if ("layout/classroom_layout_rtmp_announcement_item_0".equals(tag)) {
            return new RtmpAnnouncementItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_layout_rtmp_announcement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMLAYOUTTEACHERICON: {
          if ("layout/classroom_layout_teacher_icon_0".equals(tag)) {
            return new TeacherIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_layout_teacher_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMPLAYERBARRAGE: {
          if ("layout/classroom_player_barrage_0".equals(tag)) {
            return new PlayerBarrageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_player_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMPLAYERINTERACTIVELAYOUT: {
          if ("layout/classroom_player_interactive_layout_0".equals(tag)) {
            return new PlayerInteractiveLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_player_interactive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRTMPDISCUSSINPUT: {
          if ("layout/layout_rtmp_discuss_input_0".equals(tag)) {
            return new RtmpDiscussInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rtmp_discuss_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRTMPROOMDISCUSSITEM: {
          if ("layout/layout_rtmp_room_discuss_item_0".equals(tag)) {
            return new RtmpRoomDiscussItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rtmp_room_discuss_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRTMPROOMDISCUSSWEBVIEW: {
          if ("layout/layout_rtmp_room_discuss_webview_0".equals(tag)) {
            return new RtmpRoomDiscussWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rtmp_room_discuss_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS, because every switch case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which the caller can treat as "no layout".
    if (tag == null) {
      return 0;
    }
    // Both the portrait and the landscape tag of the edit discuss dialog return the same R.layout
    // id, since they share one resource name.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    // After the tag check every path returns null; the only other outcome is the RuntimeException
    // for a registered layout whose first view has no tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 40, so the caller gets null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the JVM fills sKeys only when convertBrIdToString first touches it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Forty-one entries, one for each id from 0 to 40 with no gaps; index 0 is the "_all" entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "barrageClose");
      sKeys.put(2, "cameraOpened");
      sKeys.put(3, "clickable");
      sKeys.put(4, "ctime");
      sKeys.put(5, "currServer");
      sKeys.put(6, "data");
      sKeys.put(7, "delayedPort");
      sKeys.put(8, "discuss");
      sKeys.put(9, "gag");
      sKeys.put(10, "hideDiscuss");
      sKeys.put(11, "isFullScreen");
      sKeys.put(12, "isJustShowTeacher");
      sKeys.put(13, "isLandScope");
      sKeys.put(14, "isLive");
      sKeys.put(15, "isLocked");
      sKeys.put(16, "isPlayback");
      sKeys.put(17, "isPlaybackOnline");
      sKeys.put(18, "isPlaying");
      sKeys.put(19, "isSpeedUp");
      sKeys.put(20, "isSpeedUpLeft");
      sKeys.put(21, "isTeacherOnline");
      sKeys.put(22, "maxDelay");
      sKeys.put(23, "message");
      sKeys.put(24, "micModel");
      sKeys.put(25, "model");
      sKeys.put(26, "onlineInfo");
      sKeys.put(27, "playIcon");
      sKeys.put(28, "playbackTime");
      sKeys.put(29, "recommend");
      sKeys.put(30, "role");
      sKeys.put(31, "selectCount");
      sKeys.put(32, "selected");
      sKeys.put(33, "showQuestion");
      sKeys.put(34, "showTime");
      sKeys.put(35, "speed");
      sKeys.put(36, "text");
      sKeys.put(37, "textCount");
      sKeys.put(38, "time");
      sKeys.put(39, "userName");
      sKeys.put(40, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sixteen entries for fifteen layouts, because the edit discuss dialog has both a "layout/"
     * and a "layout-land/" tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/classroom_activity_0", R.layout.classroom_activity);
      sKeys.put("layout/classroom_activity_rtmp_room_0", R.layout.classroom_activity_rtmp_room);
      sKeys.put("layout/classroom_announcement_filter_item_0", R.layout.classroom_announcement_filter_item);
      sKeys.put("layout/classroom_course_recommend_item_0", R.layout.classroom_course_recommend_item);
      sKeys.put("layout/classroom_course_recommend_teacher_item_0", R.layout.classroom_course_recommend_teacher_item);
      sKeys.put("layout/classroom_discuss_item_0", R.layout.classroom_discuss_item);
      sKeys.put("layout/classroom_edit_discuss_dialog_0", R.layout.classroom_edit_discuss_dialog);
      sKeys.put("layout-land/classroom_edit_discuss_dialog_0", R.layout.classroom_edit_discuss_dialog);
      sKeys.put("layout/classroom_layout_barrage_item_0", R.layout.classroom_layout_barrage_item);
      sKeys.put("layout/classroom_layout_rtmp_announcement_item_0", R.layout.classroom_layout_rtmp_announcement_item);
      sKeys.put("layout/classroom_layout_teacher_icon_0", R.layout.classroom_layout_teacher_icon);
      sKeys.put("layout/classroom_player_barrage_0", R.layout.classroom_player_barrage);
      sKeys.put("layout/classroom_player_interactive_layout_0", R.layout.classroom_player_interactive_layout);
      sKeys.put("layout/layout_rtmp_discuss_input_0", R.layout.layout_rtmp_discuss_input);
      sKeys.put("layout/layout_rtmp_room_discuss_item_0", R.layout.layout_rtmp_room_discuss_item);
      sKeys.put("layout/layout_rtmp_room_discuss_webview_0", R.layout.layout_rtmp_room_discuss_webview);
    }
  }
}
