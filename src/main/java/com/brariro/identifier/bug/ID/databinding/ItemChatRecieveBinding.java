/*
 * Wraps the item_chat_recieve layout, whose binding exposes no child views, only its LinearLayout
 * root. inflate builds the tree and bind just checks the view for null and casts it.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brariro.identifier.bug.ID.R;

/**
 * Holds the views of R.layout.item_chat_recieve. Only bind creates it, after checking every
 * view, so no field is ever null.
 */
public final class ItemChatRecieveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatRecieveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false only supplies LayoutParams; attachment is done below when asked.
    View root = inflater.inflate(R.layout.item_chat_recieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecieveBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this null check and the cast below are bind's only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemChatRecieveBinding((LinearLayout) rootView);
  }
}
