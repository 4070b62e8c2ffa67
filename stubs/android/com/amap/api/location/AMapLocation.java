// Stand-in for AMap location 1.x's AMapLocation (the served 4.x API does not fit): an android.location.Location with its place names (empty when unknown).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    String province = "";
    String city = "";
    String district = "";
    /**
     * Unlike AMap, which fills the city and area codes from its own positioning service, cityCode
     * and adCode are never set here and stay empty.
     */
    String cityCode = "";
    String adCode = "";

    AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
