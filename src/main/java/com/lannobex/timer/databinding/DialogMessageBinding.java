/*
 * Holds direct references to the message dialog's root and its seven child views, so callers read
 * fields instead of looking each view up. inflate builds the view tree and hands its root to bind,
 * and bind can also wrap a tree that was inflated elsewhere. bind finds every child by id and
 * either returns a complete binding or throws, naming the first id it could not find. The instance
 * keeps no other state, and its fields never change after construction.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/dialog_message.xml, written by hand in the form of the generated class.
 * The message dialog of dialogs.ViewUtils (createDialog, setupDialog): image, title, message, progress and two buttons.
 */
public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final LinearLayout dialogButtons;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final Button dialogPositiveButton;

  public DialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImage,
      @NonNull TextView dialogTitle,
      @NonNull TextView dialogMessage,
      @NonNull ProgressBar progressIndicator,
      @NonNull LinearLayout dialogButtons,
      @NonNull Button dialogNegativeButton,
      @NonNull Button dialogPositiveButton) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.progressIndicator = progressIndicator;
    this.dialogButtons = dialogButtons;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout parameters are read against it, but attaching is
    // always left to addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the error below can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest one, for example dialogImage before dialogTitle.
      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.dialogButtons;
      LinearLayout dialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtons == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButton;
      Button dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      Button dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven children are found; a root of another
      // type gets a ClassCastException here rather than the missing-id error.
      return new DialogMessageBinding((LinearLayout) rootView, dialogImage, dialogTitle, dialogMessage, progressIndicator, dialogButtons, dialogNegativeButton, dialogPositiveButton);
    }
    // Reached only by a break; the saved numeric id becomes its resource name, ending in a form
    // such as :id/dialogTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
