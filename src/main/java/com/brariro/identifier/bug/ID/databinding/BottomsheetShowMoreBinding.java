/*
 * Gives typed access to the bottomsheet_show_more layout, a LinearLayout root holding one
 * RecyclerView. inflate builds the tree and bind checks for the RecyclerView by id before
 * constructing the binding. If it is absent, bind throws a NullPointerException with that id's
 * resource name.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.bottomsheet_show_more. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class BottomsheetShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecentPhotos;

  private BottomsheetShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecentPhotos) {
    this.rootView = rootView;
    this.rvRecentPhotos = rvRecentPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false sets the root's LayoutParams from parent without attaching; a true
    // attachToParent then requires parent non-null.
    View root = inflater.inflate(R.layout.bottomsheet_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetShowMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Only one lookup, so a break always leaves id at R.id.rvRecentPhotos.
    missingId: {
      id = R.id.rvRecentPhotos;
      RecyclerView rvRecentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentPhotos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new BottomsheetShowMoreBinding((LinearLayout) rootView, rvRecentPhotos);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
