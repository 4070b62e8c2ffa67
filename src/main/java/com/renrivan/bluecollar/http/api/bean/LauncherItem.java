/*
 * Holds a name, picture, link and list of Advert entries for one item.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

public class LauncherItem {

    public String name;
    public String pic;
    public String url;

    public List<Advert> advert;
}
