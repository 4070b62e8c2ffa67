/*
 * Four string URLs for one activity image: original, thumbnail, square and rectangle.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ActionImgBean {
    public String Url;
    public String ThumbUrl;
    public String SquareUrl;
    public String RectangleUrl;
}
