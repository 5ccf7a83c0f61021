/*
 * Forwards every MeasurementService call unchanged to a delegate given at construction, with no
 * logic, state or checks of its own. Each method passes its arguments straight through and returns
 * the delegate's result as is, so null handling, exceptions and any required call order (such as
 * pairing beginSession with endSession) all come from the delegate.
 */
package measurement.wrapper;

import app.ads.MeasurementService;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementWrapper extends AbstractMeasurementWrapper {

    /**
     * Public and final, so it cannot be replaced after construction, but callers can still reach
     * the delegate directly.
     */
    public final MeasurementService delegate;

    /**
     * A null delegate is accepted here, and the first forwarded call would then throw
     * NullPointerException.
     */
    public MeasurementWrapper(MeasurementService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginSession(String name) {
        delegate.beginSession(name);
    }

    @Override
    public final void endSession(String name) {
        delegate.endSession(name);
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final long getCurrentTime() {
        return delegate.getCurrentTime();
    }

    @Override
    public final List getConditionalUserProperties(String name, String prefix) {
        return delegate.getConditionalUserProperties(name, prefix);
    }

    @Override
    public final int getMaxUserProperties(String string) {
        return delegate.getMaxUserProperties(string);
    }

    @Override
    public final Map getUserProperties(String s1, String s2, boolean l) {
        // The boolean flag and both strings pass through untouched, so their meaning is set by the
        // delegate.
        return delegate.getUserProperties(s1, s2, l);
    }

    @Override
    public final void logEvent(String s1, String s2, Bundle l) {
        delegate.logEvent(s1, s2, l);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void setUserProperty(String s1, String s2, Bundle l) {
        delegate.setUserProperty(s1, s2, l);
    }
}
