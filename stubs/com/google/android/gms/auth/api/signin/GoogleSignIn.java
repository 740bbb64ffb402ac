package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Sign-In (play-services-auth), a sign-in service: it signs in one local
 * account of this machine through SignInActivity and remembers it in a preferences file of its
 * own. Unlike the real API, getSignedInAccountFromIntent answers the account at once (null when
 * sign-in did not happen) instead of a Task.
 */
public final class GoogleSignIn {
    static final String PREF_NAME = "google_sign_in";
    static final String KEY_EMAIL = "email";

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(KEY_EMAIL);
        return email == null ? null : new GoogleSignInAccount(email);
    }
}
