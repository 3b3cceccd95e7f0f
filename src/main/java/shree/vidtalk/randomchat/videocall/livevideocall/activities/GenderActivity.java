/*
 * Builds the gender-selection screen and fills its ad slots according to flags in AdConfig. When
 * admobShow contains "yes", it may first show the interstitial that MainActivity preloaded, then
 * starts two independent Google native-ad chains, one per template. Each chain tries the primary
 * unit, then the backup unit, and then falls back to a Facebook ad: loadNativeAd for my_template
 * and loadNativeBannerAd for my_template1. When admobShow contains "no", both Facebook loads start
 * directly. The fields nativeAd and nativeBannerAd are read back by their load listeners, while
 * nativeAdLayout and adLayout are overwritten by whichever inflate method runs last.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.common.internal.Preconditions;

import ads.callback.GenderButtonClickListener;
import ads.callback.GenderClickListener;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.AdErrorLogger;
import ads.callback.ReviewOrFinishHandler;
import ads.callback.SetRegistrar;
import ads.callback.TaskFactory;
import ads.callback.ViewSetup;

import ads.AdConfig;
import util.MessageBuilder;
import dialog.ExitDialog;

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

import x2.b_2;
import x2.d_2;
import x2.e_2;
import x2.l_2;

/**
 * Ad objects are kept in fields rather than locals so that the asynchronous Facebook listeners can
 * compare the ad they receive with the current request.
 */
public class GenderActivity extends Activity {
    /**
     * Click code passed to both promo views; the gender rows use 1 and 2 instead.
     */
    public static final int zero = 0;

     /**
      * super.onBackPressed is not called, so back never finishes the activity by itself; the
      * outcome is left to ExitDialog and the ReviewOrFinishHandler set as its callback.
      */
     @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ReviewOrFinishHandler(this);
    }

    /**
     * maleLayout, femaleLayout and allLayout are bound once in onCreate, while adLayout is
     * replaced by every inflateAd or inflateAdBanner call and holds only the most recently
     * inflated ad view.
     */
    public LinearLayout allLayout, maleLayout, femaleLayout, adLayout;
    public ImageView iconView;
    public RelativeLayout relativeLayout;
    public NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    /**
     * Shared by both inflate methods, so after both run it points at the banner or the native
     * container, whichever ad loaded last.
     */
    public NativeAdLayout nativeAdLayout;
    public InterstitialAd interstitialAd;
    /**
     * The log tag: the simple name of this activity's class.
     */
    public final String logTag = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_gender);
        TemplateView templatesmallNative = (TemplateView) findViewById(R.id.my_template);
        // Both templates start hidden, and in the "no" branch they stay hidden because no Google
        // request is made for them.
        templatesmallNative.setVisibility(View.GONE);
        TemplateView templateSmall = (TemplateView) findViewById(R.id.my_template1);
        templateSmall.setVisibility(View.GONE);

        // contains is used rather than equals, so any value with "yes" in it matches. Because of
        // the else-if, a value containing both words takes this branch, and a value containing
        // neither loads no ads at all.
        if (AdConfig.admobShow.contains("yes")) {
            // The difference is in milliseconds, assuming "adtime" was stored from
            // currentTimeMillis; an admobTime of "30000" needs a 30 s gap. A non-numeric
            // admobTime makes parseInt throw and aborts onCreate.
            boolean intervalPassed = System.currentTimeMillis() - AdConfig.getLong("adtime", GenderActivity.this) >= Integer.parseInt(AdConfig.admobTime);
            // Only an interstitial already loaded by MainActivity is used; if it is null, nothing
            // is shown and no new load starts here.
            if (intervalPassed) {
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(GenderActivity.this);
                }
            }


            // The flag defaults to true when absent, so this branch runs once per install until
            // app data is cleared. When the interval check above has shown the ad, it is not shown
            // again here.
            SharedPreferences preferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
            boolean isFirstTime = preferences.getBoolean("firstTime", true);

            if (isFirstTime) {
                // This is our first installation and application start

                SharedPreferences.Editor editor = preferences.edit();
                // The flag is cleared before the ad is shown, so a later failure in this method
                // still leaves first-run handling done; apply updates memory at once and writes to
                // disk later.
                editor.putBoolean("firstTime", false);
                editor.apply();

                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(GenderActivity.this);
                }
            }


            // First chain, targeting my_template. Every chain in this method follows the same
            // order: build the builder, add the native listener with e3, add the failure listener
            // with z2, build the loader from b(), then make the request.
            String adUnitId = AdConfig.admobNativeAds;
            ol clientProvider = ql.f.b;
            gx adapter = TaskFactory.create(clientProvider);
            gm builder = (gm) new nl(clientProvider, this, adUnitId, adapter).d(this, false);
            // The primary request gets 6 and the backup request gets 7, each with the same
            // template; the number is passed on unchanged.
            NativeAdBinder binder = new NativeAdBinder(templatesmallNative, 6);
            try {
                builder.e3(new qz(binder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }

            // Listener that loads the backup ad unit into the same template
            b_2 listener = new b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    String backupAdUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(GenderActivity.this, "context cannot be null");
                    ol backupProvider = ql.f.b;
                    gx backupAdapter = TaskFactory.create(backupProvider);
                    gm backupBuilder = (gm) new nl(backupProvider, GenderActivity.this, backupAdUnitId, backupAdapter).d(GenderActivity.this, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(templatesmallNative, 7);
                    try {
                        backupBuilder.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }

                    // Third step of the first chain: if the backup request also reports through c,
                    // a Facebook native ad is loaded into native_ad_container. Because onError of
                    // that listener only logs, the chain makes at most three attempts.
                    b_2 backupListener = new b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            loadNativeAd();
                        }
                    };
                    try {
                        backupBuilder.z2(new uk(backupListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    e_2 backupLoader;
                    // If b() throws, the loader is built around an fo that wraps the go from
                    // d_2.a. backupLoader is therefore assigned in both paths and the load call
                    // below always has an object to call.
                    try {
                        backupLoader = new e_2(GenderActivity.this, backupBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = d_2.a("Failed to build AdLoader.", e);
                        backupLoader = new e_2(GenderActivity.this, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    // Every request in this method is built the same way, from a fresh xn, this
                    // fixed string and SetRegistrar.register.
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        // A RemoteException at this point is only logged; the catch block itself
                        // starts no fallback.
                        backupLoader.c.V(backupLoader.a.a(backupLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                // The listener is added to the builder before b() builds the loader below,
                // matching the order every chain keeps.
                builder.z2(new uk(listener));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            e_2 adLoader;
            try {
                // Same fallback as in the backup path: if b() fails, adLoader is still assigned
                // through fo.
                adLoader = new e_2(this, builder.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = d_2.a("Failed to build AdLoader.", e);
                adLoader = new e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilder = new xn();
            yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                // Starts the primary request for my_template. The second chain below is started
                // right after, without waiting, so the two chains run side by side.
                adLoader.c.V(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

            // Second chain: same primary unit id, but into my_template1 through
            // NativeAdBinder, ending in loadNativeBannerAd().
            String adUnitId1 = AdConfig.admobNativeAds;
            ol clientProvider1 = ql.f.b;
            gx adapter1 = TaskFactory.create(clientProvider1);
            gm builder1 = (gm) new nl(clientProvider1, this, adUnitId1, adapter1).d(this, false);
            // Same 6-for-primary, 7-for-backup pairing as in the first chain, but bound to
            // templateSmall.
            NativeAdBinder binder1 = new NativeAdBinder(templateSmall, 6);
            try {
                builder1.e3(new qz(binder1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }

            // Listener that loads the backup ad unit into the second template
            b_2 listener1 = new b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    // Same backup unit as the first chain, but any result goes to templateSmall.
                    String backupAdUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(GenderActivity.this, "context cannot be null");
                    ol backupProvider = ql.f.b;
                    gx backupAdapter = TaskFactory.create(backupProvider);
                    gm backupBuilder = (gm) new nl(backupProvider, GenderActivity.this, backupAdUnitId, backupAdapter).d(GenderActivity.this, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(templateSmall, 7);
                    try {
                        backupBuilder.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }

                    b_2 backupListener = new b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            // The second chain ends in the Facebook native banner, whose container
                            // is native_banner_ad_container, rather than in loadNativeAd.
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        backupBuilder.z2(new uk(backupListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    e_2 backupLoader;
                    try {
                        backupLoader = new e_2(GenderActivity.this, backupBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = d_2.a("Failed to build AdLoader.", e);
                        backupLoader = new e_2(GenderActivity.this, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        backupLoader.c.V(backupLoader.a.a(backupLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                // Registered before builder1.b() for the same ordering reason as in the first
                // chain.
                builder1.z2(new uk(listener1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            e_2 adLoader1;
            try {
                adLoader1 = new e_2(this, builder1.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = d_2.a("Failed to build AdLoader.", e);
                adLoader1 = new e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilder1 = new xn();
            yn request1 = SetRegistrar.register(requestBuilder1.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder1);
            try {
                // Starts the primary request for templateSmall; failures are handled only through
                // listener1, and a RemoteException is logged.
                adLoader1.c.V(adLoader1.a.a(adLoader1.b, request1));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        } else if (AdConfig.admobShow.contains("no")) {
            // The banner is requested first, but each load is asynchronous, so the order in which
            // the two containers fill depends on which response arrives first.
            loadNativeBannerAd();
            loadNativeAd();
        }

        iconView = (ImageView) findViewById(R.id.qb7);
        // Hidden by default; the click listener is attached only when the view is made visible, so
        // a hidden icon has no handler.
        iconView.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            iconView.setVisibility(View.VISIBLE);
            // Uses GenderButtonClickListener with code zero, while the layout below uses
            // GenderClickListener with the same code, so the pair of class and code decides the
            // action.
            iconView.setOnClickListener(new GenderButtonClickListener(GenderActivity.this, zero));
        }
        relativeLayout = (RelativeLayout) findViewById(R.id.qurekkkk);
        relativeLayout.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            relativeLayout.setVisibility(View.VISIBLE);
            // The second promo view follows the same visibility rule and the same qurekaShow flag
            // as iconView above.
            relativeLayout.setOnClickListener(new GenderClickListener(GenderActivity.this, zero));
        }

        maleLayout = (LinearLayout) findViewById(R.id.ll_male);
        femaleLayout = (LinearLayout) findViewById(R.id.ll_female);
        allLayout = (LinearLayout) findViewById(R.id.ll_all);
        ImageView imageViewback = (ImageView) findViewById(R.id.img_icon);
        // Male and all both pass 1 but through different listener classes, and female passes 2
        // through the same class as male, so the class and the code together tell the taps apart.
        maleLayout.setOnClickListener(new GenderButtonClickListener(GenderActivity.this, 1));
        allLayout.setOnClickListener(new GenderClickListener(GenderActivity.this, 1));
        femaleLayout.setOnClickListener(new GenderButtonClickListener(GenderActivity.this, 2));


    }

    /**
     * Each call creates a new NativeAd for facebookNative2Ads and replaces the field. For example,
     * if two calls overlap, the first request's onAdLoaded receives an ad that no longer equals
     * nativeAd and returns without inflating.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, AdConfig.facebookNative2Ads);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            // Failure is only logged, with no retry, so native_ad_container stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignore callbacks for an ad other than the current one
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
     * The parameter shadows the field; callers pass the field itself. unregisterView releases any
     * earlier registration for this ad before registerViewForInteraction below registers it again.
     */
    private void inflateAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(GenderActivity.this);
        // Inflate the Ad view.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(GenderActivity.this, nativeAd, nativeAdLayout);
        // Clearing the container first keeps exactly one AdOptionsView, at index 0, even if this
        // method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = (MediaView) adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text; the call-to-action visibility follows the result.
        int callToActionVisibility = !NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.INVISIBLE : View.VISIBLE;

        // Collect the clickable areas.
        ArrayList clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, callToActionVisibility, nativeAd, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers the whole adLayout with both MediaViews so the SDK can render the media and
        // icon and handle clicks on the listed views.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Mirrors loadNativeAd but uses the banner unit facebookNativeBanner2Ads and the field
     * nativeBannerAd, so the two Facebook requests never overwrite each other's ad object.
     */
    public final void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBanner2Ads);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            // As with the native ad, errors are only logged and native_banner_ad_container stays
            // empty.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignore callbacks for an ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAdBanner(nativeBannerAd);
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
     * Same sequence as inflateAd, but the ad-choices container is looked up inside the newly
     * inflated adLayout and is a RelativeLayout, not a LinearLayout.
     */
    private void inflateAdBanner(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(GenderActivity.this);
        // Inflate the Ad view.
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdLayout, false);
        nativeAdLayout.addView(adLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = (RelativeLayout) adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(GenderActivity.this, nativeBannerAd, nativeAdLayout);
        // As in inflateAd, clearing the container first keeps one AdOptionsView, at index 0, if
        // this method runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = (MediaView) adLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);

        // Setting the text; the call-to-action visibility follows the result.
        int callToActionVisibility = !NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction) ? View.INVISIBLE : View.VISIBLE;

        // The views are bound by NativeBannerBinder.bindAdViews first, and its result is then
        // passed with the label, title and button to ViewSetup.setupViews, which returns the list
        // of clickable views.
        ArrayList clickableViews = ViewSetup.setupViews(sponsoredLabel, NativeBannerBinder.bindAdViews(nativeAdCallToAction, callToActionVisibility, nativeBannerAd, nativeAdTitle, nativeAdSocialContext), nativeAdTitle, nativeAdCallToAction);

        // The banner registers only an icon view, with no separate media view, because its layout
        // holds just native_icon_view.
        nativeBannerAd.registerViewForInteraction(adLayout, nativeAdIconView, clickableViews);
    }
}
