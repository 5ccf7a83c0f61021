/*
 * Callback interface, built on IInterface, that reports work-mode toggles and account changes.
 */
package norleria;

import android.accounts.Account;
import android.os.IInterface;

public interface NorleRiaCallbacks extends IInterface {

	void onWorkEnabledChanged(boolean p0);

	void onAccountChanged(Account p0);
}
