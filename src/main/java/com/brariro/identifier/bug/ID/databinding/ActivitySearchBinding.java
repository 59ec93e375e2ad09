/*
 * Gives typed access to the views of the activity_search layout: a Button, a CardView, an
 * EditText, two ImageViews, a ProgressBar and a RecyclerView under a LinearLayout root. Both
 * inflate overloads build the view tree and hand it to bind. bind looks each child up by id in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. After that the object just holds the
 * references, and getRoot returns the top LinearLayout.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_search. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it is given to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView cardNotFound;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ProgressBar pgSearch;

  @NonNull
  public final RecyclerView rvSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
      @NonNull CardView cardNotFound, @NonNull EditText edtSearch, @NonNull ImageView iconBack,
      @NonNull ImageView imgSearch, @NonNull ProgressBar pgSearch, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.cardNotFound = cardNotFound;
    this.edtSearch = edtSearch;
    this.iconBack = iconBack;
    this.imgSearch = imgSearch;
    this.pgSearch = pgSearch;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's LayoutParams from parent without attaching it,
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing view's id. For
    // example, if btnTryAgain and cardNotFound are found but edtSearch is not, id is
    // R.id.edtSearch and the two found views are discarded.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cardNotFound;
      CardView cardNotFound = ViewBindings.findChildViewById(rootView, id);
      if (cardNotFound == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.pgSearch;
      ProgressBar pgSearch = ViewBindings.findChildViewById(rootView, id);
      if (pgSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivitySearchBinding((LinearLayout) rootView, btnTryAgain, cardNotFound,
          edtSearch, iconBack, imgSearch, pgSearch, rvSearch);
    }
    // getResourceName turns the int id back into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
