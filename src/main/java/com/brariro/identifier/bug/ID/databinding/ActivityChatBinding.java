/*
 * Binds the activity_chat layout to final typed fields: a LinearLayout root with a back icon, a
 * card, a RecyclerView, a text field and a send icon. inflate builds the tree and calls bind. bind
 * looks up the five children by id in a fixed order and returns an instance only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brariro.identifier.bug.ID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.identifier.bug.ID.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the layout must give this id an ImageView or a subclass; another
   * type fails the cast in bind.
   */
  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final CardView cardView;

  /**
   * Kept as EditText, so callers read its contents through getText, which returns an Editable.
   */
  @NonNull
  public final EditText edtChat;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView rvChat;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSendMessage,
      @NonNull CardView cardView, @NonNull EditText edtChat, @NonNull ImageView iconBack,
      @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.cardView = cardView;
    this.edtChat = edtChat;
    this.iconBack = iconBack;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params; attaching happens via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run btnSendMessage, cardView, edtChat, iconBack, rvChat. The first null breaks out
    // with id still set to that view's id, and the later views are not searched.
    missingId: {
      id = R.id.btnSendMessage;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtChat;
      EditText edtChat = ViewBindings.findChildViewById(rootView, id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new ActivityChatBinding((LinearLayout) rootView, btnSendMessage, cardView, edtChat,
          iconBack, rvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
