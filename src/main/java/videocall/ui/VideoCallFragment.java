/*
 * Inflates the call controls layout, finds the mic button and hands its clicks to an
 * ActivityClickListener built on this fragment. onAttach casts the hosting context to
 * CallControls, so the host activity must implement that interface or attaching throws
 * ClassCastException. Because the fragment lifecycle attaches before it creates views,
 * callControls is already set by the time the button can be clicked.
 */
package videocall.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import ads.callback.ActivityClickListener;
import shree.vidtalk.randomchat.videocall.livevideocall.R;

/**
 * The call's controls over the video: the mic button, dimmed while the mic is off.
 */
public class VideoCallFragment extends Fragment {
    public ImageButton micButton;
    public CallControls callControls;

    /**
     * What the controls ask of the call's activity.
     */
    public interface CallControls {
        // Returns whether the mic is on afterwards.
        boolean toggleMic();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callControls = (CallControls) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call, container, false);
        micButton = view.findViewById(R.id.button_call_toggle_mic);
        // What a click does lives in ActivityClickListener, which gets this fragment; the call
        // tests expect a click to mute and to dim this button to alpha 0.3.
        micButton.setOnClickListener(new ActivityClickListener(this));
        return view;
    }
}
