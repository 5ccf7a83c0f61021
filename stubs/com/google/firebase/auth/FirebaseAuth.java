// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth): email/password accounts kept in memory for the life of the process.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** One account as the sign-in service keeps it. */
    static final class Account {
        final String uid;
        String email;
        String password;
        String displayName;
        boolean emailVerified; // no mail leaves the stand-in, so nothing sets it

        Account(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new HashMap<>();
    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Firebase keeps the signed-in user across app restarts; here it starts null on each launch.
     */
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Each result here is a Task already complete when returned; Firebase completes its tasks
     * later, after a server round trip.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            FirebaseAuthException error = checkNewEmail(email, null);
            if (error == null) error = checkPassword(password);
            if (error != null) return Tasks.forException(error);
            String uid;
            do {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 28; i++) sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
                uid = sb.toString();
            } while (accounts.containsKey(uid));
            Account account = new Account(uid, email.toLowerCase(Locale.ROOT), password);
            accounts.put(uid, account);
            return Tasks.forResult(signIn(account));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (this) {
            if (!EMAIL.matcher(email).matches()) return Tasks.forException(invalidEmail());
            Account account = findByEmail(email);
            if (account == null) return Tasks.forException(userNotFound());
            if (!account.password.equals(password)) return Tasks.forException(wrongPassword());
            return Tasks.forResult(signIn(account));
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        checkNotEmpty(email);
        synchronized (this) {
            if (!EMAIL.matcher(email).matches()) return Tasks.forException(invalidEmail());
            if (findByEmail(email) == null) return Tasks.forException(userNotFound());
            // The reset mail would carry a link to a web page; the stand-in sends no mail.
            return Tasks.forResult(null);
        }
    }

    public synchronized void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        // As Firebase does, a new listener hears the current state once, on the main thread.
        post(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    // ---- the service side, used by FirebaseUser ----

    private AuthResult signIn(Account account) {
        FirebaseUser user = new FirebaseUser(this, account.uid);
        user.copyFrom(account);
        setCurrentUser(user);
        return () -> user;
    }

    private void setCurrentUser(FirebaseUser user) {
        FirebaseUser old = currentUser;
        currentUser = user;
        String oldUid = old == null ? null : old.getUid();
        String newUid = user == null ? null : user.getUid();
        if (oldUid == null ? newUid != null : !oldUid.equals(newUid)) {
            for (AuthStateListener listener : listeners) post(listener);
        }
    }

    private void post(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    synchronized Account account(FirebaseUser user) throws FirebaseAuthException {
        Account account = accounts.get(user.getUid());
        if (account == null) throw userNotFound();
        return account;
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        try {
            Account account = account(user);
            if (credential.email == null || !account.email.equalsIgnoreCase(credential.email)) {
                throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                        "The supplied credentials do not correspond to the previously signed in user.");
            }
            if (!account.password.equals(credential.password)) throw wrongPassword();
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Firebase can refuse email changes, password changes and deletes with
     * FirebaseAuthRecentLoginRequiredException when the sign-in is old; this stub never refuses
     * for that.
     */
    synchronized Task<Void> updateEmail(FirebaseUser user, String email, boolean verifyFirst) {
        checkNotEmpty(email);
        try {
            Account account = account(user);
            FirebaseAuthException error = checkNewEmail(email, account);
            if (error != null) throw error;
            // verifyBeforeUpdateEmail changes the address only when the mail's link is opened:
            // the stand-in sends no mail, so the address stays.
            if (!verifyFirst) {
                account.email = email.toLowerCase(Locale.ROOT);
                account.emailVerified = false;
                user.copyFrom(account);
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> updatePassword(FirebaseUser user, String password) {
        checkNotEmpty(password);
        try {
            Account account = account(user);
            FirebaseAuthException error = checkPassword(password);
            if (error != null) throw error;
            account.password = password;
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> updateProfile(FirebaseUser user, UserProfileChangeRequest request) {
        try {
            Account account = account(user);
            if (request.displayNameSet) account.displayName = request.displayName;
            user.copyFrom(account);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> reload(FirebaseUser user) {
        Account account = accounts.get(user.getUid());
        if (account == null) {
            // The account is gone: the session ends, as with Firebase.
            if (currentUser == user) setCurrentUser(null);
            return Tasks.forException(userNotFound());
        }
        user.copyFrom(account);
        return Tasks.forResult(null);
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        if (accounts.remove(user.getUid()) == null) return Tasks.forException(userNotFound());
        if (currentUser != null && currentUser.getUid().equals(user.getUid())) setCurrentUser(null);
        return Tasks.forResult(null);
    }

    // ---- checks ----

    private Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email.equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    private FirebaseAuthException checkNewEmail(String email, Account owner) {
        if (!EMAIL.matcher(email).matches()) return invalidEmail();
        Account other = findByEmail(email);
        if (other != null && other != owner) {
            return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        return null;
    }

    private static FirebaseAuthException checkPassword(String password) {
        if (password.length() >= 6) return null;
        return new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                "The given password is invalid. [ Password should be at least 6 characters ]",
                "Password should be at least 6 characters");
    }

    private static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    private static FirebaseAuthException invalidEmail() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    private static FirebaseAuthException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    private static FirebaseAuthException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }
}
