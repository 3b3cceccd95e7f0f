/*
 * Runs one call's signalling over a polled HTTP relay and drives a WebRTC peer connection from it.
 * connect queues connection creation on the single-thread executor and then joins; the join reply
 * either queues an offer or only starts the poll loop. Each poll reply goes to onMessage, which
 * turns offers, answers and candidate changes into work on the executor or the UI thread. Events
 * sends local descriptions and candidates back through send. The closed flag, set once by close,
 * stops later replies, polls and messages.
 */
package peer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.callback.CallConnectedTask;
import ads.callback.CallDisconnectedTask;
import ads.callback.IceCandidateAdder;
import ads.callback.IceCandidateRemover;
import shree.vidtalk.randomchat.videocall.livevideocall.activities.LiveCallActivity;

/**
 * One call: the peer connection (used only on executor), its local audio track, and the signalling
 * with the room's other member through the server's relay. The relay is polled on the main looper;
 * the second member to join makes the offer.
 */
public class PeerConnectionClient {
    static final String TAG = "PCRTCClient";
    static final String RELAY_URL = "http://server.example/relay.php";
    /**
     * Delay between the end of one poll and the start of the next, so polls never overlap; with
     * quick replies that is about four polls a second.
     */
    static final long POLL_MS = 250;

    /**
     * One thread runs every peerConnection call in submission order, so the creation task in
     * connect always comes before the offer, answer and close tasks queued later.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Timer statsTimer = new Timer();
    public final LiveCallActivity activity;
    final String room;
    /**
     * A random id per client; the relay gets it with every request and can use it to tell the two
     * room members apart.
     */
    final String clientId = UUID.randomUUID().toString();
    public PeerConnection peerConnection;
    public AudioTrack localAudioTrack;
    /**
     * Set once by close and never cleared; the join callback, poll and onMessage check it so
     * nothing new starts after leaving.
     */
    boolean closed;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Events events = new Events();

    public PeerConnectionClient(LiveCallActivity activity, String room) {
        this.activity = activity;
        this.room = room;
    }

    // Creates the connection and joins the room.
    public void connect() {
        // Queued before the join request, so even if the reply comes first, the offer task lands
        // behind creation on the same executor.
        executor.execute(() -> {
            PeerConnectionFactory factory = new PeerConnectionFactory();
            peerConnection = factory.createPeerConnection(events);
            localAudioTrack = factory.createAudioTrack();
        });
        request("join", null, new o2.d_2() {
            @Override
            public void b(String body) {
                // A reply arriving after close is dropped, so no poll loop starts for a finished
                // call.
                if (closed) {
                    return;
                }
                try {
                    JSONObject reply = new JSONObject(body);
                    // An "error" key ends the call through ErrorRunnable, which shows only the
                    // first error.
                    if (reply.has("error")) {
                        new LiveCallActivity.ErrorRunnable(activity, "Could not join the room: " + reply.getString("error")).run();
                        return;
                    }
                    // Only the member the relay marks as initiator makes the offer; the other
                    // waits for it in onMessage and answers.
                    if (reply.getBoolean("initiator")) {
                        executor.execute(() -> peerConnection.createOffer(events));
                    }
                    // Polling starts only after a successful join; a failed join never polls.
                    poll();
                } catch (JSONException e) {
                    new LiveCallActivity.ErrorRunnable(activity, "Bad answer from the room server.").run();
                }
            }

            @Override
            public void a(m2.a_2 error) {
                new LiveCallActivity.ErrorRunnable(activity, "Could not reach the room server.").run();
            }
        });
    }

    public void setAudioEnabled(boolean enable) {
        executor.execute(() -> localAudioTrack.setEnabled(enable));
    }

    // Leaves the room (the other member is told) and closes the connection, which reports its
    // candidates removed.
    public void close() {
        // Repeated calls return here, so the leave request and the executor shutdown happen once.
        if (closed) {
            return;
        }
        closed = true;
        request("leave", null, LOG_ERROR);
        statsTimer.cancel();
        // Queued before shutdown so it still runs after any pending tasks; shutdown lets queued
        // work finish but takes no new tasks.
        executor.execute(() -> peerConnection.close());
        executor.shutdown();
    }

    void poll() {
        if (closed) {
            return;
        }
        // Each poll schedules the next only from its own reply, success or failure, so at most one
        // poll is in flight.
        request("poll", null, new o2.d_2() {
            @Override
            public void b(String body) {
                try {
                    JSONArray messages = new JSONArray(body);
                    for (int i = 0; i < messages.length(); i++) {
                        // Messages are handled in array order; a JSONException in one skips the
                        // rest of that batch, but the next poll is still scheduled.
                        onMessage(messages.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Bad relay message", e);
                }
                // The next poll starts from the main looper; poll's own closed check ends the loop
                // after close.
                handler.postDelayed(PeerConnectionClient.this::poll, POLL_MS);
            }

            @Override
            public void a(m2.a_2 error) {
                handler.postDelayed(PeerConnectionClient.this::poll, POLL_MS);
            }
        });
    }

    // A message from the other member, on the main thread.
    void onMessage(JSONObject message) throws JSONException {
        if (closed) {
            return;
        }
        String type = message.getString("type");
        // Only these two types reach valueOf, so the upper-cased name always matches OFFER or
        // ANSWER; onCreateSuccess sends the name in lowercase.
        if (type.equals("offer") || type.equals("answer")) {
            SessionDescription sdp = new SessionDescription(
                    SessionDescription.Type.valueOf(type.toUpperCase()), message.getString("sdp"));
            // Applying the remote description and creating the answer share one task, so the
            // answer is always made after the offer is applied.
            executor.execute(() -> {
                peerConnection.setRemoteDescription(sdp);
                if (sdp.type == SessionDescription.Type.OFFER) {
                    peerConnection.createAnswer(events);
                }
            });
        } else if (type.equals("candidate")) {
            activity.runOnUiThread(new IceCandidateAdder(activity, toCandidate(message)));
        } else if (type.equals("remove-candidates")) {
            // Each entry has the shape that toJson writes; toCandidate ignores its "type" key.
            JSONArray list = message.getJSONArray("candidates");
            IceCandidate[] candidates = new IceCandidate[list.length()];
            for (int i = 0; i < candidates.length; i++) {
                candidates[i] = toCandidate(list.getJSONObject(i));
            }
            activity.runOnUiThread(new IceCandidateRemover(activity, candidates));
        } else if (type.equals("bye")) {
            activity.disconnect();
        }
    }

    void send(JSONObject message) {
        request("send", message.toString(), LOG_ERROR);
    }

    void request(String action, String message, o2.d_2 callback) {
        // Every request carries action, room and client; msg is added only by send, so join, poll
        // and leave post just the three fields.
        k2.d_2.c_2<String> request = new k2.d_2.c_2<>(RELAY_URL);
        request.d.put("action", action);
        request.d.put("room", room);
        request.d.put("client", clientId);
        if (message != null) {
            request.d.put("msg", message);
        }
        new k2.d_2<>(request).e(callback);
    }

    /**
     * Shared callback for requests whose reply is not needed (send and leave): bodies are ignored
     * and failures are only logged as warnings.
     */
    static final o2.d_2 LOG_ERROR = new o2.d_2() {
        @Override
        public void b(String body) {
        }

        @Override
        public void a(m2.a_2 error) {
            Log.w(TAG, "Relay request failed: " + error);
        }
    };

    /**
     * Serialises a candidate for the relay; for example, a candidate with mid "0" and index 0
     * becomes type "candidate", label 0, id "0" and candidate set to its SDP line.
     */
    static JSONObject toJson(IceCandidate candidate) {
        Map<String, Object> values = new HashMap<>();
        values.put("type", "candidate");
        values.put("label", candidate.sdpMLineIndex);
        values.put("id", candidate.sdpMid);
        values.put("candidate", candidate.sdp);
        return new JSONObject(values);
    }

    /**
     * Inverse of toJson; a missing key or a non-integer label throws JSONException.
     */
    static IceCandidate toCandidate(JSONObject json) throws JSONException {
        return new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
    }

    // The connection's callbacks, on the executor; signalling goes out from the main thread.
    class Events implements PeerConnection.Observer, SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            Map<String, Object> values = new HashMap<>();
            // Lowercase ("offer" or "answer") is the form onMessage checks for.
            values.put("type", sdp.type.name().toLowerCase());
            values.put("sdp", sdp.description);
            // The map is built on the executor and only sent from the UI thread; the local
            // description is applied right after the send is queued, not after it completes.
            activity.runOnUiThread(() -> send(new JSONObject(values)));
            peerConnection.setLocalDescription(sdp);
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            activity.runOnUiThread(() -> send(toJson(candidate)));
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            // All removed candidates go out in one message as a list, matching the loop in
            // onMessage.
            List<JSONObject> list = new ArrayList<>();
            for (IceCandidate candidate : candidates) {
                list.add(toJson(candidate));
            }
            Map<String, Object> values = new HashMap<>();
            values.put("type", "remove-candidates");
            values.put("candidates", new JSONArray(list));
            activity.runOnUiThread(() -> send(new JSONObject(values)));
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            Log.d(TAG, "ICE connection state: " + state);
            if (state == PeerConnection.IceConnectionState.CONNECTED) {
                // Time from startCall to connection; for example, a start at 10000 ms and a
                // connection at 12500 ms gives 2500.
                long delay = System.currentTimeMillis() - activity.callStartedTimeMs;
                activity.runOnUiThread(new CallConnectedTask(activity, delay));
            } else if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
                activity.runOnUiThread(new CallDisconnectedTask(activity));
            }
        }
    }
}
