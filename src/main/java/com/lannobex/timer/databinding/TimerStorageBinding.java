package com.lannobex.timer.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

/**
 * View binding of res/layout/fragment_timer_storage.xml, written by hand in the form of the generated class.
 * FragmentTimerStorage builds it by hand in onCreateView (the views it keeps are the fields).
 */
public final class TimerStorageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView timerStorageImage;

  @NonNull
  public final LinearLayout timerStorageEmptyLayout;

  @NonNull
  public final Toolbar timerStorageNavigationIconBack;

  @NonNull
  public final Toolbar timerStoragePremiumButton;

  @NonNull
  public final DragDropSwipeRecyclerView timerStorageList;

  public TimerStorageBinding(@NonNull ConstraintLayout root, @NonNull ImageView timerStorageImage,
      @NonNull LinearLayout timerStorageEmptyLayout, @NonNull Toolbar timerStorageNavigationIconBack,
      @NonNull Toolbar timerStoragePremiumButton, @NonNull DragDropSwipeRecyclerView timerStorageList) {
    this.root = root;
    this.timerStorageImage = timerStorageImage;
    this.timerStorageEmptyLayout = timerStorageEmptyLayout;
    this.timerStorageNavigationIconBack = timerStorageNavigationIconBack;
    this.timerStoragePremiumButton = timerStoragePremiumButton;
    this.timerStorageList = timerStorageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
