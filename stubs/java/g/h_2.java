// Stand-in for AppCompat's activity base: plain replacement (Google's repository is not reachable); every screen extends it.
package g;

import android.app.Activity;

public class h_2 extends Activity {
}
