/*
 * Opens the private "app" preferences file once at process start, before any activity, and keeps
 * it and a single shared editor in static fields.
 */
package shree.vidtalk.randomchat.videocall.livevideocall;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Holds the app-wide preferences that VideoCallActivity's review toggle reads and writes.
 */
public class MyApplication extends Application {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("app", MODE_PRIVATE);
        // Callers share this one editor, so edits stay pending until one of them calls apply or
        // commit.
        preferencesEditor = preferences.edit();
    }
}
