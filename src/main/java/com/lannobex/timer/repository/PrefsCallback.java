/*
 * Listener interface whose onResult passes an int code with an arbitrary object.
 */
package com.lannobex.timer.repository;

public interface PrefsCallback
{
    void onResult(int code, Object obj);
    void onStart();
}
