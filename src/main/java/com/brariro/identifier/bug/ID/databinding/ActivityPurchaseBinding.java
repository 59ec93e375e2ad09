/*
 * Binds fourteen views of the purchase layout under a ScrollView root: a button, six
 * ConstraintLayouts, an image, three radio buttons and three text views. Inflating hands the
 * unattached root to bind, which checks the ids in field order and throws at the first absent one,
 * naming its resource.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_purchase. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as ScrollView, the class bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constMonthly;

  @NonNull
  public final ConstraintLayout constWeekly1;

  @NonNull
  public final ConstraintLayout constYearly;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgClose;

  /**
   * Three separate fields. The binding only holds these views and sets no checked state on them.
   */
  @NonNull
  public final RadioButton radioButtonMonthly;

  @NonNull
  public final RadioButton radioButtonWeekly;

  @NonNull
  public final RadioButton radioButtonYearly;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView1234;

  /**
   * Named txtRestore but looked up by the layout id txt_restore, so an error about it names
   * txt_restore.
   */
  @NonNull
  public final TextView txtRestore;

  /**
   * Private, so bind is the only way to build one, after all fourteen null checks.
   */
  private ActivityPurchaseBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constMonthly, @NonNull ConstraintLayout constWeekly1,
      @NonNull ConstraintLayout constYearly, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgClose, @NonNull RadioButton radioButtonMonthly,
      @NonNull RadioButton radioButtonWeekly, @NonNull RadioButton radioButtonYearly,
      @NonNull TextView textView12, @NonNull TextView textView1234, @NonNull TextView txtRestore) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constMonthly = constMonthly;
    this.constWeekly1 = constWeekly1;
    this.constYearly = constYearly;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgClose = imgClose;
    this.radioButtonMonthly = radioButtonMonthly;
    this.radioButtonWeekly = radioButtonWeekly;
    this.radioButtonYearly = radioButtonYearly;
    this.textView12 = textView12;
    this.textView1234 = textView1234;
    this.txtRestore = txtRestore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so inflate returns the root
    // itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Passing true needs a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a ScrollView holding all fourteen ids, not only on one made by
   * inflate.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id tracks the lookup in progress, so after a break it is exactly the id that failed, for
    // example R.id.radioButtonWeekly when that view is absent. The lookups after it are skipped.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById returns null when no view under rootView has this id. Assigning to the
      // typed local casts the result, so a view of another class throws ClassCastException.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constMonthly;
      ConstraintLayout constMonthly = ViewBindings.findChildViewById(rootView, id);
      if (constMonthly == null) {
        break missingId;
      }

      id = R.id.constWeekly1;
      ConstraintLayout constWeekly1 = ViewBindings.findChildViewById(rootView, id);
      if (constWeekly1 == null) {
        break missingId;
      }

      id = R.id.constYearly;
      ConstraintLayout constYearly = ViewBindings.findChildViewById(rootView, id);
      if (constYearly == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radioButtonMonthly;
      RadioButton radioButtonMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMonthly == null) {
        break missingId;
      }

      id = R.id.radioButtonWeekly;
      RadioButton radioButtonWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWeekly == null) {
        break missingId;
      }

      id = R.id.radioButtonYearly;
      RadioButton radioButtonYearly = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYearly == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView1234;
      TextView textView1234 = ViewBindings.findChildViewById(rootView, id);
      if (textView1234 == null) {
        break missingId;
      }

      id = R.id.txt_restore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityPurchaseBinding((ScrollView) rootView, btnContinue, constMonthly,
          constWeekly1, constYearly, constraintLayout1, constraintLayout2, constraintLayout3,
          imgClose, radioButtonMonthly, radioButtonWeekly, radioButtonYearly, textView12,
          textView1234, txtRestore);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/txt_restore when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
