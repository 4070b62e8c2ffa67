// Stand-in for RongCloud's LocationMessage (not served by any registry): a location message body (the device's chat screen sends only text).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * The body is empty in this stub; RongCloud's LocationMessage carries coordinates and a POI and
 * has an obtain factory.
 */
public class LocationMessage extends MessageContent {
}
