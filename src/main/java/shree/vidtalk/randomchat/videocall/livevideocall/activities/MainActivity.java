package shree.vidtalk.randomchat.videocall.livevideocall.activities;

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

import compat.BaseActivity;

import config.AdConfig;

import ads.callback.AdErrorLogger;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.MainButtonListener;
import ads.callback.MarketButtonListener;
import ads.callback.TaskFactory;
import helpers.TemplateBinder;
import helpers.TestDeviceHelper;
import ads.callback.ViewSetup;

import text.MessageBuilder;

import logging.Logger;

import java.util.ArrayList;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

import adsinternal.AdErrorInternal;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestParams;
import adsinternal.AdapterCreator;
import adsinternal.ClientApi;
import adsinternal.ClientRegistry;
import adsinternal.FailedAdLoader;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.RequestConverter;

import ads.AdListener;
import ads.AdLoadErrorFactory;
import ads.AdLoader;
import ads.AdRequest;
import ads.LoadedAd;

import interstitial.AdSettings;
import interstitial.AppOpenAdLoadCallback;

/**
 * Main screen. It picks Google or Facebook native ads from AdConfig.useGoogleAds, always preloads
 * a Google interstitial, and wires the menu buttons.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static and public, so every instance and any other class see the same ad. It is null
     * whenever no interstitial is ready: set on load, cleared on failure.
     */
    public static AdSettings loadedInterstitialAd;
    public final String logTag = "".getClass().getSimpleName();
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeAdView;
    public NativeAdLayout nativeAdContainer;
    public ImageView qbImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TemplateView my_template = (TemplateView) findViewById(R.id.my_template);
        // Both templates start hidden. On the Facebook-only path nothing in this class shows them
        // again.
        my_template.setVisibility(View.GONE);

        TemplateView my_template1 = (TemplateView) findViewById(R.id.my_template1);
        my_template1.setVisibility(View.GONE);

        // contains() means any value holding "yes" selects the Google path. A value with neither
        // "yes" nor "no" loads no native ads, yet the interstitial below still loads.
        if (AdConfig.useGoogleAds.contains("yes")) {

            String nativeAdUnitId = AdConfig.googleNativeId;
            Preconditions.checkNotNull(this, "context cannot be null");
            ClientApi clientApi = ClientRegistry.instance.clientApi;
            AdapterCreator adapterCreator = TaskFactory.create(clientApi);
            AdLoaderBuilder builder1 = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, nativeAdUnitId, adapterCreator).execute(this, false);
            TemplateBinder templateBinder = new TemplateBinder(my_template, 10);
            try {
                builder1.addNativeAdListener(new NativeAdListenerWrapper(templateBinder));
            } catch (RemoteException e) {
                Logger.warn("Failed to add google native ad listener", e);
            }
            // On failure retry with the backup unit, then fall back to the Facebook native ad
            AdListener adListener1 = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadedAd loadAdError) {
                    // Second attempt in the same slot with the backup unit. Its failure goes to
                    // the Facebook native ad, which has no retry, so the slot gets at most three
                    // tries.
                    String backupAdUnitId = AdConfig.googleNativeBackupId;
                    Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                    ClientApi backupClientApi = ClientRegistry.instance.clientApi;
                    AdapterCreator backupAdapterCreator = TaskFactory.create(backupClientApi);
                    AdLoaderBuilder backupBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(backupClientApi, MainActivity.this, backupAdUnitId, backupAdapterCreator).execute(MainActivity.this, false);
                    TemplateBinder backupBinder = new TemplateBinder(my_template, 11);
                    try {
                        backupBuilder.addNativeAdListener(new NativeAdListenerWrapper(backupBinder));
                    } catch (RemoteException e) {
                        Logger.warn("Failed to add google native ad listener", e);
                    }
                    AdListener backupAdListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadedAd error) {
                            loadNativeAd();
                        }
                    };
                    try {
                        backupBuilder.setAdListener(new AdListenerWrapper(backupAdListener));
                    } catch (RemoteException e) {
                        Logger.warn("Failed to set AdListener.", e);
                    }
                    AdLoader backupLoader;
                    try {
                        // If building throws, a FailedAdLoader wraps the error so backupLoader is
                        // never null at the loadAd call below.
                        backupLoader = new AdLoader(MainActivity.this, backupBuilder.build(), RequestConverter.INSTANCE);
                    } catch (RemoteException e) {
                        AdErrorInternal error = AdLoadErrorFactory.create("Failed to build AdLoader.", e);
                        backupLoader = new AdLoader(MainActivity.this, new FailedAdLoader(error), RequestConverter.INSTANCE);
                    }
                    AdRequestBuilder backupRequestBuilder = new AdRequestBuilder();
                    AdRequestParams backupRequest = TestDeviceHelper.build(backupRequestBuilder.testDeviceIds, "B3EEABB8EE11C2BE770B684D95219ECB", backupRequestBuilder);
                    try {
                        backupLoader.loader.loadAd(backupLoader.converter.convert(backupLoader.context, backupRequest));
                    } catch (RemoteException e) {
                        Logger.error("Failed to load ad.", e);
                    }
                }
            };
            try {
                builder1.setAdListener(new AdListenerWrapper(adListener1));
            } catch (RemoteException e) {
                Logger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader1;
            try {
                // Same fallback as the backup chain: adLoader1 always holds a loader, even when
                // building failed.
                adLoader1 = new AdLoader(this, builder1.build(), RequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorInternal error = AdLoadErrorFactory.create("Failed to build AdLoader.", e);
                adLoader1 = new AdLoader(this, new FailedAdLoader(error), RequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder1 = new AdRequestBuilder();
            AdRequestParams adRequest1 = TestDeviceHelper.build(requestBuilder1.testDeviceIds, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder1);
            try {
                adLoader1.loader.loadAd(adLoader1.converter.convert(adLoader1.context, adRequest1));
            } catch (RemoteException e) {
                Logger.error("Failed to load ad.", e);
            }

            // This second slot uses the same primary unit as the first but binds into
            // my_template1. Its chain ends in the Facebook native banner instead.
            String nativeAdUnitId2 = AdConfig.googleNativeId;
            Preconditions.checkNotNull(this, "context cannot be null");
            ClientApi clientApi2 = ClientRegistry.instance.clientApi;
            AdapterCreator adapterCreator2 = TaskFactory.create(clientApi2);
            AdLoaderBuilder builder2 = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi2, this, nativeAdUnitId2, adapterCreator2).execute(this, false);
            NativeAdBinder nativeAdBinder = new NativeAdBinder(my_template1, 10);
            try {
                builder2.addNativeAdListener(new NativeAdListenerWrapper(nativeAdBinder));
            } catch (RemoteException e) {
                Logger.warn("Failed to add google native ad listener", e);
            }
            // On failure retry with the backup unit, then fall back to the Facebook native banner ad
            AdListener adListener2 = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadedAd loadAdError) {
                    String backupAdUnitId = AdConfig.googleNativeBackupId;
                    Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                    ClientApi backupClientApi = ClientRegistry.instance.clientApi;
                    AdapterCreator backupAdapterCreator = TaskFactory.create(backupClientApi);
                    AdLoaderBuilder backupBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(backupClientApi, MainActivity.this, backupAdUnitId, backupAdapterCreator).execute(MainActivity.this, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(my_template1, 11);
                    try {
                        backupBuilder.addNativeAdListener(new NativeAdListenerWrapper(backupBinder));
                    } catch (RemoteException e) {
                        Logger.warn("Failed to add google native ad listener", e);
                    }
                    AdListener backupAdListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadedAd error) {
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        backupBuilder.setAdListener(new AdListenerWrapper(backupAdListener));
                    } catch (RemoteException e) {
                        Logger.warn("Failed to set AdListener.", e);
                    }
                    AdLoader backupLoader;
                    try {
                        backupLoader = new AdLoader(MainActivity.this, backupBuilder.build(), RequestConverter.INSTANCE);
                    } catch (RemoteException e) {
                        AdErrorInternal error = AdLoadErrorFactory.create("Failed to build AdLoader.", e);
                        backupLoader = new AdLoader(MainActivity.this, new FailedAdLoader(error), RequestConverter.INSTANCE);
                    }
                    AdRequestBuilder backupRequestBuilder = new AdRequestBuilder();
                    AdRequestParams backupRequest = TestDeviceHelper.build(backupRequestBuilder.testDeviceIds, "B3EEABB8EE11C2BE770B684D95219ECB", backupRequestBuilder);
                    try {
                        backupLoader.loader.loadAd(backupLoader.converter.convert(backupLoader.context, backupRequest));
                    } catch (RemoteException e) {
                        Logger.error("Failed to load ad.", e);
                    }
                }
            };
            try {
                builder2.setAdListener(new AdListenerWrapper(adListener2));
            } catch (RemoteException e) {
                Logger.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader2;
            try {
                adLoader2 = new AdLoader(this, builder2.build(), RequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdErrorInternal error = AdLoadErrorFactory.create("Failed to build AdLoader.", e);
                adLoader2 = new AdLoader(this, new FailedAdLoader(error), RequestConverter.INSTANCE);
            }
            AdRequestBuilder requestBuilder2 = new AdRequestBuilder();
            AdRequestParams adRequest2 = TestDeviceHelper.build(requestBuilder2.testDeviceIds, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder2);
            try {
                adLoader2.loader.loadAd(adLoader2.converter.convert(adLoader2.context, adRequest2));
            } catch (RemoteException e) {
                Logger.error("Failed to load ad.", e);
            }

        } else if (AdConfig.useGoogleAds.contains("no")) {

            // Two independent Facebook requests, each inflating into its own container.
            loadNativeBannerAd();
            loadNativeAd();

        }

        // Runs on both ad paths, so an interstitial is requested on every onCreate.
        loadInterstitialAd();

        qbImageView = (ImageView) findViewById(R.id.qb1);
        // Hidden by default and shown only when showQbButton contains "yes".
        qbImageView.setVisibility(View.GONE);
        if (AdConfig.showQbButton.contains("yes")) {
            qbImageView.setVisibility(View.VISIBLE);
            qbImageView.setOnClickListener(new MarketButtonListener(this, 0));
        }
        View button = findViewById(R.id.getstart);
        // The int argument selects which action the shared listener class performs, so each index
        // must stay paired with its button.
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
     * Loads the primary interstitial into the static field and records the load time.
     */
    public void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        AdSettings.load(this, AdConfig.googleInterstitialId, request,
                new AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        loadedInterstitialAd = (AdSettings) ad;
                        // Load time in epoch milliseconds, stored under "adtime" by both the
                        // primary and backup paths, so readers cannot tell which unit loaded.
                        Long tsLong = System.currentTimeMillis();
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                        editor.putLong("adtime", tsLong);
                        editor.apply();
                        // Inside this anonymous load callback, this is the callback object, not
                        // the activity, so that is what the content callback receives.
                        loadedInterstitialAd.setContentCallback(new InterstitialContentCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadedAd loadAdError) {
                        // Cleared before retrying so the static field never points at an ad from
                        // an earlier load while a new one is pending.
                        loadedInterstitialAd = null;
                        // The primary and backup loaders call each other on failure, so loading
                        // alternates between the two units until one of them succeeds.
                        loadBackupInterstitialAd();
                    }
                });
    }

    /**
     * Same as loadInterstitialAd but for the backup unit, with its own content callback.
     */
    public void loadBackupInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        AdSettings.load(this, AdConfig.googleInterstitialBackupId, request,
                new AppOpenAdLoadCallback() {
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
                    public void onAdFailedToLoad(LoadedAd loadAdError) {
                        loadedInterstitialAd = null;
                        // Failure here goes back to the primary unit, which completes the
                        // alternation started in loadInterstitialAd.
                        loadInterstitialAd();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Google path leaves at once. Facebook path leaves only after the interstitial is
        // dismissed or fails. With neither value, the press is consumed and nothing happens, since
        // super is not called.
        if (AdConfig.useGoogleAds.contains("yes")) {
            startActivity(new Intent(this, Exit_Activity.class));
            finish();
        } else if (AdConfig.useGoogleAds.contains("no")) {

            // Each press builds a new ad and overwrites the field, so a second press before
            // loading finishes starts another request.
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInterstitialId);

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
                    startActivity(new Intent(MainActivity.this, Exit_Activity.class));
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdErrorLogger.logAdError(adError, MessageBuilder.begin("Interstitial ad failed to load: "), logTag);
                    startActivity(new Intent(MainActivity.this, Exit_Activity.class));
                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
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
     * Replaces nativeAd on each call; see the identity check in onAdLoaded.
     */
    public final void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, AdConfig.facebookNativeId);

        // Set listeners for the Native ad
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            // No retry here; on error the Facebook native slot simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.begin("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // The field is replaced on every call, so callbacks from an earlier request are
                // ignored and only the current ad is inflated.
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

    public final void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBannerId);

        // Set listeners for the Native Banner ad
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            // No retry; the banner slot stays empty on error.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.begin("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Same guard as the native ad: only the most recent banner request may inflate.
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
     * Inflates the Facebook native ad into native_ad_container and registers its clickable views.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Releases any earlier registration of this ad before new views are bound to it.
        nativeAd.unregisterView();

        // Add the Native Ad to the Native Ad View
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Inflate the Ad view.
        nativeAdView = (LinearLayout) LayoutInflater.from(MainActivity.this)
                .inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Cleared first so a repeated inflate leaves exactly one AdChoices icon, placed at index
        // 0.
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

        // The result only chooses the call-to-action visibility below. INVISIBLE keeps its layout
        // space, unlike GONE.
        boolean hasTextAssets = NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);

        ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, hasTextAssets ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action is clickable in every case, whatever the binder returned.
        clickableViews.add(nativeAdCallToAction);

        // Only the views in clickableViews respond to clicks. Media and icon go to their own
        // slots.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Banner counterpart of inflateAd(NativeAd), using native_banner_ad_container and an icon
     * instead of media.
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


        // Visibility follows whether a call-to-action was bound. INVISIBLE keeps the button's
        // space in the layout.
        boolean hasCallToAction = NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction);
        int callToActionVisibility = hasCallToAction ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = NativeBannerBinder.bindAdViews(nativeAdCallToAction, callToActionVisibility, nativeBannerAd, nativeAdTitle, nativeAdSocialContext);

        // This list, not clickableViews, is what gets registered below.
        ArrayList<View> clickableViews2 = ViewSetup.setupViews(sponsoredLabel, clickableViews, nativeAdTitle, nativeAdCallToAction);

        // The banner layout has no media view; only the icon view is passed.
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews2);
    }

}
