// Stand-in for the Umeng Social SDK's SocializeEntity (not served by any registry): the share entity handed to share listeners.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
