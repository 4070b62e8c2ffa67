// Stand-in for MagicWindow mLink's MLinkIntentBuilder (not served by any registry): opens a screen with a link's parameters as extras.
package cn.magicwindow.mlink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class MLinkIntentBuilder {

    /**
     * Starts the given screen; each link parameter becomes a String extra.
     */
    public static void buildIntent(Map<String, String> params, Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
