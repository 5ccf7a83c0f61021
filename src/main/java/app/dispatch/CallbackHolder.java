/*
 * Lets one object serve three unrelated callback roles, and each role reads target and flag
 * differently. The menu callbacks cast target to ToolbarMenuHost, billing logging casts it to
 * TransportImpl, and inset handling casts it to BottomSheetBehavior, so an instance only works for
 * the role its target was built for. flag is a re-entry guard in onCloseMenu, a
 * failed-initialization marker in logBillingEvent, and the switch for gesture-inset handling in
 * onApplyWindowInsets. The Context constructor builds the logging transport itself, while the
 * other two constructors take a ready target.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import callbacks.ScheduleCallback;
import cct.CctDestination;
import events.Encoding;
import events.Event;
import events.Priority;
import graphics.Insets;
import insets.InsetsListener;
import lang.Intrinsics;
import layout.RelativePadding;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuPopupHelper;
import overlay.OverlayLauncher;
import transport.TransportImpl;
import transport.TransportRuntime;
import view.WindowInsetsCompat;

public final class CallbackHolder implements MenuCallback,InsetsListener{
  public Object target;
  public boolean flag;

  /**
   * Initializes the transport runtime and builds a transport named PLAY_BILLING_LIBRARY with proto
   * encoding; any Throwable, not only exceptions, is caught and leaves target null with flag set,
   * so later logBillingEvent calls only report the skip.
   */
  public CallbackHolder(Context context){
    try{
      TransportRuntime.initialize(context);
      target=TransportRuntime.getInstance().newFactory(CctDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY",new Encoding("proto"),new OverlayLauncher(11));
    }catch(Throwable e){
      flag=true;
    }
  }

  public CallbackHolder(Object obj,boolean flag){
    target=obj;
    this.flag=flag;
  }

  public CallbackHolder(Object obj){
    target=obj;
  }

  @Override
  public final void onCloseMenu(MenuBuilder menuBuilder,boolean allMenusAreClosing){
    // flag stays set for the whole body, so a nested onCloseMenu raised while the overflow menu or
    // popup is being hidden returns at once instead of recursing; it is cleared only when the body
    // returns normally.
    if(flag){
      return;
    }
    flag=true;
    ToolbarMenuHost host = (ToolbarMenuHost) target;
    ActionMenuView actionMenuView = host.decorToolbar.toolbar.menuView;
    // The menu view and its presenter can each be null, in which case nothing is hidden and only
    // the window callback is told the panel closed.
    if(actionMenuView != null){
      ActionMenuPresenter presenter = actionMenuView.presenter;
      if(presenter != null){
        presenter.hideOverflowMenu();
        MenuPopupHelper popupHelper = presenter.actionButtonPopup;
        if(popupHelper != null && popupHelper.isShowing()){
          popupHelper.popup.dismiss();
        }
      }
    }
    host.windowCallback.onPanelClosed(108,menuBuilder);
    flag=false;
  }

  public final void logBillingEvent(zzlk logEvent) {
    if (flag) {
      zze.zzl("BillingLogger", "Skipping logging since initialization failed.");
      return;
    } try {
      TransportImpl transport = (TransportImpl) target;
      Event event = new Event(logEvent, Priority.DEFAULT);
      transport.getClass();
      transport.schedule(event, new ScheduleCallback(20));
    } catch (Throwable e) {
      zze.zzl("BillingLogger", "logging failed.");
    }
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view,WindowInsetsCompat insets,RelativePadding relativePadding){
    Insets systemBarInsets = insets.getInsets(7);
    Insets gestureInsets = insets.getInsets(32);
    boolean rtl = Intrinsics.isLayoutRtl(view);
    int bottom = view.getPaddingBottom();
    int left = view.getPaddingLeft();
    int right = view.getPaddingRight();
    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
    // The top inset is recorded on the behavior every time, whatever the padding and margin
    // switches say.
    bottomSheetBehavior.insetTop = systemBarInsets.top;
    // Worked example: with relativePadding.bottom 16 and a system window bottom inset of 48,
    // insetBottom becomes 48 and the bottom padding 64.
    if(bottomSheetBehavior.paddingBottomSystemWindowInsets){
      bottomSheetBehavior.insetBottom=insets.getSystemWindowInsetBottom();
      bottom = relativePadding.bottom+bottomSheetBehavior.insetBottom;
    }
    if(bottomSheetBehavior.paddingLeftSystemWindowInsets){
      // Start and end map to left and right by layout direction, so in RTL the left padding is
      // built from relativePadding.end and the right from relativePadding.start.
      left=(rtl ? relativePadding.end : relativePadding.start)+systemBarInsets.left;
    }
    if(bottomSheetBehavior.paddingRightSystemWindowInsets){
      right=(rtl ? relativePadding.start : relativePadding.end)+systemBarInsets.right;
    }
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    boolean marginsChanged=false;
    if(bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemBarInsets.left){
      marginLayoutParams.leftMargin=systemBarInsets.left;
      marginsChanged=true;
    }
    if(bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemBarInsets.right){
      marginLayoutParams.rightMargin=systemBarInsets.right;
      marginsChanged=true;
    }
    if(bottomSheetBehavior.marginTopSystemWindowInsets){
      int topMargin = marginLayoutParams.topMargin;
      int insetTop = systemBarInsets.top;
      if(topMargin != insetTop){
        marginLayoutParams.topMargin=insetTop;
        marginsChanged=true;
      }
    }
    // setLayoutParams is called only when a margin really changed, because it requests a new
    // layout pass.
    if(marginsChanged){
      view.setLayoutParams(marginLayoutParams);
    }
    // Top padding is left unchanged; only left, right and bottom come from the insets.
    view.setPadding(left,view.getPaddingTop(),right,bottom);
    boolean handleGestureInsets =flag;
    if(handleGestureInsets){
      bottomSheetBehavior.gestureInsetBottom=gestureInsets.bottom;
    }
    // The peek height is recomputed only when insetBottom or gestureInsetBottom was just updated;
    // the insets are returned unconsumed, so views further down still receive them.
    if(bottomSheetBehavior.paddingBottomSystemWindowInsets || handleGestureInsets){
      bottomSheetBehavior.updatePeekHeight();
    }
    return insets;
  }

  @Override
  public final boolean onOpenSubMenu(MenuBuilder menuBuilder){
    ((ToolbarMenuHost) target).windowCallback.onMenuOpened(108, menuBuilder);
    // Returning true reports the submenu open as handled after the window callback has been told.
    return true;
  }
}
