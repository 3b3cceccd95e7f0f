/*
 * Runs the call-mode menu screen: onCreate hides both native templates, starts the ad loads for
 * the path AdConfig.admobShow selects, updates a one-shot "review" preference and wires the Play
 * and side image buttons. On the Google path each template runs its own chain of primary unit,
 * then backup unit, then a Facebook loader, and each step is started from the failure listener of
 * the step before it. The four cv* handlers open AdviceListActivity, RoomActivity or
 * RandomListActivity, and on the Facebook path they open it only once a freshly loaded
 * interstitial is dismissed or fails. loadNativeAd and loadNativeBannerAd write the shared adView
 * and nativeAdContainer fields, so whichever finishes last leaves its views there.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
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

import ads.callback.ActivityFinisher;
import ads.callback.AdErrorLogger;
import ads.callback.TaskFactory;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.DelayedRunnable;
import ads.callback.SetRegistrar;
import ads.callback.VideoCallClickListener;
import ads.callback.ViewSetup;

import ads.AdConfig;
import util.MessageBuilder;
import dialog.ExitDialog;

import java.util.List;

import holder.ValueHolder;

import shree.vidtalk.randomchat.videocall.livevideocall.MyApplication;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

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

import x2.d_2;
import x2.l_2;

/**
 * Call-mode screen. AdConfig.admobShow decides the ad path: containing "yes" uses the Google native
 * templates and the interstitial preloaded in MainActivity, and containing "no" uses Facebook ads
 * loaded here. "yes" is checked first, so it wins if both appear. If neither appears, no ads load
 * and the cv* buttons open nothing.
 */
public class VideoCallActivity extends Activity {

    public ValueHolder reviewManager;
    /**
     * Set when the instance is constructed, so it names the runtime class; every Log call and
     * AdErrorLogger call in this activity uses it as the tag.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Replaced on every cv* tap on the Facebook path, so only the most recently created
     * interstitial stays referenced here.
     */
    public InterstitialAd interstitialAd;
    /**
     * The NativeAd listener compares each loaded ad against this field, so a newer loadNativeAd
     * call makes callbacks for the older ad return early.
     */
    public NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    /**
     * Shared by both native loaders; each successful load overwrites it with its own freshly
     * inflated layout.
     */
    public LinearLayout adView;
    /**
     * Also shared: loadNativeAd stores native_ad_container here and loadNativeBannerAd stores
     * native_banner_ad_container.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Both are looked up and hidden in onCreate, and are made visible and clickable only under the
     * qurekaShow check.
     */
    public ImageView topImage, bottomImage;

    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ActivityFinisher(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, because every view lookup in this
        // method depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        final TemplateView template = findViewById(R.id.my_template);
        // Both templates start GONE, so nothing shows while ads load or when admobShow holds no
        // "yes".
        template.setVisibility(View.GONE);
        final TemplateView template1 = findViewById(R.id.my_template1);
        template1.setVisibility(View.GONE);

        if (AdConfig.admobShow.contains("yes")) {
            // ago is in milliseconds, so admobTime is read as milliseconds. Example: "adtime"
            // saved 10000 ms ago with admobTime "30000" gives 10000 < 30000, so no interstitial.
            // A non-numeric admobTime makes parseInt throw.
            long ago = System.currentTimeMillis() - AdConfig.getLong("adtime", VideoCallActivity.this);
            // Computed once and reused below, so one onCreate never makes both interstitial calls.
            // Example: first visit with the interval passed calls d at the first check, then skips
            // the second because !intervalPassed is false.
            boolean intervalPassed = ago >= Integer.parseInt(AdConfig.admobTime);
            if (intervalPassed) {
                // Only MainActivity fills this static field, so a null value here means no ad is
                // loaded and nothing is called.
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(VideoCallActivity.this);
                }
            }
            // The very first visit shows the interstitial whatever the interval. The flag is
            // cleared before showing, so this fires once per launch.
            SharedPreferences preferences = getSharedPreferences("first_time", 0);
            // A missing key reads as true, so a fresh install counts as the first visit.
            if (preferences.getBoolean("firstTime", true)) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                // This only covers the case the interval check missed. Example: first visit, 5000
                // ms since "adtime" with admobTime "30000", so intervalPassed is false and this
                // call is the one that runs.
                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(VideoCallActivity.this);
                }
            }

            // Native ad for the first template; if it fails, the backup unit is tried, then the Facebook native ad
            String adUnitId = AdConfig.admobNativeAds;
            // Chain for the first template: the primary unit, then AdConfig.admobGgNativeAds on the
            // same template, then the Facebook native ad. Each step runs at most once per
            // onCreate.
            ol client = ql.f.b;
            gx adapterCreator = TaskFactory.create(client);
            // The primary builder is created with this activity and AdConfig.admobNativeAds. The
            // binder and the failure listener are attached to it before builder.b() is handed to
            // the loader.
            gm builder = (gm) new nl(client, this, adUnitId, adapterCreator).d(this, false);
            // Each binder gets its own kind number (19, 20, 21, 22); every kind binds alike.
            NativeAdBinder templateBinder = new NativeAdBinder(template, 19);
            try {
                // Each RemoteException below is only logged and execution continues, so a failure
                // in one setup step still lets the later steps and the request run.
                builder.e3(new qz(templateBinder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // Its c override repeats the whole build, listen and request sequence for the backup
            // unit. It binds to the same template, so a backup success fills the same slot the
            // primary would have filled.
            x2.b_2 adListener = new x2.b_2() {
                @Override
                public void c(l_2 error) {
                    VideoCallActivity activity = VideoCallActivity.this;
                    String backupAdUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol backupClient = ql.f.b;
                    gx backupAdapterCreator = TaskFactory.create(backupClient);
                    // The backup builder uses the activity captured as VideoCallActivity.this,
                    // because inside this anonymous class "this" is the listener.
                    gm backupBuilder = (gm) new nl(backupClient, activity, backupAdUnitId, backupAdapterCreator)
                            .d(activity, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(template, 20);
                    try {
                        backupBuilder.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    x2.b_2 backupListener = new x2.b_2() {
                        @Override
                        public void c(l_2 backupError) {
                            // The last step moves outside the template: loadNativeAd fills
                            // native_ad_container, a separate view, and the template stays GONE
                            // unless its binder does otherwise.
                            loadNativeAd();
                        }
                    };
                    try {
                        backupBuilder.z2(new uk(backupListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 adLoader;
                    try {
                        // If builder.b() throws, the loader is still built around new
                        // fo(fallback), so adLoader is never null when the request below runs.
                        adLoader = new x2.e_2(activity, backupBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go fallback = d_2.a("Failed to build AdLoader.", e);
                        adLoader = new x2.e_2(activity, new fo(fallback), bl.a);
                    }
                    xn requestBuilder = new xn();
                    // A fresh xn is built for each request and passed through SetRegistrar with
                    // the same fixed id string that every request in this file uses.
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        // A failure here is only logged. No fallback starts from this catch, so
                        // the chain moves on only through the listener attached above.
                        adLoader.c.V(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                builder.z2(new uk(adListener));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader;
            try {
                // Same construction as in the backup path. The outer loader uses this activity as
                // its context, and the catch again keeps adLoader non-null.
                adLoader = new x2.e_2(this, builder.b(), bl.a);
            } catch (RemoteException e) {
                go fallback = d_2.a("Failed to build AdLoader.", e);
                adLoader = new x2.e_2(this, new fo(fallback), bl.a);
            }
            xn requestBuilder = new xn();
            yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                // This request starts the first template's chain; until a binder acts, the
                // template keeps the GONE state set at the top.
                adLoader.c.V(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

            // Native ad for the second template; if it fails, the backup unit is tried, then the Facebook native banner ad
            String adUnitId1 = AdConfig.admobNativeAds;
            ol client1 = ql.f.b;
            gx adapterCreator1 = TaskFactory.create(client1);
            // This builder, its listener and its loader mirror the first template's objects one
            // for one but are named with a 1 suffix, so the two chains share no objects.
            gm builder1 = (gm) new nl(client1, this, adUnitId1, adapterCreator1).d(this, false);
            // Second template. Its final fallback is the Facebook native banner, not the
            // native ad.
            NativeAdBinder templateBinder1 = new NativeAdBinder(template1, 21);
            try {
                builder1.e3(new qz(templateBinder1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // The fallback on this side binds kind 22 to template1 and finally calls
            // loadNativeBannerAd instead of loadNativeAd.
            x2.b_2 adListener1 = new x2.b_2() {
                @Override
                public void c(l_2 error) {
                    VideoCallActivity activity = VideoCallActivity.this;
                    String backupAdUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol backupClient = ql.f.b;
                    gx backupAdapterCreator = TaskFactory.create(backupClient);
                    gm backupBuilder = (gm) new nl(backupClient, activity, backupAdUnitId, backupAdapterCreator)
                            .d(activity, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(template1, 22);
                    try {
                        backupBuilder.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    x2.b_2 backupListener = new x2.b_2() {
                        @Override
                        public void c(l_2 backupError) {
                            // Fills native_banner_ad_container, and it overwrites adView and
                            // nativeAdContainer even if loadNativeAd from the other chain has
                            // already set them.
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        backupBuilder.z2(new uk(backupListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 adLoader1;
                    try {
                        adLoader1 = new x2.e_2(activity, backupBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go fallback = d_2.a("Failed to build AdLoader.", e);
                        // If builder.b() throws, the backup loader is built around new
                        // fo(fallback), so adLoader1 is never null when its request runs.
                        adLoader1 = new x2.e_2(activity, new fo(fallback), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        adLoader1.c.V(adLoader1.a.a(adLoader1.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                builder1.z2(new uk(adListener1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader1;
            try {
                // The catch below again substitutes new fo(fallback), so adLoader1 is always
                // assigned before its request.
                adLoader1 = new x2.e_2(this, builder1.b(), bl.a);
            } catch (RemoteException e) {
                go fallback = d_2.a("Failed to build AdLoader.", e);
                adLoader1 = new x2.e_2(this, new fo(fallback), bl.a);
            }
            xn requestBuilder1 = new xn();
            yn request1 = SetRegistrar.register(requestBuilder1.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder1);
            try {
                // As with the first template, only the listener advances this chain; this catch
                // only logs.
                adLoader1.c.V(adLoader1.a.a(adLoader1.b, request1));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        } else if (AdConfig.admobShow.contains("no")) {
            // Both Facebook loads start together with no template involved. Each load writes
            // adView and nativeAdContainer when it arrives, so the order of those writes follows
            // arrival, not this call order.
            loadNativeBannerAd();
            loadNativeAd();
        }


        // "review" runs as a one-shot toggle. First visit: absent, stored true, no prompt. Second
        // visit: true, so DelayedRunnable starts on its own thread, then false is stored. Later
        // visits: false stays false.
        if (MyApplication.preferences.contains("review")) {
            if (MyApplication.preferences.getBoolean("review", false)) {
                // A new thread is started on every qualifying visit, so DelayedRunnable does not
                // run on the main thread.
                new Thread(new DelayedRunnable(this)).start();
            }
            // Stored false even after the prompt thread starts, which keeps the prompt to a single
            // visit.
            MyApplication.preferencesEditor.putBoolean("review", false);
        } else {
            MyApplication.preferencesEditor.putBoolean("review", true);
        }
        // commit() writes synchronously and persists whichever branch above ran. Without it the
        // toggle would not survive the next launch.
        MyApplication.preferencesEditor.commit();

        // The Play button uses kind 0 of VideoCallClickListener; both side images share kind 1.
        findViewById(R.id.Play).setOnClickListener(new VideoCallClickListener(this, 0));

        topImage = findViewById(R.id.qb8);
        // Hidden before the check, so when qurekaShow holds no "yes" the image stays GONE and
        // never gets a listener.
        topImage.setVisibility(View.GONE);
        // Side buttons show only when qurekaShow contains "yes". Otherwise they stay GONE
        // with no click listener.
        if (AdConfig.qurekaShow.contains("yes")) {
            topImage.setVisibility(View.VISIBLE);
            topImage.setOnClickListener(new VideoCallClickListener(this, 1));
        }

        bottomImage = findViewById(R.id.qb9);
        // Same hide-then-enable pattern as topImage, with the same kind 1 listener.
        bottomImage.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            bottomImage.setVisibility(View.VISIBLE);
            bottomImage.setOnClickListener(new VideoCallClickListener(this, 1));
        }
    }//onCreate

    /**
     * Sends the view's click to onBackPressed, so the exit dialog appears instead of a direct
     * finish.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * On the "yes" path it navigates at once with no interstitial of its own. On the "no" path it
     * loads a new Facebook interstitial from facebookInter2Ads, shows it as soon as it loads, and
     * opens AdviceListActivity on dismiss or on error, so both outcomes reach the list.
     */
    public void cvAdvice(View view) {
        if (AdConfig.admobShow.contains("yes")) {
            Intent in = new Intent(VideoCallActivity.this, AdviceListActivity.class);
            startActivity(in);
        } else if (AdConfig.admobShow.contains("no")) {
            // A new InterstitialAd on each tap overwrites the field; each tap's listener still
            // opens the activity for its own ad.
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInter2Ads);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(logTag, "Interstitial ad dismissed.");
                    Intent in = new Intent(VideoCallActivity.this, AdviceListActivity.class);
                    startActivity(in);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // MessageBuilder supplies the prefix and AdErrorLogger adds the error under
                    // logTag. The next lines still open the list, so a failed ad does not block
                    // the user.
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), logTag);
                    Intent in = new Intent(VideoCallActivity.this, AdviceListActivity.class);
                    startActivity(in);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    ((InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(logTag, "Interstitial ad impression logged!");
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            // Loading starts only after the listener is built into the config, so no callback can
            // be missed.
            interstitialAd.loadAd(loadAdConfig);
        }
    }

    /**
     * Same flow as cvAdvice, but the target is RoomActivity on both paths.
     */
    public void cvLive(View view) {
        if (AdConfig.admobShow.contains("yes")) {
            Intent in = new Intent(VideoCallActivity.this, RoomActivity.class);
            startActivity(in);
        } else if (AdConfig.admobShow.contains("no")) {
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInter2Ads);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(logTag, "Interstitial ad dismissed.");
                    // Dismissal is the success route to RoomActivity; onError below is the failure
                    // route.
                    Intent in = new Intent(VideoCallActivity.this, RoomActivity.class);
                    startActivity(in);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), logTag);
                    Intent in = new Intent(VideoCallActivity.this, RoomActivity.class);
                    startActivity(in);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    ((InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(logTag, "Interstitial ad impression logged!");
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            // Uses the same facebookInter2Ads unit as the other cv* handlers.
            interstitialAd.loadAd(loadAdConfig);
        }
    }

    /**
     * Same flow as cvAdvice with RandomListActivity as the target.
     */
    public void cvRandom(View view) {

        if (AdConfig.admobShow.contains("yes")) {
            Intent in = new Intent(VideoCallActivity.this, RandomListActivity.class);
            startActivity(in);
        } else if (AdConfig.admobShow.contains("no")) {
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInter2Ads);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(logTag, "Interstitial ad dismissed.");
                    // Opens the list only after the ad closes, because the show call in onAdLoaded
                    // comes first.
                    Intent in = new Intent(VideoCallActivity.this, RandomListActivity.class);
                    startActivity(in);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), logTag);
                    Intent in = new Intent(VideoCallActivity.this, RandomListActivity.class);
                    startActivity(in);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    ((InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(logTag, "Interstitial ad impression logged!");
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            // Starts the load; navigation waits for dismissal or an error from this listener.
            interstitialAd.loadAd(loadAdConfig);
        }
    }

    /**
     * Same flow as cvLive, so this button and cvLive lead to the same RoomActivity screen.
     */
    public void cvStranger(View v) {

        if (AdConfig.admobShow.contains("yes")) {
            Intent in = new Intent(VideoCallActivity.this, RoomActivity.class);
            startActivity(in);
        } else if (AdConfig.admobShow.contains("no")) {
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInter2Ads);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(logTag, "Interstitial ad dismissed.");
                    // Starts RoomActivity once the interstitial closes, matching cvLive.
                    Intent in = new Intent(VideoCallActivity.this, RoomActivity.class);
                    startActivity(in);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), logTag);
                    Intent in = new Intent(VideoCallActivity.this, RoomActivity.class);
                    startActivity(in);
                }


                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    ((InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(logTag, "Interstitial ad impression logged!");
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            // Each tap builds and loads its own interstitial through the same unit.
            interstitialAd.loadAd(loadAdConfig);
        }
    }

    /**
     * Called from the "no" branch of onCreate and at the end of the first template's Google chain.
     * Each call creates a new NativeAd from facebookNative3Ads, whose listener inflates
     * native_ad_layout into native_ad_container and registers its views for clicks.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, AdConfig.facebookNative3Ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error is only logged; no further fallback follows, so the container stays as
                // the layout left it.
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // The field may have been replaced by a later call. This makes a stale ad's
                // callback return before it touches any views.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Clears any earlier registration on this ad before the new layout is registered
                // below.
                nativeAd.unregisterView();

                nativeAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(VideoCallActivity.this);
                // Inflated with attachToRoot false so the returned view is the LinearLayout root,
                // which is then added explicitly.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);
                // Found through the activity rather than adView, so this returns the first view
                // with this id anywhere in the activity's hierarchy.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(VideoCallActivity.this, nativeAd, nativeAdContainer);
                // Clearing first keeps exactly one AdOptionsView at index 0 in the choices
                // container.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                boolean has = NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
                // INVISIBLE keeps the layout space, unlike GONE. The value goes to NativeAdBinder2
                // along with the call-to-action button.
                int visibility = has ? View.VISIBLE : View.INVISIBLE;
                List<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action is appended to whatever list NativeAdBinder2 returns, so it
                // is always in the clickable set.
                clickableViews.add(nativeAdCallToAction);
                // Registers adView with both the media view and the icon view; the banner version
                // below passes only an icon.
                nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Native ad impression logged!");
            }
        };

        // The load starts only after the listener exists, and the listener is handed in through
        // the load config.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Banner counterpart of loadNativeAd, using facebookNativeBanner3Ads,
     * native_banner_ad_container and native_banneradlayout. It is called from the "no" branch of
     * onCreate and at the end of the second template's Google chain.
     */
    public final void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBanner3Ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Logged only; the banner container gets no further fallback.
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignores callbacks for a banner that a later loadNativeBannerAd call has replaced
                // in the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                nativeBannerAd.unregisterView();

                nativeAdContainer = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(VideoCallActivity.this);
                // Inflated without attaching, then added explicitly, as in loadNativeAd.
                adView = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Found inside the freshly inflated adView, not through the activity. The cast
                // requires that view to be a RelativeLayout, otherwise it throws
                // ClassCastException.
                RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView =
                        new AdOptionsView(VideoCallActivity.this, nativeBannerAd, nativeAdContainer);
                // Clearing first keeps exactly one AdOptionsView at index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Here the visibility flag comes from NativeBannerBinder2.bindCallToAction rather
                // than from a text binder.
                boolean has = NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction);
                int visibility = has ? View.VISIBLE : View.INVISIBLE;
                // NativeBannerBinder.bindAdViews runs first, and its result is passed to
                // ViewSetup.setupViews together with the label, title and button, which returns
                // the clickable list.
                List<View> clickableViews = ViewSetup.setupViews(sponsoredLabel,
                        NativeBannerBinder.bindAdViews(nativeAdCallToAction, visibility, nativeBannerAd, nativeAdTitle, nativeAdSocialContext),
                        nativeAdTitle, nativeAdCallToAction);
                // Registers the banner with the icon view only; this layout has no media view.
                nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Native ad impression logged!");
            }
        };

        // Starts the banner load with its listener attached through the config.
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
