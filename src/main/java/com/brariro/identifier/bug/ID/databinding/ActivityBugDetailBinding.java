/*
 * Maps the activity_bug_detail layout to typed fields: a CoordinatorLayout root with an app bar,
 * toolbar views, an image, several cards, linear rows, text views and a chat constraint layout.
 * inflate builds the tree and delegates to bind, which resolves twenty-one child views by id in a
 * fixed order and throws on the first one missing. The root is stored twice, as rootView and as
 * collapsingToolbar, so both names reach the same CoordinatorLayout. All fields are final and
 * non-null once construction succeeds.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brariro.identifier.bug.ID.R;

public final class ActivityBugDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the layout id app_bar; the field name differs from the id's spelling.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardClass;

  @NonNull
  public final CardView cardFamily;

  @NonNull
  public final CardView cardGenus;

  /**
   * Name kept as spelled in the layout id; renaming the field alone would break callers, since
   * bind looks it up by R.id.cardOrtder.
   */
  @NonNull
  public final CardView cardOrtder;

  @NonNull
  public final CardView cardPhylum;

  @NonNull
  public final CardView cardView;

  /**
   * Not a separate child: bind assigns the root view itself here. This is the same object getRoot
   * returns, and it can never cause a missing-id error.
   */
  @NonNull
  public final CoordinatorLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constGoToChat;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final LinearLayout linCommonName;

  @NonNull
  public final LinearLayout linDescription;

  /**
   * This is the platform android.widget.Toolbar type, so methods declared to take the AndroidX
   * Toolbar class cannot accept it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the layout id toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtGenus;

  @NonNull
  public final TextView txtInsectCommonName;

  @NonNull
  public final TextView txtInsectName;

  @NonNull
  public final TextView txtOrtder;

  @NonNull
  public final TextView txtPhylum;

  private ActivityBugDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardClass, @NonNull CardView cardFamily,
      @NonNull CardView cardGenus, @NonNull CardView cardOrtder, @NonNull CardView cardPhylum,
      @NonNull CardView cardView, @NonNull CoordinatorLayout collapsingToolbar,
      @NonNull ConstraintLayout constGoToChat, @NonNull ImageView expandedImage,
      @NonNull LinearLayout linCommonName, @NonNull LinearLayout linDescription,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtClass, @NonNull TextView txtDescription, @NonNull TextView txtFamily,
      @NonNull TextView txtGenus, @NonNull TextView txtInsectCommonName,
      @NonNull TextView txtInsectName, @NonNull TextView txtOrtder, @NonNull TextView txtPhylum) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardClass = cardClass;
    this.cardFamily = cardFamily;
    this.cardGenus = cardGenus;
    this.cardOrtder = cardOrtder;
    this.cardPhylum = cardPhylum;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.constGoToChat = constGoToChat;
    this.expandedImage = expandedImage;
    this.linCommonName = linCommonName;
    this.linDescription = linDescription;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtClass = txtClass;
    this.txtDescription = txtDescription;
    this.txtFamily = txtFamily;
    this.txtGenus = txtGenus;
    this.txtInsectCommonName = txtInsectCommonName;
    this.txtInsectName = txtInsectName;
    this.txtOrtder = txtOrtder;
    this.txtPhylum = txtPhylum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment is done by addView below, so parent only
    // supplies layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bug_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBugDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Twenty-one lookups run in the listed order, and id is overwritten before each one. A break
    // therefore leaves id on the first missing view. For example, a layout lacking cardGenus
    // reports cardGenus even if later views are also absent.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardClass;
      CardView cardClass = ViewBindings.findChildViewById(rootView, id);
      if (cardClass == null) {
        break missingId;
      }

      id = R.id.cardFamily;
      CardView cardFamily = ViewBindings.findChildViewById(rootView, id);
      if (cardFamily == null) {
        break missingId;
      }

      id = R.id.cardGenus;
      CardView cardGenus = ViewBindings.findChildViewById(rootView, id);
      if (cardGenus == null) {
        break missingId;
      }

      id = R.id.cardOrtder;
      CardView cardOrtder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrtder == null) {
        break missingId;
      }

      id = R.id.cardPhylum;
      CardView cardPhylum = ViewBindings.findChildViewById(rootView, id);
      if (cardPhylum == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken straight from the root by cast rather than looked up, so there is no null check. The
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout collapsingToolbar = (CoordinatorLayout) rootView;

      id = R.id.constGoToChat;
      ConstraintLayout constGoToChat = ViewBindings.findChildViewById(rootView, id);
      if (constGoToChat == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.linCommonName;
      LinearLayout linCommonName = ViewBindings.findChildViewById(rootView, id);
      if (linCommonName == null) {
        break missingId;
      }

      id = R.id.linDescription;
      LinearLayout linDescription = ViewBindings.findChildViewById(rootView, id);
      if (linDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns whatever type is assigned, so a view of another class under this
      // id fails with ClassCastException here rather than returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtClass;
      TextView txtClass = ViewBindings.findChildViewById(rootView, id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFamily;
      TextView txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txtGenus;
      TextView txtGenus = ViewBindings.findChildViewById(rootView, id);
      if (txtGenus == null) {
        break missingId;
      }

      id = R.id.txtInsectCommonName;
      TextView txtInsectCommonName = ViewBindings.findChildViewById(rootView, id);
      if (txtInsectCommonName == null) {
        break missingId;
      }

      id = R.id.txtInsectName;
      TextView txtInsectName = ViewBindings.findChildViewById(rootView, id);
      if (txtInsectName == null) {
        break missingId;
      }

      id = R.id.txtOrtder;
      TextView txtOrtder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrtder == null) {
        break missingId;
      }

      id = R.id.txtPhylum;
      TextView txtPhylum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhylum == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and again through collapsingToolbar.
      return new ActivityBugDetailBinding((CoordinatorLayout) rootView, appBar, cardClass,
          cardFamily, cardGenus, cardOrtder, cardPhylum, cardView, collapsingToolbar,
          constGoToChat, expandedImage, linCommonName, linDescription, toolbar, toolbarLayout,
          txtClass, txtDescription, txtFamily, txtGenus, txtInsectCommonName, txtInsectName,
          txtOrtder, txtPhylum);
    }
    // getResourceName converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
