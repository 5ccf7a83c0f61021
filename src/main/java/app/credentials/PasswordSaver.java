/*
 * Single-method contract that submits a password save request and returns a Task for it.
 */
package app.credentials;

import com.google.android.gms.tasks.Task;

public interface PasswordSaver {
    Task savePassword(SavePasswordRequest request);
}
