/*
 * Shows an exit screen whose rate, no, back and promotional views each get a click listener built
 * with this activity and an int argument. The four promotional views start hidden and are shown
 * only when AdConfig.qurekaShow contains "yes", and the back key opens an ExitDialog instead of
 * closing the screen.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.callback.ExitClickListener;
import ads.callback.ExitFinishClickListener;
import ads.callback.ExitNavigateListener;

import ads.AdConfig;

import dialog.ExitDialog;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * Exit screen with rate and no actions, plus four promotional views that depend on qurekaShow.
 */
public class Exit_Activity extends Activity {
    public TextView noText;
    public RelativeLayout earnLayout;
    public ImageView earnImage, qb111Image, qb222Image;

    /**
     * The dialog's callback is an ExitNavigateListener with 0, assigned after show() returns.
     */
    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ExitNavigateListener(this, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        noText = findViewById(R.id.tvNo);

        // ExitClickListener is used with 0 for rate, 1 for earnn, 2 for qb111 and 3 for back, and
        // ExitFinishClickListener with 0, 1 and 2, so each argument appears once per class.
        findViewById(R.id.tvRate).setOnClickListener(new ExitClickListener(this, 0));

        // The no text is wired whatever qurekaShow is, unlike the promotional views.
        noText.setOnClickListener(new ExitFinishClickListener(this, 0));

        earnLayout = findViewById(R.id.earnn);

        // Each promo view starts hidden and is shown and wired only when qurekaShow contains
        // "yes". Otherwise it has no click listener.
        earnLayout.setVisibility(View.GONE);

        if (AdConfig.qurekaShow.contains("yes")) {
            earnLayout.setVisibility(View.VISIBLE);
            earnLayout.setOnClickListener(new ExitClickListener(this, 1));
        }

        earnImage = findViewById(R.id.earn1);

        earnImage.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            earnImage.setVisibility(View.VISIBLE);
            earnImage.setOnClickListener(new ExitFinishClickListener(this, 1));
        }

        qb111Image = findViewById(R.id.qb111);

        qb111Image.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qb111Image.setVisibility(View.VISIBLE);
            qb111Image.setOnClickListener(new ExitClickListener(this, 2));
        }

        qb222Image = findViewById(R.id.qb222);

        qb222Image.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qb222Image.setVisibility(View.VISIBLE);
            qb222Image.setOnClickListener(new ExitFinishClickListener(this, 2));
        }

        // The back image is wired whatever qurekaShow is.
        findViewById(R.id.imgBack).setOnClickListener(new ExitClickListener(this, 3));
    }
}
