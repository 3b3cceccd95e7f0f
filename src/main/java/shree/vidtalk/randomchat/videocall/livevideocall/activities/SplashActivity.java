/*
 * Shows a fullscreen, immersive splash screen, then branches on connectivity. It first resets the
 * "firstTime" flag to true, which RoomActivity reads to show its interstitial once per launch.
 * With an active network it requests remote settings and passes the response to
 * SplashResponseListener. Without one it runs a DelayedRunnable on a new thread.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ads.callback.DelayedRunnable;
import ads.callback.SplashResponseListener;
import ads.callback.SystemUiVisibilityListener;

import k2.d_2;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

import util.MessageBuilder;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));
        setContentView(R.layout.activity_splash);

        // Mode 0 is Context.MODE_PRIVATE. Writing true on every onCreate means RoomActivity's
        // first-time branch fires again after each start of this activity.
        SharedPreferences isFirstTime = getSharedPreferences("first_time", 0);
        SharedPreferences.Editor editor = isFirstTime.edit();
        editor.putBoolean("firstTime", true);
        editor.apply();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            long currentTime = System.currentTimeMillis();
            // The current time in milliseconds is appended as the query string, so consecutive
            // requests use different URLs.
            String url = MessageBuilder.start("https://config-host.example/service/settings.php").append("?").append(currentTime).toString();
            d_2.c_2 request = new d_2.c_2<>(url);
            d_2 client = new d_2<>(request);
            client.e(new SplashResponseListener(SplashActivity.this));
        } else {
            // No settings are requested offline. The DelayedRunnable runs on its own thread, so
            // onCreate returns without waiting for it.
            Thread thread = new Thread(new DelayedRunnable(SplashActivity.this));
            thread.start();
        }
    }
}
