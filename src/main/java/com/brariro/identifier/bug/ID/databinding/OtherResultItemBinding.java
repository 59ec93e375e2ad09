/*
 * Gives typed access to the other_result_item layout: an ImageView and two TextViews under a
 * LinearLayout root. inflate builds the tree and bind looks the three children up by id in field
 * order. It constructs the binding only when all exist, and otherwise throws a
 * NullPointerException naming the first missing id. The binding then just holds the references.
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
 * Holds the views of R.layout.other_result_item. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class OtherResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView txtInsectName;

  @NonNull
  public final TextView txtInsectPossibility;

  private OtherResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain,
      @NonNull TextView txtInsectName, @NonNull TextView txtInsectPossibility) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.txtInsectName = txtInsectName;
    this.txtInsectPossibility = txtInsectPossibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes LayoutParams from parent without attaching; attachToParent
    // then controls attachment and needs parent non-null when true.
    View root = inflater.inflate(R.layout.other_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherResultItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run imgMain, txtInsectName, txtInsectPossibility. If imgMain is found but
    // txtInsectName is not, id is R.id.txtInsectName and txtInsectPossibility is never searched.
    missingId: {
      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txtInsectName;
      TextView txtInsectName = ViewBindings.findChildViewById(rootView, id);
      if (txtInsectName == null) {
        break missingId;
      }

      id = R.id.txtInsectPossibility;
      TextView txtInsectPossibility = ViewBindings.findChildViewById(rootView, id);
      if (txtInsectPossibility == null) {
        break missingId;
      }

      // All three found; the root cast requires a LinearLayout root, else ClassCastException.
      return new OtherResultItemBinding((LinearLayout) rootView, imgMain, txtInsectName,
          txtInsectPossibility);
    }
    // Turns whichever id the break left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
