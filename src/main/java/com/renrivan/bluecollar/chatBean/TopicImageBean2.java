/*
 * Serializable image holder like TopicImageBean, adding square and rectangle URL strings.
 */
package com.renrivan.bluecollar.chatBean;

import java.io.Serializable;

/**
 * 说说图片
 */
public class TopicImageBean2 implements Serializable{

    public String Url;

    public String ThumbUrl;
    public String SquareUrl;
    public String RectangleUrl;
}
