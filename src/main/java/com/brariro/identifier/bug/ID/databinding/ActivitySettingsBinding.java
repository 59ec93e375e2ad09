/*
 * Gives typed access to the views of the activity_settings layout: one Button, three CardViews and
 * an ImageView under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind checks the five children by id in a fixed order and constructs the binding only when
 * all are present. Otherwise it throws a NullPointerException with the first missing id's resource
 * name, and once built the object only holds the references.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.activity_settings. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOffer;

  @NonNull
  public final CardView cardOffer;

  @NonNull
  public final CardView cardPrivacyPolicy;

  @NonNull
  public final CardView cardTermsOfUse;

  @NonNull
  public final ImageView iconBack;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOffer,
      @NonNull CardView cardOffer, @NonNull CardView cardPrivacyPolicy,
      @NonNull CardView cardTermsOfUse, @NonNull ImageView iconBack) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.cardOffer = cardOffer;
    this.cardPrivacyPolicy = cardPrivacyPolicy;
    this.cardTermsOfUse = cardTermsOfUse;
    this.iconBack = iconBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When true, parent must be non-null; the inflate call above only borrowed parent for
    // LayoutParams and did not attach the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id tracks the lookup in progress. For example, if btnOffer and cardOffer resolve but
    // cardPrivacyPolicy does not, the break leaves id at R.id.cardPrivacyPolicy and the error
    // names that view.
    missingId: {
      id = R.id.btnOffer;
      Button btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.cardOffer;
      CardView cardOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardOffer == null) {
        break missingId;
      }

      id = R.id.cardPrivacyPolicy;
      CardView cardPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cardTermsOfUse;
      CardView cardTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (cardTermsOfUse == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // Only reached with all five views non-null.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnOffer, cardOffer,
          cardPrivacyPolicy, cardTermsOfUse, iconBack);
    }
    // Maps the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
