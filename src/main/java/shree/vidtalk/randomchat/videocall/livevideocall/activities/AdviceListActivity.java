/*
 * Menu screen with four advice cards and an optional promo view. Each card opens the detail screen
 * with its number, and leaving always goes through ExitDialog.
 */
package shree.vidtalk.randomchat.videocall.livevideocall.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.AdConfig;
import ads.callback.ActivityClickListener;
import ads.callback.ActivityFinisher;
import dialog.ExitDialog;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * Lists the four advice entries; each opens AdviceDetailActivity with its "pos".
 */
public class AdviceListActivity extends Activity {
    public ImageView qb3Image;

    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.show();
        exitDialog.callback = new ActivityFinisher(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_list);

        qb3Image = findViewById(R.id.qb3);
        // Hidden first, so the view stays gone unless qurekaShow contains "yes"; only then does it
        // get a click listener.
        qb3Image.setVisibility(View.GONE);
        if (AdConfig.qurekaShow.contains("yes")) {
            qb3Image.setVisibility(View.VISIBLE);
            qb3Image.setOnClickListener(new ActivityClickListener(this));
        }
    }

    public void back(View view) {
        // The back view takes the same route as the system back key, so leaving always asks first.
        onBackPressed();
    }

    public void cvAdvice1(View view) {
        openAdvice(1);
    }

    public void cvAdvice2(View view) {
        openAdvice(2);
    }

    public void cvAdvice3(View view) {
        openAdvice(3);
    }

    public void cvAdvice4(View view) {
        openAdvice(4);
    }

    public void openAdvice(int pos) {
        // pos is an int extra from 1 to 4, set by the four card handlers above.
        startActivity(new Intent(this, AdviceDetailActivity.class).putExtra("pos", pos));
    }
}
