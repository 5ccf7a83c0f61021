/*
 * Backs a paged list of timer-preset entries, each an exercise or rest item with a name and a
 * duration, and lets the user edit, add and remove them. The list can end in a placeholder entry
 * flagged by getAdd, which shows an add button instead of editors. addItem re-appends the
 * placeholder while fewer than eight entries are present, and removeItem re-appends it when it is
 * missing. Binding fills a name field and then either two number pickers (API 30 and later) or a
 * tappable minute:second card, and hands its listeners the holder and the adapter. updateListItem
 * rewrites an entry from edited values, falling back to the names kept per position at bind time,
 * and removeItem shifts those names to follow the items.
 */
package com.lannobex.timer.app.adapter;


import kotlin.LazyKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import factory.AnimationFactory;


import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomCardView;
import com.lannobex.timer.utils.custom.CustomLinearLayout;
import com.lannobex.timer.utils.data.ExerciseListAdapterItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import com.lannobex.timer.databinding.PresetEditItemBinding;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import presetedit.ViewHolderCompanion;
import app.ui.holder.EditActionClickListener;
import app.ui.holder.ActionClickListener;
import app.ui.holder.EditorActionHandler;
import app.ui.holder.KeyboardVisibilityListener;
import app.ui.holder.NumberFormatter;
import app.ui.holder.PickerValueChangeListener;
import app.ui.holder.InputTextWatcher;
import app.ui.holder.EditItemViewHolder;
import app.ui.holder.PresetEditListener;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewGroupKt;

/**
 * Works on the caller's list in place, so every insert, removal and update here is visible through
 * that same list. itemWork switches every page between exercise and rest presentation.
 */
@Keep
public final class PresetEditAddViewPagerAdapter extends RecyclerView.Adapter {

  private static final String TAG = "PresetEditAddViewPagerAdapter";
  public static final ViewHolderCompanion Companion = new ViewHolderCompanion();
  public final Context context;
  /**
   * Real entries come first; when present, the placeholder with getAdd true sits at the end.
   */
  public final ArrayList<ExerciseListAdapterItem> itemList;
  public final LayoutInflater layoutInflater;
  public final PresetEditListener listener;
  private final boolean darkMode;
  /**
   * True gives the exercise hint and a 25-character name limit; false gives the rest hint, a
   * 15-character limit, the optional rest-between switch and a disabled-colour add card.
   */
  private final boolean itemWork;
  /**
   * Maps a position to the name that position showed at its last bind; read by updateListItem and
   * shifted by removeItem.
   */
  private final HashMap<Integer, String> initialItemName = new HashMap<>();
  /**
   * Holds the Animation built by AnimationFactory, created on the first getValue only.
   */
  private final Lazy animationAlphaDelayedDelegate;
  /**
   * Binding of the most recently created view holder; each onCreateViewHolder overwrites it, and
   * hideSoftInput reads it.
   */
  private PresetEditItemBinding binding;
  /**
   * Not read inside this class; it is only assigned through setHapticFeedback.
   */
  public boolean hapticFeedback;

  public PresetEditAddViewPagerAdapter(Context context, LayoutInflater layoutInflater, ArrayList<ExerciseListAdapterItem> itemList, PresetEditListener listener, boolean darkMode, boolean itemWork) {
    super();
    // Each check throws a NullPointerException naming the parameter when that argument is null;
    // the two booleans need none.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
    Intrinsics.checkNotNullParameter(itemList, "itemList");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.context = context;
    this.layoutInflater = layoutInflater;
    this.itemList = itemList;
    this.listener = listener;
    this.darkMode = darkMode;
    this.itemWork = itemWork;
    // The factory receives this adapter and the argument 8; the lazy wrapper defers building the
    // animation until getAnimationAlphaDelayed first asks for it.
    AnimationFactory factory = new AnimationFactory(this, 8);
    this.animationAlphaDelayedDelegate = LazyKt.lazy(factory);
  }

  
  public final Animation getAnimationAlphaDelayed() {
    // The first call runs the factory and later calls return the same cached Animation; a null
    // result fails the non-null check.
    Object value = this.animationAlphaDelayedDelegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (Animation)value;
  }

  
  /**
   * Needs a non-empty itemList, since CollectionsKt.last throws on an empty one. Example: with [A,
   * B, add], addItem(1, C) removes the placeholder to give [A, B], inserts to give [A, C, B],
   * reports indices 1 and 2 as changed, then appends the placeholder at 3 and reports it as
   * inserted.
   */
  public final void addItem(int position, ExerciseListAdapterItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Drop the trailing "add" placeholder before inserting
    if (((ExerciseListAdapterItem) CollectionsKt.last(this.itemList)).getAdd()) {
      ArrayList<ExerciseListAdapterItem> itemList = this.itemList;
      itemList.remove(CollectionsKt.last(itemList));
    }

    this.itemList.add(position, item);

    ArrayList<ExerciseListAdapterItem> itemList = this.itemList;
    int index = 0;

    // Slots from the insertion point onward are reported as changed, not inserted: the old
    // placeholder slot now holds a real item and later pages shifted, so each must be rebound.
    // Only the re-added placeholder counts as a new slot.
    for (Object obj : itemList) {
      if (index >= position) {
        this.notifyItemChanged(index);
      }
      index += 1;
    }

    // Eight is the cap. With seven real entries plus the placeholder, adding the eighth leaves the
    // size at 8, so no placeholder comes back.
    if (this.itemList.size() < 8) {
      this.itemList.add(new ExerciseListAdapterItem(true, "", 0L, 0, null, 0));
      this.notifyItemInserted(CollectionsKt.getLastIndex(this.itemList));
    }

  }

  
  /**
   * True only when position is the last index and that last entry is the placeholder. With eight
   * real entries and no placeholder it is false for every position. Throws on an empty list.
   */
  public final boolean checkItemPosition(int position) {
    return ((ExerciseListAdapterItem) CollectionsKt.last(this.itemList)).getAdd() && CollectionsKt.getLastIndex(this.itemList) == position;
  }

  @Override
  public int getItemCount() {
    return this.itemList.size();
  }

  
  public final ArrayList<ExerciseListAdapterItem> getItemList() {
    return this.itemList;
  }

  /**
   * Reads the entry just before the last one, which is the last real entry when the placeholder
   * trails. Example: [A at 90000 ms, add] has last index 1, so index 0 gives 90000. With fewer
   * than two entries the result is 0.
   */
  public final long getMillisecondsOfLastItem() {
    long milliseconds;
    if (CollectionsKt.getLastIndex(this.itemList) - 1 >= 0) {
      ArrayList<ExerciseListAdapterItem> itemList = this.itemList;
      milliseconds = itemList.get(CollectionsKt.getLastIndex(itemList) - 1).getMilliseconds();
    } else {
      milliseconds = 0L;
    }

    return milliseconds;
  }

  /**
   * Uses the window token of the name field in the newest holder's binding. Throws
   * UninitializedPropertyAccessException if no holder has been created yet.
   */
  public final void hideSoftInput(InputMethodManager inputMethodManager) {
    Intrinsics.checkNotNullParameter(inputMethodManager, "inputMethodManager");
    PresetEditItemBinding binding = this.binding;
    if (binding != null) {
      inputMethodManager.hideSoftInputFromWindow(binding.nameEditText.getWindowToken(), 0);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  /**
   * Returns true when no real entry is left. An emptied list gives true. If the last entry is not
   * the placeholder, as at the eight-entry cap, a placeholder is appended and reported, and the
   * result is false. Otherwise the result is true only if the placeholder alone remains, e.g. [A,
   * add] with removeItem(0) leaves [add], so true.
   */
  public final boolean removeItem(int position) {
    this.itemList.remove(position);
    // The later pages move up one place without a new bind, and their bound names move with them.
    for (int index = position; index < this.itemList.size(); index++) this.initialItemName.put(index, this.initialItemName.get(index + 1));
    this.notifyItemRemoved(position);
    if (this.itemList.isEmpty()) {
      return true;
    } else if (!((ExerciseListAdapterItem) CollectionsKt.last(this.itemList)).getAdd()) {
      this.itemList.add(new ExerciseListAdapterItem(true, "", 0L, 0, null, 0));
      this.notifyItemInserted(CollectionsKt.getLastIndex(this.itemList));
      return false;
    } else {
      return this.itemList.size() == 1;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.onBindViewHolder((EditItemViewHolder)holder, position);
  }

  /**
   * Visibility codes are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE.
   */
  public void onBindViewHolder(EditItemViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object listItem = this.itemList.get(position);
    Intrinsics.checkNotNullExpressionValue(listItem, "get(...)");
    ExerciseListAdapterItem item = (ExerciseListAdapterItem)listItem;
    PresetEditAddViewPagerAdapter adapter = holder.adapter;
    PresetEditItemBinding viewBinding = holder.binding;
    // On the placeholder page the name and picker areas stay INVISIBLE, keeping their layout
    // space, while the time card and rest row are GONE. The add button's clicks go to
    // EditActionClickListener with mode 0.
    if (item.getAdd()) {
      viewBinding.nameInputLayout.setVisibility(4);
      viewBinding.numberPickerLayout.setVisibility(4);
      viewBinding.addLayout.setVisibility(0);
      viewBinding.timeCardView.setVisibility(8);
      viewBinding.restBetweenLayout.setVisibility(8);
      viewBinding.addButton.setOnClickListener(new EditActionClickListener(adapter, 0));
    } else {
      String text;
      // Rest pages only. The add card takes the disabled colour chosen by darkMode. The
      // rest-between row appears only when the item carries a non-null flag; holder.selected and
      // the switch are seeded from that flag, and the row and the switch share one listener (mode
      // 0).
      if (!adapter.itemWork) {
        viewBinding.addCardView.setCardBackgroundColor(ColorStateList.valueOf(adapter.darkMode ? ResourcesCompat.getColor(adapter.context.getResources(), R.color.disabledColorDark, (Resources.Theme)null) : ResourcesCompat.getColor(adapter.context.getResources(), R.color.disabledColorLight, (Resources.Theme)null)));
        if (item.getRestBetweenExercises() != null) {
          holder.selected = item.getRestBetweenExercises();
          ActionClickListener restBetweenClickListener = new ActionClickListener(0, holder, adapter);
          viewBinding.restBetweenLayout.setVisibility(0);
          viewBinding.restBetweenSwitchLayout.setOnClickListener(restBetweenClickListener);
          viewBinding.restBetweenSwitch.setOnClickListener(restBetweenClickListener);
          viewBinding.restBetweenSwitch.setChecked(holder.selected);
        } else {
          viewBinding.restBetweenLayout.setVisibility(8);
        }
      }

      viewBinding.nameInputLayout.setVisibility(0);
      viewBinding.numberPickerLayout.setVisibility(0);
      viewBinding.addLayout.setVisibility(8);
      // Exercise names allow 25 characters and rest names 15; this limit drives the hint counter,
      // the input filter and the text watcher alike.
      int maxLengthName = adapter.itemWork ? 25 : 15;
      if (adapter.itemWork) {
        text = adapter.context.getString(R.string.hintExerciseTitle);
      } else {
        text = adapter.context.getString(R.string.hintRestTitle);
      }

      viewBinding.nameInputLayout.setHint(text);
      viewBinding.nameInputLayout.setCounterMaxLength(maxLengthName);
      // The filter admits one character more than the counter maximum, e.g. 26 on exercise pages,
      // so the field can go one past the counter's limit.
      viewBinding.nameEditText.setFilters((InputFilter[])(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLengthName + 1)}));
      // Kept per position, so updateListItem falls back to the name this page was bound with.
      adapter.initialItemName.put(position, item.getName());
      viewBinding.nameEditText.setText(Editable.Factory.getInstance().newEditable(item.getName()));
      viewBinding.nameEditText.addTextChangedListener(new InputTextWatcher(maxLengthName, holder, adapter));
      viewBinding.nameEditText.setOnEditorActionListener(new EditorActionHandler(holder));


      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Minutes are the whole-minute total, not reduced modulo 60, while seconds are the
      // remainder. Example: 125000 ms gives 2 and 5. The entry is read through
      // holder.getAdapterPosition rather than the position argument.
      int passedMinutes = (int)unit.toMinutes((adapter.itemList.get(holder.getAdapterPosition())).getMilliseconds());
      int passedSeconds = (int)unit.toSeconds((adapter.itemList.get(holder.getAdapterPosition())).getMilliseconds()) % 60;
      // From API 30 the page gets two number pickers and a keyboard-visibility layout listener.
      // Below it the pickers are hidden and a card shows the time as text.
      if (Build.VERSION.SDK_INT >= 30) {
        viewBinding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(holder, adapter));
        ActionClickListener timeClickListener = new ActionClickListener(1, holder, adapter);
        viewBinding.exerciseButton.setOnClickListener(timeClickListener);
        // Minutes range over 0 to 99 and seconds over 0 to 59. Each picker gets its own formatter
        // variant and value-change listener index: 0 for minutes, 1 for seconds.
        viewBinding.minutePicker.setMinValue(0);
        viewBinding.minutePicker.setMaxValue(99);
        viewBinding.minutePicker.setFormatter((NumberPicker.Formatter)(new NumberFormatter(0)));
        viewBinding.minutePicker.setValue(passedMinutes);
        ViewGroup picker = (ViewGroup)viewBinding.minutePicker;
        Iterator children = ViewGroupKt.getChildren(picker).iterator();

        // Hide the picker's inner edit field
        while(children.hasNext()) {
          View child = (View)children.next();
          if (child instanceof EditText) {
            ((EditText)child).setVisibility(4);
          }
        }

        // Wrapping lets the wheel run from 99 on to 0 and from 0 back to 99.
        viewBinding.minutePicker.setWrapSelectorWheel(true);
        viewBinding.minutePicker.setOnValueChangedListener(new PickerValueChangeListener(0, holder, adapter));
        viewBinding.secondPicker.setMinValue(0);
        viewBinding.secondPicker.setMaxValue(59);
        viewBinding.secondPicker.setFormatter((NumberPicker.Formatter)(new NumberFormatter(1)));
        viewBinding.secondPicker.setValue(passedSeconds);
        // The picker and iterator variables are reused for the seconds wheel.
        picker = (ViewGroup)viewBinding.secondPicker;
        children = ViewGroupKt.getChildren(picker).iterator();

        while(children.hasNext()) {
          View child = (View)children.next();
          if (child instanceof EditText) {
            ((EditText)child).setVisibility(4);
          }
        }

        viewBinding.secondPicker.setWrapSelectorWheel(true);
        viewBinding.secondPicker.setOnValueChangedListener(new PickerValueChangeListener(1, holder, adapter));
      } else {
        // Single digits get a leading zero, so 5 prints as "05" and 12 as "12". Minute totals of
        // 100 or more print in full.
        viewBinding.numberPickerLayout.setVisibility(8);
        if (passedMinutes < 10) {
          text = "0" + passedMinutes;
        } else {
          text = String.valueOf(passedMinutes);
        }

        viewBinding.minuteText.setText((CharSequence)text);
        if (passedSeconds < 10) {
          text = "0" + passedSeconds;
        } else {
          text = String.valueOf(passedSeconds);
        }

        viewBinding.secondText.setText((CharSequence)text);
        viewBinding.timeCardView.setVisibility(0);
        // A tap on the time card goes to ActionClickListener mode 2.
        viewBinding.timeCardView.setOnClickListener(new ActionClickListener(2, holder, adapter));
      }
    }

  }

  @Override
  public EditItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_exercise, parent, false);
    int missingId = R.id.fragmentExerciseAddButton;
    CustomButton exercise_add_button = (CustomButton)ViewBindings.findChildViewById((View)view, missingId);
    if (exercise_add_button != null) {
      missingId = R.id.fragmentExerciseAddCardView;
      CardView exercise_add_card = (CardView)ViewBindings.findChildViewById((View)view, missingId);
      if (exercise_add_card != null) {
        missingId = R.id.fragmentExerciseAddLayout;
        LinearLayout exercise_add_layout = (LinearLayout)ViewBindings.findChildViewById((View)view, missingId);
        if (exercise_add_layout != null) {
          missingId = R.id.fragmentExerciseAddTextInputEditText;
          TextInputEditText exercise_name_edit = (TextInputEditText)ViewBindings.findChildViewById((View)view, missingId);
          if (exercise_name_edit != null) {
            missingId = R.id.fragmentExerciseAddTextInputLayout;
            TextInputLayout exercise_name_layout = (TextInputLayout)ViewBindings.findChildViewById((View)view, missingId);
            if (exercise_name_layout != null) {
              missingId = R.id.fragmentExerciseButton;
              CustomButton exercise_button = (CustomButton)ViewBindings.findChildViewById((View)view, missingId);
              if (exercise_button != null) {
                missingId = R.id.fragmentExerciseCardViewTime;
                CustomCardView exercise_card = (CustomCardView)ViewBindings.findChildViewById((View)view, missingId);
                if (exercise_card != null) {
                  missingId = R.id.fragmentExerciseColonMinuteSecond;
                  TextView exercise_colon_minute_second = (TextView)ViewBindings.findChildViewById((View)view, missingId);
                  if (exercise_colon_minute_second != null) {
                    missingId = R.id.fragmentExerciseLayout;
                    ConstraintLayout exercise_root_layout = (ConstraintLayout)ViewBindings.findChildViewById((View)view, missingId);
                    if (exercise_root_layout != null) {
                      missingId = R.id.fragmentExerciseLayoutTime;
                      ConstraintLayout exercise_time_layout = (ConstraintLayout)ViewBindings.findChildViewById((View)view, missingId);
                      if (exercise_time_layout != null) {
                        missingId = R.id.fragmentExerciseMinute;
                        TextView exercise_minute_old = (TextView)ViewBindings.findChildViewById((View)view, missingId);
                        if (exercise_minute_old != null) {
                          missingId = R.id.fragmentExerciseMinuteHint;
                          TextView exercise_minute_hint = (TextView)ViewBindings.findChildViewById((View)view, missingId);
                          if (exercise_minute_hint != null) {
                            missingId = R.id.fragmentExerciseNumberPickerLayout;
                            LinearLayout exercise_number_picker_layout = (LinearLayout)ViewBindings.findChildViewById((View)view, missingId);
                            if (exercise_number_picker_layout != null) {
                              missingId = R.id.fragmentExerciseNumberPickerMinute;
                              NumberPicker exercise_number_minutes_picker = (NumberPicker)ViewBindings.findChildViewById((View)view, missingId);
                              if (exercise_number_minutes_picker != null) {
                                missingId = R.id.fragmentExerciseNumberPickerSecond;
                                NumberPicker exercise_number_seconds_picker = (NumberPicker)ViewBindings.findChildViewById((View)view, missingId);
                                if (exercise_number_seconds_picker != null) {
                                  missingId = R.id.fragmentExerciseRestBetween;
                                  ConstraintLayout exercise_rest_between_layout = (ConstraintLayout)ViewBindings.findChildViewById((View)view, missingId);
                                  if (exercise_rest_between_layout != null) {
                                    missingId = R.id.fragmentExerciseRestBetweenDescription;
                                    TextView exercise_rest_between_description = (TextView)ViewBindings.findChildViewById((View)view, missingId);
                                    if (exercise_rest_between_description != null) {
                                      missingId = R.id.fragmentExerciseRestBetweenLayout;
                                      CustomLinearLayout exercise_rest_between_switch_layout = (CustomLinearLayout)ViewBindings.findChildViewById((View)view, missingId);
                                      if (exercise_rest_between_switch_layout != null) {
                                        missingId = R.id.fragmentExerciseRestBetweenSwitch;
                                        Switch exercise_switch = (Switch)ViewBindings.findChildViewById((View)view, missingId);
                                        if (exercise_switch != null) {
                                          missingId = R.id.fragmentExerciseSecond;
                                          TextView exercise_second_old = (TextView)ViewBindings.findChildViewById((View)view, missingId);
                                          if (exercise_second_old != null) {
                                            missingId = R.id.fragmentExerciseSecondHint;
                                            TextView exercise_second_hint = (TextView)ViewBindings.findChildViewById((View)view, missingId);
                                            if (exercise_second_hint != null) {
                                              missingId = R.id.viewPagerButtonHelper;
                                              CustomButton view_pager_button_helper = (CustomButton)ViewBindings.findChildViewById((View)view, missingId);
                                              if (view_pager_button_helper != null) {
                                                missingId = R.id.viewPagerHelper;
                                                View view_pager_helper = (View)ViewBindings.findChildViewById((View)view, missingId);
                                                if (view_pager_helper != null) {
                                                  // The divider is the one lookup with no null check,
                                                  // so a layout without it still binds with a null
                                                  // divider.
                                                  View view_pager_divider = ViewBindings.findChildViewById((View)view, R.id.viewPagerDivider);
                                                  PresetEditItemBinding itemBinding = new PresetEditItemBinding(
                                                      (ConstraintLayout)view, exercise_add_button, exercise_add_card, exercise_add_layout,
                                                      exercise_name_edit, exercise_name_layout, exercise_button, exercise_card,
                                                      exercise_minute_old, exercise_number_picker_layout, exercise_number_minutes_picker, exercise_number_seconds_picker,
                                                      exercise_rest_between_layout, exercise_rest_between_switch_layout, exercise_switch,
                                                      exercise_second_old, view_pager_button_helper, view_pager_helper, view_pager_divider
                                                   );
                                                  // Each new holder replaces the shared binding field,
                                                  // so hideSoftInput always works through the newest
                                                  // holder's views.
                                                  this.binding = itemBinding;
                                                  PresetEditItemBinding currentBinding = this.binding;
                                                  if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                  }

                                                  return new EditItemViewHolder(this, currentBinding);
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached when any required lookup returns null; getResourceName turns the recorded id into a
    // readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
  
  public final void setHapticFeedback(boolean feedback) {
    this.hapticFeedback = feedback;
  }

  /**
   * Replaces the entry at position with a new item. A null argument keeps the stored name,
   * duration or rest flag, and the add flag, repetitions and image id are always copied over. No
   * change is reported to the adapter, so the page is not rebound. Example: a page bound as
   * "Squats" whose text is cleared calls this with "", null, null, and the entry keeps "Squats"
   * and its old duration.
   */
  public final void updateListItem(int position, String exerciseName, Long milliseconds, Boolean restBetweenExercises) {
    Object listItem = this.itemList.get(position);
    Intrinsics.checkNotNullExpressionValue(listItem, "get(...)");
    ExerciseListAdapterItem item = (ExerciseListAdapterItem)listItem;
    // An emptied name falls back to the name the item was bound with
    if (exerciseName != null && exerciseName.length() == 0) {
      // When no name was recorded for this position, the empty string is stored as given.
      if (this.initialItemName.get(position) != null) {
        String initialName = this.initialItemName.get(position);
        if (initialName != null) {
          exerciseName = initialName;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("initialItemName");
          throw null;
        }
      }
    }

    boolean add = item.getAdd();
    // A null name means the name was not edited.
    if (exerciseName == null) {
      exerciseName = item.getName();
    }

    long itemMilliseconds;
    if (milliseconds != null) {
      itemMilliseconds = milliseconds;
    } else {
      itemMilliseconds = item.getMilliseconds();
    }

    int repetitions = item.getRepetitions();
    Boolean restBetween = restBetweenExercises;
    // A null argument keeps the stored flag, which may itself be null, and a null flag hides the
    // rest-between row at the next bind.
    if (restBetweenExercises == null) {
      restBetween = item.getRestBetweenExercises();
    }

    int imageId = item.getImageId();
    ExerciseListAdapterItem updatedItem = new ExerciseListAdapterItem(add, exerciseName, itemMilliseconds, repetitions, restBetween, imageId);
    this.itemList.set(position, updatedItem);
  }
}
