/*
 * Binds each preset row (name, time, edited text, color string) into a list item and turns touches
 * into actions. A tap opens the preset screen with the row's name, and a long press starts a drag.
 * Moves and swipes arrive through PresetTouchHelperAdapter_OLD. A swipe only records the position
 * and RecyclerView and asks the main activity to show the confirmation dialog. removePreset later
 * deletes the recorded row and offers an undo snackbar. The list is the one passed to the
 * constructor, so edits here change the activity's list too.
 */
package com.lannobex.timer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class PresetRecyclerViewAdapter_OLD extends RecyclerView.Adapter<PresetRecyclerViewAdapter_OLD.ViewHolder> implements PresetTouchHelperAdapter_OLD {

  private static final String TAG = "RecyclerViewAdapter";

  private ArrayList<String[]> presets;
  private Context context;
  /**
   * Index of the last swiped row, read by getPresetName and removePreset; the parameter of
   * onBindViewHolder shadows it.
   */
  private int position;
  private RecyclerView recyclerView;
  private ItemTouchHelper itemTouchHelper;

  public PresetRecyclerViewAdapter_OLD(Context context, ArrayList<String[]> presets) {
    this.context = context;
    this.presets = presets;
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {

    TextView presetName;
    TextView presetTime;
    TextView presetEdited;
    View presetColorView;
    ConstraintLayout presetLayout;

    GestureDetector gestureDetector;

    public ViewHolder(View itemView) {
      super(itemView);
      presetName = itemView.findViewById(R.id.preset_name);
      presetTime = itemView.findViewById(R.id.preset_time);
      presetEdited = itemView.findViewById(R.id.preset_edited);
      presetColorView = itemView.findViewById(R.id.preset_color);
      presetLayout = itemView.findViewById(R.id.preset_item_layout);

      gestureDetector = new GestureDetector(itemView.getContext(),this);

      itemView.setOnTouchListener(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
      return false;
    }
    @Override
    public void onShowPress(MotionEvent e) {

    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      itemView.performHapticFeedback(1, 2);
      Intent intent = new Intent(context, PresetActivity_OLD.class);
      // Uses the holder's current adapter position, so after a drag it opens the row now shown
      // there.
      intent.putExtra("preset_name",presets.get(getAdapterPosition())[0]);
      context.startActivity(intent);
      return true;
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return false;
    }
    @Override
    public void onLongPress(MotionEvent e) {
      itemView.performHapticFeedback(0, 2);
      // Relies on setTouchHelper having been called, which the main activity does before attaching
      // the helper.
      itemTouchHelper.startDrag(ViewHolder.this);
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return false;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Every event goes to the gesture detector, and returning true consumes it, so taps and long
      // presses reach this listener only through the detector.
      gestureDetector.onTouchEvent(event);
      return true;
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_preset_item, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
    Log.d(TAG, "onBindViewHolder: called");
    viewHolder.presetName.setText(presets.get(position)[0]);
    viewHolder.presetTime.setText(presets.get(position)[1]);
    viewHolder.presetEdited.setText(presets.get(position)[2]);
    // Color.parseColor throws IllegalArgumentException unless the string is a colour it
    // recognises, such as the "#RRGGBB" built by the main activity.
    viewHolder.presetColorView.setBackgroundColor(Color.parseColor(presets.get(position)[3]));
  }

  @Override
  public int getItemCount() {
    return presets.size();
  }

  @Override
  public void onItemMove(int fromPosition, int toPosition) {
    // Removes the row by identity and reinserts it at the target index; moving 0 to 2 in [A, B, C]
    // gives [B, C, A].
    String[] prevItem = presets.get(fromPosition);
    presets.remove(prevItem);
    presets.add(toPosition, prevItem);
    notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onItemSwiped(int position, RecyclerView recyclerView) {
    // Stores the index and view for the dialog and removePreset, then rebinds every row.
    this.position = position;
    this.recyclerView = recyclerView;
    PresetMainActivity_OLD.getInstance().openRemoveDialog();
    notifyDataSetChanged();
  }

  public void removePreset() {
    // Keeps the removed array so the undo action can reinsert the same object at the recorded
    // index and scroll to it.
    String[] removedPreset = presets.get(position);
    presets.remove(position);
    notifyItemRemoved(position);
    Snackbar.make(recyclerView, removedPreset[0], Snackbar.LENGTH_SHORT)
            .setAction("UNDO", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                v.performHapticFeedback(1, 2);
                presets.add(position, removedPreset);
                recyclerView.scrollToPosition(position);
                notifyDataSetChanged();
              }
            }).show();
  }

  /**
   * Read by the remove dialog while it builds its message, so it reflects the last swipe.
   */
  public String getPresetName() {
    return presets.get(position)[0];
  }

  public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
    this.itemTouchHelper = itemTouchHelper;
  }

}
