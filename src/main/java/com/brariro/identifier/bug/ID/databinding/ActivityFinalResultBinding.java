/*
 * Ties each view of the final-result layout to a typed field, so screen code reaches the views
 * without findViewById. Both inflate overloads end in bind, which looks every view up once, in
 * field order, and stops at the first one that is absent. The root view must be the layout's
 * CoordinatorLayout. The fields are fixed when bind runs, so views added to or removed from the
 * layout later are not reflected.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_final_result. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivityFinalResultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to CoordinatorLayout so
   * callers get the exact root type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so the binding always points at
   * the views found when bind ran.
   */
  @NonNull
  public final CardView cardClass;

  @NonNull
  public final CardView cardFamily;

  @NonNull
  public final CardView cardGenus;

  @NonNull
  public final CardView cardOrtder;

  @NonNull
  public final CardView cardPhylum;

  @NonNull
  public final ConstraintLayout constGoToChat;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView iconInfoTickBites;

  @NonNull
  public final LinearLayout linCommonName;

  @NonNull
  public final LinearLayout linDescription;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView txtOrtder;

  @NonNull
  public final TextView txtPhylum;

  /**
   * Private, so its only caller is bind, which passes views it has already checked for null.
   */
  private ActivityFinalResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardClass, @NonNull CardView cardFamily, @NonNull CardView cardGenus,
      @NonNull CardView cardOrtder, @NonNull CardView cardPhylum,
      @NonNull ConstraintLayout constGoToChat, @NonNull ImageView expandedImage,
      @NonNull ImageView iconInfoTickBites, @NonNull LinearLayout linCommonName,
      @NonNull LinearLayout linDescription, @NonNull RecyclerView rvQuestions,
      @NonNull Toolbar toolbar, @NonNull TextView txtClass, @NonNull TextView txtDescription,
      @NonNull TextView txtFamily, @NonNull TextView txtGenus,
      @NonNull TextView txtInsectCommonName, @NonNull TextView txtOrtder,
      @NonNull TextView txtPhylum) {
    this.rootView = rootView;
    this.cardClass = cardClass;
    this.cardFamily = cardFamily;
    this.cardGenus = cardGenus;
    this.cardOrtder = cardOrtder;
    this.cardPhylum = cardPhylum;
    this.constGoToChat = constGoToChat;
    this.expandedImage = expandedImage;
    this.iconInfoTickBites = iconInfoTickBites;
    this.linCommonName = linCommonName;
    this.linDescription = linDescription;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
    this.txtClass = txtClass;
    this.txtDescription = txtDescription;
    this.txtFamily = txtFamily;
    this.txtGenus = txtGenus;
    this.txtInsectCommonName = txtInsectCommonName;
    this.txtOrtder = txtOrtder;
    this.txtPhylum = txtPhylum;
  }

  /**
   * Satisfies ViewBinding. The narrowed return type lets Kotlin callers use CoordinatorLayout
   * members directly.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until something adds the view.
   */
  @NonNull
  public static ActivityFinalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // left to addView below because inflate with attach set to true would return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_final_result, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a CoordinatorLayout that holds
   * all nineteen ids below.
   */
  @NonNull
  public static ActivityFinalResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves behind exactly the id
    // that failed, and the checks after it are skipped.
    missingId: {
      id = R.id.cardClass;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Assigning to the typed local casts the result, so a view of another class throws
      // ClassCastException.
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

      id = R.id.iconInfoTickBites;
      ImageView iconInfoTickBites = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoTickBites == null) {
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

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is android.widget.Toolbar, not the AndroidX one, so the view with this id must be the
      // platform class or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityFinalResultBinding((CoordinatorLayout) rootView, cardClass, cardFamily,
          cardGenus, cardOrtder, cardPhylum, constGoToChat, expandedImage, iconInfoTickBites,
          linCommonName, linDescription, rvQuestions, toolbar, txtClass, txtDescription, txtFamily,
          txtGenus, txtInsectCommonName, txtOrtder, txtPhylum);
    }
    // Turns the failing id into its full resource name. For a missing txtGenus, the message ends
    // with a name of the form package:id/txtGenus, so it names the layout entry that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
