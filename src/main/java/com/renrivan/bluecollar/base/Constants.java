/*
 * Payment app id and key, plus the unified-order endpoint URL used to place payment orders.
 */
package com.renrivan.bluecollar.base;

public class Constants {
	public static final String WX_PAY_APP_ID = "YOUR_WX_PAY_APP_ID";
	// 用户微信支付的秘钥
	public static final String WX_PAY_APP_KEY = "YOUR_WX_PAY_APP_KEY";
	// 微信支付“统一下单”的网络接口
	public static final String GET_WX_REPLAY = "https://api.mch.weixin.qq.com/pay/unifiedorder";
}
