// Stand-in for RongCloud's ImageMessage (not served by any registry): an image message body (the device's chat screen sends only text).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * The body is empty in this stub; RongCloud's ImageMessage carries image Uris and has an obtain
 * factory.
 */
public class ImageMessage extends MessageContent {
}
