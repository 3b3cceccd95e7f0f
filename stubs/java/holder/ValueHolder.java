// Stand-in for Play in-app review's manager holder: the client and a handler on the main thread.
package holder;

import android.os.Handler;
import android.os.Looper;

public class ValueHolder<T> {
    public final T value;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ValueHolder(T value) {
        this.value = value;
    }
}
