/*
 * Shows a two-column grid of twelve bundled drawables and places ads on the screen according to
 * the AdConfig.admobShow string. When it contains "yes", onCreate may show the interstitial held
 * by MainActivity, then starts two Google native-ad loads, one for each TemplateView. Each of
 * those loads has a backup request on admobGgNativeAds and, if that also fails, passes on to
 * loadNativeAd or loadNativeBannerAd for a Facebook ad. When admobShow contains "no" instead, both
 * Facebook loaders run at once; with neither word, no ads load at all. The two Facebook loaders
 * share the nativeAdContainer and nativeAdView fields, and back presses and back(View) both lead
 * to the exit dialog.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.common.internal.Preconditions;

import ads.AdConfig;
import dialog.ExitDialog;

import ads.callback.AdErrorLogger;
import ads.callback.TaskFactory;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.RandomImageAdapter;
import ads.callback.ReviewOrFinishHandler;
import ads.callback.SetRegistrar;
import ads.callback.ViewSetup;
import ads.callback.NativeAdBinder;

import java.util.ArrayList;

import nativeads.NativeAdRecyclerAdapter;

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

import x2.l_2;

public class PaidNextActivity extends Activity {
    public RecyclerView recyclerView;
    /**
     * Filled in onCreate with twelve drawable resource ids; the list order is the order handed to
     * RandomImageAdapter.
     */
    public ArrayList<Integer> images;
    /**
     * Replaced on every loadNativeAd call; the load listener compares the ad it receives with this
     * field, so callbacks from an instance that has since been replaced are ignored.
     */
    public NativeAd nativeAd;
    /**
     * Plays the same role for loadNativeBannerAd and its listener.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Shared by both Facebook loaders: each onAdLoaded overwrites it with its own container,
     * native_ad_container or native_banner_ad_container, so after both have run it refers to the
     * later one.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Also shared by both loaders; it holds the row inflated by whichever onAdLoaded ran last.
     */
    public LinearLayout nativeAdView;

    /**
     * getClass() gives the runtime class, so a subclass would log under its own simple name; this
     * value tags every log line and ad error below.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Field initializers, including logTag, run before this body; images starts empty and is
     * filled only in onCreate.
     */
    public PaidNextActivity() {
        images = new ArrayList<>();
    }

    /**
     * super.onBackPressed() is not called, so a back press never closes the activity directly;
     * what follows is left to the ExitDialog and the ReviewOrFinishHandler, which is assigned as
     * its callback just after show().
     */
    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(PaidNextActivity.this);
        dialog.show();
        dialog.callback = new ReviewOrFinishHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_next);
        // Both templates start GONE on every path; only the NativeAdBinder objects built in the
        // Google branch receive them, so on any other path they stay hidden.
        TemplateView mainTemplate = findViewById(R.id.my_template);
        mainTemplate.setVisibility(View.GONE);
        TemplateView mainTemplate1 = findViewById(R.id.my_template1);
        mainTemplate1.setVisibility(View.GONE);

        // contains is a substring test, so any value holding "yes", such as "yes,no", takes this
        // branch and the "no" branch below is skipped.
        if (AdConfig.admobShow.contains("yes")) {
            // Elapsed milliseconds since the stored "adtime" are compared with admobTime parsed
            // as an int. For example, with admobTime "30000" and adtime 10000 ms ago, 10000 <
            // 30000 and this call is skipped. A non-numeric admobTime throws
            // NumberFormatException here and stops onCreate.
            boolean intervalPassed = System.currentTimeMillis() - AdConfig.getLong("adtime", this)
                    >= Integer.parseInt(AdConfig.admobTime);
            if (intervalPassed) {
                // The null check covers the case where MainActivity has no interstitial stored;
                // then nothing is shown and no error is raised.
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }
            // On the first open after each launch the ad shows here unless the interval check above showed it.
            SharedPreferences first = getSharedPreferences("first_time", Context.MODE_PRIVATE);
            // getBoolean returns the default true only while the key is absent; once it is written
            // false below, the value stays in the first_time file across restarts until app data
            // is cleared.
            if (first.getBoolean("firstTime", true)) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a second read in this process already sees false.
                SharedPreferences.Editor editor = first.edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }


            // Slot one loads a Google native ad for my_template with the admobNativeAds id.
            String nativeId = AdConfig.admobNativeAds;
            ol managerFactory = ql.f.b;
            gx adapterCreator = TaskFactory.create(managerFactory);
            // The same managerFactory instance feeds both TaskFactory.create and the nl
            // constructor, and the result is cast to gm so that e3 and z2 can be applied before
            // the loader is built.
            gm loaderBuilder = (gm) new nl(managerFactory, this, nativeId, adapterCreator).d(this, false);
            NativeAdBinder templateAdBinder = new NativeAdBinder(mainTemplate, 12);
            // A RemoteException here is only logged; setup carries on, so the loader is still
            // built and the request still sent even if this binder was not attached.
            try {
                loaderBuilder.e3(new qz(templateAdBinder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // On failure, retry with the backup native id
            x2.b_2 adListener = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    // Everything in this listener repeats the primary setup with
                    // admobGgNativeAds. The only other difference is the binder mode, 13 here.
                    PaidNextActivity activity = PaidNextActivity.this;
                    String backupId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol backupManagerFactory = ql.f.b;
                    gx backupAdapterCreator = TaskFactory.create(backupManagerFactory);
                    gm backupLoaderBuilder = (gm) new nl(backupManagerFactory, activity, backupId, backupAdapterCreator).d(activity, false);
                    NativeAdBinder nativeAdBinder = new NativeAdBinder(mainTemplate, 13);
                    try {
                        backupLoaderBuilder.e3(new qz(nativeAdBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    // Backup request failed too: fall back to the Facebook native ad
                    x2.b_2 backupListener = new x2.b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            // From this point slot one depends on Facebook: loadNativeAd fills
                            // native_ad_container, a different view from my_template.
                            PaidNextActivity.this.loadNativeAd();
                        }
                    };
                    try {
                        backupLoaderBuilder.z2(new uk(backupListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    // Declared without a value so that each branch of the try below assigns it;
                    // both branches produce a loader, so the load call after it always has one.
                    x2.e_2 backupLoader;
                    try {
                        backupLoader = new x2.e_2(activity, backupLoaderBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                        backupLoader = new x2.e_2(activity, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        // A RemoteException from this load is logged with g rather than j, and
                        // nothing else runs for this slot: the Facebook fallback is reached only
                        // through backupListener.
                        backupLoader.c.V(backupLoader.a.a(backupLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            // The listener is attached before loaderBuilder.b() is called below, so the loader is
            // built after both e3 and z2 have been applied to the builder.
            try {
                loaderBuilder.z2(new uk(adListener));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader;
            try {
                // If b() throws, a loader is still built, this time around new fo(failedLoader),
                // so adLoader is always assigned and the load call below still runs.
                adLoader = new x2.e_2(this, loaderBuilder.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                adLoader = new x2.e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilder = new xn();
            // The same fixed string goes to SetRegistrar.register in all four requests of this
            // activity, the primary and backup requests of both slots.
            yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                // The request passes through adLoader.a.a together with adLoader.b before it
                // reaches adLoader.c.V; a RemoteException is only logged, and no failure listener
                // is called from this catch.
                adLoader.c.V(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }



            // Slot two, my_template1, uses the same admobNativeAds with its own loader and
            // listener. Its last fallback is the Facebook native banner, not the native ad.
            String nativeId1 = AdConfig.admobNativeAds;
            ol managerFactory1 = ql.f.b;
            gx adapterCreator1 = TaskFactory.create(managerFactory1);
            gm loaderBuilder1 = (gm) new nl(managerFactory1, this, nativeId1, adapterCreator1).d(this, false);
            // As in slot one, binder mode 12 serves the primary request and 13 the backup.
            NativeAdBinder nativeAdBinder1 = new NativeAdBinder(mainTemplate1, 12);
            try {
                loaderBuilder1.e3(new qz(nativeAdBinder1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // On failure, retry with the backup native id
            x2.b_2 adListener1 = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    PaidNextActivity activity = PaidNextActivity.this;
                    String backupId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol backupManagerFactory = ql.f.b;
                    gx backupAdapterCreator = TaskFactory.create(backupManagerFactory);
                    gm backupLoaderBuilder = (gm) new nl(backupManagerFactory, activity, backupId, backupAdapterCreator).d(activity, false);
                    NativeAdBinder templateAdBinder1 = new NativeAdBinder(mainTemplate1, 13);
                    try {
                        backupLoaderBuilder.e3(new qz(templateAdBinder1));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    // Backup request failed too: fall back to the Facebook native banner ad
                    x2.b_2 backupListener = new x2.b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            // Slot two ends in loadNativeBannerAd, which fills
                            // native_banner_ad_container rather than my_template1.
                            PaidNextActivity.this.loadNativeBannerAd();
                        }
                    };
                    try {
                        backupLoaderBuilder.z2(new uk(backupListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 backupLoader;
                    try {
                        backupLoader = new x2.e_2(activity, backupLoaderBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                        backupLoader = new x2.e_2(activity, new fo(failedLoader), bl.a);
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
                loaderBuilder1.z2(new uk(adListener1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader1;
            try {
                adLoader1 = new x2.e_2(this, loaderBuilder1.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                adLoader1 = new x2.e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilder1 = new xn();
            yn request1 = SetRegistrar.register(requestBuilder1.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder1);
            try {
                adLoader1.c.V(adLoader1.a.a(adLoader1.b, request1));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        } else if (AdConfig.admobShow.contains("no")) {
            loadNativeBannerAd();
            loadNativeAd();
        }


        recyclerView = findViewById(R.id.rvRandom);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The two-column layout manager is set before any adapter is attached below.
        recyclerView.setLayoutManager(gridLayoutManager);


        // Twelve ids in a fixed, non-sequential order; this list is the only data either grid
        // adapter receives.
        images.add(R.drawable.vid6);
        images.add(R.drawable.vid1);
        images.add(R.drawable.vid7);
        images.add(R.drawable.vid9);
        images.add(R.drawable.vid12);
        images.add(R.drawable.vid8);
        images.add(R.drawable.vid5);
        images.add(R.drawable.vid3);
        images.add(R.drawable.vid10);
        images.add(R.drawable.vid11);
        images.add(R.drawable.vid2);
        images.add(R.drawable.vid4);

        // This repeats the admobShow test from above. The grid is wrapped by NativeAdRecyclerAdapter
        // only when the Google ads branch ran.
        if (AdConfig.admobShow.contains("yes")) {
            // The plain image adapter is built first and passed to Builder.create along with
            // admobNativeAds and "custom"; only the resulting config object is kept.
            RandomImageAdapter adapter = new RandomImageAdapter(this, images);
            NativeAdRecyclerAdapter.Config config = NativeAdRecyclerAdapter.Builder.create(AdConfig.admobNativeAds,
                    adapter,
                    "custom").config;
            // interval is changed on the config after create() returns and before the adapter is
            // constructed, so the adapter is built with 3 rather than whatever create() set.
            config.interval = 3;
            NativeAdRecyclerAdapter adapter1 = new NativeAdRecyclerAdapter(config, null);
            recyclerView.setAdapter(adapter1);
        } else {
            // Any admobShow value without "yes", including one with neither word, gets the images
            // with no native-ad wrapping.
            RandomImageAdapter adapter = new RandomImageAdapter(this, images);
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * A public void method taking one View is the form Android requires for an android:onClick
     * handler; it routes to onBackPressed, so the exit dialog shows either way.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Creates a fresh NativeAd with facebookNative4Ads on each call and starts its load; all view
     * work happens later in onAdLoaded. It is called from slot one's final fallback and from the
     * "no" branch.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, AdConfig.facebookNative4Ads);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");

                // The identity check drops callbacks for an ad that is no longer the one in the
                // field, such as an instance replaced by a later loadNativeAd call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                // Clears any earlier view registration of this ad before its views are bound again
                // below.
                nativeAd.unregisterView();

                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(PaidNextActivity.this);
                // attachToRoot is false, so inflate uses the container only for layout params and
                // addView attaches the row; each successful load appends another row, since the
                // container is never cleared.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Found through the whole activity view tree rather than inside nativeAdView,
                // unlike the banner path, which searches only its own inflated row.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(PaidNextActivity.this, nativeAd, nativeAdContainer);
                // Clearing first leaves exactly one AdOptionsView in this container after each
                // load.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // The result of the text binding decides the call-to-action visibility: INVISIBLE
                // keeps the button's space in the layout, while VISIBLE shows it.
                boolean hasValidAdContent = NativeAdTextBinder.bindAdText(nativeAd,
                        nativeAdTitle,
                        nativeAdBody,
                        nativeAdSocialContext);
                ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction,
                        hasValidAdContent ? View.VISIBLE : View.INVISIBLE,
                        nativeAd,
                        sponsoredLabel,
                        nativeAdTitle);

                // The call-to-action is appended to whatever list NativeAdBinder2 returned, so it
                // is always among the clickable views.
                clickableViews.add(nativeAdCallToAction);

                // Registration comes last, after all text and visibility have been set; the media
                // and icon views are passed separately from the clickable list.
                nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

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


        // The listener goes in through the load config, so it is attached before the request
        // starts.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


    /**
     * Follows the same flow as loadNativeAd, but for a NativeBannerAd with
     * facebookNativeBanner4Ads and the native_banneradlayout row; it is called from slot two's
     * final fallback and from the "no" branch.
     */
    public final void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBanner4Ads);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // As in loadNativeAd, callbacks for a banner instance that has since been replaced
                // are ignored.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                nativeBannerAd.unregisterView();

                // Overwrites the shared nativeAdContainer and nativeAdView fields, which
                // loadNativeAd may also have set.
                nativeAdContainer = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(PaidNextActivity.this);
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Searched inside the row just inflated, so it resolves within this row and not
                // elsewhere in the activity.
                RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(PaidNextActivity.this, nativeBannerAd, nativeAdContainer);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                MediaView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Here the boolean comes from binding the call-to-action itself, not from the text
                // binding used for the full native ad.
                boolean hasValidAdContent =  NativeBannerBinder2.bindCallToAction(nativeBannerAd,
                        nativeAdCallToAction);
                int buttonVisibility = hasValidAdContent ? View.VISIBLE : View.INVISIBLE;
                // bindAdViews returns the sponsored text, which ViewSetup receives.
                String sponsoredText = NativeBannerBinder.bindAdViews(nativeAdCallToAction,
                        buttonVisibility,
                        nativeBannerAd,
                        nativeAdTitle,
                        nativeAdSocialContext);

                // ViewSetup receives the sponsored label and its text along with the title and
                // call-to-action, and returns the list registered below.
                ArrayList<View> clickableViews = ViewSetup.setupViews(sponsoredLabel, sponsoredText, nativeAdTitle, nativeAdCallToAction);

                // Unlike the full native ad, no main-media view is passed; registration takes only
                // the row, the icon view and the clickable list.
                nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);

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

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
