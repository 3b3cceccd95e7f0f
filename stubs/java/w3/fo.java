// Stand-in for Google Mobile Ads' ad loader (or the one left after a failed build): plain replacement so the app runs; no ads service is contacted.
package w3;

import android.os.RemoteException;

public final class fo {
    public final gm builder;
    public final go error;

    public fo(go error) {
        this(null, error);
    }

    fo(gm builder, go error) {
        this.builder = builder;
        this.error = error;
    }

    // Sends the request; a loader whose build failed reports that failure.
    public void V(yn request) throws RemoteException {
        if (builder == null) {
            throw new RemoteException(error.message);
        }
        builder.load();
    }
}
