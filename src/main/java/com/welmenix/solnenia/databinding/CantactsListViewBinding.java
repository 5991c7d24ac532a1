/*
 * Finds the views of a contacts list layout by id (a clear button, a search field, two list views,
 * a mask layout and a side bar) and holds them in public final fields, so callers avoid repeated
 * lookups. Unlike the other bindings here, inflate adds the layout's content straight into a given
 * parent and then binds that parent. As a result, getRoot returns the caller's own container
 * rather than a newly created child view. bind checks each id in a fixed order and stops at the
 * first one it cannot find.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.contactsListView.SideBar;

import java.util.Objects;

public final class CantactsListViewBinding implements ViewBinding {
  /**
   * Either the view passed to bind or, when built through inflate, the parent container itself. No
   * cast is made, so any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final LinearLayout maskLayout;

  @NonNull
  public final SideBar sideBar;

  private CantactsListViewBinding(@NonNull View rootView, @NonNull ImageView clearButton,
      @NonNull EditText searchEdit, @NonNull ListView listView, @NonNull ListView searchListView,
      @NonNull LinearLayout maskLayout, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchEdit = searchEdit;
    this.listView = listView;
    this.searchListView = searchListView;
    this.maskLayout = maskLayout;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CantactsListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById also tests rootView itself, so a root carrying one of these ids satisfies that
    // lookup. On success the block returns. Leaving the block means id still holds the id that
    // failed.
    missingId: {
      id = R.id.btn_clear_edittext_info;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lv_search;
      ListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.mask;
      LinearLayout maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      return new CantactsListViewBinding(rootView, clearButton, searchEdit, listView,
          searchListView, maskLayout, sideBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable. Throwing here keeps the promise of the @NonNull fields, since a binding is never
    // built with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CantactsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the parent is both the inflation target and the view that bind
    // searches. Without it, a null parent would give nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches the inflated content to parent, so bind must search parent.
    // That search covers these new views together with any children parent already had.
    inflater.inflate(R.layout.cantacts_list_view, parent);
    return bind(parent);
  }
}
