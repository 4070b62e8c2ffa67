// Stand-in for Hyphenate chat's EMGroupManager (not served by any registry): no groups are kept on the device.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
