/*
 * Gives typed access to the bottomsheet_chooseimage layout: two LinearLayout children under a
 * LinearLayout root. inflate builds the tree and bind looks up both children by id, camera then
 * gallery. It constructs the binding only when both exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.bottomsheet_chooseimage. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class BottomsheetChooseimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linChooseImageCamera;

  @NonNull
  public final LinearLayout linChooseImageGallery;

  private BottomsheetChooseimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linChooseImageCamera, @NonNull LinearLayout linChooseImageGallery) {
    this.rootView = rootView;
    this.linChooseImageCamera = linChooseImageCamera;
    this.linChooseImageGallery = linChooseImageGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChooseimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChooseimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here; attachment waits for the check below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_chooseimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChooseimageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The ids use underscores, such as lin_chooseImage_camera, while the fields use camel case. If
    // the camera view is missing, id stays R.id.lin_chooseImage_camera and the gallery lookup
    // never runs.
    missingId: {
      id = R.id.lin_chooseImage_camera;
      LinearLayout linChooseImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (linChooseImageCamera == null) {
        break missingId;
      }

      id = R.id.lin_chooseImage_gallery;
      LinearLayout linChooseImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (linChooseImageGallery == null) {
        break missingId;
      }

      // Both children were found; the root cast still requires a LinearLayout root.
      return new BottomsheetChooseimageBinding((LinearLayout) rootView, linChooseImageCamera,
          linChooseImageGallery);
    }
    // The message carries the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
