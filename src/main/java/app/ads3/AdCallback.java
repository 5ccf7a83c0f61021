/*
 * Empty abstract subclass of BaseLoadCallback, used as the callback parameter type of
 * AdLoader.load.
 */
package app.ads3;

import adbase.BaseLoadCallback;

public abstract class AdCallback extends BaseLoadCallback {
}
