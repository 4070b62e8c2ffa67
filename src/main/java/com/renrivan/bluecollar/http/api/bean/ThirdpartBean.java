/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ThirdpartBean {
}
