/*
 * Binds one list row's views to typed final fields. inflate creates the row, and bind finds its
 * four required children and builds the binding. bind passes the root CardView twice, once as
 * rootView and once as card, so both fields name one object. A missing child makes bind throw
 * instead of returning a partial binding.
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
 * View binding of res/layout/list_item_collection_add.xml, written by hand in the form of the generated class.
 * A preset to pick for a collection (CollectionAddAdapter). Its view holder names it
 * CollectionAddItemBinding: the same layout, so the same class. The root card is also the field card.
 */
public final class ListItemCollectionAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the one returned by getRoot, because bind passes the root for both.
   */
  @NonNull
  public final CardView card;

  /**
   * Typed only as View, so any view class with this id passes the cast.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView name;

  public ListItemCollectionAddBinding(@NonNull CardView rootView,
      @NonNull CardView card,
      @NonNull View colorBar,
      @NonNull TextView date,
      @NonNull TextView minutes,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.colorBar = colorBar;
    this.date = date;
    this.minutes = minutes;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCollectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCollectionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_collection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCollectionAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids carry a listItemCollectionAdd prefix that the field names drop, so renaming
      // an id in the layout means changing the matching constant here.
      id = R.id.listItemCollectionAddColorBar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.listItemCollectionAddDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.listItemCollectionAddMinutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.listItemCollectionAddName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so the card is taken from the argument; a
      // root that is not a CardView throws ClassCastException here.
      CardView card = (CardView) rootView;
      return new ListItemCollectionAddBinding((CardView) rootView, card, colorBar, date, minutes, name);
    }
    // id holds the first lookup that found nothing, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
