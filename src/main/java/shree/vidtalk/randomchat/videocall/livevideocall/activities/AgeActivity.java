/*
 * Shows a name-entry screen with a top and a bottom native ad slot, choosing between two ad stacks
 * by what AdConfig.admobShow contains. On "yes", onCreate may show
 * MainActivity.loadedInterstitialAd and then builds one Google chain per TemplateView. Each chain
 * registers admobNativeAds with a listener whose c builds a second loader for admobGgNativeAds,
 * and that loader's own listener calls a Facebook loader. On "no", loadNativeBannerAd and
 * loadNativeAd are called directly. Both Facebook loaders write the shared nativeAdLayout and
 * adLayout fields, so those hold the views of whichever ad loaded last.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import ads.callback.ActivityClickListener;
import ads.callback.AdErrorLogger;
import ads.callback.TaskFactory;
import ads.callback.AgeClickListener;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.SetRegistrar;
import ads.callback.ReviewOrFinishHandler;
import ads.callback.ViewSetup;

import ads.AdConfig;

import dialog.ExitDialog;

import java.util.ArrayList;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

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

/**
 * Screen that asks for a name (edt_name with the namewarn label) and fills two native ad slots.
 * Which ad network is used depends on AdConfig.admobShow.
 */
public class AgeActivity extends Activity {
    public ImageView qb6Image;
    /**
     * Bound from edt_name in onCreate; nothing in this class reads its text.
     */
    public EditText nameInput;
    public RelativeLayout qurekaaLayout;
    /**
     * Replaced on every loadNativeAd call, and onAdLoaded compares against it to ignore callbacks
     * for any earlier instance.
     */
    public NativeAd nativeAd;
    /**
     * Set by both Facebook listeners, to native_ad_container or native_banner_ad_container, so its
     * value depends on which ad loaded last.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adLayout;
    /**
     * Replaced on every loadNativeBannerAd call and checked by identity in that listener's
     * onAdLoaded, like nativeAd.
     */
    public NativeBannerAd nativeBannerAd;
    public TextView nameWarning;
    public InterstitialAd interstitialAd;

    /**
     * Evaluated per instance through getClass(), so a subclass would log under its own simple
     * name; both Facebook listeners use it as the log tag.
     */
    public final String className = getClass().getSimpleName();

    /**
     * Back does not finish the activity directly; it opens an ExitDialog whose callback is a
     * ReviewOrFinishHandler for this activity, assigned after show() returns.
     */
    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ReviewOrFinishHandler(this);
    }

    /**
     * The ad setup runs before the name and promo views are bound, so an exception from
     * Integer.parseInt in the "yes" branch ends onCreate before edt_name, qb6, qurekaa and
     * img_continue are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);

        // Both templates start hidden whatever the ad status is. If admobShow contains
        // neither "yes" nor "no", nothing in onCreate loads an ad into them.
        TemplateView myTemplate = findViewById(R.id.my_template);
        myTemplate.setVisibility(View.GONE);

        TemplateView newTemplateView = findViewById(R.id.my_template1);
        newTemplateView.setVisibility(View.GONE);

        // This branch is tested first, so a value containing both "yes" and "no" takes it;
        // contains also matches "yes" inside a longer string.
        if (AdConfig.admobShow.contains("yes")) {
            long currentTime = System.currentTimeMillis();
            // The interstitial shows once at least admobTime milliseconds have passed since the
            // stored "adtime". For example, stored 10000, now 40000 and admobTime "30000" gives
            // 30000 >= 30000, so it shows. admobTime must parse as an int, otherwise
            // NumberFormatException leaves onCreate. This method never updates "adtime".
            long storedTime = AdConfig.getLong("adtime", this);

            boolean intervalPassed = currentTime - storedTime >= Integer.parseInt(AdConfig.admobTime);
            if (intervalPassed) {
                // A null MainActivity.loadedInterstitialAd skips the show with no fallback.
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }

            // The first-run flag defaults to true and is cleared before the ad is shown. On a first
            // run with the interval elapsed, the time check above has shown it already.
            SharedPreferences sharedPreferences = getSharedPreferences("first_time", MODE_PRIVATE);
            if (sharedPreferences.getBoolean("firstTime", true)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                // The !intervalPassed test stops d(this) from being called a second time in the
                // same onCreate.
                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }

            // Google native ad in the top template; if it fails, the backup unit is tried, then Facebook's native ad
            String nativeId = AdConfig.admobNativeAds;
            // The same ql.f.b value goes both to TaskFactory.create and to the nl constructor;
            // each of the four loaders in this method repeats that pairing.
            ol clientApi = ql.f.b;
            gx adapterCreator = TaskFactory.create(clientApi);
            // The top slot loads admobNativeAds. Its result is bound with NativeAdBinder mode 4,
            // and the backup below uses mode 5, as in the bottom chain.
            gm adLoader = (gm) new nl(clientApi, this, nativeId, adapterCreator).d(this, false);
            NativeAdBinder topBinder = new NativeAdBinder(myTemplate, 4);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Every loader gets its binder through e3 and its listener through z2 before b()
                // is called, and the backup loaders keep that order.
                adLoader.e3(new qz(topBinder));
            } catch (RemoteException e) {
                // A RemoteException is only logged here, and setup goes on to z2 and the request
                // anyway.
                f.e_2.j("Failed to add google native ad listener", e);
            }

            // Runs only when the primary id fails. It builds a new loader for admobGgNativeAds
            // aimed at the same top template. If that also fails, the Facebook native ad is loaded
            // instead.
            x2.b_2 adListener = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    // AdConfig.admobGgNativeAds is read when c runs, not when onCreate ran, so a
                    // change to that field in between is picked up.
                    String backupId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(AgeActivity.this, "context cannot be null");
                    ol clientApi = ql.f.b;
                    gx adapterCreator = TaskFactory.create(clientApi);
                    gm adLoader = (gm) new nl(clientApi, AgeActivity.this, backupId, adapterCreator)
                            .d(AgeActivity.this, false);
                    // Targets the same captured myTemplate as the primary binder, so both Google
                    // attempts for the top slot bind into one template.
                    NativeAdBinder backupBinder = new NativeAdBinder(myTemplate, 5);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoader.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }

                    // Last link of the top chain: its c calls loadNativeAd, which puts the
                    // Facebook ad into native_ad_container rather than into myTemplate.
                    x2.b_2 adListener = new x2.b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            loadNativeAd();
                        }
                    };
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoader.z2(new uk(adListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }

                    x2.e_2 adLoaderControl;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // If b() throws, a fallback e_2 is built around a fo that wraps the result
                        // of x2.d_2.a, so adLoaderControl is assigned on both paths before the
                        // request step.
                        adLoaderControl = new x2.e_2(AgeActivity.this, adLoader.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                        adLoaderControl = new x2.e_2(AgeActivity.this, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    // Each request comes from a fresh xn, passing its d field and the fixed string
                    // to SetRegistrar.register; all four requests in this method pass the same
                    // string.
                    yn adRequest = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The request goes out through the control's c, a and b fields; a
                        // RemoteException is logged with g and ends this attempt, since the catch
                        // calls nothing else.
                        adLoaderControl.c.V(adLoaderControl.a.a(adLoaderControl.b, adRequest));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The backup loader is only built inside the listener's c, so no second loader
                // exists for the top slot unless that callback runs.
                adLoader.z2(new uk(adListener));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }

            x2.e_2 adLoaderControlForTopBanner;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Same build step as in the backup listener, with a fo-wrapped fallback if b()
                // throws.
                adLoaderControlForTopBanner = new x2.e_2(this, adLoader.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                adLoaderControlForTopBanner = new x2.e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilder = new xn();
            yn adRequest = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The top slot now goes on only through the listeners registered above; the bottom
                // chain below shares no loader, listener or request with it.
                adLoaderControlForTopBanner.c.V(adLoaderControlForTopBanner.a.a(adLoaderControlForTopBanner.b, adRequest));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

            // Same chain for the bottom template, falling back to Facebook's native banner ad
            String bottomNativeId = AdConfig.admobNativeAds;
            ol bottomClientApi = ql.f.b;
            gx bottomAdapterCreator = TaskFactory.create(bottomClientApi);
            gm adLoaderBottomBanner = (gm) new nl(bottomClientApi, this, bottomNativeId, bottomAdapterCreator)
                    .d(this, false);
            NativeAdBinder bottomBinder = new NativeAdBinder(newTemplateView, 4);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBottomBanner.e3(new qz(bottomBinder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }

            // Mirrors the top backup listener but binds newTemplateView and ends in
            // loadNativeBannerAd, so the bottom slot's last fallback is the Facebook banner in
            // native_banner_ad_container.
            x2.b_2 adListenerBottom = new x2.b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    String backupId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(AgeActivity.this, "context cannot be null");
                    ol clientApi = ql.f.b;
                    gx adapterCreator = TaskFactory.create(clientApi);
                    gm adLoader = (gm) new nl(clientApi, AgeActivity.this, backupId, adapterCreator)
                            .d(AgeActivity.this, false);
                    NativeAdBinder backupBinder = new NativeAdBinder(newTemplateView, 5);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoader.e3(new qz(backupBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }

                    x2.b_2 adListener = new x2.b_2() {
                        @Override
                        public void c(l_2 loadAdError) {
                            loadNativeBannerAd();
                        }
                    };
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoader.z2(new uk(adListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }

                    x2.e_2 adLoaderControl;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderControl = new x2.e_2(AgeActivity.this, adLoader.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                        adLoaderControl = new x2.e_2(AgeActivity.this, new fo(failedLoader), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn adRequest = SetRegistrar.register(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderControl.c.V(adLoaderControl.a.a(adLoaderControl.b, adRequest));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBottomBanner.z2(new uk(adListenerBottom));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }

            x2.e_2 adLoaderControlForBottomBanner;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderControlForBottomBanner = new x2.e_2(this, adLoaderBottomBanner.b(), bl.a);
            } catch (RemoteException e) {
                go failedLoader = x2.d_2.a("Failed to build AdLoader.", e);
                adLoaderControlForBottomBanner = new x2.e_2(this, new fo(failedLoader), bl.a);
            }
            xn requestBuilderBottom = new xn();
            // The bottom slot gets its own xn instance instead of reusing requestBuilder from the
            // top chain.
            yn adRequestBottom = SetRegistrar.register(requestBuilderBottom.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilderBottom);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderControlForBottomBanner.c.V(
                        adLoaderControlForBottomBanner.a.a(adLoaderControlForBottomBanner.b, adRequestBottom));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        } else if (AdConfig.admobShow.contains("no")) {
            loadNativeBannerAd();
            loadNativeAd();
        }

        // These lines only store the views; nameWarning's text and visibility are not changed
        // here.
        nameInput = findViewById(R.id.edt_name);
        nameWarning = findViewById(R.id.namewarn);

        qb6Image = findViewById(R.id.qb6);
        qb6Image.setVisibility(View.GONE);
        // The qb6 image and the qurekaa layout are shown and made clickable only when qurekaShow
        // contains "yes". Otherwise they stay hidden with no listener.
        if (AdConfig.qurekaShow.contains("yes")) {
            qb6Image.setVisibility(View.VISIBLE);
            qb6Image.setOnClickListener(new AgeClickListener(this, 0));
        }

        qurekaaLayout = findViewById(R.id.qurekaa);
        qurekaaLayout.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qurekaaLayout.setVisibility(View.VISIBLE);
            qurekaaLayout.setOnClickListener(new ActivityClickListener(this));
        }

        // The continue button is wired whatever the config says, using AgeClickListener with 1,
        // while qb6 uses the same class with 0.
        findViewById(R.id.img_continue).setOnClickListener(new AgeClickListener(this, 1));
    }

    /**
     * Builds a new NativeAd for facebookNative1Ads, replacing the field, and loads it with a
     * listener whose onAdLoaded inflates native_ad_layout into native_ad_container. Each
     * successful load adds another inflated layout to the container, because addView is called
     * without clearing it first.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, AdConfig.facebookNative1Ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(className, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                AdErrorLogger.logAdError(error, MessageBuilder.start("Native ad failed to load: "), className);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(className, "Native ad is loaded and ready to be displayed!");
                // An ad that no longer matches the field, for example after loadNativeAd ran
                // again, is ignored, so only the newest instance is drawn.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                // unregisterView drops any earlier view binding for this ad, so
                // registerViewForInteraction below starts from none.
                nativeAd.unregisterView();
                nativeAdLayout = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(AgeActivity.this);
                // Inflating with attachToRoot false and then calling addView takes the layout
                // params from nativeAdLayout while adding the view exactly once here.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
                nativeAdLayout.addView(adLayout);

                // This looks up ad_choices_container on the whole activity, while
                // loadNativeBannerAd looks it up inside its inflated adLayout; the activity lookup
                // returns the first matching view in the hierarchy.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(AgeActivity.this, nativeAd, nativeAdLayout);
                // Clearing first keeps a single AdOptionsView in the container if this callback
                // runs again.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                boolean textImageOrNot = NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
                // Without a call to action, the call-to-action becomes INVISIBLE. That keeps
                // its space in the layout, unlike GONE.
                int visibility = !textImageOrNot ? View.INVISIBLE : View.VISIBLE;

                // NativeAdBinder2.bindNativeAd returns the clickable list, and the call-to-action
                // button is appended so registerViewForInteraction counts taps on it.
                ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(className, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(className, "Native ad impression logged!");
            }
        };

        // The listener is attached through this ad's own load config, so it only receives
        // callbacks for this NativeAd instance.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Same flow as loadNativeAd, but for facebookNativeBanner1Ads, inflating native_banneradlayout
     * into native_banner_ad_container and registering an icon MediaView instead of a media view.
     */
    public final void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBanner1Ads);

        NativeAdListener nativeBannerAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(className, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                AdErrorLogger.logAdError(error, MessageBuilder.start("Native ad failed to load: "), className);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(className, "Native ad is loaded and ready to be displayed!");
                // Same identity guard as in loadNativeAd: a callback for a replaced banner
                // instance draws nothing.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                nativeBannerAd.unregisterView();

                nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(AgeActivity.this);
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdLayout, false);
                nativeAdLayout.addView(adLayout);

                RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(AgeActivity.this, nativeBannerAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                TextView adTitle = adLayout.findViewById(R.id.native_ad_title);
                TextView adSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
                MediaView nativeAdIconView = adLayout.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                // Here the call-to-action visibility comes from
                // NativeBannerBinder2.bindCallToAction; false makes the button INVISIBLE, keeping
                // its space.
                boolean bindCallToAction = NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction);
                int visibility = !bindCallToAction ? View.INVISIBLE : View.VISIBLE;

                // The string returned by NativeBannerBinder.bindAdViews is passed with the label,
                // title and button to ViewSetup.setupViews, which returns the clickable list used
                // for registration.
                String sponsoredText = NativeBannerBinder.bindAdViews(nativeAdCallToAction, visibility, nativeBannerAd, adTitle, adSocialContext);
                ArrayList<View> bannerClicksList = ViewSetup.setupViews(sponsoredLabel, sponsoredText, adTitle, nativeAdCallToAction);
                nativeBannerAd.registerViewForInteraction(adLayout, nativeAdIconView, bannerClicksList);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(className, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(className, "Native ad impression logged!");
            }
        };

        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeBannerAdListener).build());
    }
}
