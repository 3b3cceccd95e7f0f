package ads.callback;

import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public final class ViewSetup {
    /**
     * Shows the sponsored text in its label and returns the views that take clicks.
     */
    public static ArrayList setupViews(final TextView sponsoredLabel, final String sponsoredText, final TextView titleView, final Button callToActionButton) {
        ArrayList l1 = new ArrayList();
        // Sets the label text first; the returned raw list holds titleView then callToActionButton,
        // in that order, and omits sponsoredLabel.
        sponsoredLabel.setText(sponsoredText);

        l1.add(titleView);
        l1.add(callToActionButton);

        return l1;
    }
}
