// Stand-in for MagicWindow's MLink (not served by any registry): keeps the routes the app registers and routes a link Uri to them on the device.
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;

import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MLink {

    private final Map<String, MLinkCallback> routes = new HashMap<>();
    private MLinkCallback defaultCallback;
    private Context context;

    MLink() {
    }

    void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerDefault(MLinkCallback callback) {
        defaultCallback = callback;
    }

    public void register(String key, MLinkCallback callback) {
        routes.put(key, callback);
    }

    /**
     * The route key of a link is its last path segment, or its host when it has no path
     * (e.g. scheme://host/jobdetail?positionid=1 and scheme://jobdetail?positionid=1 both go to
     * "jobdetail"); the query parameters are handed to the route. Unknown keys go to the default.
     */
    public void router(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String key = segments.isEmpty() ? uri.getHost() : segments.get(segments.size() - 1);
        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        MLinkCallback callback = key == null ? null : routes.get(key);
        if (callback == null) {
            callback = defaultCallback;
        }
        if (callback != null) {
            callback.execute(params, uri, context);
        }
    }

    /**
     * No link is kept from before installation on this device, so there is nothing to route.
     */
    public void deferredRouter() {
    }

    /**
     * No app-store deferred link exists on this device, so the check fails.
     */
    public void checkYYB(Context context, YYBCallback callback) {
        callback.onFailed(context);
    }
}
