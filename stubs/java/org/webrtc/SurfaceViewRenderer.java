// Stand-in for WebRTC's video renderer view: plain replacement so the app runs; no frames arrive
// (no media), the view only shows its mirroring.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        // WebRTC mirrors the drawn frames; this flips the whole view.
        setScaleX(mirror ? -1f : 1f);
    }
}
