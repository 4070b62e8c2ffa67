/*
 * Holds a version string and its URL string as public fields, with no logic.
 */
package com.renrivan.bluecollar.http.api.bean;

public class VersionBean {

    public String version;
    public String versionUrl;
}
