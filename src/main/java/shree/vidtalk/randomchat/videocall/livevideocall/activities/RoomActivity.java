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

import com.daasuu.cat.CountAnimationTextView;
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
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.RoomActionClickListener;
import ads.callback.RoomClickListener;
import ads.callback.SetRegistrar;
import ads.callback.TaskFactory;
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
import ads.AdConfig;
import dialog.ExitDialog;

import java.util.ArrayList;

import shree.vidtalk.randomchat.videocall.livevideocall.R;



public class RoomActivity extends Activity {
    public final String tag = getClass().getSimpleName();

    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public ImageView qb6Image;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    public LinearLayout room1Layout;
    public LinearLayout room2Layout;
    public LinearLayout room3Layout;
    public LinearLayout room4Layout;
    public NativeBannerAd nativeBannerAd;

    /**
     * Back press never calls super, so the activity is not closed here. It can only finish through
     * the ActivityFinisher attached to the exit dialog.
     */
    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ActivityFinisher(RoomActivity.this);
    }

    /**
     * Builds the room list screen with both Google native templates hidden at first.
     * AdConfig.admobShow picks the ad path: "yes" runs the Google loader chains, "no" loads the
     * Facebook native and native banner ads, and any other value loads no ads. The checks use
     * contains, so a value holding both words takes the "yes" branch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        TemplateView bigTemplate = findViewById(R.id.my_template);
        bigTemplate.setVisibility(View.GONE);
        TemplateView smallTemplate = findViewById(R.id.my_template1);
        smallTemplate.setVisibility(View.GONE);

        if (AdConfig.admobShow.contains("yes")) {
            // Interval gate. "adtime" holds a stored time in milliseconds, and admobTime is
            // parsed as milliseconds too. For example, with admobTime "30000" and adtime 45000 ms
            // ago, difference is 45000 and the interstitial is shown. admobTime must be a plain
            // decimal integer, or Integer.parseInt throws NumberFormatException.
            long mTime = AdConfig.getLong("adtime", RoomActivity.this);
            long difference = System.currentTimeMillis() - mTime;
            int realValue = Integer.parseInt(AdConfig.admobTime);
            boolean intervalPassed = difference >= realValue;
            if (intervalPassed) {
                // The interstitial is the one held by MainActivity. When it is null, no ad is
                // shown and the screen opens normally.
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(RoomActivity.this);
                }
            }
            // SplashActivity sets "firstTime" to true on every start, so this branch fires on the
            // first RoomActivity after each launch. It shows the ad only when the interval check
            // above did not.
            SharedPreferences isFirstTime = getSharedPreferences("first_time", 0);
            boolean firstTimeCheck = isFirstTime.getBoolean("firstTime", true);
            if (firstTimeCheck) {
                // The flag is cleared before show, so a later onCreate, for example after the
                // activity is recreated, does not take this branch again.
                SharedPreferences.Editor editor = isFirstTime.edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(RoomActivity.this);
                }
            }
            // First chain, for the big template. It loads from admobNativeAds. When that
            // fails, a request for admobGgNativeAds fills the same template. When that one
            // fails too, the Facebook native ad is requested.
            String nativeId2 = AdConfig.admobNativeAds;
            ol clientApi2 = ql.f.b;
            gx adapterCreator2 = TaskFactory.create(clientApi2);
            gm builder2 = (gm) new nl(clientApi2, this, nativeId2, adapterCreator2).d(this, false);
            NativeAdBinder templateBinder2 = new NativeAdBinder(bigTemplate, 17);
            try {
                // A RemoteException here is only logged. The loader is still built and requested,
                // just without this native listener.
                builder2.e3(new qz(templateBinder2));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // This runs on a failed load, so the second request and the Facebook load start only
            // after the first request has failed.
            x2.b_2 adListener2 = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    // Falls back to a second unit id, then to the Facebook native ad
                    RoomActivity activity = RoomActivity.this;
                    String fallbackId = AdConfig.admobGgNativeAds;
                    // Throws NullPointerException with this message if activity is null. The outer
                    // instance is never null here, so the check always passes.
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol client = ql.f.b;
                    gx creator = TaskFactory.create(client);
                    gm builder = (gm) new nl(client, activity, fallbackId, creator).d(activity, false);
                    // Binds into the same bigTemplate as the first request.
                    NativeAdBinder binder = new NativeAdBinder(bigTemplate, 18);
                    try {
                        builder.e3(new qz(binder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    x2.b_2 adListener = new x2.b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            // Last step of the chain. The Facebook native ad loads only after both
                            // Google requests have failed.
                            loadNativeAd();
                        }
                    };
                    try {
                        builder.z2(new uk(adListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 adLoader;
                    try {
                        // If build throws, a loader made from the error stands in, so the
                        // load call below still has a loader.
                        adLoader = new x2.e_2(activity, builder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedBuilder = x2.d_2.a("Failed to build AdLoader.", e);
                        adLoader = new x2.e_2(activity, new fo(failedBuilder), bl.a);
                    }
                    xn requestBuilder = new xn();
                    // Adds the fixed device id string to the builder's test-device set, then
                    // builds the request.
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        // The request is converted with the handle's context before loading. A
                        // RemoteException is logged, and the chain stops at this step.
                        adLoader.c.V(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                builder2.z2(new uk(adListener2));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader2;
            try {
                adLoader2 = new x2.e_2(this, builder2.b(), bl.a);
            } catch (RemoteException e) {
                go failedBuilder2 = x2.d_2.a("Failed to build AdLoader.", e);
                adLoader2 = new x2.e_2(this, new fo(failedBuilder2), bl.a);
            }
            xn requestBuilder2 = new xn();
            yn request2 = SetRegistrar.register(requestBuilder2.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder2);
            try {
                adLoader2.c.V(adLoader2.a.a(adLoader2.b, request2));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

            // Second chain, with the same shape as the first but for smallTemplate. It ends in
            // loadNativeBannerAd.
            String nativeId3 = AdConfig.admobNativeAds;
            ol clientApi3 = ql.f.b;
            gx adapterCreator3 = TaskFactory.create(clientApi3);
            gm builder3 = (gm) new nl(clientApi3, this, nativeId3, adapterCreator3).d(this, false);
            NativeAdBinder nativeAdBinder3 = new NativeAdBinder(smallTemplate, 17);
            try {
                builder3.e3(new qz(nativeAdBinder3));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            x2.b_2 adListener3 = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    // Falls back to a second unit id, then to the Facebook native banner ad
                    RoomActivity activity = RoomActivity.this;
                    String fallbackId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol client = ql.f.b;
                    gx creator = TaskFactory.create(client);
                    gm builder = (gm) new nl(client, activity, fallbackId, creator).d(activity, false);
                    // Binds into smallTemplate, the same view the first request of this chain
                    // fills.
                    NativeAdBinder binder = new NativeAdBinder(smallTemplate, 18);
                    try {
                        builder.e3(new qz(binder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    x2.b_2 adListener = new x2.b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            // Last step. The Facebook native banner ad loads only after both
                            // Google requests for the small template have failed.
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        builder.z2(new uk(adListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    x2.e_2 adLoader;
                    try {
                        adLoader = new x2.e_2(activity, builder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedBuilder = x2.d_2.a("Failed to build AdLoader.", e);
                        adLoader = new x2.e_2(activity, new fo(failedBuilder), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn request = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        adLoader.c.V(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            try {
                builder3.z2(new uk(adListener3));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            x2.e_2 adLoader3;
            try {
                adLoader3 = new x2.e_2(this, builder3.b(), bl.a);
            } catch (RemoteException e) {
                go failedBuilder3 = x2.d_2.a("Failed to build AdLoader.", e);
                adLoader3 = new x2.e_2(this, new fo(failedBuilder3), bl.a);
            }
            xn requestBuilder3 = new xn();
            yn request3 = SetRegistrar.register(requestBuilder3.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder3);
            try {
                adLoader3.c.V(adLoader3.a.a(adLoader3.b, request3));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        } else if (AdConfig.admobShow.contains("no")) {
            loadNativeBannerAd();
            loadNativeAd();
        }

        // The qb6 image stays hidden unless qurekaShow contains "yes", and only then does it get a
        // click listener.
        qb6Image = findViewById(R.id.qb6);
        qb6Image.setVisibility(View.GONE);

        if (AdConfig.qurekaShow.contains("yes")) {
            qb6Image.setVisibility(View.VISIBLE);
            qb6Image.setOnClickListener(new RoomActionClickListener(RoomActivity.this, 0));
        }
        room1Layout = findViewById(R.id.room1);
        room2Layout = findViewById(R.id.room2);
        room3Layout = findViewById(R.id.room3);
        room4Layout = findViewById(R.id.room4);
        // Durations are in milliseconds: 500000 to 507000 is about 8.3 to 8.5 minutes. Each
        // counter climbs over its own range, for example 345 to 1690 on the first.
        CountAnimationTextView countAnimationTextView = findViewById(R.id.count_animation_textView);
        countAnimationTextView.setAnimationDuration(500000L);
        countAnimationTextView.countAnimation(345, 1690);
        CountAnimationTextView countAnimationTextView1 = findViewById(R.id.count_animation_textView1);
        countAnimationTextView1.setAnimationDuration(505000L);
        countAnimationTextView1.countAnimation(899, 2325);
        CountAnimationTextView countAnimationTextView2 = findViewById(R.id.count_animation_textView2);
        countAnimationTextView2.setAnimationDuration(507000L);
        countAnimationTextView2.countAnimation(500, 2501);
        CountAnimationTextView countAnimationTextView3 = findViewById(R.id.count_animation_textView3);
        countAnimationTextView3.setAnimationDuration(502000L);
        countAnimationTextView3.countAnimation(255, 2054);
        // Each listener type numbers its targets separately. RoomClickListener gets 0 and 1, and
        // RoomActionClickListener gets 0 (qb6), 1 and 2.
        room1Layout.setOnClickListener(new RoomClickListener(RoomActivity.this, 0));
        room2Layout.setOnClickListener(new RoomActionClickListener(RoomActivity.this, 1));
        room3Layout.setOnClickListener(new RoomClickListener(RoomActivity.this, 1));
        room4Layout.setOnClickListener(new RoomActionClickListener(RoomActivity.this, 2));
    }

    /**
     * Opens ServerActivity. In "yes" mode it starts it at once. In "no" mode it first loads a
     * Facebook interstitial and starts ServerActivity only when the ad is dismissed or fails. With
     * any other admobShow value nothing happens.
     */
    public void handleButtonClick() {
        if (AdConfig.admobShow.contains("yes")) {
            Intent intent = new Intent(RoomActivity.this, ServerActivity.class);
            startActivity(intent);
        } else if (AdConfig.admobShow.contains("no")) {
            // Each call creates a new InterstitialAd and replaces the field; onAdLoaded shows the
            // ad that loaded, not whichever was created last.
            interstitialAd = new InterstitialAd(RoomActivity.this, AdConfig.facebookInter2Ads);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(tag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(tag, "Interstitial ad dismissed.");
                    // Navigation waits for dismissal, so the ad stays in front of this screen
                    // until the user closes it.
                    Intent intent = new Intent(RoomActivity.this, ServerActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    AdErrorLogger.logAdError(adError, MessageBuilder.start("Interstitial ad failed to load: "), tag);
                    // A failed load still moves on to ServerActivity.
                    Intent intent = new Intent(RoomActivity.this, ServerActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                    // Shown as soon as it loads. ServerActivity starts only from
                    // onInterstitialDismissed or onError.
                    ((InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(tag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(tag, "Interstitial ad impression logged!");
                }
            };
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
    }

    /**
     * Requests a Facebook native ad into nativeAd. Calling this again replaces the field.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(RoomActivity.this, AdConfig.facebookNative4Ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(tag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), tag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(tag, "Native ad is loaded and ready to be displayed!");
                // Drops a load callback from an ad other than the one currently held, for example
                // one replaced by a later loadNativeAd call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(tag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(tag, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Fills native_ad_container with a native_ad_layout view and registers it for interaction.
     * unregisterView first releases any earlier registration of this ad.
     */
    private void inflateAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(RoomActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(RoomActivity.this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        boolean check = NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        // 0 and 4 are the values of View.VISIBLE and View.INVISIBLE. The result of bindAdText
        // picks which one goes to bindNativeAd with the call-to-action button. INVISIBLE keeps the
        // button's space in the layout.
        int firstValue;
        if (check) {
            firstValue = 0;
        } else {
            firstValue = 4;
        }
        ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, firstValue, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is always in the clickable list, even when it was set
        // invisible.
        clickableViews.add(nativeAdCallToAction);

        // Register the ad views to listen for clicks.

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Same flow as loadNativeAd, for the native banner ad and its own field. The guard drops
     * callbacks from a replaced banner.
     */
    public final void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(RoomActivity.this, AdConfig.facebookNativeBanner4Ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(tag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), tag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(tag, "Native ad is loaded and ready to be displayed!");
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(tag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(tag, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Overload for NativeBannerAd, chosen by the static type at the call site. It fills
     * native_banner_ad_container with native_banneradlayout, which has an icon view but no media
     * view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(RoomActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(RoomActivity.this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        boolean callToActionCheck = NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction);
        // Same 0 / 4 mapping (View.VISIBLE / View.INVISIBLE), chosen here by the result of
        // bindCallToAction.
        int callToActionCheck1;
        if (callToActionCheck) {
            callToActionCheck1 = 0;
        } else {
            callToActionCheck1 = 4;
        }
        // Set the Text.
        String sponsoredText = NativeBannerBinder.bindAdViews(nativeAdCallToAction, callToActionCheck1, nativeBannerAd, nativeAdTitle, nativeAdSocialContext);
        // ViewSetup receives the binder's sponsored text plus the sponsored label, title and
        // call-to-action, and returns the list registered below.
        ArrayList<View> clickableViews = ViewSetup.setupViews(sponsoredLabel, sponsoredText, nativeAdTitle, nativeAdCallToAction);
        // Register the native banner ad view, its icon and the
        // clickable items inside the native ad view.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeIconView,
                clickableViews);
    }
}
