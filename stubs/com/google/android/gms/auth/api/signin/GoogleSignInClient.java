package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Sign-In's client (see GoogleSignIn): its sign-in intent opens
 * SignInActivity, whose result goes to GoogleSignIn.getSignedInAccountFromIntent.
 */
public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class);
    }
}
