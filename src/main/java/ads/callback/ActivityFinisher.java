/*
 * Serves as the ExitDialog ActivityCallback and finishes the activity it was built with. Each
 * constructor pins a kind number to one activity type. onConfirm casts the stored object back by
 * that kind and then calls finish(), so all seven kinds end the same way.
 */
package ads.callback;

import android.app.Activity;

import dialog.ExitDialog.ActivityCallback;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.AdviceListActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.HomeActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.Privacy_Policy;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.RandomListActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.RoomActivity;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.VideoCallActivity;

public final class ActivityFinisher implements ActivityCallback
    {
        /**
         * Values 0 to 6 match the constructors, and 6 falls to the default VideoCallActivity cast.
         */
        public final int kind;
        public final Object activity;

        public ActivityFinisher(VideoCallActivity videoCallActivity) {
            kind = 6;
            activity = videoCallActivity;
        }

        public ActivityFinisher(RoomActivity roomActivity) {
            kind = 5;
            activity = roomActivity;
        }


        public ActivityFinisher(RandomListActivity randomListActivity) {
            kind = 4;
            activity = randomListActivity;
        }


        public ActivityFinisher(Privacy_Policy privacyPolicyActivity) {
            kind = 3;
            activity = privacyPolicyActivity;
        }


        public ActivityFinisher(LiveCallActivity liveCallActivity) {
            kind = 2;
            activity = liveCallActivity;
        }


        public ActivityFinisher(HomeActivity homeActivity) {
            kind = 1;
            activity = homeActivity;
        }


        public ActivityFinisher(AdviceListActivity adviceListActivity) {
            kind = 0;
            activity = adviceListActivity;
        }

        @Override
        public final void onConfirm() {
            // Each branch only narrows the stored object. A kind that does not match the object's
            // runtime type throws ClassCastException instead of finishing.
            Activity activity2;
            switch (kind) {
                case 0:
                    activity2 = (AdviceListActivity) activity;
                    break;
                case 1:
                    activity2 = (HomeActivity) activity;
                    break;
                case 2:
                    activity2 = (LiveCallActivity) activity;
                    break;
                case 3:
                    activity2 = (Privacy_Policy) activity;
                    break;
                case 4:
                    activity2 = (RandomListActivity) activity;
                    break;
                case 5:
                    activity2 = (RoomActivity) activity;
                    break;
                default:
                    activity2 = (VideoCallActivity) activity;
                    break;
            }
            // No branch checks for null, so a null stored activity throws NullPointerException at
            // this call.
            activity2.finish();
        }
    }
