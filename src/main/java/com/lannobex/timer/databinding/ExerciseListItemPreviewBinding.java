/*
 * Holds typed references to the views of the list_item_exercise_preview_expandable layout, and
 * also serves as the base of ExerciseItemPreviewBinding, which fills it with views from a
 * different layout. bind finds each required child by its listItemExercisePreviewExpandable id,
 * throwing if one is absent, and passes them in a fixed order to the constructor; the inflate
 * methods only inflate and then call bind. The constructor stores each view under its
 * layout-derived name and again under one or two alias names, so several fields can point at the
 * same view object. Every field is final, so no reference changes after construction.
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
 * View binding of res/layout/list_item_exercise_preview_expandable.xml, written by hand in the form of the generated class.
 * An exercise of a preset inside an opened collection row (ExerciseItemPreviewExpandableAdapter builds it by hand).
 */
public class ExerciseListItemPreviewBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and bind casts the root it was given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as plain View, so bind accepts any view class under these ids. dividerRepetition,
   * dividerRepetitionRest and dividerRest have no alias; dividerRest1 to dividerRest7 reappear as
   * restDivider1 to restDivider7.
   */
  @NonNull
  public final View dividerRepetition;

  @NonNull
  public final View dividerRepetitionRest;

  @NonNull
  public final View dividerRest;

  @NonNull
  public final View dividerRest1;

  @NonNull
  public final View dividerRest2;

  @NonNull
  public final View dividerRest3;

  @NonNull
  public final View dividerRest4;

  @NonNull
  public final View dividerRest5;

  @NonNull
  public final View dividerRest6;

  @NonNull
  public final View dividerRest7;

  /**
   * durationMinute i and durationSecond i (0 to 7) are also reachable as minute i and second i.
   * Both names refer to the same TextView, so text set through one shows through the other.
   */
  @NonNull
  public final TextView durationMinute0;

  @NonNull
  public final TextView durationMinute1;

  @NonNull
  public final TextView durationMinute2;

  @NonNull
  public final TextView durationMinute3;

  @NonNull
  public final TextView durationMinute4;

  @NonNull
  public final TextView durationMinute5;

  @NonNull
  public final TextView durationMinute6;

  @NonNull
  public final TextView durationMinute7;

  /**
   * Aliased twice, as restTitle and restGroup, so changing the visibility through either name
   * changes both.
   */
  @NonNull
  public final LinearLayout durationRest;

  @NonNull
  public final TextView durationSecond0;

  @NonNull
  public final TextView durationSecond1;

  @NonNull
  public final TextView durationSecond2;

  @NonNull
  public final TextView durationSecond3;

  @NonNull
  public final TextView durationSecond4;

  @NonNull
  public final TextView durationSecond5;

  @NonNull
  public final TextView durationSecond6;

  @NonNull
  public final TextView durationSecond7;

  /**
   * layoutDuration0 is aliased as divider0 and restOnlyGroup, and layoutDuration1 to 7 as divider
   * i and rowLayout i. Hiding divider1 therefore also hides rowLayout1, since they are one view.
   */
  @NonNull
  public final LinearLayout layoutDuration0;

  @NonNull
  public final LinearLayout layoutDuration1;

  @NonNull
  public final LinearLayout layoutDuration2;

  @NonNull
  public final LinearLayout layoutDuration3;

  @NonNull
  public final LinearLayout layoutDuration4;

  @NonNull
  public final LinearLayout layoutDuration5;

  @NonNull
  public final LinearLayout layoutDuration6;

  @NonNull
  public final LinearLayout layoutDuration7;

  /**
   * layoutName0 is aliased as repetitionLayout and repetitionGroup, and layoutName1 to 7 as row i
   * and nameLayout i.
   */
  @NonNull
  public final LinearLayout layoutName0;

  @NonNull
  public final LinearLayout layoutName1;

  @NonNull
  public final LinearLayout layoutName2;

  @NonNull
  public final LinearLayout layoutName3;

  @NonNull
  public final LinearLayout layoutName4;

  @NonNull
  public final LinearLayout layoutName5;

  @NonNull
  public final LinearLayout layoutName6;

  @NonNull
  public final LinearLayout layoutName7;

  /**
   * The name TextViews have no alias and are reachable only under these names.
   */
  @NonNull
  public final TextView name0;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final TextView name6;

  @NonNull
  public final TextView name7;

  /**
   * Also reachable as repetitionCount.
   */
  @NonNull
  public final TextView repetition;

  /**
   * repetitionHint, restMinute and restSecond have no alias.
   */
  @NonNull
  public final TextView repetitionHint;

  @NonNull
  public final TextView restMinute;

  @NonNull
  public final TextView restSecond;

  /**
   * Also reachable as restName.
   */
  @NonNull
  public final TextView textViewRest;

  /*
   * The same views under the names the two preview adapters read them by (rows: layoutName i and
   * layoutDuration i, the rest name and duration, the repetition count, row 0 for a rest-only item).
   */
  public final TextView minute0;
  public final TextView second0;
  public final TextView minute1;
  public final TextView second1;
  public final TextView minute2;
  public final TextView second2;
  public final TextView minute3;
  public final TextView second3;
  public final TextView minute4;
  public final TextView second4;
  public final TextView minute5;
  public final TextView second5;
  public final TextView minute6;
  public final TextView second6;
  public final TextView minute7;
  public final TextView second7;
  /**
   * row1 and nameLayout1 are one LinearLayout, and divider1 and rowLayout1 are another. A divider
   * alias here is a LinearLayout, while restDivider1 is a plain View taken from dividerRest1. Rows
   * 2 to 7 repeat this pattern.
   */
  public final LinearLayout row1;
  public final LinearLayout divider1;
  public final View restDivider1;
  public final LinearLayout nameLayout1;
  public final LinearLayout rowLayout1;
  public final LinearLayout row2;
  public final LinearLayout divider2;
  public final View restDivider2;
  public final LinearLayout nameLayout2;
  public final LinearLayout rowLayout2;
  public final LinearLayout row3;
  public final LinearLayout divider3;
  public final View restDivider3;
  public final LinearLayout nameLayout3;
  public final LinearLayout rowLayout3;
  public final LinearLayout row4;
  public final LinearLayout divider4;
  public final View restDivider4;
  public final LinearLayout nameLayout4;
  public final LinearLayout rowLayout4;
  public final LinearLayout row5;
  public final LinearLayout divider5;
  public final View restDivider5;
  public final LinearLayout nameLayout5;
  public final LinearLayout rowLayout5;
  public final LinearLayout row6;
  public final LinearLayout divider6;
  public final View restDivider6;
  public final LinearLayout nameLayout6;
  public final LinearLayout rowLayout6;
  public final LinearLayout row7;
  public final LinearLayout divider7;
  public final View restDivider7;
  public final LinearLayout nameLayout7;
  public final LinearLayout rowLayout7;
  /**
   * restName is a TextView, while restTitle and restGroup are both the single rest LinearLayout.
   */
  public final TextView restName;
  public final LinearLayout restTitle;
  public final LinearLayout restGroup;
  /**
   * repetitionLayout and repetitionGroup are the index-0 name layout, and divider0 and
   * restOnlyGroup are the index-0 duration layout. Row 0 therefore has no row, nameLayout, divider
   * or rowLayout names of its own.
   */
  public final TextView repetitionCount;
  public final LinearLayout repetitionLayout;
  public final LinearLayout repetitionGroup;
  public final LinearLayout divider0;
  public final LinearLayout restOnlyGroup;

  /**
   * Takes the root and 56 children in the fixed order both bind methods use. Every field is final,
   * so each one, aliases included, must be assigned exactly once here; a new alias needs its own
   * assignment or the class will not compile.
   */
  public ExerciseListItemPreviewBinding(@NonNull ConstraintLayout rootView,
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
    // The first block stores each view under its own layout-derived name.
    this.rootView = rootView;
    this.dividerRepetition = dividerRepetition;
    this.dividerRepetitionRest = dividerRepetitionRest;
    this.dividerRest = dividerRest;
    this.dividerRest1 = dividerRest1;
    this.dividerRest2 = dividerRest2;
    this.dividerRest3 = dividerRest3;
    this.dividerRest4 = dividerRest4;
    this.dividerRest5 = dividerRest5;
    this.dividerRest6 = dividerRest6;
    this.dividerRest7 = dividerRest7;
    this.durationMinute0 = durationMinute0;
    this.durationMinute1 = durationMinute1;
    this.durationMinute2 = durationMinute2;
    this.durationMinute3 = durationMinute3;
    this.durationMinute4 = durationMinute4;
    this.durationMinute5 = durationMinute5;
    this.durationMinute6 = durationMinute6;
    this.durationMinute7 = durationMinute7;
    this.durationRest = durationRest;
    this.durationSecond0 = durationSecond0;
    this.durationSecond1 = durationSecond1;
    this.durationSecond2 = durationSecond2;
    this.durationSecond3 = durationSecond3;
    this.durationSecond4 = durationSecond4;
    this.durationSecond5 = durationSecond5;
    this.durationSecond6 = durationSecond6;
    this.durationSecond7 = durationSecond7;
    this.layoutDuration0 = layoutDuration0;
    this.layoutDuration1 = layoutDuration1;
    this.layoutDuration2 = layoutDuration2;
    this.layoutDuration3 = layoutDuration3;
    this.layoutDuration4 = layoutDuration4;
    this.layoutDuration5 = layoutDuration5;
    this.layoutDuration6 = layoutDuration6;
    this.layoutDuration7 = layoutDuration7;
    this.layoutName0 = layoutName0;
    this.layoutName1 = layoutName1;
    this.layoutName2 = layoutName2;
    this.layoutName3 = layoutName3;
    this.layoutName4 = layoutName4;
    this.layoutName5 = layoutName5;
    this.layoutName6 = layoutName6;
    this.layoutName7 = layoutName7;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.repetition = repetition;
    this.repetitionHint = repetitionHint;
    this.restMinute = restMinute;
    this.restSecond = restSecond;
    this.textViewRest = textViewRest;
    // Aliases are assigned from the parameters, not from the fields just set, so their position
    // relative to the first block does not matter. After construction each alias is the very same
    // object as its source, e.g. minute0 == durationMinute0.
    this.minute0 = durationMinute0;
    this.second0 = durationSecond0;
    this.minute1 = durationMinute1;
    this.second1 = durationSecond1;
    this.minute2 = durationMinute2;
    this.second2 = durationSecond2;
    this.minute3 = durationMinute3;
    this.second3 = durationSecond3;
    this.minute4 = durationMinute4;
    this.second4 = durationSecond4;
    this.minute5 = durationMinute5;
    this.second5 = durationSecond5;
    this.minute6 = durationMinute6;
    this.second6 = durationSecond6;
    this.minute7 = durationMinute7;
    this.second7 = durationSecond7;
    // Rows 1 to 7 follow one pattern: row and nameLayout take layoutName i, divider and rowLayout
    // take layoutDuration i, and restDivider takes dividerRest i.
    this.row1 = layoutName1;
    this.divider1 = layoutDuration1;
    this.restDivider1 = dividerRest1;
    this.nameLayout1 = layoutName1;
    this.rowLayout1 = layoutDuration1;
    this.row2 = layoutName2;
    this.divider2 = layoutDuration2;
    this.restDivider2 = dividerRest2;
    this.nameLayout2 = layoutName2;
    this.rowLayout2 = layoutDuration2;
    this.row3 = layoutName3;
    this.divider3 = layoutDuration3;
    this.restDivider3 = dividerRest3;
    this.nameLayout3 = layoutName3;
    this.rowLayout3 = layoutDuration3;
    this.row4 = layoutName4;
    this.divider4 = layoutDuration4;
    this.restDivider4 = dividerRest4;
    this.nameLayout4 = layoutName4;
    this.rowLayout4 = layoutDuration4;
    this.row5 = layoutName5;
    this.divider5 = layoutDuration5;
    this.restDivider5 = dividerRest5;
    this.nameLayout5 = layoutName5;
    this.rowLayout5 = layoutDuration5;
    this.row6 = layoutName6;
    this.divider6 = layoutDuration6;
    this.restDivider6 = dividerRest6;
    this.nameLayout6 = layoutName6;
    this.rowLayout6 = layoutDuration6;
    this.row7 = layoutName7;
    this.divider7 = layoutDuration7;
    this.restDivider7 = dividerRest7;
    this.nameLayout7 = layoutName7;
    this.rowLayout7 = layoutDuration7;
    // The rest group gets one name for its text and two names for the one rest LinearLayout.
    this.restName = textViewRest;
    this.restTitle = durationRest;
    this.restGroup = durationRest;
    this.repetitionCount = repetition;
    // Index 0 stands outside the row pattern: layoutName0 serves as the repetition layout, and
    // layoutDuration0 as divider0 and the rest-only group.
    this.repetitionLayout = layoutName0;
    this.repetitionGroup = layoutName0;
    this.divider0 = layoutDuration0;
    this.restOnlyGroup = layoutDuration0;
  }

  /**
   * Implements ViewBinding with the single view a caller attaches or hands to a holder.
   * ExerciseItemPreviewBinding does not override it, so its instances return the root of their own
   * layout through this method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no LayoutParams from a parent
   * type until it is added somewhere.
   */
  @NonNull
  public static ExerciseListItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static ExerciseListItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root itself, which bind needs both
    // as its search root and as the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.list_item_exercise_preview_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method is static, so ExerciseItemPreviewBinding.bind hides it rather than overriding it.
   * A call to this one always searches the Expandable ids, whatever layout rootView came from.
   */
  @NonNull
  public static ExerciseListItemPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the block can name the one that
    // came back null.
    int id;
    // A labelled block used as an early exit: any null lookup breaks to the error path, and only a
    // full pass reaches the return inside it.
    missingId: {
      id = R.id.listItemExercisePreviewExpandableDividerRepetition;
      // Lookups follow the constructor's parameter order, which is also the order in which a
      // missing view is reported. With two ids absent, the earlier one in this sequence is named.
      View dividerRepetition = ViewBindings.findChildViewById(rootView, id);
      if (dividerRepetition == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRepetitionRest;
      View dividerRepetitionRest = ViewBindings.findChildViewById(rootView, id);
      if (dividerRepetitionRest == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest;
      View dividerRest = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest1;
      View dividerRest1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest2;
      View dividerRest2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest3;
      View dividerRest3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest4;
      View dividerRest4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest5;
      View dividerRest5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest6;
      View dividerRest6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDividerRest7;
      View dividerRest7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute0;
      // Typed as TextView. The generic result is cast on assignment, so another view class under
      // this id fails with ClassCastException rather than through the missing-id path.
      TextView durationMinute0 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute1;
      TextView durationMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute2;
      TextView durationMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute3;
      TextView durationMinute3 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute4;
      TextView durationMinute4 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute5;
      TextView durationMinute5 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute6;
      TextView durationMinute6 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationMinute7;
      TextView durationMinute7 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationRest;
      // Held as LinearLayout; this is the view that the aliases restTitle and restGroup point to.
      LinearLayout durationRest = ViewBindings.findChildViewById(rootView, id);
      if (durationRest == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond0;
      TextView durationSecond0 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond1;
      TextView durationSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond2;
      TextView durationSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond3;
      TextView durationSecond3 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond4;
      TextView durationSecond4 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond5;
      TextView durationSecond5 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond6;
      TextView durationSecond6 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableDurationSecond7;
      TextView durationSecond7 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration0;
      // layoutDuration0 becomes divider0 and restOnlyGroup in the constructor; the others become
      // divider i and rowLayout i.
      LinearLayout layoutDuration0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration1;
      LinearLayout layoutDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration2;
      LinearLayout layoutDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration3;
      LinearLayout layoutDuration3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration4;
      LinearLayout layoutDuration4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration5;
      LinearLayout layoutDuration5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration6;
      LinearLayout layoutDuration6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutDuration7;
      LinearLayout layoutDuration7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName0;
      // layoutName0 becomes repetitionLayout and repetitionGroup in the constructor; the others
      // become row i and nameLayout i.
      LinearLayout layoutName0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName1;
      LinearLayout layoutName1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName2;
      LinearLayout layoutName2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName3;
      LinearLayout layoutName3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName4;
      LinearLayout layoutName4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName5;
      LinearLayout layoutName5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName6;
      LinearLayout layoutName6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableLayoutName7;
      LinearLayout layoutName7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName6;
      TextView name6 = ViewBindings.findChildViewById(rootView, id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableName7;
      TextView name7 = ViewBindings.findChildViewById(rootView, id);
      if (name7 == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableRepetition;
      TextView repetition = ViewBindings.findChildViewById(rootView, id);
      if (repetition == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableRepetitionHint;
      TextView repetitionHint = ViewBindings.findChildViewById(rootView, id);
      if (repetitionHint == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableRestMinute;
      TextView restMinute = ViewBindings.findChildViewById(rootView, id);
      if (restMinute == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableRestSecond;
      TextView restSecond = ViewBindings.findChildViewById(rootView, id);
      if (restSecond == null) {
        break missingId;
      }

      id = R.id.listItemExercisePreviewExpandableTextViewRest;
      // The last lookup; once it passes, every local above is non-null.
      TextView textViewRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewRest == null) {
        break missingId;
      }

      // The positional argument list must stay in step with the constructor's parameter order.
      // Many arguments share a type, so a swap would compile and bind the wrong view. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ExerciseListItemPreviewBinding((ConstraintLayout) rootView, dividerRepetition, dividerRepetitionRest, dividerRest, dividerRest1, dividerRest2, dividerRest3, dividerRest4, dividerRest5, dividerRest6, dividerRest7, durationMinute0, durationMinute1, durationMinute2, durationMinute3, durationMinute4, durationMinute5, durationMinute6, durationMinute7, durationRest, durationSecond0, durationSecond1, durationSecond2, durationSecond3, durationSecond4, durationSecond5, durationSecond6, durationSecond7, layoutDuration0, layoutDuration1, layoutDuration2, layoutDuration3, layoutDuration4, layoutDuration5, layoutDuration6, layoutDuration7, layoutName0, layoutName1, layoutName2, layoutName3, layoutName4, layoutName5, layoutName6, layoutName7, name0, name1, name2, name3, name4, name5, name6, name7, repetition, repetitionHint, restMinute, restSecond, textViewRest);
    }
    // Reached only through a break, with id set to the first failing lookup. getResourceName turns
    // it into a readable package:type/entry name, for instance one ending in
    // id/listItemExercisePreviewExpandableRestSecond.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, the same
    // exception type and message form the other preview binding uses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
