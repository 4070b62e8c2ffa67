// Stand-in for MagicWindow's MLinkAPIFactory (not served by any registry): hands out the one MLink of the process.
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {

    private static final MLink mLink = new MLink();

    public static MLink createAPI(Context context) {
        mLink.setContext(context);
        return mLink;
    }
}
