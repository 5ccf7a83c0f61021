/*
 * Wraps one untyped value field whose meaning depends on which constructor built the holder. It
 * implements many unrelated callback interfaces, and each one casts value to the type it expects,
 * so a caller must use only the methods that match the constructor it used. The int constructor
 * chooses a default value by type id: an insets builder picked by SDK level, a ValueStore seeded
 * with IdleState, a LinkedHashMap, a main-looper Handler or a HashSet. The constructor that takes
 * a p_2 links the holder and that object both ways, and the write methods forward field numbers
 * and values to it.
 */
package app.libraryversion;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.g3_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.f0_2;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.datastore.preferences.protobuf.j1_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.fragment.app.g0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ClickInfo;
import app.coroutines.FinalState;
import app.coroutines.IdleState;
import app.coroutines.LevelState;
import app.coroutines.LoadState;
import app.coroutines.ResetState;
import app.data.Buffer;
import app.flow.FlowDefaults;
import app.flow.Journal;
import app.flow.ValueStore;
import app.flow.internal.NullMarker;
import app.gesture.GestureListener;
import app.graphics.PresetListCollector;
import app.graphics.StyleEntry;
import app.lang.Checks;
import app.layout.CoordinatorParams;
import app.menu.MenuBridge;
import app.pager.PageChangeListener;
import app.pager.PagerController;
import app.result.ResultCallback;
import app.result.ResultData;
import app.ui.EmptyState;
import app.ui.motion.InsetsBuilder29;
import app.ui.motion.InsetsBuilder30;
import app.ui.motion.InsetsBuilderBase;
import app.ui.motion.InsetsImpl;
import app.ui.motion.InsetsListener;
import app.ui.motion.InsetsWrapper;
import app.ui.motion.ViewRegistry;
import app.worker.BackgroundTask;

import billing.Marker;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.zzaqg;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzcas;
import com.google.android.gms.internal.ads.zzdgp;
import com.google.android.gms.internal.ads.zzgfk;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.WeakHashMap;

public class RefHolder implements g3_2, e1_2, InsetsListener, PresetListCollector, EmptyState, ResultCallback, PageChangeListener, zzaqg, zzgfk {
    public Object value;
    public static volatile RefHolder instance;

    /**
     * Ids 22 and 23 leave value at its default null, the same result id 24 sets explicitly. Any id
     * without a case, 0 for example, gets an empty HashSet, the form that LibraryVersions.describe
     * reads.
     */
    public RefHolder(int typeId) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (typeId) {
            case 10:
                final int sdk = Build.VERSION.SDK_INT;
                // SDK 30 or higher gets InsetsBuilder30, SDK 29 gets InsetsBuilder29, and anything
                // lower gets InsetsBuilderBase.
                this.value = sdk >= 30 ? new InsetsBuilder30() : (sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilderBase());
                return;
            case 12:
                final IdleState initial = IdleState.INSTANCE;
                final Marker timeout = FlowDefaults.MARKER;
                // The store starts at IdleState, which updateState lets any new state replace.
                this.value = new ValueStore(initial);
                return;
            case 15:
                this.value = new LinkedHashMap();
                return;
            case 19:
                final Looper looper = Looper.getMainLooper();

                Handler handler;
                // From SDK 28 on, Handler.createAsync is available directly. Older releases reach
                // the three-argument constructor through reflection, with true as the async flag.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        Constructor<Handler> constructor =
                                Handler.class.getDeclaredConstructor(
                                        Looper.class, Handler.Callback.class, boolean.class);
                        handler = constructor.newInstance(looper, null, true);
                    } catch (IllegalAccessException
                             | InstantiationException
                             | NoSuchMethodException e) {
                        // If reflection cannot reach the constructor, the code logs a warning and
                        // falls back to an ordinary Handler on the same looper.
                        Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                e);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown inside the constructor itself is rethrown directly when
                        // it is unchecked and is wrapped in RuntimeException otherwise.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.value = handler;
                return;
            case 22:
            case 23:
                return;
            case 24:
                this.value = null;
                return;
            default:
                this.value = new HashSet();
        }
    }

    /**
     * A null Handler argument makes the GestureDetector use the looper of the thread that
     * constructs it.
     */
    public RefHolder(Context context, GestureListener gestureListener) {
        this.value = new GestureDetector(context, gestureListener, null);
    }

    public RefHolder(p_2 writer) {
        Charset charset = f0_2.a;
        if (writer == null) {
            throw new NullPointerException("output");
        }
        this.value = writer;
        // Stores this holder in the k field of the p_2. writeGroup later passes that field to the
        // schema, so nested fields are written back through this holder.
        writer.k = this;
    }

    public RefHolder(SignInHubActivity activity) {
        this.value = activity;
    }

    public RefHolder(Buffer buffer) {
        // The cast requires the buffer's source to be a zzco.
        this.value = (zzco) buffer.source;
    }

    public RefHolder(Object param) {
        this.value = param;
    }

    /**
     * Acts only when the insets differ from the layout's stored D, so repeated identical insets
     * cause no layout request.
     */
    public final InsetsWrapper onApplyInsets(final View v, final InsetsWrapper insets) {
        CoordinatorLayout layout = ((CoordinatorLayout) this.value);
        if (!Objects.equals(layout.D, insets)) {
            layout.D = insets;
            // E is set only when the top inset is positive. The layout keeps drawing if E is true
            // or it has a background; otherwise it is marked will-not-draw.
            layout.E = (insets.topInset() > 0);
            layout.setWillNotDraw(!layout.E && layout.getBackground() == null);
            InsetsImpl ins = insets.impl;
            if (!ins.isConsumed()) {
                for (int i = 0, count = layout.getChildCount(); i < count; ++i) {
                    View child = layout.getChildAt(i);
                    WeakHashMap registry = ViewRegistry.views;
                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null && ins.isConsumed()) break;
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    public void onStateChanged(int state) {
    }

    public void onSelected(int position) {
    }

    /**
     * The index is one before the current item of the view passed in, so item 3 gives 2 and item 0
     * gives -1. It is passed with true to d on the controller's pager only when that pager's H is
     * set, and the method returns true either way.
     */
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PagerController controller = (PagerController) this.value;
        final int current = pager.getCurrentItem();
        int origin = current - 1;
        ViewPager2 target = controller.pager;
        if (target.H) target.d(origin, true);
        return true;
    }

    public void onScrolled(int position, float positionOffset) {
    }

    /**
     * Expects value to be the billing proxy activity that created this holder, and result to be a
     * ResultData.
     */
    public final void onResult(Object result) {
        ProxyBillingActivityV2 activity = ((ProxyBillingActivityV2) this.value);
        String tag = "ProxyBillingActivityV2";
        ResultData activityResult = ((ResultData) result);
        Intent data = activityResult.data;
        int responseCode = zze.zzf(data, tag).a;
        final ResultReceiver receiver = activity.c;
        if (receiver != null) {
            // A null result intent sends null extras along with the response code.
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.resultCode;
        // -1 is Activity.RESULT_OK and 0 is the billing OK response code. A log entry is written
        // when either value differs.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(tag, "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // The activity finishes whether or not a receiver was set or the result succeeded.
        activity.finish();
    }

    public final LoadState getState() {
        // Reads the current state from the ValueStore that the type id 12 constructor creates.
        return (LoadState) ((ValueStore) ((Journal) this.value)).getValue();
    }

    public final void updateState(LoadState newState) {
        Checks.requireNonNull(newState, "newState");
        Journal receiver = (Journal) this.value;
        // Retries until the compare-and-set succeeds against the value that was read.
        while (true) {
            Object currentValue = ((ValueStore) receiver).getValue();
            LoadState value = (LoadState) currentValue;
            Object o2 = value;
            // From IdleState or any ResetState, the new state always replaces the current one.
            // From a LevelState at level 2, a new state at level 3 replaces it, but level 2 or
            // lower keeps the old one. A FinalState is kept, and any other current type throws
            // g0_2.
            if (currentValue instanceof ResetState || Checks.areEqual(value, IdleState.INSTANCE)) {
                o2 = newState;
            } else if (value instanceof LevelState) {
                if (newState.level > value.level) {
                    o2 = newState;
                } else {
                    o2 = value;
                }
            } else {
                if (!(value instanceof FinalState)) {
                    throw new g0_2();
                }
            }
            // Null is swapped for NullMarker.VALUE on both sides, so neither argument to
            // compareAndSet is null.
            if (currentValue == null) {
                currentValue = NullMarker.VALUE;
            }
            if (o2 == null) {
                o2 = NullMarker.VALUE;
            }

            if (((ValueStore) receiver).compareAndSet(currentValue, o2)) {
                return;
            }
        }
    }

    public final void writeBool(final int n, final boolean b) {
        ((p_2) this.value).a1(n, b);
    }

    public final void writeBytes(final int n, final i_2 byteString) {
        ((p_2) this.value).c1(n, byteString);
    }

    /**
     * The double is written as its raw 64-bit pattern through the same r1 call that writeFixed64
     * uses, so NaN bit patterns are kept.
     */
    public final void writeDouble(final int n, final double value) {
        p_2 writer = (p_2) this.value;
        // getClass throws NullPointerException before anything is written if value is null.
        writer.getClass();
        writer.r1(n, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32(final int n, final int num) {
        ((p_2) this.value).i1(n, num);
    }

    public final void writeFixed32(final int n, final int value) {
        ((p_2) this.value).e1(n, value);
    }

    /**
     * getWeight and isItalic read StyleEntry fields, so the objects passed to them must be
     * StyleEntry instances.
     */
    public final int getWeight(final Object o) {
        return ((StyleEntry) o).weight;
    }

    public final boolean isItalic(final Object o) {
        return ((StyleEntry) o).italic;
    }

    public final void writeInt64(final int n, final long t) {
        ((p_2) this.value).g1(n, t);
    }

    /**
     * Always passes 0 as the first argument to the bridge's callback and returns that callback's
     * answer.
     */
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ((MenuBridge) this.value).callback.onMenuItemSelected(0, menuItem);
    }

    /**
     * The value comes first and the field number second here, unlike the other write methods. The
     * float goes out as its raw 32-bit pattern through e1, the same call writeFixed32 uses.
     */
    public final void writeFloat(final float value, final int n) {
        p_2 writer = (p_2) this.value;
        writer.getClass();
        writer.e1(n, Float.floatToRawIntBits(value));
    }

    /**
     * The schema writes the message's fields through writer.k, which is this holder. The numbers 3
     * and 4 around it are the protobuf start-group and end-group wire types, sent for the same
     * field number.
     */
    public final void writeGroup(final int n, final j1_2 schema, final Object o) {
        p_2 writer = ((p_2) this.value);
        b_2 m = (b_2) (o);
        writer.o1(n, 3);
        schema.h(m, writer.k);
        writer.o1(n, 4);
    }

    /**
     * Goes through the same i1 call as writeInt32 and writeEnum.
     */
    public final void writeUInt32(final int n, final int num) {
        ((p_2) this.value).i1(n, num);
    }

    public final void writeSFixed64(final int n, final long v) {
        ((p_2) this.value).r1(n, v);
    }

    public final void writeMessage(final int n, final j1_2 schema, final Object m) {
        ((p_2) this.value).k1(n, (b_2) m, schema);
    }

    public final void writeEnum(final int n, final int value) {
        ((p_2) this.value).i1(n, value);
    }

    public final void writeUInt64(final int n, final long t) {
        ((p_2) this.value).g1(n, t);
    }

    // ZigZag encoding
    public final void writeSInt32(final int n, final int number) {
        ((p_2) this.value).p1(n, number >> 31 ^ (number << 1));
    }

    // ZigZag encoding
    public final void writeSInt64(final int n, final long number) {
        ((p_2) this.value).g1(n, number >> 63 ^ (number << 1));
    }

    public final void writeSFixed32(final int n, final int num) {
        ((p_2) this.value).e1(n, num);
    }

    public final void writeFixed64(final int n, final long v) {
        ((p_2) this.value).r1(n, v);
    }

    public final void zza(zzaql request) {
        ((zzcas) this.value).zzd(request);
    }

    /**
     * Only the throwable's message is forwarded, and that message can be null.
     */
    public final void zza(Throwable exception) {
        ((zzdgp) this.value).zzb((exception).getMessage());
    }

    /**
     * Starts a BackgroundTask for the string and returns true immediately, before that task's
     * outcome is known.
     */
    public final boolean zza(String string) {
        new BackgroundTask(1, string).start();
        return true;
    }

    public final void zzb(Object obj) {
        ((zzdgp) this.value).zza(((ClickInfo) obj));
    }
}
