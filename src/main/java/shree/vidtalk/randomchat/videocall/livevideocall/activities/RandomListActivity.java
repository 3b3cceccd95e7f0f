/*
 * Builds a scrolling list of twelve chat-room categories and fills two ad templates, choosing the
 * ad sources from flags in AdConfig. When admobShow contains "yes", onCreate may call d on the
 * interstitial held by MainActivity. It then starts two chained native requests: each tries
 * admobNativeAds into its template, then admobGgNativeAds, and finally a Facebook native ad for
 * the first template or a native banner ad for the second. When the flag contains "no", the two
 * Facebook loads start at once. The Facebook loaders and their inflate methods share the
 * nativeAdView and nativeAdLayout fields, so whichever ad inflates last owns them.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import ads.callback.ActivityFinisher;
import ads.callback.AdErrorLogger;
import ads.callback.TaskFactory;
import ads.callback.NativeAdBinder;
import ads.callback.NativeAdBinder2;
import ads.callback.NativeAdTextBinder;
import ads.callback.NativeBannerBinder;
import ads.callback.NativeBannerBinder2;
import ads.callback.SetRegistrar;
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

import x2.b_2;
import x2.d_2;
import x2.e_2;
import x2.l_2;

import util.MessageBuilder;
import ads.AdConfig;
import nativeads.NativeAdRecyclerAdapter;
import dialog.ExitDialog;

/**
 * Activity holding the category data in three index-aligned lists, which ItemAdapter receives as
 * the same list objects rather than copies.
 */
public class RandomListActivity extends Activity {

    // class variable and ArrayList variable
    public RecyclerView recyclerView;
    /**
     * Titles, descriptions and images are parallel: the entry at one index in each list describes
     * the same row, so all three must reach the same length before the adapter binds.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> descriptions = new ArrayList<>();
    public ArrayList<Integer> images = new ArrayList<>();

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_list);

        // Both templates start GONE, so they take no layout space from the first frame.
        final TemplateView template = findViewById(R.id.my_template);
        template.setVisibility(View.GONE);
        final TemplateView template1 = findViewById(R.id.my_template1);
        template1.setVisibility(View.GONE);

        // The test uses contains, not equals, so any value with "yes" in it takes this branch even
        // if it also holds "no". A value with neither word loads no ads at all in onCreate.
        if (AdConfig.admobShow.contains("yes")) {
            // The elapsed time is in milliseconds, so admobTime must be a millisecond count, and
            // a non-numeric value throws NumberFormatException here. For example, adtime 1000 and
            // now 61000 give 60000, which passes for an interval of "60000".
            boolean intervalPassed = System.currentTimeMillis() - AdConfig.getLong("adtime", this) >= Integer.parseInt(AdConfig.admobTime);
            if (intervalPassed) {
                // The interstitial is a static field shared with MainActivity and may be null, so
                // d is only called when it exists.
                if (MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }
            // The flag is read with a default of true, so on the first run of this screen it is
            // written false, and the branch is skipped on every later run until app data is
            // cleared.
            SharedPreferences sharedpreferences = getSharedPreferences("first_time",
                    Context.MODE_PRIVATE);
            if (sharedpreferences.getBoolean("firstTime", true)) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                // The !intervalPassed guard stops d from being called twice on a first run. If the
                // interval already passed, the branch above made the call; otherwise this call
                // makes sure the first visit still gets one.
                if (!intervalPassed && MainActivity.loadedInterstitialAd != null) {
                    MainActivity.loadedInterstitialAd.d(this);
                }
            }

            // First native template; on failure a second unit is tried, then the Facebook native ad
            String adUnitId = AdConfig.admobNativeAds;
            ol clientApi = ql.f.b;
            gx adapterCreator = TaskFactory.create(clientApi);
            // The primary request for the first template uses the admobNativeAds unit with a
            // NativeAdBinder on template and 15. The fallback below targets the same template but
            // with 16.
            gm builder = (gm) new nl(clientApi, this, adUnitId, adapterCreator).d(this, false);
            NativeAdBinder nativeAdBinder = new NativeAdBinder(template, 15);
            // Each registration has its own try, so a RemoteException is logged and the remaining
            // steps still run.
            try {
                builder.e3(new qz(nativeAdBinder));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            // This listener's c override starts the second tier. It repeats the whole
            // build-and-load sequence with the admobGgNativeAds unit into the same template.
            b_2 adListener = new b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    RandomListActivity activity = RandomListActivity.this;
                    String fallbackUnitId = AdConfig.admobGgNativeAds;
                    // activity is the enclosing instance and cannot be null, so this Preconditions
                    // check always passes here.
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol fallbackClientApi = ql.f.b;
                    gx fallbackAdapterCreator = TaskFactory.create(fallbackClientApi);
                    gm fallbackBuilder = (gm) new nl(fallbackClientApi, activity, fallbackUnitId, fallbackAdapterCreator).d(activity, false);
                    NativeAdBinder templateAdBinder = new NativeAdBinder(template, 16);
                    try {
                        fallbackBuilder.e3(new qz(templateAdBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    // Third tier: when this listener's c runs, the chain leaves the AdMob units
                    // and requests a Facebook NativeAd through loadNativeAd.
                    b_2 fallbackListener = new b_2() {
                        @Override
                        public void c(l_2 fallbackError) {
                            RandomListActivity activity = RandomListActivity.this;
                            activity.loadNativeAd();
                        }
                    };
                    try {
                        fallbackBuilder.z2(new uk(fallbackListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    // Both the try and the catch assign fallbackLoader, so it is definitely
                    // assigned for the load call below even when building throws.
                    e_2 fallbackLoader;
                    try {
                        fallbackLoader = new e_2(activity, fallbackBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedBuilder = d_2.a("Failed to build AdLoader.", e);
                        fallbackLoader = new e_2(activity, new fo(failedBuilder), bl.a);
                    }
                    xn requestBuilder = new xn();
                    yn request = SetRegistrar.register(requestBuilder.d, "TEST_DEVICE_ID_PLACEHOLDER", requestBuilder);
                    try {
                        fallbackLoader.c.V(fallbackLoader.a.a(fallbackLoader.b, request));
                    } catch (RemoteException e) {
                        f.e_2.g("Failed to load ad.", e);
                    }
                }
            };
            // Attaching adListener is what links the first tier to the second. Without it, the
            // chain for this template stops after the primary request.
            try {
                builder.z2(new uk(adListener));
            } catch (RemoteException e) {
                f.e_2.j("Failed to set AdListener.", e);
            }
            e_2 adLoader;
            try {
                adLoader = new e_2(this, builder.b(), bl.a);
            } catch (RemoteException e) {
                go failedBuilder = d_2.a("Failed to build AdLoader.", e);
                adLoader = new e_2(this, new fo(failedBuilder), bl.a);
            }
            xn requestBuilder = new xn();
            yn request = SetRegistrar.register(requestBuilder.d, "TEST_DEVICE_ID_PLACEHOLDER", requestBuilder);
            try {
                // This starts the first template's chain. The second template's chain below is set
                // up right after, without waiting on this one.
                adLoader.c.V(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }

            // Second native template; on failure a second unit is tried, then the Facebook native banner ad
            String adUnitId1 = AdConfig.admobNativeAds;
            ol clientApi1 = ql.f.b;
            gx adapterCreator1 = TaskFactory.create(clientApi1);
            // The second template's chain is built the same way and also begins with
            // admobNativeAds, the same unit as the first. Only the target template and the final
            // Facebook fallback differ.
            gm builder1 = (gm) new nl(clientApi1, this, adUnitId1, adapterCreator1).d(this, false);
            NativeAdBinder templateAdBinder1 = new NativeAdBinder(template1, 15);
            try {
                builder1.e3(new qz(templateAdBinder1));
            } catch (RemoteException e) {
                f.e_2.j("Failed to add google native ad listener", e);
            }
            b_2 adListener1 = new b_2() {
                @Override
                public void c(l_2 loadAdError) {
                    RandomListActivity activity = RandomListActivity.this;
                    String fallbackUnitId = AdConfig.admobGgNativeAds;
                    Preconditions.checkNotNull(activity, "context cannot be null");
                    ol fallbackClientApi = ql.f.b;
                    gx fallbackAdapterCreator = TaskFactory.create(fallbackClientApi);
                    gm fallbackBuilder = (gm) new nl(fallbackClientApi, activity, fallbackUnitId, fallbackAdapterCreator).d(activity, false);
                    NativeAdBinder fallbackBinder = new NativeAdBinder(template1, 16);
                    try {
                        fallbackBuilder.e3(new qz(fallbackBinder));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to add google native ad listener", e);
                    }
                    b_2 fallbackListener = new b_2() {
                        @Override
                        public void c(l_2 fallbackError) {
                            RandomListActivity activity = RandomListActivity.this;
                            // This chain ends with the Facebook native banner ad instead of the
                            // full native ad, so each template has its own Facebook fallback.
                            activity.loadNativeBannerAd();
                        }
                    };
                    try {
                        fallbackBuilder.z2(new uk(fallbackListener));
                    } catch (RemoteException e) {
                        f.e_2.j("Failed to set AdListener.", e);
                    }
                    e_2 fallbackLoader;
                    try {
                        fallbackLoader = new e_2(activity, fallbackBuilder.b(), bl.a);
                    } catch (RemoteException e) {
                        go failedBuilder = d_2.a("Failed to build AdLoader.", e);
                        fallbackLoader = new e_2(activity, new fo(failedBuilder), bl.a);
                    }
                    xn fallbackRequestBuilder = new xn();
                    yn fallbackRequest = SetRegistrar.register(fallbackRequestBuilder.d, "TEST_DEVICE_ID_PLACEHOLDER", fallbackRequestBuilder);
                    try {
                        fallbackLoader.c.V(fallbackLoader.a.a(fallbackLoader.b, fallbackRequest));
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
            // Assigned in both branches, like the loaders above, so the load call always has a
            // loader to use.
            e_2 adLoader2;
            try {
                adLoader2 = new e_2(this, builder1.b(), bl.a);
            } catch (RemoteException e) {
                go failedBuilder = d_2.a("Failed to build AdLoader.", e);
                adLoader2 = new e_2(this, new fo(failedBuilder), bl.a);
            }
            xn requestBuilder1 = new xn();
            yn request1 = SetRegistrar.register(requestBuilder1.d, "TEST_DEVICE_ID_PLACEHOLDER", requestBuilder1);
            try {
                adLoader2.c.V(adLoader2.a.a(adLoader2.b, request1));
            } catch (RemoteException e) {
                f.e_2.g("Failed to load ad.", e);
            }
        } else if (AdConfig.admobShow.contains("no")) {
            // Both Facebook ads load straight away, with no AdMob attempt and no interstitial
            // call.
            loadNativeBannerAd();
            loadNativeAd();
        }
        // Assigning the value to RecyclerView by Id
        recyclerView = findViewById(R.id.rvRandom);
        // Setting the Layout Manager
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Adding the value in array list
        titles.add("Girls Only");
        titles.add("Adult");
        titles.add("Stranger");
        titles.add("18+ Friends");
        titles.add("Bollywood");
        titles.add("Hollywood");
        titles.add("Romance");
        titles.add("Desi Chats");
        titles.add("Models");
        titles.add("Conference");
        titles.add("Regional");
        titles.add("Business");

        // Image order must follow titles. For example, index 3 pairs "18+ Friends" with
        // R.drawable.egh and the description "Chat with stranger and make friends."
        images.add(R.drawable.only_girl_img);
        images.add(R.drawable.adult_img);
        images.add(R.drawable.strangers_img);
        images.add(R.drawable.egh);
        images.add(R.drawable.bollywood_img);
        images.add(R.drawable.hollywood_img);
        images.add(R.drawable.romance_img);
        images.add(R.drawable.desi_chat_img);
        images.add(R.drawable.models_img);
        images.add(R.drawable.conference_img);
        images.add(R.drawable.regional_img);
        images.add(R.drawable.business_img);

        // Twelve descriptions match the twelve titles. getItemCount counts titles only, so a
        // shorter descriptions or images list would throw IndexOutOfBoundsException when that row
        // binds.
        descriptions.add("Talk to youg girls and make friends online.");
        descriptions.add("Adult chat room with no membership");
        descriptions.add("Stranger chat & free chatroom online.");
        descriptions.add("Chat with stranger and make friends.");
        descriptions.add("You can join with bollywood chat rooms ");
        descriptions.add("Chat with thousands of people in hollywood.");
        descriptions.add("Now you can find true love with chatroom.");
        descriptions.add("Desi online chat rooms desi chat rooms.");
        descriptions.add("Join the hottest model chatrooms online!");
        descriptions.add("Free chat rooms for video conference");
        descriptions.add("Regional chat room to meet chatters online!");
        descriptions.add("Chat about your business for free.");
        // Storing the value into Item Adapter Class
        ItemAdapter itemAdapter = new ItemAdapter(this, titles, images, descriptions);
        // The builder combines itemAdapter, the admobNativeAds unit and the "small" style into a
        // config. Only that config is kept and passed to the adapter below.
        NativeAdRecyclerAdapter.Config config = NativeAdRecyclerAdapter.Builder.create(AdConfig.admobNativeAds, itemAdapter, "small").config;
        // Interval at which native ads are placed between the items
        config.interval = 3;
        // This below line is used for creating the Ad view adapter
        NativeAdRecyclerAdapter nativeAdRecyclerAdapter = new NativeAdRecyclerAdapter(config, null);
        // This below line use for setting the Adapter for Recycler View
        recyclerView.setAdapter(nativeAdRecyclerAdapter);


    }

    /**
     * super.onBackPressed is not called, so the back key never finishes the activity on its own;
     * leaving has to go through the dialog's callback.
     */
    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ActivityFinisher(this);
    }

    /**
     * Same exit path as the back key, with the public void name(View) form that a click handler
     * can call.
     */
    public void back(View v) {
        onBackPressed();
    }

    //Adapter Class
    public class ItemAdapter extends RecyclerView.Adapter {
        // defining the variable
        public RandomListActivity activity;
        public ArrayList<String> titles;
        public ArrayList<Integer> images;
        public ArrayList<String> descriptions;

        // Defining the Constructor
        public ItemAdapter(RandomListActivity randomListActivity, ArrayList<String> titles, ArrayList<Integer> images, ArrayList<String> descriptions) {
            // Stores the activity's own lists, so anything appended to them later changes what
            // this adapter reports.
            this.activity = randomListActivity;
            this.titles = titles;
            this.images = images;
            this.descriptions = descriptions;
        }

        @Override
        public int getItemCount() {
            // The row count comes from titles alone. images and descriptions are read at the same
            // position and must be at least as long.
            return titles.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder here only returns ItemViewHolder. A holder
            // of any other type reaching this method would throw ClassCastException.
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.title.setText(titles.get(position));
            holder1.description.setText(descriptions.get(position));
            holder1.image.setImageResource(images.get(position));
            // A new ActivityClickListener bound to this adapter is set on each bind. It replaces
            // the one set when the recycled view was last bound.
            holder1.itemView.setOnClickListener(new ActivityClickListener(this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater;
            // Inflating with the parent but attachToRoot false gives the item the RecyclerView's
            // layout params without adding it. The RecyclerView adds the view itself.
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_random, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Looks up the three child views once per holder, so rebinding during scrolling only sets
         * their content.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            // declaring the variable
            public ImageView image;
            public TextView title;
            public TextView description;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // assigning the value
                image = itemView.findViewById(R.id.ivRandom);
                title = itemView.findViewById(R.id.tvRandom);
                description = itemView.findViewById(R.id.tvDesc);
            }
        }
    }

    /**
     * The new ad is stored in nativeAd before loading, so the listener can tell whether a callback
     * belongs to the latest request.
     */
    public final void loadNativeAd() {
        // Instantiate a NativeAd object
        NativeAd loadingAd = new NativeAd(this, AdConfig.facebookNative4Ads);
        nativeAd = loadingAd;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Failures are only logged, and no further request is made from here.
                String logTag = RandomListActivity.this.logTag;
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // For example, if loadNativeAd runs twice, ad A's late callback finds nativeAd
                // pointing at ad B and returns without inflating.
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Only show the ad that was requested last
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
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

        // Request an ad
        loadingAd.loadAd(
                loadingAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * The simple name of this activity's class, the tag of every log call in this class.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * unregisterView first detaches any views the ad was registered with before, so the
     * registerViewForInteraction call at the end can take the new ones.
     */
    private void inflateAd(NativeAd nativeAd) {

        nativeAd.unregisterView();
        // Overwrites the shared nativeAdLayout and nativeAdView fields, so afterwards they point
        // at this container even if a banner was inflated earlier.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with attachToRoot false and then added explicitly, so each call adds one more
        // child to the container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Here the choices container is found on the whole activity, while the banner version
        // searches inside its own inflated view. removeAllViews before addView leaves exactly one
        // AdOptionsView in it.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // The returned flag sets the call-to-action visibility. INVISIBLE rather than GONE keeps
        // the button's space in the layout.
        boolean hasCallToAction = NativeAdTextBinder.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);

        ArrayList<View> clickableViews = NativeAdBinder2.bindNativeAd(nativeAdCallToAction, hasCallToAction ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        // The binder returns the list of views to make clickable. The call-to-action button is
        // appended so it is registered too, even when it is invisible.
        clickableViews.add(nativeAdCallToAction);
        // The media view and icon are passed apart from the clickable list, as this full native ad
        // form of registration takes both.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Shared by both inflate methods: each call overwrites nativeAdView and nativeAdLayout, so
     * they refer to whichever ad was inflated last.
     */
    public LinearLayout nativeAdView;
    public NativeAdLayout nativeAdLayout;
    /**
     * nativeBannerAd and nativeAd hold the most recent request of each kind and are compared by
     * identity in the load callbacks.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;

    /**
     * Mirrors loadNativeAd for the banner. The field is set before loadAd so the identity check in
     * onAdLoaded can reject responses from a replaced request.
     */
    public final void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookNativeBanner4Ads);
        // Create a listener object for the native banner ad events.
        NativeAdListener nativeBannerAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                String logTag = RandomListActivity.this.logTag;
                AdErrorLogger.logAdError(adError, MessageBuilder.start("Native ad failed to load: "), logTag);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The inflate call below resolves to inflateAd(NativeBannerAd) because the
                // argument's declared type is NativeBannerAd.
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Only show the ad that was requested last
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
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
        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());
    }

    /**
     * Same sequence as inflateAd(NativeAd), but into native_banner_ad_container with the
     * native_banneradlayout layout and no media view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banneradlayout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        // The choices container comes from inside the inflated banner view, so it belongs to this
        // banner's layout.
        AdOptionsView adChoicesView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // The returned flag decides the button's visibility; false leaves it INVISIBLE, which
        // keeps its space.
        boolean hasCallToAction = NativeBannerBinder2.bindCallToAction(nativeBannerAd, nativeAdCallToAction);

        // The nested calls run inside out. bindAdViews gets the visibility first, then its result
        // goes to setupViews with the label, title and button, producing the list of clickable
        // views.
        ArrayList<View> clickableViews = ViewSetup.setupViews(sponsoredLabel, NativeBannerBinder.bindAdViews(nativeAdCallToAction, hasCallToAction ? View.VISIBLE : View.INVISIBLE, nativeBannerAd, nativeAdTitle, nativeAdSocialContext), nativeAdTitle, nativeAdCallToAction);
        // Only the icon view is passed alongside the clickable list; the banner form of
        // registration takes no separate media view.
        nativeBannerAd.registerViewForInteraction(
                nativeAdView,
                nativeAdIconView,
                clickableViews);
    }
}
