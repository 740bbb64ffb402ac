package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google Sign-In's sign-in screen (see GoogleSignIn): it signs in the local account
 * of this machine's user, remembers it and returns it as the result, showing nothing.
 */
public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("user.name") + "@localhost";
        getSharedPreferences(GoogleSignIn.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(GoogleSignIn.KEY_EMAIL, email).commit();
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.KEY_EMAIL, email));
        finish();
    }
}
