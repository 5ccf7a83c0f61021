/*
 * Gathers the fifty-four view references of one exercise card into final fields, so adapter code
 * can fill the card without repeated lookups. inflate builds the card's view tree and hands it to
 * bind. bind looks up fifty-two children by id in a fixed order, then casts the root to CardView
 * and stores it twice, as rootView and as cardView. If any lookup fails, bind throws before a
 * binding exists, naming the id that failed first. Repeated views follow an index: the names and
 * the two duration parts run 0 to 7, while the name layouts, duration layouts and rest dividers
 * run 1 to 7.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomCardView;

/**
 * View binding of res/layout/list_item_exercise.xml, written by hand in the form of the generated class.
 * An exercise card of the preset editor (ExerciseItemAdapter builds it by hand): up to eight
 * exercises, the rest after them and the repetitions. The root card is also the field cardView.
 */
public final class ExerciseItemBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree; getRoot returns it, and it is the same object as
   * cardView.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Not looked up by id: bind fills it from the cast root, so anything done to it also shows on
   * rootView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Found under the id listItemExerciseCardViewRepetition; each field here drops the
   * listItemExercise prefix of its id and lowercases the following letter.
   */
  @NonNull
  public final CustomCardView cardViewRepetition;

  @NonNull
  public final CustomCardView cardViewRest;

  /**
   * Dividers typed only as View, numbered 1 to 7 with no index 0, so bind accepts any view type
   * under these ids.
   */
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
   * Minute parts of the durations, indexed 0 to 7; index N shares its number with durationSecondN
   * and nameN.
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
   * Second parts of the durations, 0 to 7, read alongside the durationMinute field of the same
   * index.
   */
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
   * Duration containers numbered 1 to 7; index 0 has no container field, so durationMinute0 and
   * durationSecond0 are reached only directly.
   */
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
   * Name containers numbered 1 to 7, matching the divider and duration-layout numbering; name0 has
   * no such container.
   */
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
   * Name texts for indexes 0 to 7, eight in all against seven name layouts.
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
   * repetition and repetitionHint stand apart from the indexed groups, with one of each per card.
   */
  @NonNull
  public final TextView repetition;

  @NonNull
  public final TextView repetitionHint;

  @NonNull
  public final TextView restHint;

  /**
   * restMinute and restSecond hold the rest's own minute and second texts, separate from the eight
   * durations.
   */
  @NonNull
  public final TextView restMinute;

  @NonNull
  public final TextView restSecond;

  /**
   * Takes all fifty-four views in the order bind passes them; because many parameters share a
   * type, swapping two of the same type still compiles but wires the wrong view, so this order,
   * bind's call and the assignments must match.
   */
  public ExerciseItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView,
      @NonNull CustomCardView cardViewRepetition,
      @NonNull CustomCardView cardViewRest,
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
      @NonNull TextView durationSecond0,
      @NonNull TextView durationSecond1,
      @NonNull TextView durationSecond2,
      @NonNull TextView durationSecond3,
      @NonNull TextView durationSecond4,
      @NonNull TextView durationSecond5,
      @NonNull TextView durationSecond6,
      @NonNull TextView durationSecond7,
      @NonNull LinearLayout layoutDuration1,
      @NonNull LinearLayout layoutDuration2,
      @NonNull LinearLayout layoutDuration3,
      @NonNull LinearLayout layoutDuration4,
      @NonNull LinearLayout layoutDuration5,
      @NonNull LinearLayout layoutDuration6,
      @NonNull LinearLayout layoutDuration7,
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
      @NonNull TextView restHint,
      @NonNull TextView restMinute,
      @NonNull TextView restSecond) {
    // Plain assignment with no checks; rootView and cardView receive the same card from bind.
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewRepetition = cardViewRepetition;
    this.cardViewRest = cardViewRest;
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
    this.durationSecond0 = durationSecond0;
    this.durationSecond1 = durationSecond1;
    this.durationSecond2 = durationSecond2;
    this.durationSecond3 = durationSecond3;
    this.durationSecond4 = durationSecond4;
    this.durationSecond5 = durationSecond5;
    this.durationSecond6 = durationSecond6;
    this.durationSecond7 = durationSecond7;
    this.layoutDuration1 = layoutDuration1;
    this.layoutDuration2 = layoutDuration2;
    this.layoutDuration3 = layoutDuration3;
    this.layoutDuration4 = layoutDuration4;
    this.layoutDuration5 = layoutDuration5;
    this.layoutDuration6 = layoutDuration6;
    this.layoutDuration7 = layoutDuration7;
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
    this.restHint = restHint;
    this.restMinute = restMinute;
    this.restSecond = restSecond;
  }

  /**
   * Narrowed from ViewBinding's View return type to CardView, so callers get card methods without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the card detached, with no parent to read layout parameters from.
   */
  @NonNull
  public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to the inflater so it returns the card itself; with true it would
    // return the parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.list_item_exercise, parent, false);
    // Attaching happens only after inflation; true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the card even when it was attached, so the binding holds the same object that
    // the parent now contains.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only on a CardView root containing all fifty-two ids; otherwise
   * it throws NullPointerException for a missing id or ClassCastException for a wrong type.
   */
  @NonNull
  public static ExerciseItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed.
    int id;
    missingId: {
      // Lookup order is cards, dividers, minutes, seconds, duration layouts, name layouts, names,
      // then the repetition and rest texts; with several ids absent, a missing
      // listItemExerciseDividerRest3 is reported before a missing listItemExerciseName0.
      id = R.id.listItemExerciseCardViewRepetition;
      CustomCardView cardViewRepetition = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRepetition == null) {
        break missingId;
      }

      id = R.id.listItemExerciseCardViewRest;
      CustomCardView cardViewRest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRest == null) {
        break missingId;
      }

      // Divider lookups are typed as View, so any widget under these ids passes and only absence
      // stops bind.
      id = R.id.listItemExerciseDividerRest1;
      View dividerRest1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest1 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDividerRest2;
      View dividerRest2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest2 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDividerRest3;
      View dividerRest3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest3 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDividerRest4;
      View dividerRest4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest4 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDividerRest5;
      View dividerRest5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest5 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDividerRest6;
      View dividerRest6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest6 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDividerRest7;
      View dividerRest7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest7 == null) {
        break missingId;
      }

      // findChildViewById hands its result back typed to the local variable, so a view of another
      // class under one of these ids fails with ClassCastException at this assignment, not with
      // the missing-id error.
      id = R.id.listItemExerciseDurationMinute0;
      TextView durationMinute0 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute0 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute1;
      TextView durationMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute1 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute2;
      TextView durationMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute2 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute3;
      TextView durationMinute3 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute3 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute4;
      TextView durationMinute4 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute4 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute5;
      TextView durationMinute5 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute5 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute6;
      TextView durationMinute6 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute6 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationMinute7;
      TextView durationMinute7 = ViewBindings.findChildViewById(rootView, id);
      if (durationMinute7 == null) {
        break missingId;
      }

      // Seconds 0 to 7 follow after all the minutes; the two groups are looked up in full one
      // after the other, not interleaved by index.
      id = R.id.listItemExerciseDurationSecond0;
      TextView durationSecond0 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond0 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond1;
      TextView durationSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond1 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond2;
      TextView durationSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond2 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond3;
      TextView durationSecond3 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond3 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond4;
      TextView durationSecond4 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond4 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond5;
      TextView durationSecond5 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond5 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond6;
      TextView durationSecond6 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond6 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseDurationSecond7;
      TextView durationSecond7 = ViewBindings.findChildViewById(rootView, id);
      if (durationSecond7 == null) {
        break missingId;
      }

      // Layout lookups start at index 1, since no index-0 id is read for duration or name layouts.
      id = R.id.listItemExerciseLayoutDuration1;
      LinearLayout layoutDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration1 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutDuration2;
      LinearLayout layoutDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration2 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutDuration3;
      LinearLayout layoutDuration3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration3 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutDuration4;
      LinearLayout layoutDuration4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration4 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutDuration5;
      LinearLayout layoutDuration5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration5 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutDuration6;
      LinearLayout layoutDuration6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration6 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutDuration7;
      LinearLayout layoutDuration7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration7 == null) {
        break missingId;
      }

      // Name layouts 1 to 7, in the same numbering as the duration layouts above.
      id = R.id.listItemExerciseLayoutName1;
      LinearLayout layoutName1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName1 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutName2;
      LinearLayout layoutName2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName2 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutName3;
      LinearLayout layoutName3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName3 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutName4;
      LinearLayout layoutName4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName4 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutName5;
      LinearLayout layoutName5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName5 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutName6;
      LinearLayout layoutName6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName6 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseLayoutName7;
      LinearLayout layoutName7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutName7 == null) {
        break missingId;
      }

      // Name texts 0 to 7 are looked up after all the layouts.
      id = R.id.listItemExerciseName0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName6;
      TextView name6 = ViewBindings.findChildViewById(rootView, id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.listItemExerciseName7;
      TextView name7 = ViewBindings.findChildViewById(rootView, id);
      if (name7 == null) {
        break missingId;
      }

      // The last five lookups are the single views of the card, each checked like the indexed
      // ones.
      id = R.id.listItemExerciseRepetition;
      TextView repetition = ViewBindings.findChildViewById(rootView, id);
      if (repetition == null) {
        break missingId;
      }

      id = R.id.listItemExerciseRepetitionHint;
      TextView repetitionHint = ViewBindings.findChildViewById(rootView, id);
      if (repetitionHint == null) {
        break missingId;
      }

      id = R.id.listItemExerciseRestHint;
      TextView restHint = ViewBindings.findChildViewById(rootView, id);
      if (restHint == null) {
        break missingId;
      }

      id = R.id.listItemExerciseRestMinute;
      TextView restMinute = ViewBindings.findChildViewById(rootView, id);
      if (restMinute == null) {
        break missingId;
      }

      // The fifty-second and last lookup; passing it means every child was found.
      id = R.id.listItemExerciseRestSecond;
      TextView restSecond = ViewBindings.findChildViewById(rootView, id);
      if (restSecond == null) {
        break missingId;
      }

      // The root is cast here for cardView and again in the call below; both casts yield the same
      // object, and a non-CardView root fails at this first cast.
      CardView cardView = (CardView) rootView;
      // Arguments follow the constructor's parameter order exactly, with the root appearing twice,
      // for rootView and for cardView.
      return new ExerciseItemBinding((CardView) rootView, cardView, cardViewRepetition, cardViewRest, dividerRest1, dividerRest2, dividerRest3, dividerRest4, dividerRest5, dividerRest6, dividerRest7, durationMinute0, durationMinute1, durationMinute2, durationMinute3, durationMinute4, durationMinute5, durationMinute6, durationMinute7, durationSecond0, durationSecond1, durationSecond2, durationSecond3, durationSecond4, durationSecond5, durationSecond6, durationSecond7, layoutDuration1, layoutDuration2, layoutDuration3, layoutDuration4, layoutDuration5, layoutDuration6, layoutDuration7, layoutName1, layoutName2, layoutName3, layoutName4, layoutName5, layoutName6, layoutName7, name0, name1, name2, name3, name4, name5, name6, name7, repetition, repetitionHint, restHint, restMinute, restSecond);
    }
    // Reached only through a break; getResourceName turns the saved id into a readable name ending
    // in a form such as :id/listItemExerciseRestHint.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time with its resource name in the message, not as a
    // later null dereference inside the adapter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
