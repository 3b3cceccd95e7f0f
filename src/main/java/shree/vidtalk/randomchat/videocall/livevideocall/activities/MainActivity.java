/*
 * Builds the home screen. It hides both native templates, then either requests two Google native
 * ads or a Facebook native ad and native banner ad, depending on AdConfig.admobShow. It always
 * starts an interstitial load and attaches click listeners to the menu buttons. Each Google native
 * request falls back to a backup unit and then to a Facebook ad, so one slot's chain ends in
 * loadNativeAd and the other's in loadNativeBannerAd. Interstitial loading alternates between the
 * primary and backup units, limited by primaryInterstitialRetried, and publishes its result
 * through the static loadedInterstitialAd plus an "adtime" timestamp.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.common.internal.Preconditions;

import ads.AdConfig;

import ads.callback.AdErrorLogger;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.MainButtonListener;
import ads.callback.MarketButtonListener;
import ads.callback.TaskFactory;
import ads.callback.SetRegistrar;
import ads.callback.ViewSetup;

import util.MessageBuilder;

import w3.bl;
import w3.fo;
import w3.gm;
import w3.go;
import w3.gx;
import w3.nl;
import w3.ol;
import w3.ql;
import w3.qz;
import w3.uk;
import w3.xn;
import w3.yn;
import x2.l_2;

import java.util.ArrayList;

import shree.vidtalk.randomchat.videocall.livevideocall.R;



import interstitial.AdSettings;
import interstitial.AppOpenAdLoadCallback;

/**
 * Main screen. It picks Google or Facebook native ads from AdConfig.admobShow, always preloads
 * a Google interstitial, and wires the menu buttons.
 */
public class MainActivity extends Activity {
    /**
     * Static, so the last loaded interstitial outlives this activity instance. Every success from
     * either unit replaces it, and every failure sets it to null, so after a failure it holds null
     * rather than an older ad.
     */
    public static AdSettings loadedInterstitialAd;
    // Set once a failed backup load has gone back to the primary unit.
    public boolean primaryInterstitialRetried;
    /**
     * getClass().getSimpleName() gives the runtime class name, so for this class every log line is
     * tagged MainActivity.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Made afresh on each back press when admobShow contains "no"; the field keeps only the latest
     * one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Current Facebook native ad; its listener compares each loaded ad with this field, so a late
     * callback from a replaced request is ignored.
     */
    public NativeAd nativeAd;
    /**
     * Current Facebook native banner ad, checked by its listener the same way as nativeAd.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Written by whichever inflateAd overload ran last, so it holds either the full native view or
     * the banner view.
     */
    public LinearLayout nativeAdView;
    /**
     * Also written by both inflateAd overloads, so it points at native_ad_container or
     * native_banner_ad_container depending on which ad inflated last.
     */
    public NativeAdLayout nativeAdContainer;
    public ImageView qbImageView;

    /**
     * Load callback of the interstitial units; the content callbacks reach the activity through
     * mainActivity.
     */
    public abstract class MainActivityCallback extends AppOpenAdLoadCallback {
        /**
         * Captured outer instance, reachable from code that holds only the callback object, such
         * as the content callbacks built from it in the load handlers.
         */
        public final MainActivity mainActivity = MainActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_main);

        TemplateView my_template = (TemplateView) findViewById(R.id.my_template);
        // Both templates start hidden, and this class never sets them back to VISIBLE.
        my_template.setVisibility(View.GONE);

        TemplateView my_template1 = (TemplateView) findViewById(R.id.my_template1);
        my_template1.setVisibility(View.GONE);

        // contains, not equals, picks the branch. A value containing "yes" takes this path even if
        // it also contains "no". A value with neither loads no native ad at all, while the
        // interstitial load further down still runs.
        if (AdConfig.admobShow.contains("yes")) {

            String nativeAdUnitId = AdConfig.admobNativeAds;
            Preconditions.checkNotNull(this, "context cannot be null");
            // A builder for the primary unit AdConfig.admobNativeAds is made on the activity
            // context. The same steps repeat for the backup unit and for the second template.
            ol clientApi = ql.f.b;
            gx adapterCreator = TaskFactory.create(clientApi);
            gm builder1 = (gm) new nl(clientApi, this, nativeAdUnitId, adapterCreator).d(this, false);
            // Binds into the top template my_template; the backup below binds the same template,
            // passing 11 instead of 10.
            NativeAdBinder templateBinder = new NativeAdBinder(my_template, 10);
            try {
                // A RemoteException here is caught and reported, so setup goes on to the listener
                // and the load.
                builder1.e3(new qz(templateBinder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // On failure retry with the backup unit, then fall back to the Facebook native ad
            x2.b_2 adListener1 = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    // Runs only after the primary unit fails. It makes a fresh builder for
                    // admobGgNativeAds aimed at the same my_template the failed primary used.
                    String backupAdUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                    ol backupClientApi = ql.f.b;
                    gx backupAdapterCreator = TaskFactory.create(backupClientApi);
                    gm backupBuilder = (gm) new nl(backupClientApi, MainActivity.this, backupAdUnitId, backupAdapterCreator).d(MainActivity.this, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(my_template, 11);
                    try {
                        backupBuilder.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    x2.b_2 backupAdListener = new x2.b_2() {
                        @Override
                        public void c(l_2 error) {
                            // Last step of the chain: when the backup unit fails too, the Facebook
                            // native ad is requested, which inflates into native_ad_container
                            // rather than the template.
                            loadNativeAd();
                        }
                    };
                    try {
                        backupBuilder.z2(new uk(backupAdListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 backupLoader;
                    try {
                        // If building throws, a loader around the error is used, so backupLoader is
                        // never null at the loadAd call below.
                        backupLoader = new x2.e_2(MainActivity.this, backupBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go error = x2.d_2.a("Failed to build AdLoader.", e);
                        backupLoader = new x2.e_2(MainActivity.this, new fo(error), bl.a);
                    }
                    xn backupRequestBuilder = new xn();
                    // Registers, through SetRegistrar, the same fixed string used for every native
                    // request in this class, and gets back the built request.
                    yn backupRequest = SetRegistrar.register(backupRequestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", backupRequestBuilder);
                    try {
                        // Starts the backup load; results reach the native callback and the
                        // failure listener attached to backupBuilder above.
                        backupLoader.c.V(backupLoader.a.a(backupLoader.b, backupRequest));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                // The failure listener is attached before b() builds the loader below, in the same
                // order the backup path uses.
                builder1.z2(new uk(adListener1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader1;
            try {
                // If b() throws, the catch builds a loader around the error, so adLoader1 is
                // assigned on both paths and the load call below always has a loader.
                adLoader1 = new x2.e_2(this, builder1.b(), bl.a);
            } catch (RemoteException e) {
                go error = x2.d_2.a("Failed to build AdLoader.", e);
                adLoader1 = new x2.e_2(this, new fo(error), bl.a);
            }
            xn requestBuilder1 = new xn();
            yn adRequest1 = SetRegistrar.register(requestBuilder1.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder1);
            try {
                // Fires the top-template request. The second template's request below starts right
                // after without waiting, so both load at the same time.
                adLoader1.c.V(adLoader1.a.a(adLoader1.b, adRequest1));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

            // Second template: the same primary unit again, with its own builder and listener, and
            // a failure chain that ends in the Facebook native banner instead of the native ad.
            String nativeAdUnitId2 = AdConfig.admobNativeAds;
            Preconditions.checkNotNull(this, "context cannot be null");
            ol clientApi2 = ql.f.b;
            gx adapterCreator2 = TaskFactory.create(clientApi2);
            gm builder2 = (gm) new nl(clientApi2, this, nativeAdUnitId2, adapterCreator2).d(this, false);
            // Targets my_template1; its backup below passes 11, as the top template's backup does.
            NativeAdBinder nativeAdBinder = new NativeAdBinder(my_template1, 10);
            try {
                builder2.e3(new qz(nativeAdBinder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // On failure retry with the backup unit, then fall back to the Facebook native banner ad
            x2.b_2 adListener2 = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    String backupAdUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                    ol backupClientApi = ql.f.b;
                    gx backupAdapterCreator = TaskFactory.create(backupClientApi);
                    gm backupBuilder = (gm) new nl(backupClientApi, MainActivity.this, backupAdUnitId, backupAdapterCreator).d(MainActivity.this, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(my_template1, 11);
                    try {
                        backupBuilder.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    x2.b_2 backupAdListener = new x2.b_2() {
                        @Override
                        public void c(l_2 error) {
                            // When the backup fails for the lower template, the chain falls back
                            // to the Facebook native banner, which fills
                            // native_banner_ad_container.
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        backupBuilder.z2(new uk(backupAdListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 backupLoader;
                    try {
                        backupLoader = new x2.e_2(MainActivity.this, backupBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go error = x2.d_2.a("Failed to build AdLoader.", e);
                        backupLoader = new x2.e_2(MainActivity.this, new fo(error), bl.a);
                    }
                    xn backupRequestBuilder = new xn();
                    yn backupRequest = SetRegistrar.register(backupRequestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", backupRequestBuilder);
                    try {
                        backupLoader.c.V(backupLoader.a.a(backupLoader.b, backupRequest));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                // Same ordering as the top template: the listener goes on the builder before the
                // loader is built.
                builder2.z2(new uk(adListener2));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader2;
            try {
                adLoader2 = new x2.e_2(this, builder2.b(), bl.a);
            } catch (RemoteException e) {
                go error = x2.d_2.a("Failed to build AdLoader.", e);
                adLoader2 = new x2.e_2(this, new fo(error), bl.a);
            }
            xn requestBuilder2 = new xn();
            yn adRequest2 = SetRegistrar.register(requestBuilder2.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder2);
            try {
                // Starts the lower template's primary request; its failure runs adListener2 above.
                adLoader2.c.V(adLoader2.a.a(adLoader2.b, adRequest2));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

        } else if (AdConfig.admobShow.contains("no")) {

            // Facebook-only path: the banner is requested first, then the native ad. Each fills
            // its own container when it loads, so load order, not call order, decides which
            // appears first.
            loadNativeBannerAd();
            loadNativeAd();

        }

        // Runs in every branch, including when admobShow matches neither value.
        loadInterstitialAd();

        qbImageView = (ImageView) findViewById(R.id.qb1);
        // Hidden by default and shown only when qurekaShow contains "yes".
        qbImageView.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qbImageView.setVisibility(View.VISIBLE);
            // Index 0 of MarketButtonListener; the rate and more buttons use 1 and 2.
            qbImageView.setOnClickListener(new MarketButtonListener(this, 0));
        }
        View button = findViewById(R.id.getstart);
        // MainButtonListener and MarketButtonListener each receive the activity and an index.
        // Indices 0 to 2 are each used once per class across these buttons and qb1.
        button.setOnClickListener(new MainButtonListener(this, 0));
        View button1 = findViewById(R.id.rate);
        button1.setOnClickListener(new MarketButtonListener(this, 1));
        View button2 = findViewById(R.id.share);
        button2.setOnClickListener(new MainButtonListener(this, 1));
        View button3 = findViewById(R.id.more);
        button3.setOnClickListener(new MarketButtonListener(this, 2));
        View button4 = findViewById(R.id.policyy);
        button4.setOnClickListener(new MainButtonListener(this, 2));
    }

    /**
     * Requests an interstitial from the primary unit admobInterAds with a plain request, without
     * the string that is registered on the native requests. Success publishes it through
     * loadedInterstitialAd; failure hands over to loadBackupInterstitialAd.
     */
    public void loadInterstitialAd() {
        xn requestBuilder = new xn();
        yn request = new yn(requestBuilder);
        AdSettings.load(this, AdConfig.admobInterAds, request,
                new MainActivityCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        // The loaded object is cast to AdSettings and stored in the static field,
                        // replacing any earlier ad.
                        loadedInterstitialAd = (AdSettings) ad;
                        // The load time, in milliseconds since the epoch, is saved under "adtime"
                        // in the default preferences. apply writes in the background, so the value
                        // may reach disk after this callback returns.
                        Long tsLong = System.currentTimeMillis();
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                        editor.putLong("adtime", tsLong);
                        editor.apply();
                        // The content callback gets this load callback, whose mainActivity field
                        // links it back to the activity; the backup path uses
                        // BackupInterstitialContentCallback instead.
                        loadedInterstitialAd.setContentCallback(new MainActivityAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(l_2 loadAdError) {
                        loadedInterstitialAd = null;
                        // The backup unit is tried next; it goes back to the primary unit once,
                        // so loading stops when neither unit fills (offline, say).
                        loadBackupInterstitialAd();
                    }
                });
    }

    /**
     * Same steps as loadInterstitialAd but for admobGgInterAds. Trace when nothing fills: primary
     * fails, backup fails and sets primaryInterstitialRetried, primary fails again, then backup
     * fails again and stops. That is four requests at most per activity instance, since nothing in
     * this class clears the flag.
     */
    public void loadBackupInterstitialAd() {
        xn requestBuilder = new xn();
        yn request = new yn(requestBuilder);
        AdSettings.load(this, AdConfig.admobGgInterAds, request,
                new MainActivityCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        loadedInterstitialAd = (AdSettings) ad;
                        Long tsLong = System.currentTimeMillis();
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                        editor.putLong("adtime", tsLong);
                        editor.apply();
                        loadedInterstitialAd.setContentCallback(new BackupInterstitialContentCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(l_2 loadAdError) {
                        // Cleared here too, so a failed backup leaves no ad from an earlier load
                        // published.
                        loadedInterstitialAd = null;
                        // Failure here goes back to the primary unit, only the first time, so
                        // the two units do not call each other without end.
                        if (!primaryInterstitialRetried) {
                            primaryInterstitialRetried = true;
                            loadInterstitialAd();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Same contains checks as onCreate. On "yes" the app goes straight to Exit_Activity and
        // this activity finishes. A value with neither word makes back do nothing, since
        // super.onBackPressed is not called.
        if (AdConfig.admobShow.contains("yes")) {
            startActivity(new Intent(this, Exit_Activity.class));
            finish();
        } else if (AdConfig.admobShow.contains("no")) {

            // A new interstitial is built on each back press, so pressing back again before it
            // loads starts another request and replaces the field.
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInterAds);

            // Set listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(logTag, "Interstitial ad dismissed.");
                    // Leaving waits for the user to dismiss the shown ad, or for onError below;
                    // until one of these fires, the screen stays.
                    startActivity(new Intent(MainActivity.this, Exit_Activity.class));
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), logTag);
                    // A failed load still reaches Exit_Activity, so a missing ad does not block
                    // leaving.
                    startActivity(new Intent(MainActivity.this, Exit_Activity.class));
                    finish();
                }

                // The ad is shown as soon as it loads, so it appears for the back press that
                // requested it rather than being kept for later.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    ((InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(logTag, "Interstitial ad impression logged!");
                }
            };

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        }
    }

    /**
     * Requests the Facebook native ad from facebookNativeAds. It is called from the "no" branch of
     * onCreate and as the last fallback for the top template, and it inflates into
     * native_ad_container when the ad loads.
     */
    public final void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, AdConfig.facebookNativeAds);

        // Set listeners for the Native ad
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Skips the callback for an ad that is no longer the current one, for example
                // after loadNativeAd ran twice and replaced the field; only the latest ad is
                // inflated.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(logTag, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Banner counterpart of loadNativeAd, using facebookNativeBannerAds. It is called from the
     * "no" branch and as the last fallback for the lower template.
     */
    public final void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBannerAds);

        // Set listeners for the Native Banner ad
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Same staleness check as the native listener, against nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(logTag, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Puts a loaded native ad on screen in this order: detach, inflate native_ad_layout into
     * native_ad_container, add AdChoices, bind texts, then register the views so clicks go to the
     * ad.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Drops any earlier view registration of this ad before it is registered again at the end.
        nativeAd.unregisterView();

        // Add the Native Ad to the Native Ad View
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) LayoutInflater.from(MainActivity.this)
                .inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        // Inflated with attachToRoot false so the container's layout params apply, then added by
        // hand. The container is not cleared first, so each call appends another ad view.
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The AdChoices container is looked up on the whole activity after addView, so one inside
        // the inflated layout is found; the banner version searches only inside its own inflated
        // view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Cleared first, so only the new AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIconView = nativeAdView.findViewById(R.id.native_ad_icon);
        // Set the Text.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // The boolean from bindAdText picks VISIBLE or INVISIBLE, which is passed to bindNativeAd
        // together with the call-to-action. INVISIBLE keeps the layout space.
        boolean hasTextAssets = NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);

        ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, hasTextAssets ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action is appended after bindNativeAd returns its list, so it is in the
        // clickable list whatever that list already holds.
        clickableViews.add(nativeAdCallToAction);

        // Registers the root together with the media and icon views; the listed views become
        // clickable parts of the ad.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Banner counterpart: inflates native_banneradlayout into native_banner_ad_container, with an
     * icon view but no media view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        // Add the Native Banner Ad to the Native Ad View
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) LayoutInflater.from(MainActivity.this)
                .inflate(R.layout.native_banneradlayout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);


        // bindCallToAction's result sets the call-to-action to VISIBLE or INVISIBLE. bindAdViews
        // receives that visibility and returns the string handed to ViewSetup along with
        // sponsoredLabel.
        boolean hasCallToAction = NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction);
        int callToActionVisibility = hasCallToAction ? View.VISIBLE : View.INVISIBLE;
        String sponsoredText = NativeBannerBinder.bindAdViews(nativeAdCallToAction, callToActionVisibility, nativeBannerAd, nativeAdTitle, nativeAdSocialContext);

        // This list, built around the sponsored text, is what gets registered below.
        ArrayList<View> clickableViews = ViewSetup.setupViews(sponsoredLabel, sponsoredText, nativeAdTitle, nativeAdCallToAction);

        // Registration takes no media view here; only the icon view is passed with the clickable
        // list.
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }

}
