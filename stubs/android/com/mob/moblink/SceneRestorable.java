// Stand-in for MobLink's SceneRestorable (not served by any registry): a screen that can be restored from a link's scene.
package com.mob.moblink;

public interface SceneRestorable {

    void onReturnSceneData(Scene scene);
}
