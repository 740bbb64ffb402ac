package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's options (see GoogleSignIn): the local sign-in asks for nothing.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
}
