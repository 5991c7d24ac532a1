/*
 * Holds typed references to the views of the polyv_activity_player_live layout, so callers reach
 * them without their own id lookups. A binding comes either from one of the two inflate methods,
 * which both end in bind, or from calling bind on a view tree that is already inflated. bind
 * resolves all fourteen child views by id in a fixed order and stops at the first one that is
 * missing. The private constructor then stores them with the ConstraintLayout root, and none of
 * these final references can change afterwards.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.easefun.polyv.livecloudclass.modules.pagemenu.PLVLCLivePageMenuLayout;
import com.easefun.polyv.livecloudclass.modules.ppt.PLVLCFloatingPPTLayout;
import com.easefun.polyv.livecommon.module.modules.marquee.PLVMarqueeView;

public final class PolyvActivityPlayerLiveBinding implements ViewBinding {
  /**
   * The same view that bind received, narrowed to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.con_info anywhere in the tree below the root, because findViewById searches
   * the root and all of its descendants.
   */
  @NonNull
  public final LinearLayout conInfo;

  @NonNull
  public final RelativeLayout conTip;

  @NonNull
  public final View gapLineVideo;

  /**
   * 聊天室输入框占位处布局容器
   */
  @NonNull
  public final FrameLayout plvlcChatroomInputLayoutContainer;

  /**
   * PPT互动布局容器
   */
  @NonNull
  public final ViewStub plvlcPptInteractLayoutViewstub;

  /**
   * 横屏频道控制布局容器
   */
  @NonNull
  public final ViewStub polycLiveLandscapeChannelControllerViewstub;

  /**
   * findViewById is generic over its return type, so if the view under this id has an incompatible
   * class, bind fails with ClassCastException at the assignment instead of reaching the null
   * check.
   */
  @NonNull
  public final PLVLCFloatingPPTLayout polyvFloatingPpt;

  /**
   * 连麦布局容器
   */
  @NonNull
  public final ViewStub polyvLinkmicViewstub;

  /**
   * 跑马灯控件
   */
  @NonNull
  public final PLVMarqueeView polyvMarqueeView;

  /**
   * 视频及对应控制布局容器
   */
  @NonNull
  public final ViewStub polyvMediaViewstub;

  @NonNull
  public final PLVLCLivePageMenuLayout polyvPageMenu;

  /**
   * PPT连麦互动布局容器
   */
  @NonNull
  public final ViewStub polyvPptLinkmicControlViewstub;

  @NonNull
  public final TextView txtTeacher;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind and holds only views that bind found non-null; it
   * copies each argument into its field.
   */
  private PolyvActivityPlayerLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conInfo, @NonNull RelativeLayout conTip, @NonNull View gapLineVideo,
      @NonNull FrameLayout plvlcChatroomInputLayoutContainer,
      @NonNull ViewStub plvlcPptInteractLayoutViewstub,
      @NonNull ViewStub polycLiveLandscapeChannelControllerViewstub,
      @NonNull PLVLCFloatingPPTLayout polyvFloatingPpt, @NonNull ViewStub polyvLinkmicViewstub,
      @NonNull PLVMarqueeView polyvMarqueeView, @NonNull ViewStub polyvMediaViewstub,
      @NonNull PLVLCLivePageMenuLayout polyvPageMenu,
      @NonNull ViewStub polyvPptLinkmicControlViewstub, @NonNull TextView txtTeacher,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.conInfo = conInfo;
    this.conTip = conTip;
    this.gapLineVideo = gapLineVideo;
    this.plvlcChatroomInputLayoutContainer = plvlcChatroomInputLayoutContainer;
    this.plvlcPptInteractLayoutViewstub = plvlcPptInteractLayoutViewstub;
    this.polycLiveLandscapeChannelControllerViewstub = polycLiveLandscapeChannelControllerViewstub;
    this.polyvFloatingPpt = polyvFloatingPpt;
    this.polyvLinkmicViewstub = polyvLinkmicViewstub;
    this.polyvMarqueeView = polyvMarqueeView;
    this.polyvMediaViewstub = polyvMediaViewstub;
    this.polyvPageMenu = polyvPageMenu;
    this.polyvPptLinkmicControlViewstub = polyvPptLinkmicControlViewstub;
    this.txtTeacher = txtTeacher;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root given to bind, which is the view to place on screen when the layout was
   * inflated without attaching it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML produce no LayoutParams and
   * the view is attached nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static PolyvActivityPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvActivityPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachRoot false, so the parent only supplies LayoutParams for the root
    // and inflate returns the layout's own root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.polyv_activity_player_live, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. Because
    // the view is added before bind runs, a failing bind leaves it already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root view itself, not a parent of it: the final cast to ConstraintLayout
   * throws ClassCastException otherwise, even when every id is found below it.
   */
  @NonNull
  public static PolyvActivityPlayerLiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path,
    // with id still holding the id that failed. If only txt_teacher were missing, the first twelve
    // lookups succeed, id becomes R.id.txt_teacher, break leaves the block and txt_title is never
    // looked up.
    missingId: {
      id = R.id.con_info;
      LinearLayout conInfo = rootView.findViewById(id);
      if (conInfo == null) {
        break missingId;
      }

      id = R.id.con_tip;
      RelativeLayout conTip = rootView.findViewById(id);
      if (conTip == null) {
        break missingId;
      }

      id = R.id.gap_line_video;
      View gapLineVideo = rootView.findViewById(id);
      if (gapLineVideo == null) {
        break missingId;
      }

      id = R.id.plvlc_chatroom_input_layout_container;
      FrameLayout plvlcChatroomInputLayoutContainer = rootView.findViewById(id);
      if (plvlcChatroomInputLayoutContainer == null) {
        break missingId;
      }

      // A ViewStub is a placeholder: once inflated it removes itself from its parent, so this
      // field keeps pointing at the detached stub and the inflated content must be taken from the
      // value ViewStub.inflate returns.
      id = R.id.plvlc_ppt_interact_layout_viewstub;
      ViewStub plvlcPptInteractLayoutViewstub = rootView.findViewById(id);
      if (plvlcPptInteractLayoutViewstub == null) {
        break missingId;
      }

      id = R.id.polyc_live_landscape_channel_controller_viewstub;
      ViewStub polycLiveLandscapeChannelControllerViewstub = rootView.findViewById(id);
      if (polycLiveLandscapeChannelControllerViewstub == null) {
        break missingId;
      }

      id = R.id.polyv_floating_ppt;
      PLVLCFloatingPPTLayout polyvFloatingPpt = rootView.findViewById(id);
      if (polyvFloatingPpt == null) {
        break missingId;
      }

      id = R.id.polyv_linkmic_viewstub;
      ViewStub polyvLinkmicViewstub = rootView.findViewById(id);
      if (polyvLinkmicViewstub == null) {
        break missingId;
      }

      id = R.id.polyv_marquee_view;
      PLVMarqueeView polyvMarqueeView = rootView.findViewById(id);
      if (polyvMarqueeView == null) {
        break missingId;
      }

      id = R.id.polyv_media_viewstub;
      ViewStub polyvMediaViewstub = rootView.findViewById(id);
      if (polyvMediaViewstub == null) {
        break missingId;
      }

      id = R.id.polyv_page_menu;
      PLVLCLivePageMenuLayout polyvPageMenu = rootView.findViewById(id);
      if (polyvPageMenu == null) {
        break missingId;
      }

      id = R.id.polyv_ppt_linkmic_control_viewstub;
      ViewStub polyvPptLinkmicControlViewstub = rootView.findViewById(id);
      if (polyvPptLinkmicControlViewstub == null) {
        break missingId;
      }

      id = R.id.txt_teacher;
      TextView txtTeacher = rootView.findViewById(id);
      if (txtTeacher == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new PolyvActivityPlayerLiveBinding((ConstraintLayout) rootView, conInfo, conTip,
          gapLineVideo, plvlcChatroomInputLayoutContainer, plvlcPptInteractLayoutViewstub,
          polycLiveLandscapeChannelControllerViewstub, polyvFloatingPpt, polyvLinkmicViewstub,
          polyvMarqueeView, polyvMediaViewstub, polyvPageMenu, polyvPptLinkmicControlViewstub,
          txtTeacher, txtTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like id/txt_teacher.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
