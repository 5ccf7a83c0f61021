/*
 * Abstract base for timer states; subclasses must use the public constructor that takes a marker.
 */
package com.lannobex.timer.app.timer;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class TimerState {
    private TimerState() {}
    public TimerState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
