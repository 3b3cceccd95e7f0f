/*
 * Countdown shown on ServerActivity before a room lookup. Each tick writes the remaining whole
 * seconds to statusText, and on finish the timer asks the server for a room id for the chosen
 * gender. A parsable reply stores roomId on the activity and on the shared CallSession.current,
 * creating that session if needed, then starts the call on a channel named Videocall_ plus the id.
 * A parse failure, a server error or a missing network shows a toast and backs out of the
 * activity.
 */
package ads.callback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

import peer.CallSession;
import util.MessageBuilder;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.ServerActivity;

public class ServerCountdownTimer extends CountDownTimer {
    public final ServerActivity activity;

    public ServerCountdownTimer(ServerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 4999 ms shows Starting in 4 Second., and 999 ms shows 0.
        activity.statusText.setText(MessageBuilder.start("Starting in ").append(millisUntilFinished / 1000).append(" Second.").toString());
    }

    @Override
    public void onFinish() {
        activity.statusText.setText("Connecting...");
        // The request targets roomId.php and carries gender, deviceId and emailId entries; the
        // callback passed below receives the response text in b and failures in a.
        k2.d_2.c_2 apiRequest = new k2.d_2.c_2<>("http://server.example/" + "roomId.php");
        apiRequest.d.put("gender", activity.gender);
        apiRequest.d.put("deviceId", null);
        apiRequest.d.put("emailId", "");
        new k2.d_2<>(apiRequest).e(new o2.d_2() {
            @Override
            public void b(String data) {
                Log.e("response", data);
                try {
                    JSONObject object = new JSONObject(data);
                    // getString throws if roomId is missing, which sends the flow into the catch
                    // block and out of the activity.
                    activity.roomId = object.getString("roomId");

                    object.getString("success");
                    // For a roomId of 42, the channel becomes Videocall_42.
                    String channelName = "Videocall_" + activity.roomId;

                    // CallSession.current is shared state, created on first use and reused after
                    // that, so a new room id overwrites the previous one.
                    if (CallSession.current == null)
                        CallSession.current = new CallSession();
                    CallSession session = CallSession.current;
                    session.roomId = activity.roomId;
                    // The session already holds the room id when startCall runs.
                    activity.startCall(channelName, false, false, false, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch covers every Exception, including JSON errors and anything thrown
                    // inside startCall, and always leaves the screen.
                    Toast.makeText(activity.context, "No room found, please try again", Toast.LENGTH_SHORT).show();
                    activity.onBackPressed();
                }
            }

            @Override
            public void a(m2.a_2 error) {
                ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                // A null active network counts as offline, so airplane mode leads to the Please
                // Enable Internet message.
                boolean isConnected = networkInfo != null && networkInfo.isConnected();
                if (!isConnected) {
                    Toast.makeText(activity.context, "Please Enable Internet", Toast.LENGTH_SHORT).show();
                    activity.onBackPressed();
                } else {
                    Toast.makeText(activity.context, "No room found, please try again", Toast.LENGTH_SHORT).show();
                    activity.onBackPressed();
                }
                // This log runs after onBackPressed, so the error is recorded even though the
                // activity is already leaving.
                Log.e("Error.Response", error.toString());
            }
        });
    }
}
