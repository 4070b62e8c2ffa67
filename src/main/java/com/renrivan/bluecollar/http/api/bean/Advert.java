/*
 * The link URL and picture for one advert, both strings.
 */
package com.renrivan.bluecollar.http.api.bean;

public class Advert {
    public String url;
    public String pic;
}
