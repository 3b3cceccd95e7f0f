/*
 * Abstract result with an optional message, amount and currency; ResultListener receives the
 * result non-null, while each getter may return null.
 */
package app.result;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public abstract class Response {

    public interface ResultListener {
        void onResult(@RecentlyNonNull Response response);
    }

    public abstract static class Builder {
    }

    public abstract static class Options {
    }

    @RecentlyNullable
    public abstract String getMessage();

    @RecentlyNullable
    public abstract Double getAmount();

    @RecentlyNullable
    public abstract String getCurrency();
}
