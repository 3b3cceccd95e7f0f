// Stand-in for Play in-app review's review flow result receiver: any result completes the flow's task.
package l5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import completion.CompletionSource;

public class b_2 extends ResultReceiver {
    public final CompletionSource source;

    public b_2(Handler handler, CompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.setResult(null);
    }
}
