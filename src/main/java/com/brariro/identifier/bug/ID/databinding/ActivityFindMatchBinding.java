/*
 * Ties the six views of the find-match layout to fields under its LinearLayout root. Both inflate
 * overloads hand the new root to bind, which checks the ids in field order and reports the first
 * one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_find_match. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivityFindMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the given root to that class, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView rvOtherResults;

  @NonNull
  public final TextView txt1Name;

  @NonNull
  public final TextView txt1Possibility;

  /**
   * Private, so bind is the only way in and no field can start out null.
   */
  private ActivityFindMatchBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull ImageView iconBack, @NonNull ImageView img1, @NonNull RecyclerView rvOtherResults,
      @NonNull TextView txt1Name, @NonNull TextView txt1Possibility) {
    this.rootView = rootView;
    this.card1 = card1;
    this.iconBack = iconBack;
    this.img1 = img1;
    this.rvOtherResults = rvOtherResults;
    this.txt1Name = txt1Name;
    this.txt1Possibility = txt1Possibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflating with attach returns
    // the parent rather than the root that bind needs. The next lines do the adding.
    View root = inflater.inflate(R.layout.activity_find_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.card1;
      // Null here means no view under rootView has this id. The break skips the five later
      // lookups.
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.rvOtherResults;
      RecyclerView rvOtherResults = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherResults == null) {
        break missingId;
      }

      id = R.id.txt1Name;
      TextView txt1Name = ViewBindings.findChildViewById(rootView, id);
      if (txt1Name == null) {
        break missingId;
      }

      id = R.id.txt1Possibility;
      TextView txt1Possibility = ViewBindings.findChildViewById(rootView, id);
      if (txt1Possibility == null) {
        break missingId;
      }

      return new ActivityFindMatchBinding((LinearLayout) rootView, card1, iconBack, img1,
          rvOtherResults, txt1Name, txt1Possibility);
    }
    // id still holds the lookup that failed, for example R.id.img1 when card1 and iconBack were
    // found, and its resource name ends the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
