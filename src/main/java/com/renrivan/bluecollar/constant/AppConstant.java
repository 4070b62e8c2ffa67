/*
 * Static helpers that read install details through BCApplication's context: channel name, version
 * name and code, an MD5 hex of the signing certificate, and a device UUID. The first three keep
 * their value in private static fields, so after one good read later calls skip the package
 * manager. A failed read is logged and reported as "未知" but not stored, so the next call tries
 * again.
 */
package com.renrivan.bluecollar.constant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.utils.MD5Security;

import java.security.MessageDigest;
import java.util.UUID;

public class AppConstant {
    public static final String DeviceType = "1";

    /**
     * 渠道名
     */
    private static String TAG_MARKET = "";

    /**
     * 版本名
     */
    private static String VERSION = "";

    /**
     * 版本号
     */
    private static String CODE = "";

    public static final String getMarket() {
        // An empty or "未知" cache triggers a fresh lookup; any other value is returned as is.
        if (TextUtils.isEmpty(TAG_MARKET) || TAG_MARKET.equals("未知")) {
            try {
                //获得AndroidManifest相关的信息
                PackageManager pm = BCApplication.getAppContext().getPackageManager();

                //获得meta-data中的相关信息
                ApplicationInfo applicationInfo = pm.getApplicationInfo(BCApplication.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                //根据key获取value
                TAG_MARKET = applicationInfo.metaData.getString("UMENG_CHANNEL");
                // An integer meta-data value makes getString return null, so getInt reads it
                // instead, e.g. 1001 becomes "1001"; an absent key gives 0, stored as "0".
                if (TextUtils.isEmpty(TAG_MARKET)) {
                    TAG_MARKET = "" + applicationInfo.metaData.getInt("UMENG_CHANNEL");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the lookup threw, for example on missing meta-data; "未知" is returned
            // without being written to TAG_MARKET.
            if (TextUtils.isEmpty(TAG_MARKET)) {
                return "未知";
            }
        }
        return TAG_MARKET;
    }

    /**
     * 获取版本名
     */
    public static String getVersion() {
        if (TextUtils.isEmpty(VERSION) || VERSION.equals("未知")) {
            try {
                PackageInfo packageInfo = BCApplication.getAppContext().getPackageManager()
                        .getPackageInfo(BCApplication.getAppContext().getPackageName(), 0);
                VERSION = "" + packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(VERSION)) {
                return "未知";
            }
        }
        return VERSION;
    }

    /**
     * 获取版本号
     */
    public static String getCode() {
        if (TextUtils.isEmpty(CODE) || CODE.equals("未知")) {
            try {
                PackageInfo packageInfo = BCApplication.getAppContext().getPackageManager()
                        .getPackageInfo(BCApplication.getAppContext().getPackageName(), 0);
                // versionCode is an int, so this always yields a non-empty string such as "12" and
                // fills the cache after one lookup.
                CODE = packageInfo.versionCode + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(CODE)) {
                return "未知";
            }
        }
        return CODE;
    }

    /**
     * 返回应用签名的MD5值，失败时返回空串
     */
    public static String getSign(Context context,String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed; its 16-byte MD5 digest is turned into text by
            // MD5Security.bytes2Hex.
            byte[] signsData = packageInfo.signatures[0].toByteArray();
            // 得到应用签名
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(signsData);// 计算signsData的哈希值  
            byte[] digest = mdTemp.digest();// 得到数组形式的哈希值  
            String sign = MD5Security.bytes2Hex(digest);// 把数组每一字节换成16进制连成md5字符串  
            return sign;
        } catch (Exception e) {

        }
        // Any failure, such as an unknown package name or an empty signatures array, ends here
        // with an empty string.
        return "";
    }

    /**
     * 获取设备的唯一标识，deviceId
     */
    @SuppressLint("MissingPermission")
    public static  String getDeviceUUid(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        // Prefixing with "" turns a null result into the text "null", so the hashCode calls below
        // always have a string.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // High 64 bits come from the android id hash; low bits combine the device id hash shifted
        // up 32 places with the SIM serial hash, so equal inputs give an equal id.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();
        return uniqueId;
    }

}
