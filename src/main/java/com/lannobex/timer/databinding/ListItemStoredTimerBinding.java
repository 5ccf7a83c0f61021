/*
 * Holds the six text views of one stored-timer row under a CardView root. The inflate overloads
 * build the row from list_item_stored_timer and hand its root to bind. bind looks up each child by
 * id and either returns a filled binding or throws, naming the first id it could not find. All
 * fields are final and set once in the constructor, so a binding keeps pointing at the views of
 * the row it was built from.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_stored_timer.xml, written by hand in the form of the generated class.
 * A row of the saved timers list (TimerStorageItemAdapter builds it by hand).
 * The row's view holder names it TimerStorageItemBinding: the same layout, so the same class.
 */
public final class ListItemStoredTimerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView minuteRest;

  @NonNull
  public final TextView minuteWork;

  @NonNull
  public final TextView secondRest;

  @NonNull
  public final TextView secondWork;

  @NonNull
  public final TextView sets;

  /**
   * Takes views that were already found; nothing here checks that they belong to rootView, so
   * callers other than bind must pass the row's own children.
   */
  public ListItemStoredTimerBinding(@NonNull CardView rootView,
      @NonNull TextView duration,
      @NonNull TextView minuteRest,
      @NonNull TextView minuteWork,
      @NonNull TextView secondRest,
      @NonNull TextView secondWork,
      @NonNull TextView sets) {
    this.rootView = rootView;
    this.duration = duration;
    this.minuteRest = minuteRest;
    this.minuteWork = minuteWork;
    this.secondRest = secondRest;
    this.secondWork = secondWork;
    this.sets = sets;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoredTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's root gets no layout params from a parent and is attached
    // nowhere; the three-argument form lets the CardView's layout_* attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoredTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the root still takes layout params from parent, then adds it
    // by hand only when asked; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_stored_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoredTimerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on the first null it still holds the id that failed and the
    // message after the block can name it.
    int id;
    missingId: {
      id = R.id.listItemTimerStorageDuration;
      // findChildViewById searches below rootView, not rootView itself; the six lookups run in
      // this order and stop at the first miss.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.listItemTimerStorageMinuteRest;
      TextView minuteRest = ViewBindings.findChildViewById(rootView, id);
      if (minuteRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerStorageMinuteWork;
      TextView minuteWork = ViewBindings.findChildViewById(rootView, id);
      if (minuteWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerStorageSecondRest;
      TextView secondRest = ViewBindings.findChildViewById(rootView, id);
      if (secondRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerStorageSecondWork;
      TextView secondWork = ViewBindings.findChildViewById(rootView, id);
      if (secondWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerStorageSets;
      TextView sets = ViewBindings.findChildViewById(rootView, id);
      if (sets == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; a root of another class fails here with
      // ClassCastException even though every child was found.
      return new ListItemStoredTimerBinding((CardView) rootView, duration, minuteRest, minuteWork, secondRest, secondWork, sets);
    }
    // Reached only through a break: if listItemTimerStorageSecondRest is absent, three lookups
    // succeed, id still holds that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
