/*
 * Binds the poster screen, exposing its save button and rounded poster image. inflate builds the
 * layout detached, attaches it on request, then delegates to bind, which checks both children and
 * builds the binding or throws naming the first missing view.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnSave;

  /**
   * The poster image is a rounded image view type, so the layout must declare that view class for
   * this field type to match.
   */
  @NonNull
  public final RoundedImageView imgPoster;

  private ActivityPosterBinding(@NonNull LinearLayout root, @NonNull TextView btnSave,
      @NonNull RoundedImageView imgPoster) {
    this.root = root;
    this.btnSave = btnSave;
    this.imgPoster = imgPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached, so the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root and can be searched
    // and cast by bind.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    // A true flag with a null parent would throw here; callers must supply a parent when asking to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Two lookups in order, save button first; whichever is missing first decides the ID reported
    // below.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type makes the cast fail.
      return new ActivityPosterBinding((LinearLayout) rootView, btnSave, imgPoster);
    }
    // getResourceName turns the failing numeric ID into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
