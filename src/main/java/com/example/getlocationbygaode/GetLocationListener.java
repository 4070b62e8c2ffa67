/*
 * Receives location fixes, shortens the place description, and saves the coordinates, city code
 * and address pieces to the "getLocation1" preferences. It then asks a ModifyLocationListener to
 * refresh the UI. Only the AMapLocation overload of onLocationChanged does any work; the platform
 * Location callbacks are empty.
 */
package com.example.getlocationbygaode;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class GetLocationListener implements AMapLocationListener {
	Context context;
	private ModifyLocationListener listener;
	
	public GetLocationListener(Context context,ModifyLocationListener listener) {
		this.context=context;
		this.listener=listener;
	}

	@Override
	public void onLocationChanged(Location location) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null fix is ignored, so nothing is stored and the UI is not refreshed.
		if (location != null) {
            String geoLat = location.getLatitude() + "";//纬度
            String geoLng = location.getLongitude() + "";//经度
            String cityCode = "";
            String desc = "";
            Bundle locBundle = location.getExtras();
            if (locBundle != null) {
                cityCode = locBundle.getString("citycode");
                desc = locBundle.getString("desc");
                try {
                    // Splits the description on spaces, strips 靠近 from each piece and joins the
                    // last three pieces, so "A B 靠近C D" becomes "BCD".
                    String[] str = desc.split(" ");
                    for (int i = 0; i < str.length; i++) {
                        str[i] = str[i].replace("靠近", "");
                    }
                    // With fewer than three pieces, or with a null description, the exception is
                    // swallowed and desc keeps the value it had before the try.
                    String end = str[str.length - 3] + str[str.length - 2] + str[str.length - 1];
                    desc = end;
                } catch (Exception e) {

                }
            }
            String str = ("定位成功:(" + geoLng + "," + geoLat + ")"
                    + "\n精    度    :" + location.getAccuracy() + "米"
                    + "\n定位方式:" + location.getProvider() + "\n定位时间:"
                    + AMapUtil.convertToTime(location.getTime()) + "\n城市编码:" +
                    cityCode + "\n位置描述:" + desc + "\n省:"
                    + location.getProvince() + "\n市:" + location.getCity()
                    + "\n区(县):" + location.getDistrict()
                    + "\n城市编码:" + location.getCityCode()
                    + "\n区域编码:" + location.getAdCode());
            SharedPreferences sp = context.getSharedPreferences(
                    "getLocation1", Context.MODE_PRIVATE);
            // Each key is committed on its own; GetLocation.getLocation reads longitude and
            // latitude back from this same file.
            sp.edit().putString("code", location.getCityCode()).commit();
            sp.edit().putString("longitude", geoLng).commit();
            sp.edit().putString("latitude", geoLat).commit();
            sp.edit().putString("addressname",location.getCity()).commit();
            // detailAddress is the province, city and district joined with no separator.
            sp.edit().putString("detailAddress",location.getProvince()+location.getCity()+location
                    .getDistrict()).commit();
            //刷新UI界面
            try {
            	// Exceptions from the UI callback are caught and logged, so they do not escape the
            	// location callback.
            	listener.modifyUI();
            } catch (Exception e) {
            	e.printStackTrace();
            }
            Log.e("addressname", desc + "===" + location.getDistrict() + "===" + location.getExtras());
        }
	}
}
