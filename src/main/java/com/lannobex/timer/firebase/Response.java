package com.lannobex.timer.firebase;

import androidx.annotation.Keep;

import qc.e_2;

@Keep
public abstract class Response<T> {
    // Constructor reached by subclasses through the default-constructor marker
    public Response(e_2 marker) {
        // Delegates to the private constructor so only this path can create instances.
        this();
    }

    private Response() {
    }
}
