// Stand-in for MobLink (not served by any registry): no link server here; the id of a scene is made from its path and parameters.
package com.mob.moblink;

import java.nio.charset.Charset;
import java.util.TreeMap;
import java.util.UUID;

public class MobLink {

    /**
     * Answers a stable id for the scene: the same path and parameters give the same id.
     */
    public static void getMobID(Scene scene, ActionListener<String> listener) {
        // Answers synchronously, unlike MobLink, which asks its server first.
        String key = scene.path + "?" + (scene.params == null ? "" : new TreeMap<>(scene.params).toString());
        String id = UUID.nameUUIDFromBytes(key.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
        listener.onResult(id);
    }
}
