// Stand-in for RongCloud's RichContentMessage (not served by any registry): a picture-and-text message body (the device's chat screen sends only text).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * The body is empty in this stub; RongCloud's RichContentMessage carries a title, content and
 * image URL and has an obtain factory.
 */
public class RichContentMessage extends MessageContent {
}
