/*
 * Policy screen with a back view and an optional promo view, both handled by PrivacyClickListener;
 * the back key goes through ExitDialog.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.AdConfig;
import ads.callback.ActivityFinisher;
import ads.callback.PrivacyClickListener;
import dialog.ExitDialog;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * Shows the privacy policy, with a back view and a promo view that depends on qurekaShow.
 */
public class Privacy_Policy extends Activity {
    public ImageView qb4Image;

    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ActivityFinisher(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // The same listener class is attached to both views, passed 0 here and 1 for the promo
        // view.
        findViewById(R.id.policyBack).setOnClickListener(new PrivacyClickListener(this, 0));

        qb4Image = findViewById(R.id.qb4);
        // Starts hidden and becomes visible and clickable only when qurekaShow contains "yes".
        qb4Image.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qb4Image.setVisibility(View.VISIBLE);
            qb4Image.setOnClickListener(new PrivacyClickListener(this, 1));
        }
    }
}
