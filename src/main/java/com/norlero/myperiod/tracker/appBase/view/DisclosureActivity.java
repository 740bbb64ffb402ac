package com.norlero.myperiod.tracker.appBase.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;

/**
 * Shows the disclosure and terms until they are accepted. Accepting stores the flag SplashActivity
 * checks and goes on as the splash would: period setup on a first launch, otherwise back through
 * the splash, which runs the app-lock check before the main screen.
 */
public class DisclosureActivity extends AppCompatActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_disclosure);
        findViewById(R.id.btnAccept).setOnClickListener(v -> {
            AppPref.setIsTermsAccept(context, true);
            if (AppPref.isFirstLaunch(context)) {
                Intent i = new Intent(context, AddEditUserActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            } else {
                startActivity(new Intent(context, SplashActivity.class));
            }
            finish();
        });
    }
}
