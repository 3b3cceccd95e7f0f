/*
 * Shows one advice page, picked by the launching intent's pos extra, and places ads around it
 * according to the AdConfig flags. When admobShow contains "yes", onCreate may pass this activity
 * to MainActivity's shared interstitial, depending on the time since the stored adtime and a
 * one-time first-run preference. It then starts two native ad chains, and each chain's last
 * fallback calls loadNativeAd or loadNativeBannerAd. When admobShow contains "no", those two
 * loaders run directly, and openAdvice loads an interstitial before opening the next entry. Each
 * loader stores its ad in a field, and that ad's onAdLoaded checks the field before the matching
 * inflateAd overload builds the view.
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

import ads.AdConfig;
import util.MessageBuilder;
import dialog.ExitDialog;

import ads.callback.TaskFactory;
import callback.PromoClickListener;
import ads.callback.AdErrorLogger;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.SetRegistrar;
import ads.callback.ReviewOrFinishHandler;
import ads.callback.ViewSetup;

import java.util.ArrayList;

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

/**
 * Shows one of four advice entries, chosen by the "pos" extra, hides that entry's own card and
 * shows the other three so the user can open them. Ads load differently depending on whether
 * AdConfig.admobShow contains "yes" or "no".
 */
public class AdviceDetailActivity extends Activity {

    /**
     * Entry shown, from 1 to 4. onCreate replaces the default 1 with the pos extra, and the extra
     * itself falls back to 1 when it is absent.
     */
    public int position = 1;
    /**
     * Set in onCreate from R.id.qb5. A click listener is attached only when the promo branch in
     * onCreate runs.
     */
    public ImageView qb5Image;
    /**
     * The log tag: the simple name of this activity's class.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Most recent native banner request. Each loadNativeBannerAd call replaces it, and its
     * onAdLoaded inflates an ad only if that ad is still the one held here.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Title and detail views, both filled by the switch in onCreate.
     */
    public TextView titleView;
    public TextView detailView;
    /**
     * Shared by both inflateAd overloads, and it holds whichever container was looked up last:
     * native_ad_container for NativeAd, native_banner_ad_container for the banner.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Root of the ad layout inflated most recently; both inflateAd overloads overwrite it.
     */
    public LinearLayout adViewLayout;
    /**
     * Most recent request from loadNativeAd, compared by identity in its onAdLoaded.
     */
    public NativeAd nativeAd;
    /**
     * Interstitial created by openAdvice in the "no" mode; each call replaces it with a new
     * instance.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the activity by itself. What
        // follows is left to the dialog's callback, a ReviewOrFinishHandler bound to this
        // activity.
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ReviewOrFinishHandler(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide my_template, my_template1, qb5, tvTitle, tvDetail and cvAdvice1
        // to cvAdvice4. A missing id makes findViewById return null, and the next call on it
        // throws a NullPointerException.
        setContentView(R.layout.activity_advice_detail);
        // Both Google templates start GONE before any request, so neither shows while ads load or
        // when the "no" branch runs.
        TemplateView my_template = findViewById(R.id.my_template);
        my_template.setVisibility(TemplateView.GONE);
        TemplateView my_template1 = findViewById(R.id.my_template1);
        my_template1.setVisibility(TemplateView.GONE);
        // The checks use contains, so a value holding both "yes" and "no" takes this branch. A
        // value holding neither loads no ads, and openAdvice then does nothing.
        if (AdConfig.admobShow.contains("yes")) {
            long currentTime = System.currentTimeMillis();
            // Time of the last ad, read under the "adtime" key and compared with the current
            // wall-clock time in milliseconds.
            long lastAdTime = AdConfig.getLong("adtime",AdviceDetailActivity.this);
            // parseInt throws NumberFormatException for a non-integer admobTime, which ends
            // onCreate. The value is compared with a currentTimeMillis difference, so it is in
            // milliseconds; for example, with "30000" and the last ad 20000 ms ago, nothing is
            // shown.
            int adInterval = Integer.parseInt(AdConfig.admobTime);
            // The >= means a gap exactly equal to the interval counts as passed. If the clock has
            // moved back, the difference is negative and the check fails.
            boolean intervalPassed = currentTime - lastAdTime >= adInterval;
            if (intervalPassed) {
                // The null check skips the hand-off when MainActivity holds no loaded
                // interstitial.
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }
            // The flag is persisted and cleared before the show, so this branch runs only on the
            // first creation ever, not once per launch. If the interval has also elapsed, the ad
            // has shown above already.
            SharedPreferences prefs = getSharedPreferences("first_time", MODE_PRIVATE);
            boolean isFirstTime = prefs.getBoolean("firstTime", true);
            if (isFirstTime) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                // The !intervalPassed condition stops the shared interstitial from receiving this
                // activity twice in one onCreate.
                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }
            // First chain, feeding my_template: admobNativeAds is tried first, then
            // admobGgNativeAds, then the Audience Network native ad.
            String nativeAdUnitId = AdConfig.admobNativeAds;
            Preconditions.checkNotNull(this, "context cannot be null");
            ol adClient = ql.f.b;
            gx adapter = TaskFactory.create(adClient);
            // Built from the first unit id with the client from ql.f.b. The result is cast to gm,
            // which gets the NativeAdBinder through e3 and the fallback callback through z2.
            gm builderNative = (gm) new nl(adClient, this, nativeAdUnitId, adapter).d(this, false);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // NativeAdBinder gets my_template with index 0 here and index 1 for the second
                // unit, so both units target the same template.
                builderNative.e3(new qz(new NativeAdBinder(my_template, 0)));
            } catch (RemoteException e) {
                // A RemoteException is only logged, and onCreate still goes on to build and send
                // the request.
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // Runs the second-unit request. It is attached through z2 below, before the first
            // request is sent.
            x2.b_2 adListener = new x2.b_2() {
                @Override
                public void c(l_2 loadError) {
                    // Request from the second ad unit
                    String nativeAdUnitId2 = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(AdviceDetailActivity.this, "context cannot be null");
                    ol adClient1 = ql.f.b;
                    gx adapter1 = TaskFactory.create(adClient1);
                    gm builderNative1 = (gm) new nl(adClient1, AdviceDetailActivity.this, nativeAdUnitId2, adapter1)
                            .d(AdviceDetailActivity.this, false);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builderNative1.e3(new qz(new NativeAdBinder(my_template, 1)));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    // Last step of this chain: it requests the native ad into native_ad_container.
                    x2.b_2 adListener1 = new x2.b_2() {
                        @Override
                        public void c(l_2 loadError) {
                            // Load the Audience Network native ad
                            loadNativeAd();
                        }
                    };
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builderNative1.z2(new uk(adListener1));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 adLoaderNative1;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // If b() throws, a loader is still created around fo, which wraps the go
                        // returned by x2.d_2.a. The send step below therefore always has a loader
                        // to use.
                        adLoaderNative1 = new x2.e_2(AdviceDetailActivity.this, builderNative1.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                        adLoaderNative1 = new x2.e_2(AdviceDetailActivity.this, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    // Each request builds a new xn, then passes its d field, the fixed string and
                    // the builder itself to SetRegistrar.register, which returns the yn request.
                    yn adRequest = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderNative1.c.V(adLoaderNative1.a.a(adLoaderNative1.b, adRequest));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The first chain's fallback is set before b() builds the loader from
                // builderNative.
                builderNative.z2(new uk(adListener));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoaderNative;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Same fallback as in the second-unit callback: a failure in b() still yields a
                // loader, built around fo.
                adLoaderNative = new x2.e_2(this, builderNative.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                adLoaderNative = new x2.e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilder = new xn();
            yn adRequest = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The request goes out through the loader's c field; a RemoteException here is
                // only logged.
                adLoaderNative.c.V(adLoaderNative.a.a(adLoaderNative.b, adRequest));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }





            // Second chain, feeding my_template1. It tries the same two units as the chain above,
            // but its last fallback is loadNativeBannerAd instead of loadNativeAd.
            String nativeAdUnitId3 = AdConfig.admobNativeAds;
            Preconditions.checkNotNull(this, "context cannot be null");
            ol adClient3 = ql.f.b;
            gx adapter3 = TaskFactory.create(adClient3);
            gm builderNative3 = (gm) new nl(adClient3, this, nativeAdUnitId3, adapter3).d(this, false);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Index 0 with my_template1, matching the first unit of the chain above.
                builderNative3.e3(new qz(new NativeAdBinder(my_template1, 0)));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            x2.b_2 adListener3 = new x2.b_2() {
                @Override
                public void c(l_2 loadError) {
                    // Request from the second ad unit
                    String nativeAdUnitId2 = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(AdviceDetailActivity.this, "context cannot be null");
                    ol adClient2 = ql.f.b;
                    gx adapter2 = TaskFactory.create(adClient2);
                    gm builderNative2 = (gm) new nl(adClient2, AdviceDetailActivity.this, nativeAdUnitId2, adapter2)
                            .d(AdviceDetailActivity.this, false);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builderNative2.e3(new qz(new NativeAdBinder(my_template1, 1)));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    // Final step of the second chain: it hands over to the native banner, shown in
                    // native_banner_ad_container.
                    x2.b_2 adListener2 = new x2.b_2() {
                        @Override
                        public void c(l_2 loadError) {
                            // Load the Audience Network native banner ad
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builderNative2.z2(new uk(adListener2));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 adLoaderNative2;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderNative2 = new x2.e_2(AdviceDetailActivity.this, builderNative2.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                        adLoaderNative2 = new x2.e_2(AdviceDetailActivity.this, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn adRequest = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderNative2.c.V(adLoaderNative2.a.a(adLoaderNative2.b, adRequest));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builderNative3.z2(new uk(adListener3));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoaderNative3;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderNative3 = new x2.e_2(this, builderNative3.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                adLoaderNative3 = new x2.e_2(this, new fo(failedLoader), bl.a);
            }
            // A separate xn and yn pair for this chain, built the same way as the first chain's
            // request.
            xn requestBuilder2 = new xn();
            yn adRequest2 = SetRegistrar.register(requestBuilder2.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder2);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderNative3.c.V(adLoaderNative3.a.a(adLoaderNative3.b, adRequest2));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        }else if(AdConfig.admobShow.contains("no")){
            loadNativeBannerAd();
            loadNativeAd();
        }
        qb5Image = findViewById(R.id.qb5);
        // Hidden by default; it shows only when qurekaShow contains "yes".
        qb5Image.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")){
            qb5Image.setVisibility(View.VISIBLE);
            // The promo click handler receives this activity.
            qb5Image.setOnClickListener(new PromoClickListener(this));
        }

        // An absent pos gives 1. A value outside 1 to 4 matches no case, so the title and detail
        // keep their layout text and the cards keep their layout visibility.
        position = getIntent().getIntExtra("pos", 1);
        titleView = findViewById(R.id.tvTitle);
        detailView = findViewById(R.id.tvDetail);
        // Each case hides the card for the current entry and makes the other three visible.
        switch (position) {
            case 1:
                // Titles are hard-coded strings, while the detail text comes from string resources
                // video_advice_1 to video_advice_4.
                titleView.setText("Live Video Streaming & Chats");
                detailView.setText(getString(R.string.video_advice_1));
                findViewById(R.id.cvAdvice1).setVisibility(View.GONE);
                findViewById(R.id.cvAdvice2).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice3).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice4).setVisibility(View.VISIBLE);
                break;
            case 2:
                titleView.setText("Online live video chat and talking");
                detailView.setText(getString(R.string.video_advice_2));
                findViewById(R.id.cvAdvice2).setVisibility(View.GONE);
                findViewById(R.id.cvAdvice1).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice3).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice4).setVisibility(View.VISIBLE);
                break;
            case 3:
                titleView.setText("New friends to meet & chat");
                detailView.setText(getString(R.string.video_advice_3));
                findViewById(R.id.cvAdvice3).setVisibility(View.GONE);
                findViewById(R.id.cvAdvice2).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice1).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice4).setVisibility(View.VISIBLE);
                break;
            case 4:
                titleView.setText("Live Video Chat and Random Chat");
                detailView.setText(getString(R.string.video_advice_4));
                findViewById(R.id.cvAdvice4).setVisibility(View.GONE);
                findViewById(R.id.cvAdvice2).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice3).setVisibility(View.VISIBLE);
                findViewById(R.id.cvAdvice1).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the back control through onBackPressed, so it shows the same ExitDialog as the system
     * back key.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * cvAdvice1 to cvAdvice4 each take a View and pass a fixed position to openAdvice. The card
     * for the current entry is GONE, so it cannot be clicked to reopen itself.
     */
    public void cvAdvice1(View view) {
        openAdvice(1);
    }

    public void cvAdvice2(View view) {
        openAdvice(2);
    }

    public void cvAdvice3(View view) {
        openAdvice(3);
    }

    public void cvAdvice4(View view) {
        openAdvice(4);
    }

    /**
     * Opens another AdviceDetailActivity for pos without finishing this one, so entries stack and
     * back on each shows its own dialog. With "yes", no ad runs here, because the new instance's
     * onCreate handles the timed interstitial. With "no", the interstitial loads first, and the
     * next entry opens once that ad is dismissed or reports an error.
     */
    public void openAdvice(int pos) {
        if (AdConfig.admobShow.contains("yes")) {
            startActivity(new Intent(this,AdviceDetailActivity.class).putExtra("pos",pos));

        }else if(AdConfig.admobShow.contains("no")){
            // Uses the facebookInter2Ads placement and creates a new InterstitialAd on every call.
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInter2Ads);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(logTag, "Interstitial ad dismissed.");
                    // Opening only on dismissal means the next entry appears after the user closes
                    // the ad.
                    Intent intent = new Intent(AdviceDetailActivity.this, AdviceDetailActivity.class).putExtra("pos", pos);
                    startActivity(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(logTag, MessageBuilder.start("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
                    // On an error the next entry opens anyway, so a failing ad does not block
                    // navigation.
                    Intent intent = new Intent(AdviceDetailActivity.this, AdviceDetailActivity.class).putExtra("pos", pos);
                    startActivity(intent);
                }

                // Shows the ad as soon as it loads, so the user waits through the load, the
                // display and the dismissal before the next entry opens.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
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

            // The listener is attached through the load config, so the callbacks above belong to
            // this request.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }

    /**
     * Replaces the nativeAd field before loading, so an earlier request's onAdLoaded fails the
     * identity check and returns.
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
                // Errors are only logged through AdErrorLogger; the container stays as it is and
                // no other ad is tried.
                AdErrorLogger.logAdError(adError,MessageBuilder.start("Native ad failed to load: "),logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignore an ad that is not the current one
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

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Builds the native ad view in order: clears this ad's earlier registration, inflates
     * native_ad_layout into native_ad_container, adds one AdOptionsView, binds the text, then
     * registers the clickable views. The inflated layout is added to the container on every call.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Clears this ad's earlier view registration before registerViewForInteraction binds the
        // new layout.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(AdviceDetailActivity.this);
        // Inflate the Ad view.
        adViewLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(adViewLayout);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(AdviceDetailActivity.this, nativeAd, nativeAdContainer);
        // removeAllViews followed by addView at index 0 keeps exactly one options view in the
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adViewLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
        // NativeAdTextBinder.bindAdText returns a boolean below: true makes the call-to-action
        // VISIBLE, false makes it INVISIBLE.
        Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        boolean bindSuccess= NativeAdTextBinder.bindAdText(nativeAd,nativeAdTitle,nativeAdBody ,nativeAdSocialContext);
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        int callToActionVisibility=!bindSuccess? View.INVISIBLE:View.VISIBLE;

        // Collect the views that listen for clicks.
        ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, callToActionVisibility,nativeAd,
                sponsoredLabel,nativeAdTitle);
        // The call-to-action button is appended to the list that NativeAdBinder2 returned.
        clickableViews.add(nativeAdCallToAction);


        // Finally, register the inflated view and all of the clickable children.
        nativeAd.registerViewForInteraction(
                adViewLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Same pattern as loadNativeAd, using the facebookNativeBanner3Ads placement and the
     * nativeBannerAd field for the identity check.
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
                // Only logged; the banner container stays as it is and no other ad is tried.
                AdErrorLogger.logAdError(adError,MessageBuilder.start("Native ad failed to load: "),logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignore an ad that is not the current one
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
     * Banner counterpart of inflateAd(NativeAd). It inflates native_banneradlayout into
     * native_banner_ad_container, has no media view, and finds its options container inside the
     * inflated layout.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(AdviceDetailActivity.this);
        // Inflate the Ad view.
        adViewLayout = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdContainer, false);
        nativeAdContainer.addView(adViewLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adViewLayout.findViewById(R.id.ad_choices_container);
        // The options view is tied both to this ad and to the outer container.
        AdOptionsView adOptionsView = new AdOptionsView(AdviceDetailActivity.this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
        // This icon view is the only media view passed to registerViewForInteraction for the
        // banner.
        MediaView nativeAdIconView = adViewLayout.findViewById(R.id.native_icon_view);
        // The button is bound twice below. NativeBannerBinder2.bindCallToAction runs first as an
        // argument, and its boolean picks VISIBLE or INVISIBLE. NativeBannerBinder.bindAdViews
        // then returns the sponsored text that ViewSetup.setupViews uses to build the clickable
        // list.
        Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        String sponsoredText = NativeBannerBinder.bindAdViews(nativeAdCallToAction,
                NativeBannerBinder2.bindCallToAction(nativeBannerAd,nativeAdCallToAction)? View.VISIBLE : View.INVISIBLE,nativeBannerAd,nativeAdTitle,nativeAdSocialContext);

        // Collect the views that listen for clicks.
        ArrayList<View> clickableViews =ViewSetup.setupViews(sponsoredLabel,sponsoredText,nativeAdTitle,nativeAdCallToAction);



        // Register the native ad view, its icon and the clickable views.
        nativeBannerAd.registerViewForInteraction(
                adViewLayout,
                nativeAdIconView,
                clickableViews);
    }





}
