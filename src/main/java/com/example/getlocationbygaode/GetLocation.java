/*
 * Starts location updates in the constructor and sends each fix to the supplied listener.
 * getLocation reads the last coordinates back from the preferences file that listener writes.
 * stopLocation removes the listener and releases the manager.
 */
package com.example.getlocationbygaode;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.LocationManagerProxy;

public class GetLocation {
	//定位用到的类；
	private LocationManagerProxy mAMapLocManager = null;
	GetLocationListener other;
	Context context;
	public GetLocation(GetLocationListener other,Context context){
		this.other=other;
		this.context=context;
		mAMapLocManager = LocationManagerProxy.getInstance(context);
		// 网络定位，间隔5000毫秒、10米，由other接收定位结果
        mAMapLocManager.requestLocationUpdates(
        		"lbs", 5000, 10, other);
	}

	//经纬度信息封装类；
    private String geoLat;//纬度
    private String geoLng;//经度

    public String getGeoLat() {
		return geoLat;
	}

	public void setGeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getGeoLng() {
		return geoLng;
	}

	public void setGeoLng(String geoLng) {
		this.geoLng = geoLng;
	}

	//获得位置；
	public String getLocation() {
		SharedPreferences sp = context.getSharedPreferences("getLocation1",
				Context.MODE_PRIVATE);
		// Longitude and latitude are joined with no separator; when nothing is stored, each
		// defaults to "000", giving "000000".
		String s = sp.getString("longitude", "000") +
				sp.getString("latitude", "000");
		return s;
	}

	//停止定位；
    public void stopLocation() {
        // 移除定位请求
        if (mAMapLocManager != null) {
            // 移除监听器
            mAMapLocManager.removeUpdates(other);
            mAMapLocManager.destory();
        }
        // The manager is cleared even when it is already null, so later calls skip the removal.
        mAMapLocManager = null;
    }

}
