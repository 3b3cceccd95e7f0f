/*
 * Screen opened after Get Started: it shows a notice until that is acknowledged, an optional promo
 * view and a start control that leads to AgeActivity. The back key goes through ExitDialog.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.AdConfig;
import ads.callback.ActivityClickListener;
import ads.callback.ActivityFinisher;
import ads.callback.NoticeDismissListener;
import dialog.ExitDialog;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * Home screen opened by Get Started: a notice until it is acknowledged, a promo view that depends
 * on qurekaShow, and the start control that opens AgeActivity.
 */
public class HomeActivity extends Activity {
    public ImageView qb2Image;

    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ActivityFinisher(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // NoticeDismissListener stores "notice" = "true" once the notice is acknowledged.
        if (!"true".equals(getSharedPreferences("sharedPreferences", MODE_PRIVATE).getString("notice", ""))) {
            // A missing key does not read as "true", so the notice keeps showing until it is
            // acknowledged.
            Dialog dialog = new Dialog(this);
            // Not cancelable, so back or an outside tap cannot skip it; the tvOk listener is the
            // only dismissal path set here.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_notice);
            dialog.findViewById(R.id.tvOk).setOnClickListener(new NoticeDismissListener(this, dialog));
            dialog.show();
        }

        qb2Image = findViewById(R.id.qb2);
        // Hidden by default; it is shown and given a click listener only when qurekaShow contains
        // "yes".
        qb2Image.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qb2Image.setVisibility(View.VISIBLE);
            qb2Image.setOnClickListener(new ActivityClickListener(this));
        }
    }

    public void start(View view) {
        startActivity(new Intent(this, AgeActivity.class));
    }
}
