package com.lannobex.timer.firebase;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class Response {
    // Constructor reached by subclasses through the default-constructor marker
    public Response(DefaultConstructorMarker marker) {
        // Delegates to the private constructor so only this path can create instances.
        this();
    }

    private Response() {
    }
}
