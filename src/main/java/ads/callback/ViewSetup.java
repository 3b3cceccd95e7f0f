package ads.callback;

import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public final class ViewSetup {
    /**
     * Appends to the caller's builder, so the passed StringBuilder is changed.
     */
    public static ArrayList setupViews(final TextView Text1, final String Sponsored, final TextView ad_advertisement, final Button b1) {
        ArrayList l1 = new ArrayList();
        // Sets the label text first; the returned raw list holds ad_advertisement then b1, in that
        // order, and omits Text1.
        Text1.setText(Sponsored);

        l1.add(ad_advertisement);
        l1.add(b1);

        return l1;
    }
}
