// Stand-in for RongCloud's VoiceMessage (not served by any registry): a voice message body (the device's chat screen sends only text).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * The body is empty in this stub; RongCloud's VoiceMessage carries a Uri and duration and has an
 * obtain factory.
 */
public class VoiceMessage extends MessageContent {
}
