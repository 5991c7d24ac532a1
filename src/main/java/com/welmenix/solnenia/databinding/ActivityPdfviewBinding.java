/*
 * Binds the PDF viewer screen, giving callers its back button, title text and PDF view.
 * Construction goes through inflate or directly through bind; both resolve the three children by
 * ID and return a binding, or throw naming the first missing view.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * The PDF rendering view comes from an external library and is found by ID like the plain text
   * views.
   */
  @NonNull
  public final PDFView viewPdf;

  private ActivityPdfviewBinding(@NonNull LinearLayout root, @NonNull TextView btnBack,
      @NonNull TextView txtTitle, @NonNull PDFView viewPdf) {
    this.root = root;
    this.btnBack = btnBack;
    this.txtTitle = txtTitle;
    this.viewPdf = viewPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and goes to the error path with id naming the
    // failed lookup.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      PDFView viewPdf = rootView.findViewById(id);
      if (viewPdf == null) {
        break missingId;
      }

      // The top-level element of the layout must be a LinearLayout or this cast throws.
      return new ActivityPdfviewBinding((LinearLayout) rootView, btnBack, txtTitle, viewPdf);
    }
    // Example: with view_pdf absent, the message ends with the full resource name of
    // R.id.view_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
