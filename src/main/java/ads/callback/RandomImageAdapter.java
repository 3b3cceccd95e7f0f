/*
 * RecyclerView adapter that shows a list of drawable resource ids as images for a
 * PaidNextActivity. Each row inflates item_random1. On every bind the row's image is loaded from
 * the activity's resources, and the row gets a new RandomItemClickListener tied to this adapter.
 */
package ads.callback;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

import shree.vidtalk.randomchat.videocall.livevideocall.R;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.PaidNextActivity;

public class RandomImageAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is a drawable resource id. The list size is the item count, so positions run from
     * 0 to size minus one.
     */
    public ArrayList<Integer> images;
    public PaidNextActivity activity;
    /**
     * The simple name of this adapter's class.
     */
    public final String tag =getClass().getSimpleName();
    public InterstitialAd interstitialAd;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RandomImageViewHolder randomImageViewHolder = ((RandomImageViewHolder) holder);
        // The drawable is resolved on every bind, so a recycled row shows the image for its
        // current position.
        Drawable drawable = activity.getResources().getDrawable(images.get(position));

        randomImageViewHolder.imageView.setImageDrawable(drawable);

        // A fresh listener replaces the row's previous one on each bind. It is given the adapter,
        // not the position.
        randomImageViewHolder.itemView.setOnClickListener(new RandomItemClickListener(this));

    }

    public RandomImageAdapter(PaidNextActivity context, ArrayList<Integer> images2) {
        activity = context;
        images = images2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RandomImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_random1,
                parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class RandomImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public RandomImageViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.ivRandom);
        }
    }


}
