/*
 * Gives typed access to the recent_photo_item layout, an ImageView and a TextView under a
 * LinearLayout root. inflate builds the tree and bind looks up both children by id, image first.
 * It constructs the binding only when both exist, and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.recent_photo_item. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class RecentPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImageTitle;

  @NonNull
  public final TextView txtTitle;

  private RecentPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImageTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgImageTitle = imgImageTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies LayoutParams only; the explicit addView below attaches when asked
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.recent_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The image id is img_image_title while the field is imgImageTitle. If that view is missing,
    // id stays at R.id.img_image_title and txtTitle is not searched.
    missingId: {
      id = R.id.img_image_title;
      ImageView imgImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgImageTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecentPhotoItemBinding((LinearLayout) rootView, imgImageTitle, txtTitle);
    }
    // Reports the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
