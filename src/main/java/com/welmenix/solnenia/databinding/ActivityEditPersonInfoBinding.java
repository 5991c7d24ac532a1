/*
 * Binds the edit-profile layout and gives typed access to seventeen child views. These are the
 * EditTexts address, realname and username; the text views email, phone, qq, sina, wechat, uid and
 * txtSchool; a RoundedImageView; the RadioGroup sexChoice with two RadioButtons; and three
 * clickable containers. inflate builds the tree from activity_edit_person_info and hands it to
 * bind. bind looks every child up in a fixed order and returns a binding only when all seventeen
 * were found. getRoot returns the LinearLayout root, so no cast is needed.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

/**
 * <p>修改用户信息 </p>
 */
public final class ActivityEditPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout conSelectSchool;

  @NonNull
  public final TextView email;

  /**
   * RoundedImageView is a view type from the project's commonView package. The layout must declare
   * exactly that class at img_head, or the assignment in bind fails its cast.
   */
  @NonNull
  public final RoundedImageView imgHead;

  /**
   * Bound from R.id.man rather than from an id that matches the field name. It is found by its own
   * lookup, independent of sexChoice.
   */
  @NonNull
  public final RadioButton manRadio;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout pswClick;

  @NonNull
  public final TextView qq;

  @NonNull
  public final EditText realname;

  /**
   * schoolClick is a RelativeLayout while conSelectSchool is a LinearLayout. bind assigns each
   * lookup to its declared type, so changing either container's type in the layout means changing
   * its field too.
   */
  @NonNull
  public final RelativeLayout schoolClick;

  @NonNull
  public final RadioGroup sexChoice;

  @NonNull
  public final TextView sina;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView uid;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView wechat;

  /**
   * Bound from R.id.woman. Like manRadio, it is looked up directly on the root and not through
   * sexChoice.
   */
  @NonNull
  public final RadioButton womanRadio;

  private ActivityEditPersonInfoBinding(@NonNull LinearLayout root, @NonNull EditText address,
      @NonNull LinearLayout conSelectSchool, @NonNull TextView email,
      @NonNull RoundedImageView imgHead, @NonNull RadioButton manRadio, @NonNull TextView phone,
      @NonNull LinearLayout pswClick, @NonNull TextView qq, @NonNull EditText realname,
      @NonNull RelativeLayout schoolClick, @NonNull RadioGroup sexChoice, @NonNull TextView sina,
      @NonNull TextView txtSchool, @NonNull TextView uid, @NonNull EditText username,
      @NonNull TextView wechat, @NonNull RadioButton womanRadio) {
    this.root = root;
    this.address = address;
    this.conSelectSchool = conSelectSchool;
    this.email = email;
    this.imgHead = imgHead;
    this.manRadio = manRadio;
    this.phone = phone;
    this.pswClick = pswClick;
    this.qq = qq;
    this.realname = realname;
    this.schoolClick = schoolClick;
    this.sexChoice = sexChoice;
    this.sina = sina;
    this.txtSchool = txtSchool;
    this.uid = uid;
    this.username = username;
    this.wechat = wechat;
    this.womanRadio = womanRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. The addView below is the sole
    // attachment and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id, from address to woman. This order decides
      // which id appears in the exception when several views are missing.
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.con_select_school;
      LinearLayout conSelectSchool = rootView.findViewById(id);
      if (conSelectSchool == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.man;
      RadioButton manRadio = rootView.findViewById(id);
      if (manRadio == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.psw_click;
      LinearLayout pswClick = rootView.findViewById(id);
      if (pswClick == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.realname;
      EditText realname = rootView.findViewById(id);
      if (realname == null) {
        break missingId;
      }

      id = R.id.school_click;
      RelativeLayout schoolClick = rootView.findViewById(id);
      if (schoolClick == null) {
        break missingId;
      }

      id = R.id.sex_choice;
      RadioGroup sexChoice = rootView.findViewById(id);
      if (sexChoice == null) {
        break missingId;
      }

      id = R.id.sina;
      TextView sina = rootView.findViewById(id);
      if (sina == null) {
        break missingId;
      }

      id = R.id.txt_school;
      TextView txtSchool = rootView.findViewById(id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = rootView.findViewById(id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton womanRadio = rootView.findViewById(id);
      if (womanRadio == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all seventeen children were found.
      return new ActivityEditPersonInfoBinding((LinearLayout) rootView, address, conSelectSchool,
          email, imgHead, manRadio, phone, pswClick, qq, realname, schoolClick, sexChoice, sina,
          txtSchool, uid, username, wechat, womanRadio);
    }
    // id holds the first absent view. For example, a layout lacking only wechat passes fifteen
    // checks, then fails at wechat and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
