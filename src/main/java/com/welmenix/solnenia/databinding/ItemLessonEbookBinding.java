/*
 * Wraps the item_lesson_ebook layout: an ImageView, a RoundProgressBar from the common view
 * library, a RelativeLayout and a TextView, under a LinearLayout root. inflate produces the view
 * tree and passes its root to bind. bind resolves each child by id, and the result is either a
 * binding where every field is non-null or a NullPointerException that names the missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RoundProgressBar;

public final class ItemLessonEbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgDownloadStatu;

  @NonNull
  public final RoundProgressBar proDownload;

  /**
   * A RelativeLayout that is a child of the root, as distinct from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView txtName;

  private ItemLessonEbookBinding(@NonNull LinearLayout root, @NonNull ImageView imgDownloadStatu,
      @NonNull RoundProgressBar proDownload, @NonNull RelativeLayout rlDownload,
      @NonNull TextView txtName) {
    this.root = root;
    this.imgDownloadStatu = imgDownloadStatu;
    this.proDownload = proDownload;
    this.rlDownload = rlDownload;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLessonEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item root; attaching is handled separately
    // just below.
    View root = inflater.inflate(R.layout.item_lesson_ebook, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asked to attach but gave no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonEbookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_download_statu;
      ImageView imgDownloadStatu = rootView.findViewById(id);
      if (imgDownloadStatu == null) {
        break missingId;
      }

      id = R.id.pro_download;
      // The result is cast to RoundProgressBar by the assignment, so a different view class under
      // pro_download throws ClassCastException rather than being reported as missing.
      RoundProgressBar proDownload = rootView.findViewById(id);
      if (proDownload == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast needs item_lesson_ebook's root to be a LinearLayout.
      return new ItemLessonEbookBinding((LinearLayout) rootView, imgDownloadStatu, proDownload,
          rlDownload, txtName);
    }
    // id is the last one tried, which is the one that came back null; for example, a missing
    // rl_download ends the message in the form package:id/rl_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
