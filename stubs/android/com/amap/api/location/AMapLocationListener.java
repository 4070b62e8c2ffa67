// Stand-in for AMap location 1.x's AMapLocationListener (the served 4.x API does not fit): a LocationListener that also takes AMapLocation fixes.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
