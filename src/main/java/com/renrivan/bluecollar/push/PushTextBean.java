/*
 * Gson target for a push message's custom JSON; only type is read.
 */
package com.renrivan.bluecollar.push;

public class PushTextBean {
	public String type;//pc
}
