// Stand-in for MobLink's Scene (not served by any registry): a link's path and parameters.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {

    public String path;
    public HashMap<String, Object> params;
}
