/*
 * Wraps an inflated reply-row layout in an object holding typed references to its six child views,
 * so callers look each view up once rather than calling findViewById again. Both inflate overloads
 * end in bind, which searches the root for every required ID in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find. The root must be a LinearLayout,
 * because bind casts it without checking, and the fields never change after construction.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.FlowLayout;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemQuestionInfoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout replyImages;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  private ItemQuestionInfoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout replyImages, @NonNull RoundedImageView userHead,
      @NonNull TextView createdTime, @NonNull TextView replyContent, @NonNull TextView userName,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.replyImages = replyImages;
    this.userHead = userHead;
    this.createdTime = createdTime;
    this.replyContent = replyContent;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionInfoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams, so the
    // caller supplies sizing when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionInfoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate the root's LayoutParams. Attaching happens
    // through addView afterwards, so that bind gets the inflated root rather than the parent that
    // inflate returns when attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_info_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionInfoReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so after a break id still holds the ID that
    // failed. For example, if fl_reply_img is found but img_user_head is not, the exception names
    // img_user_head and the last four IDs are never searched.
    missingId: {
      id = R.id.fl_reply_img;
      FlowLayout replyImages = (FlowLayout) rootView.findViewById(id);
      if (replyImages == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      RoundedImageView userHead = (RoundedImageView) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.txt_created_time;
      TextView createdTime = (TextView) rootView.findViewById(id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.txt_reply_content;
      TextView replyContent = (TextView) rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.txt_user_type;
      TextView userType = (TextView) rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      return new ItemQuestionInfoReplyBinding((LinearLayout) rootView, replyImages, userHead,
          createdTime, replyContent, userName, userType);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
