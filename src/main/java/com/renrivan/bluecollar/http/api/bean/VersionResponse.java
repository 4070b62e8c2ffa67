/*
 * Holds current version and URL strings plus a string map created empty at construction.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.HashMap;
import java.util.Map;

public class VersionResponse {

    public String versionCurr;
    public String versionUrlString;

    public Map<String, String> versionMap = new HashMap<String, String>();
}
