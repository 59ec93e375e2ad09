/*
 * Wraps the activity_bite_bug_menu layout in typed final fields: a LinearLayout root holding two
 * image icons and a RecyclerView. inflate creates the view tree and passes its root to bind. bind
 * resolves the three children by id and returns an instance only when all are present, otherwise
 * throwing with the missing id's resource name.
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

public final class ActivityBiteBugMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconInfoTickBites;

  @NonNull
  public final RecyclerView rvBiteBugs;

  private ActivityBiteBugMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconInfoTickBites, @NonNull RecyclerView rvBiteBugs) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconInfoTickBites = iconInfoTickBites;
    this.rvBiteBugs = rvBiteBugs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiteBugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no container layout
    // params; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiteBugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bite_bug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiteBugMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Checked in the order iconBack, iconInfoTickBites, rvBiteBugs. The first null stops the
    // search, and id keeps that view's id for the message below.
    missingId: {
      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconInfoTickBites;
      ImageView iconInfoTickBites = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoTickBites == null) {
        break missingId;
      }

      id = R.id.rvBiteBugs;
      RecyclerView rvBiteBugs = ViewBindings.findChildViewById(rootView, id);
      if (rvBiteBugs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityBiteBugMenuBinding((LinearLayout) rootView, iconBack,
          iconInfoTickBites, rvBiteBugs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
