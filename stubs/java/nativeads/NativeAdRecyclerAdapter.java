// Stand-in for a native ad recycler adapter library: wraps an item adapter and puts a native ad row
// (a TemplateView filled through the Google Mobile Ads stand-in) after every `interval` items.
package nativeads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import w3.bl;
import w3.gm;
import w3.gx;
import w3.nl;
import w3.ql;
import w3.qz;
import w3.xn;
import w3.yn;

public class NativeAdRecyclerAdapter extends RecyclerView.Adapter {
    // View type of the ad rows.
    public static final int AD_TYPE = -1;

    public final Config config;

    public NativeAdRecyclerAdapter(Config config, Object listener) {
        this.config = config;
    }

    public boolean isAd(int position) {
        return config.interval > 0 && (position + 1) % (config.interval + 1) == 0;
    }

    // Position in the wrapped adapter of a non-ad row.
    public int itemPosition(int position) {
        return config.interval > 0 ? position - position / (config.interval + 1) : position;
    }

    @Override
    public int getItemCount() {
        int items = config.adapter.getItemCount();
        return config.interval > 0 ? items + items / config.interval : items;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_TYPE : config.adapter.getItemViewType(itemPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_TYPE) {
            return config.adapter.onCreateViewHolder(parent, viewType);
        }
        // Hidden until an ad arrives.
        TemplateView template = new TemplateView(parent.getContext(), null);
        template.setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(template);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            config.adapter.onBindViewHolder(holder, itemPosition(position));
            return;
        }
        TemplateView template = (TemplateView) holder.itemView;
        Context context = template.getContext();
        gm builder = new nl(ql.f.b, context, config.unitId, new gx()).d(context, false);
        try {
            builder.e3(new qz(ad -> {
                template.setVisibility(View.VISIBLE);
                template.setStyles(new w2.a_2());
                template.setNativeAd(ad);
            }));
            builder.b().V(bl.a.a(context, new yn(new xn())));
        } catch (RemoteException e) {
            f.e_2.g("Failed to load ad.", e);
        }
    }

    public static class Config {
        public String unitId;
        public RecyclerView.Adapter adapter;
        public String layoutName;
        public int interval;
    }

    public static class Builder {
        public final Config config = new Config();

        public static Builder create(String unitId, RecyclerView.Adapter adapter, String layoutName) {
            Builder builder = new Builder();
            builder.config.unitId = unitId;
            builder.config.adapter = adapter;
            builder.config.layoutName = layoutName;
            return builder;
        }
    }
}
