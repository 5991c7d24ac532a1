/*
 * Wraps the popup_window_bottom layout: a close image, two text views and a MaxHeightRecyclerView,
 * all under a LinearLayout root. Either inflate method produces the view tree and passes it to
 * bind, which looks up the four views by id in a fixed order. The binding is built only when all
 * four are found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.MaxHeightRecyclerView;

public final class PopupWindowBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as MaxHeightRecyclerView, so a plain view of another class under R.id.rv_con makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaxHeightRecyclerView rvCon;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtTitle;

  private PopupWindowBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaxHeightRecyclerView rvCon, @NonNull TextView txtListName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCon = rvCon;
    this.txtListName = txtListName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false, so parent only supplies the root's LayoutParams; attaching
    // happens in the check below.
    View root = inflater.inflate(R.layout.popup_window_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // R.id.btn_close is an app-wide id that several layouts reuse; findViewById only searches
      // this root's own tree, so lookups stay within this layout.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_con;
      MaxHeightRecyclerView rvCon = rootView.findViewById(id);
      if (rvCon == null) {
        break missingId;
      }

      id = R.id.txt_list_name;
      TextView txtListName = rootView.findViewById(id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout and fails if
      // bind received a different view type.
      return new PopupWindowBottomBinding((LinearLayout) rootView, btnClose, rvCon, txtListName,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
