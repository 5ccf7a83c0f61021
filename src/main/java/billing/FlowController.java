/*
 * Bundles four loosely typed fields whose meaning depends on which constructor ran. They may hold
 * a stream transport's flow-control windows, a reference-counted looper thread, a WebView's
 * detached placement, parsed action-code info, or the callbacks of a billing-override lookup. The
 * stream methods share the connection window in target and the per-stream initial window in count.
 * They queue data that exceeds a stream's window and later hand out freed window space across
 * streams. Each method casts the fields to the types its constructor stored, so it must only be
 * called on an instance built by the matching constructor.
 */
package billing;

import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.zzcfo;
import com.google.android.gms.internal.ads.zzfun;
import com.google.android.gms.internal.firebase_auth_api.zzafz;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzej;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import checks.Intrinsics;
import text.ErrorFormatter;
import util.ViewUtils;

public final class FlowController implements zzej
{
  /**
   * Untyped slots that each method casts to the type stored by its matching constructor; for the
   * stream constructor, primary is the transport, secondary the writer, count the initial stream
   * window and target the connection window.
   */
  public Object primary;
  public Object secondary;
  public int count;
  public final Object target;

  /**
   * Looper-provider form: target is the lock object, count the number of current holders, and
   * primary and secondary stay null until the first acquireLooper call.
   */
  public FlowController()
  {
    this.primary = null;
    this.secondary = null;
    this.count = 0;
    this.target = new Object();
  }

  public FlowController(int count, jobs.JobOwner owner, callbacks.Callback callback, dispatch.Dispatcher dispatcher)
  {
    this.primary = dispatcher;
    this.count = count;
    this.secondary = callback;
    this.target = owner;
  }

  /**
   * Detaches the view from its parent while recording its layout params, its parent and its former
   * index, which is enough to put it back in the same slot later.
   */
  public FlowController(zzcfo webView)
    throws overlay.OverlayException
  {
    this.primary = webView.getLayoutParams();
    ViewParent viewParent = webView.getParent();
    this.target = webView.zzE();
    if (viewParent == null || !(viewParent instanceof ViewGroup))
    {
      throw new overlay.OverlayException("Could not get the parent of the WebView for an overlay.");
    }
    ViewGroup viewGroup = (ViewGroup)viewParent;
    this.secondary = viewGroup;
    // The index must be read before removeView, because once the view is removed the parent can no
    // longer report its position.
    this.count = viewGroup.indexOfChild(webView.zzF());
    ((ViewGroup)this.secondary).removeView(webView.zzF());
    webView.zzaq(true);
  }

  /**
   * The primary value is taken from zzc when zzg is true and from zzb otherwise, while secondary
   * is always zzb.
   */
  public FlowController(zzafz info)
  {
    this.primary = info.zzg() ? info.zzc() : info.zzb();
    this.secondary = info.zzb();
    boolean hasOperation = info.zzh();
    actioncode.ActionCodeData data = null;
    if (!hasOperation)
    {
      this.count = 3;
      this.target = null;
      return;
    }
    String operation = info.zzd();
    int n;

    // Maps the operation name to its numeric code
    switch (operation)
    {
      case "REVERT_SECOND_FACTOR_ADDITION":
        n = 6;
        break;
      case "PASSWORD_RESET":
        n = 0;
        break;
      case "VERIFY_EMAIL":
        n = 1;
        break;
      case "VERIFY_AND_CHANGE_EMAIL":
        n = 5;
        break;
      case "EMAIL_SIGNIN":
        n = 4;
        break;
      case "RECOVER_EMAIL":
        n = 2;
        break;
      default:
        n = 3;
        break;
    }
    this.count = n;
    // Codes 4 (EMAIL_SIGNIN) and 3 get no data object. For the rest, the first true check among
    // zzf, zzg and zze picks the data type, and if none is true, target stays null.
    if (n != 4 && n != 3)
    {
      if (info.zzf())
      {
        data = new codeinfo.EmailChangeData(info.zzb(), factors.FactorMapper.map(info.zza()));
      }
      else if (info.zzg())
      {
        data = new codeinfo.EmailChangeData(info.zzc(), info.zzb());
      }
      else if (info.zze())
      {
        data = new codeinfo.EmailData(info.zzb());
      }
      this.target = data;
      return;
    }
    this.target = null;
  }

  /**
   * Billing-override form: count is the operation code logged on success, primary the consumer
   * that receives the override status, and secondary the fallback run when there is no override.
   */
  public FlowController(BillingClientCore helper, int windowSize, ResponseConsumer consumer, tasks.FallbackTask fallback)
  {
    this.count = windowSize;
    this.primary = consumer;
    this.secondary = fallback;
    this.target = helper;
  }

  public FlowController(streams.Transport transport, streams.TransportWriter writer)
  {
    Intrinsics.checkNotNull(transport, "transport");
    this.primary = transport;
    this.secondary = writer;
    // A window of 65535 is both the default initial window for each stream (count) and the
    // starting size of the connection window held in target.
    this.count = 65535;
    this.target = new flow.StreamWindow(this, 0, 65535, null);
  }

  public final void writeData(boolean endOfStream, flow.StreamWindow state, buffers.DataBuffer source, boolean flush)
  {
    Intrinsics.checkNotNull(source, "source");
    int writable = state.writableWindow();
    buffers.DataBuffer pending = (buffers.DataBuffer)state.pendingData;
    boolean hasPending = pending.size > 0L;
    int size = (int)source.size;
    // Fast path: with nothing already queued and enough window, the whole source goes out in one
    // frame carrying the end-of-stream flag.
    if (!hasPending && writable >= size)
    {
      state.writeFrame(size, source, endOfStream);
    }
    else
    {
      // Writes only when nothing is queued, so new bytes never overtake queued ones. For example,
      // with writable 100 and a 250-byte source, a 100-byte frame is sent without the end flag and
      // the rest is queued.
      if (!hasPending && writable > 0) {
        state.writeFrame(writable, source, false);
      }
      int remaining = (int)source.size;
      pending.write(source, remaining);
      // The OR keeps an end-of-stream flag recorded by an earlier call, so the flag is still sent
      // once the queue drains.
      state.endOfStreamPending = endOfStream | state.endOfStreamPending;
    }
    // Flushing is optional per call. An IOException from the writer is rethrown unchecked.
    if (flush) {
      try
      {
        ((frames.FrameOutput)this.secondary).flush();
      }
      catch (IOException e)
      {
        throw new RuntimeException(e);
      }
    }
  }

  public final boolean setInitialWindowSize(int size)
  {
    // Rejects negative sizes. The difference from the old value, which may be negative, is applied
    // to every existing stream window.
    if (size < 0)
    {
      throw new IllegalArgumentException(ErrorFormatter.format("Invalid initial window size: ", size));
    }
    int delta = size - this.count;
    this.count = size;
    flow.StreamWindow[] array = ((streams.ClientTransport)((streams.Transport)this.primary)).streamWindows();
    for (flow.StreamWindow state : array)
    {
      state.incrementWindow(delta);
    }
    // Returns true only when the window grew, for example 65535 to 100000 gives a delta of 34465;
    // a shrink or no change returns false.
    return delta > 0;
  }

  public final void windowUpdate(flow.StreamWindow state, int delta)
  {
    // A null stream means a connection-level update: the shared window grows and the freed space
    // is redistributed across all streams.
    if (state == null)
    {
      ((flow.StreamWindow)this.target).incrementWindow(delta);
      flushPendingData();
    }
    else
    {
      state.incrementWindow(delta);
      counters.WriteCounter counter = new counters.WriteCounter();
      // Sends as much queued data as the stream's own window now allows, and flushes only if at
      // least one frame was written.
      state.writeAllocated(state.writableWindow(), counter);
      if (counter.count > 0) {
        try
        {
          ((frames.FrameOutput)this.secondary).flush();
        }
        catch (IOException e)
        {
          throw new RuntimeException(e);
        }
      }
    }
  }

  // Shares the connection window across the streams that still have pending data
  public final void flushPendingData() {
    flow.StreamWindow[] array = ((streams.ClientTransport)((streams.Transport)this.primary)).streamWindows();
    // Shuffling the backing array changes which stream is served first on each pass, so no stream
    // is always first in line for a short budget.
    Collections.shuffle(Arrays.asList(array));
    int remaining = ((flow.StreamWindow)this.target).windowSize;

    // Each round offers every stream that still needs bytes up to ceil(remaining/length) and
    // compacts the still-needy ones to the front. For example, a budget of 10 with needs of 2, 8
    // and 8 gives a share of 4 and allocations of 2, 4 and 4.
    for (int length = array.length; length > 0 && remaining > 0;) {
      int share = (int) Math.ceil((float) remaining / length);
      int kept = 0;
      for (int i = 0; i < length && remaining > 0; i++) {
        flow.StreamWindow state = array[i];
        // A stream's need is its queued bytes capped by its own window, never below zero, minus
        // what it has already been allocated in this pass.
        int allocation = Math.min(remaining, Math.min(Math.max(0, Math.min(state.windowSize, (int) ((buffers.DataBuffer) state.pendingData).size)) - state.allocatedBytes, share));
        if (allocation > 0) {
          state.allocatedBytes += allocation;
          remaining -= allocation;
        }
        if (Math.max(0, Math.min(state.windowSize, (int) ((buffers.DataBuffer) state.pendingData).size)) - state.allocatedBytes > 0) {
          array[kept] = state;
          kept++;
        }
      }
      length = kept;
    }

    counters.WriteCounter counter = new counters.WriteCounter();
    // Fetches the stream list again so that every stream, including ones dropped from the
    // compacted array, writes its allocation. Each allocation is reset to zero so the next pass
    // starts fresh.
    for (flow.StreamWindow state : ((streams.ClientTransport) ((streams.Transport) this.primary)).streamWindows()) {
      state.writeAllocated(state.allocatedBytes, counter);
      state.allocatedBytes = 0;
    }

    if (counter.count > 0) {
      try {
        ((frames.FrameOutput) this.secondary).flush();
      } catch (IOException e3) {
        throw new RuntimeException(e3);
      }
    }
  }

  public final Looper acquireLooper()
  {
    // All state changes happen under the lock on target, and count tracks how many callers
    // currently hold the looper.
    synchronized (this.target)
    {
      if (this.count == 0)
      {
        // The first acquire starts the thread, and getLooper blocks until that thread's looper is
        // ready. If count is back at zero but the thread exists, any thread waiting on the lock is
        // woken instead of a new thread being started.
        if (this.primary == null)
        {
          logging.AdLog.debug("Starting the looper thread.");
          HandlerThread thread = new HandlerThread("LooperProvider");
          this.primary = thread;
          thread.start();
          this.secondary = new zzfun(((HandlerThread)this.primary).getLooper());
          logging.AdLog.debug("Looper thread started.");
        }
        else
        {
          logging.AdLog.debug("Resuming the looper thread");
          this.target.notifyAll();
        }
      }
      else {
        ViewUtils.checkNotNull((HandlerThread)this.primary, "Invalid state: handlerThread should already been initialized.");
      }
      // Each call adds one holder, so callers must balance their acquires with a matching release
      // elsewhere for count to return to zero.
      this.count++;
      return ((HandlerThread)this.primary).getLooper();
    }
  }

  @Override
  public final void zza(Throwable e)
  {
    // Failure path of the override lookup: a timeout logs code 114 and any other error logs 107,
    // both with 28 and OVERRIDE_FAILURE. The fallback then runs so the flow continues without an
    // override.
    boolean timedOut = e instanceof TimeoutException;
    BillingClientCore client = (BillingClientCore)this.target;
    String str;
    if (timedOut)
    {
      client.logResult(114, 28, BillingResults.OVERRIDE_FAILURE);
      str = "Asynchronous call to Billing Override Service timed out.";
    }
    else
    {
      client.logResult(107, 28, BillingResults.OVERRIDE_FAILURE);
      str = "An error occurred while retrieving billing override.";
    }
    zze.zzm("BillingClientTesting", str, e);
    ((Runnable)this.secondary).run();
  }

  @Override
  public final void zzb(Object o)
  {
    Integer value = (Integer)o;
    BillingClientCore client = (BillingClientCore)this.target;
    // A positive value is used as the response code and sent to the consumer, skipping the
    // fallback. Zero or a negative value runs the fallback instead.
    if (value > 0)
    {
      int operation = this.count;
      BillingStatus status = BillingResults.create(value, "Billing override value was set by a license tester.");
      client.logResult(105, operation, status);
      ((Consumer)this.primary).accept(status);
      return;
    }
    ((Runnable)this.secondary).run();
  }
}
