/*
 * Receives a request's response text, or an error message and cause.
 */
package com.renrivan.bluecollar.http;

public interface HttpListener {
	public void onSuccess(String result);
	public void onFailure(String errorMsg,Throwable throwable);

}
