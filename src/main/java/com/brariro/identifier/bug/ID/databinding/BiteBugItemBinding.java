/*
 * Gives typed access to the bite_bug_item layout, a CardView root with one ImageView. inflate
 * builds the tree and bind confirms the ImageView exists by id before constructing the binding. If
 * it is missing, bind throws a NullPointerException with that id's resource name.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.bite_bug_item. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class BiteBugItemBinding implements ViewBinding {
  /**
   * The root here is a CardView; bind casts its argument to that type, so the layout root must
   * match.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBiteBug;

  private BiteBugItemBinding(@NonNull CardView rootView, @NonNull ImageView imgBiteBug) {
    this.rootView = rootView;
    this.imgBiteBug = imgBiteBug;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiteBugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiteBugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it;
    // attachToParent then decides attachment and needs parent non-null when true.
    View root = inflater.inflate(R.layout.bite_bug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiteBugItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.imgBiteBug;
      ImageView imgBiteBug = ViewBindings.findChildViewById(rootView, id);
      if (imgBiteBug == null) {
        break missingId;
      }

      // Reached only when imgBiteBug was found.
      return new BiteBugItemBinding((CardView) rootView, imgBiteBug);
    }
    // Only reachable when imgBiteBug is missing, so id is always R.id.imgBiteBug here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
