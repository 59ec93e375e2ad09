/*
 * Holds typed references to the views of the activity_bite_bug_detail layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a tree that is already inflated. bind looks up each
 * required child by id and stops at the first one absent, so an instance that is returned carries
 * all seven child views. The private constructor sets every field once, and the fields are final.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

public final class ActivityBiteBugDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constGoToChat;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgBiteBugHeader;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtTitle;

  private ActivityBiteBugDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constGoToChat,
      @NonNull ImageView iconBack, @NonNull ImageView imgBiteBugHeader, @NonNull TextView txtDesc1,
      @NonNull TextView txtDesc2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constGoToChat = constGoToChat;
    this.iconBack = iconBack;
    this.imgBiteBugHeader = imgBiteBugHeader;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiteBugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiteBugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while the parent is still
    // used to build the root's layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_bite_bug_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiteBugDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing view's id.
    // For example, if cardView is found but constGoToChat is not, the message names constGoToChat
    // and the later views are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constGoToChat;
      ConstraintLayout constGoToChat = ViewBindings.findChildViewById(rootView, id);
      if (constGoToChat == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.imgBiteBugHeader;
      ImageView imgBiteBugHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgBiteBugHeader == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      TextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when all
      // children were found.
      return new ActivityBiteBugDetailBinding((NestedScrollView) rootView, cardView,
          constGoToChat, iconBack, imgBiteBugHeader, txtDesc1, txtDesc2, txtTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
