/*
 * Binds the views of the list_item_exercise_preview layout into a holder that reuses every field
 * of ExerciseListItemPreviewBinding. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * looks up each required child by its listItemExercisePreview id and hands them all, in a fixed
 * order, to the constructor. The constructor adds no state and forwards everything to the
 * superclass, so the plain names and the alias names set up there behave the same for this layout.
 * If any id is missing, bind throws before a binding exists, so a returned binding never holds a
 * null view.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_exercise_preview.xml, written by hand in the form of the generated class.
 * An exercise of a preset, read only (ExerciseItemPreviewAdapter builds it by hand). The views are
 * those of the expandable preview (same ids, same holder), so it extends that binding.
 */
public final class ExerciseItemPreviewBinding extends ExerciseListItemPreviewBinding {
  /**
   * Takes the root and 56 child views found by bind, in the same order as the superclass
   * constructor. It keeps no fields of its own, so every public field read from an instance is one
   * the superclass set.
   */
  public ExerciseItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerRepetition,
      @NonNull View dividerRepetitionRest,
      @NonNull View dividerRest,
      @NonNull View dividerRest1,
      @NonNull View dividerRest2,
      @NonNull View dividerRest3,
      @NonNull View dividerRest4,
      @NonNull View dividerRest5,
      @NonNull View dividerRest6,
      @NonNull View dividerRest7,
      @NonNull TextView durationMinute0,
      @NonNull TextView durationMinute1,
      @NonNull TextView durationMinute2,
      @NonNull TextView durationMinute3,
      @NonNull TextView durationMinute4,
      @NonNull TextView durationMinute5,
      @NonNull TextView durationMinute6,
      @NonNull TextView durationMinute7,
      @NonNull LinearLayout durationRest,
      @NonNull TextView durationSecond0,
      @NonNull TextView durationSecond1,
      @NonNull TextView durationSecond2,
      @NonNull TextView durationSecond3,
      @NonNull TextView durationSecond4,
      @NonNull TextView durationSecond5,
      @NonNull TextView durationSecond6,
      @NonNull TextView durationSecond7,
      @NonNull LinearLayout layoutDuration0,
      @NonNull LinearLayout layoutDuration1,
      @NonNull LinearLayout layoutDuration2,
      @NonNull LinearLayout layoutDuration3,
      @NonNull LinearLayout layoutDuration4,
      @NonNull LinearLayout layoutDuration5,
      @NonNull LinearLayout layoutDuration6,
      @NonNull LinearLayout layoutDuration7,
      @NonNull LinearLayout layoutName0,
      @NonNull LinearLayout layoutName1,
      @NonNull LinearLayout layoutName2,
      @NonNull LinearLayout layoutName3,
      @NonNull LinearLayout layoutName4,
      @NonNull LinearLayout layoutName5,
      @NonNull LinearLayout layoutName6,
      @NonNull LinearLayout layoutName7,
      @NonNull TextView name0,
      @NonNull TextView name1,
      @NonNull TextView name2,
      @NonNull TextView name3,
      @NonNull TextView name4,
      @NonNull TextView name5,
      @NonNull TextView name6,
      @NonNull TextView name7,
      @NonNull TextView repetition,
      @NonNull TextView repetitionHint,
      @NonNull TextView restMinute,
      @NonNull TextView restSecond,
      @NonNull TextView textViewRest) {
    // Forwards every argument unchanged and in the same position. Many neighbours share a type
    // (ten Views, 29 TextViews, 17 LinearLayouts), so swapping two in this list would still
    // compile. It would then store one view under the other's name, and the superclass aliases
    // built from them would follow the wrong view too.
    super(rootView, dividerRepetition, dividerRepetitionRest, dividerRest, dividerRest1, dividerRest2, dividerRest3, dividerRest4, dividerRest5, dividerRest6, dividerRest7, durationMinute0, durationMinute1, durationMinute2, durationMinute3, durationMinute4, durationMinute5, durationMinute6, durationMinute7, durationRest, durationSecond0, durationSecond1, durationSecond2, durationSecond3, durationSecond4, durationSecond5, durationSecond6, durationSecond7, layoutDuration0, layoutDuration1, layoutDuration2, layoutDuration3, layoutDuration4, layoutDuration5, layoutDuration6, layoutDuration7, layoutName0, layoutName1, layoutName2, layoutName3, layoutName4, layoutName5, layoutName6, layoutName7, name0, name1, name2, name3, name4, name5, name6, name7, repetition, repetitionHint, restMinute, restSecond, textViewRest);
  }

  /**
   * Inflates a detached item. With no parent the inflater has no ViewGroup to build LayoutParams
   * from, so the root's layout attributes are not applied, and the caller must add getRoot()
   * somewhere itself.
   */
  @NonNull
  public static ExerciseItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the preview layout and binds it. parent only supplies LayoutParams unless
   * attachToParent is true; in that case parent must be non-null, because addView is then called
   * on it directly.
   */
  @NonNull
  public static ExerciseItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build LayoutParams of parent's type for that
    // root.
    View root = inflater.inflate(R.layout.list_item_exercise_preview, parent, false);
    // Adding by hand after inflation keeps root as the value handed to bind, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails the same way whether it
    // was inflated here or passed in by the caller.
    return bind(root);
  }

  /**
   * Looks up each child of rootView by its listItemExercisePreview id and builds the binding. It
   * hides the superclass's static bind, which searches the listItemExercisePreviewExpandable ids
   * instead, so the class named in the call decides which id set is searched.
   */
  @NonNull
  public static ExerciseItemPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed; each step assigns it before searching.
    int id;
    // Every failed lookup leaves this block with break and skips the constructor call; only a full
    // pass returns. The label and the later local variable share the name missingId, which Java
    // allows because labels have their own namespace.
    missingId: {
      id = R.id.listItemExercisePreviewDividerRepetition;
      // findChildViewById searches rootView's descendants and returns null when nothing carries
      // this id. Dividers are held as plain View, so any view class under their ids is accepted.
      View dividerRepetition = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed sequence, so when several ids are missing only the first one in
      // the sequence is reported.
      if (dividerRepetition == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRepetitionRest;
      View dividerRepetitionRest = ViewBindings.findChildViewById(rootView, id);
      if (dividerRepetitionRest == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest;
      View dividerRest = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest1;
      View dividerRest1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest2;
      View dividerRest2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest3;
      View dividerRest3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest4;
      View dividerRest4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest5;
      View dividerRest5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest6;
      View dividerRest6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDividerRest7;
      View dividerRest7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute0;
      // From here on the lookups are typed TextView or LinearLayout. The generic result is cast to
      // the variable's type, so a view of another class under this id throws ClassCastException at
      // the assignment rather than taking the missing-id path.
      TextView durationMinute0 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute1;
      TextView durationMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute2;
      TextView durationMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute3;
      TextView durationMinute3 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute4;
      TextView durationMinute4 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute5;
      TextView durationMinute5 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute6;
      TextView durationMinute6 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationMinute7;
      TextView durationMinute7 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute7 == null) {
        break missingId;
      }

      // The rest duration is held as a LinearLayout; the rest's minute and second values are
      // separate TextViews looked up near the end.
      id = R.id.listItemExercisePreviewDurationRest;
      LinearLayout durationRest = ViewBindings.findChildViewById(rootView, id);
      if (durationRest == null) {
        break missingId;
      }

      // Indices 0 to 7 match across the minute, second, layoutDuration, layoutName and name
      // groups, and the superclass builds its aliases by that same index.
      id = R.id.listItemExercisePreviewDurationSecond0;
      TextView durationSecond0 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond1;
      TextView durationSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond2;
      TextView durationSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond3;
      TextView durationSecond3 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond4;
      TextView durationSecond4 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond5;
      TextView durationSecond5 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond6;
      TextView durationSecond6 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewDurationSecond7;
      TextView durationSecond7 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond7 == null) {
        break missingId;
      }

      // In the superclass these containers become divider i and rowLayout i for rows 1 to 7, and
      // divider0 and restOnlyGroup for index 0.
      id = R.id.listItemExercisePreviewLayoutDuration0;
      LinearLayout layoutDuration0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration1;
      LinearLayout layoutDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration2;
      LinearLayout layoutDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration3;
      LinearLayout layoutDuration3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration4;
      LinearLayout layoutDuration4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration5;
      LinearLayout layoutDuration5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration6;
      LinearLayout layoutDuration6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutDuration7;
      LinearLayout layoutDuration7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration7 == null) {
        break missingId;
      }

      // In the superclass these become row i and nameLayout i for rows 1 to 7, and
      // repetitionLayout and repetitionGroup for index 0.
      id = R.id.listItemExercisePreviewLayoutName0;
      LinearLayout layoutName0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName1;
      LinearLayout layoutName1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName2;
      LinearLayout layoutName2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName3;
      LinearLayout layoutName3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName4;
      LinearLayout layoutName4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName5;
      LinearLayout layoutName5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName6;
      LinearLayout layoutName6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewLayoutName7;
      LinearLayout layoutName7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName6;
      TextView name6 = ViewBindings.findChildViewById(rootView, id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewName7;
      TextView name7 = ViewBindings.findChildViewById(rootView, id);
      if (name7 == null) {
        break missingId;
      }

      // The last five lookups are single views rather than groups of eight. repetition and
      // textViewRest also gain superclass aliases (repetitionCount and restName); repetitionHint,
      // restMinute and restSecond do not.
      id = R.id.listItemExercisePreviewRepetition;
      TextView repetition = ViewBindings.findChildViewById(rootView, id);
      if (repetition == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewRepetitionHint;
      TextView repetitionHint = ViewBindings.findChildViewById(rootView, id);
      if (repetitionHint == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewRestMinute;
      TextView restMinute = ViewBindings.findChildViewById(rootView, id);
      if (restMinute == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewRestSecond;
      TextView restSecond = ViewBindings.findChildViewById(rootView, id);
      if (restSecond == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewTextViewRest;
      TextView textViewRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewRest == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout; any other root type throws ClassCastException here, after all
      // children were found.
      return new ExerciseItemPreviewBinding((ConstraintLayout) rootView, dividerRepetition, dividerRepetitionRest, dividerRest, dividerRest1, dividerRest2, dividerRest3, dividerRest4, dividerRest5, dividerRest6, dividerRest7, durationMinute0, durationMinute1, durationMinute2, durationMinute3, durationMinute4, durationMinute5, durationMinute6, durationMinute7, durationRest, durationSecond0, durationSecond1, durationSecond2, durationSecond3, durationSecond4, durationSecond5, durationSecond6, durationSecond7, layoutDuration0, layoutDuration1, layoutDuration2, layoutDuration3, layoutDuration4, layoutDuration5, layoutDuration6, layoutDuration7, layoutName0, layoutName1, layoutName2, layoutName3, layoutName4, layoutName5, layoutName6, layoutName7, name0, name1, name2, name3, name4, name5, name6, name7, repetition, repetitionHint, restMinute, restSecond, textViewRest);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name, so
    // that, for example, a missing repetition text is reported by a name ending in
    // id/listItemExercisePreviewRepetition.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
