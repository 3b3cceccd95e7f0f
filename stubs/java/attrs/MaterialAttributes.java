// Stand-in for Material Components' styleable arrays: the MaterialCheckBox styleable declared in this app's attrs.xml.
package attrs;

import shree.vidtalk.randomchat.videocall.livevideocall.R;

public final class MaterialAttributes {
    public static final int[] MATERIAL_CHECK_BOX = R.styleable.MaterialCheckBox;
}
