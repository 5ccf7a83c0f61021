package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_collection_add.xml, written by hand in the form of the generated class.
 * A preset to pick for a collection (CollectionAddAdapter). Its view holder names it
 * CollectionAddItemBinding: the same layout, so the same class. The root card is also the field card.
 */
public final class ListItemCollectionAddBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView date;

  public ListItemCollectionAddBinding(@NonNull CardView rootView,
      @NonNull CardView card,
      @NonNull View colorBar,
      @NonNull TextView date,
      @NonNull TextView minutes,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.colorBar = colorBar;
    this.name = name;
    this.minutes = minutes;
    this.date = date;
  }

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
      id = R.id.listItemCollectionAddColorBar;
      View colorBar = rootView.findViewById(id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.listItemCollectionAddName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.listItemCollectionAddMinutes;
      TextView minutes = rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.listItemCollectionAddDate;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      CardView card = (CardView) rootView;
      return new ListItemCollectionAddBinding((CardView) rootView, card, colorBar, date, minutes, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
