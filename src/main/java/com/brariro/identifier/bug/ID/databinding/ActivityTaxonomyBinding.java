/*
 * Gives typed access to the activity_taxonomy layout's ImageView and RecyclerView under a
 * LinearLayout root. inflate builds the tree and bind checks both children by id, in that order,
 * before constructing the binding. If either is missing, bind throws a NullPointerException with
 * the missing id's resource name.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_taxonomy. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivityTaxonomyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView rvInformation;

  private ActivityTaxonomyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull RecyclerView rvInformation) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.rvInformation = rvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxonomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxonomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching happens in the next step and
    // then needs parent non-null.
    View root = inflater.inflate(R.layout.activity_taxonomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxonomyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // With two lookups, a missing iconBack breaks with id at R.id.iconBack and rvInformation is
    // never searched; if only rvInformation is missing, id is R.id.rvInformation.
    missingId: {
      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.rvInformation;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityTaxonomyBinding((LinearLayout) rootView, iconBack, rvInformation);
    }
    // Reads the resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
