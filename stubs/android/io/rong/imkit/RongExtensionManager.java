// Stand-in for RongCloud IMKit's RongExtensionManager (not served by any registry): the registered input-bar modules, starting with the default one.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {

    private static final RongExtensionManager sInstance = new RongExtensionManager();

    private final List<IExtensionModule> mExtensionModules = new ArrayList<>();

    private RongExtensionManager() {
        mExtensionModules.add(new DefaultExtensionModule());
    }

    public static RongExtensionManager getInstance() {
        return sInstance;
    }

    public List<IExtensionModule> getExtensionModules() {
        return mExtensionModules;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (!mExtensionModules.contains(module)) {
            mExtensionModules.add(module);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        mExtensionModules.remove(module);
    }
}
