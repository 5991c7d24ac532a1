/*
 * Binds a PictureUploadItemView to its add, show and delete picture controls and to the container
 * around the shown picture. The add, show and delete controls each get a debounced listener that
 * passes the tapped view to the same onViewClicked method, which can tell them apart by the view
 * it receives. The container is only stored and has no listener. unbind clears every field and
 * listener, and it can run only once.
 */
package com.welmenix.solnenia.ui.view.common.pictureUpload;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class PictureUploadItemView_ViewBinding implements Unbinder {
  private PictureUploadItemView target;

  /**
   * Kept, together with the next two, so unbind can detach the listeners from the exact views it
   * set them on.
   */
  private View btnAddNewPicView;

  private View btnShowPicView;

  private View btnDelPicView;

  @UiThread
  public PictureUploadItemView_ViewBinding(PictureUploadItemView target) {
    // Searches the target itself, so the item's layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public PictureUploadItemView_ViewBinding(PictureUploadItemView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method so the error
    // points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.btn_add_new_pic, "field 'btnAddNewPic' and method 'onViewClicked'");
    target.btnAddNewPic = Utils.castView(view, R.id.btn_add_new_pic, "field 'btnAddNewPic'", ImageView.class);
    btnAddNewPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_pic, "field 'btnShowPic' and method 'onViewClicked'");
    // The show-picture view must be a RoundedImageView, and the cast throws if the layout declares
    // a different type.
    target.btnShowPic = Utils.castView(view, R.id.btn_show_pic, "field 'btnShowPic'", RoundedImageView.class);
    btnShowPicView = view;
    // Shares the same handler as the add and delete buttons, and debouncing drops repeat taps that
    // come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_pic, "field 'btnDelPic' and method 'onViewClicked'");
    target.btnDelPic = Utils.castView(view, R.id.btn_del_pic, "field 'btnDelPic'", ImageView.class);
    btnDelPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Found without a listener, so taps on the container itself are not forwarded to
    // onViewClicked.
    target.conShowPic = Utils.findRequiredViewAsType(source, R.id.con_show_pic, "field 'conShowPic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureUploadItemView target = this.target;
    // Throws on a second unbind, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddNewPic = null;
    target.btnShowPic = null;
    target.btnDelPic = null;
    target.conShowPic = null;

    // Removes each listener before dropping the view reference, so the views stop calling into the
    // cleared target.
    btnAddNewPicView.setOnClickListener(null);
    btnAddNewPicView = null;
    btnShowPicView.setOnClickListener(null);
    btnShowPicView = null;
    btnDelPicView.setOnClickListener(null);
    btnDelPicView = null;
  }
}
