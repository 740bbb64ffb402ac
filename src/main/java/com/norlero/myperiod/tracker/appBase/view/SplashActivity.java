/*
 * Runs the launch screen and decides when and where to leave it. On a first launch whose defaults
 * are not yet stored, it first creates the default tables on a background thread. A user who is
 * not ad-free goes through a consent update, possibly a consent form, and then an interstitial
 * load, while a 12-second timer caps the wait; an ad-free user leaves after 3 seconds. Timers and
 * ad callbacks share the Ad_Show flag so that a timer firing while a form or ad is on screen does
 * nothing, and isOpened stops an ad load once navigation has happened.
 */
package com.norlero.myperiod.tracker.appBase.view;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.norlero.myperiod.tracker.BetterActivityResult;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.norlero.myperiod.tracker.appBase.utils.AdConstants;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;
import com.norlero.myperiod.tracker.dailyAlarm.AlarmUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static, so all instances and any other class reading them share one value; the constructor
     * resets both on each new splash.
     */
    public static boolean isRated = false;
    public static boolean isFullAdShown = false;
    CompositeDisposable disposable = new CompositeDisposable();
    SplashActivity splash_activity;
    private Context context;
    private AppDataBase db;
    /**
     * Created as a field initialiser, so it exists before the activity starts and before
     * authenticateApp can launch through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private InterstitialAd interstitialAd;
    /**
     * Timers navigate only while this is true. openMainActivity, a shown consent form and a shown
     * ad clear it; afternpa sets it again before loading an ad.
     */
    boolean Ad_Show = true;
    /**
     * Set once the splash has moved on, so a late consent result loads no ad.
     */
    boolean isOpened = false;
    /**
     * Runs the timers; what is still pending when the splash is destroyed is removed.
     */
    private final Handler handler = new Handler();

    /**
     * Each new splash instance zeroes the shared ad counters and flags, so ad counting starts
     * again from this launch.
     */
    public SplashActivity() {
        isRated = false;
        AdConstants.adCount = 0;
        AdConstants.adShown = 0;
        isFullAdShown = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        db = AppDataBase.getAppDatabase(this);
        // A layout or version-label failure is only logged, so the timers, consent flow and
        // navigation below still run.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            TextView t = findViewById(R.id.versionApp);
            t.setText(AppConstants.getVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Started without waiting; nothing here depends on the empty completion listener.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        splash_activity = this;
        // Only a first launch that has not stored its defaults takes the background path. There,
        // commonMain runs from the insert's callbacks, so the timers start only after the insert
        // finishes or fails.
        if (AppPref.isFirstLaunch(context)) {
            if (!AppPref.isDefaultInserted(context)) {
                insertDefaultDataList();
            } else {
                commonMain();
            }
        } else {
            commonMain();
        }
    }

    /**
     * Not ad-free: the 12-second cap is posted and the consent flow starts at once. The cap
     * navigates only if Ad_Show is still true, so it does nothing while a consent form or ad is
     * showing. Ad-free: the splash waits 3 seconds.
     */
    public void commonMain() {
        if (!AppPref.getIsAdfree(context)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        openMainActivity();
                    }
                }
            }, 12000);
            fornpa();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        openMainActivity();
                    }
                }
            }, 3000);
        }
    }

    private void insertDefaultDataList() {
        // The callable's return value is unused. It only moves the inserts onto the io scheduler,
        // and the result is handled on the main thread, where the pref is written and commonMain
        // continues.
        disposable.add(Observable.fromCallable(() -> {
            insertDefaultList();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {

                    // Written only after the inserts succeed, so a failed insert is retried on the
                    // next launch.
                    AppPref.setDefaultInserted(context, true);
                    commonMain();
                }, e -> {
                    // The flag stays unset, so the next launch tries again; this one goes on.
                    e.printStackTrace();
                    commonMain();
                }));
    }

    private void insertDefaultList() {
        insertDBVersion();
        addCostCategoryList();
    }

    private void insertDBVersion() {

        // Guarded by its own pref flag, which is written last. If a table creation throws, the
        // flag stays unset and the whole block runs again later.
        if (!AppPref.IsDbVersionInserted(context)) {
            // Stores version row 1, then creates the five tables with raw SQL run through the note
            // DAO.
            AppDataBase.getAppDatabase(context).dbVersionDao().insert(new DbVersionRowModel(1, "First Install"));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("intercourse")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("symptoms")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("moods")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("vaginalDischarge")));
            AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery(getCreateTableQuery("contraceptivePill")));

            AppPref.setIsDbVersionInserted(context, true);
        }
    }

    private String getCreateTableQuery(String tableName) {
        // Each table keys on the date text plus an index, so one date can hold several entries. A
        // table left by an interrupted first launch is kept, so the retry goes on past it.
        return "CREATE TABLE IF NOT EXISTS " + tableName + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))";
    }

    /**
     * Clears Ad_Show and sets isOpened before choosing a target, so pending timers and any late
     * consent result do nothing more. Unaccepted terms lead to the disclosure screen. Otherwise a
     * first launch goes to user setup and any later launch goes to the lock check.
     */
    private void openMainActivity() {
        try {
            Ad_Show = false;
            isOpened = true;
            if (AppPref.IsTermsAccept(context)) {
                if (!AppPref.isFirstLaunch(context)) {
                    checkSysLock();
                } else {
                    addUser();
                }
            } else {
                startActivity(new Intent(this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void addUser() {
        Intent i = new Intent(context, AddEditUserActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * The credential prompt is shown only when the device has a secure lock and the app-lock pref
     * is on; any other case goes straight to the main screen.
     */
    private void checkSysLock() {
        if (AppConstants.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }

    }

    /**
     * Sets the daily alarm on every entry to the main screen from here. It then finishes, so Back
     * does not return to the splash.
     */
    private void openMainScreen() {
        AlarmUtil.setAlarm(context);
        Intent i = new Intent(context, MainActivity.class);
        startActivity(i);
        finish();
    }

    private void authenticateApp() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService
                (Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = mKeyguardManager
                    .createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock),
                            getResources().getString(R.string.confirm_pattern));
            // A confirmed credential opens the main screen. Cancelling or failing closes the
            // splash without entering the app.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    openMainScreen();
                } else {
                    finish();
                }
            });
        }
    }

    ConsentInformation consentInformation;
    private ConsentForm consentForm;
    /**
     * Requests updated consent state, with the user tagged as not under the age of consent. Every
     * outcome reaches afternpa: directly when no form is available or the update fails, or
     * otherwise through loadForm.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, () -> {
            if (consentInformation.isConsentFormAvailable()) {
                loadForm();
            } else {
                Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                afternpa();
            }
        }, (error) -> {
            Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + String.valueOf(error));
            afternpa();
        });
    }

    /**
     * Shows the form only when the status is REQUIRED, clearing Ad_Show first so the 12-second cap
     * cannot navigate underneath it. If the form is dismissed without OBTAINED status, loadForm
     * runs again, so the form returns while consent stays required. A load failure or any other
     * status goes on to the ad.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                (consentForm) -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(this,
                                error -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED)
                                    {
                                        // App can start requesting ads.
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afternpa();
                                    } else {
                                        Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                        // Handle dismissal without consent by reloading form.
                                        loadForm();
                                    }
                                });
                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }

                },new  UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                            @Override
                            public void onConsentFormLoadFailure(FormError formError) {
                                Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                                // Handle the error
                                afternpa();
                            }
                        });
    }
    /**
     * Returns at once once the splash has moved on. Otherwise it re-arms Ad_Show, which a form may
     * have cleared, so the ad can show and a cap timer still pending can navigate. An exception
     * thrown by the load call navigates immediately.
     */
    public void afternpa() {
        if (isOpened) {
            return;
        }
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            Ad_Show = true;
            InterstitialAd.load(this, AdConstants.AD_Full, adRequest, new AdMobCallClass());
        } catch (Exception e) {
            openMainActivity();
        }
    }



    /**
     * Removes pending timers and drops the insert subscription, so none of them navigate or write
     * prefs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void addCostCategoryList() {


    }

    /**
     * Receives the interstitial load result. Dismissing the ad and failing to show it both
     * navigate. The ad is shown only while Ad_Show is true, and it is cleared first so that no
     * timer navigates while the ad is on screen; if the splash has already moved on, the loaded ad
     * is kept but not shown.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {

        public void onAdLoaded(InterstitialAd pInterstitialAd) {

            FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                }
            };


            interstitialAd = pInterstitialAd;
            interstitialAd.setFullScreenContentCallback(contentCallback);
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    openMainActivity();
                }
            }
        }

        /**
         * With no ad to show, this waits 3 more seconds and then navigates unless something else
         * already has. Example: a load failure 2 seconds after start leads to leaving at about 5
         * seconds, before the 12-second cap.
         */
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        openMainActivity();
                    }
                }
            }, 3000);
        }
    }
}
