/*
 * Binds the eight views of the main layout to fields under a ScrollView root. Inflating hands the
 * unattached root to bind, which looks the ids up in field order and throws at the first absent
 * one, naming its resource.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_main. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private. getRoot exposes it typed as ScrollView, the class bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardBiteBug;

  @NonNull
  public final CardView cardOffer;

  @NonNull
  public final CardView cardSearchInsect;

  @NonNull
  public final CardView cardSettings;

  @NonNull
  public final CardView cardStartIdentify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvRecentPhotos;

  @NonNull
  public final TextView txtShowMore;

  /**
   * Private, so bind is the only caller, after its eight null checks, and no field begins null.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull CardView cardBiteBug,
      @NonNull CardView cardOffer, @NonNull CardView cardSearchInsect,
      @NonNull CardView cardSettings, @NonNull CardView cardStartIdentify,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvRecentPhotos,
      @NonNull TextView txtShowMore) {
    this.rootView = rootView;
    this.cardBiteBug = cardBiteBug;
    this.cardOffer = cardOffer;
    this.cardSearchInsect = cardSearchInsect;
    this.cardSettings = cardSettings;
    this.cardStartIdentify = cardStartIdentify;
    this.constraintLayout = constraintLayout;
    this.rvRecentPhotos = rvRecentPhotos;
    this.txtShowMore = txtShowMore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root itself comes back for bind, since inflate with
    // attach set to true would return the parent. The parent is still passed so the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.cardBiteBug;
      // findChildViewById returns null when no view below rootView has this id. The typed local
      // casts the result, so a view of a different class throws ClassCastException.
      CardView cardBiteBug = ViewBindings.findChildViewById(rootView, id);
      if (cardBiteBug == null) {
        break missingId;
      }

      id = R.id.cardOffer;
      CardView cardOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardOffer == null) {
        break missingId;
      }

      id = R.id.cardSearchInsect;
      CardView cardSearchInsect = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchInsect == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      CardView cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.cardStartIdentify;
      CardView cardStartIdentify = ViewBindings.findChildViewById(rootView, id);
      if (cardStartIdentify == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rvRecentPhotos;
      // A missing rvRecentPhotos stops here with id set to R.id.rvRecentPhotos, and txtShowMore is
      // then never looked up.
      RecyclerView rvRecentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentPhotos == null) {
        break missingId;
      }

      id = R.id.txtShowMore;
      TextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityMainBinding((ScrollView) rootView, cardBiteBug, cardOffer,
          cardSearchInsect, cardSettings, cardStartIdentify, constraintLayout, rvRecentPhotos,
          txtShowMore);
    }
    // getResourceName gives a name of the form package:id/entry for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
