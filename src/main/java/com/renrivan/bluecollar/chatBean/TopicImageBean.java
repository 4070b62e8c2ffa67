/*
 * Serializable holder for one image's full and thumbnail URL strings.
 */
package com.renrivan.bluecollar.chatBean;

import java.io.Serializable;

/**
 * 说说图片
 */
public class TopicImageBean  implements Serializable{
    public String Url;

    public String ThumbUrl;
}
