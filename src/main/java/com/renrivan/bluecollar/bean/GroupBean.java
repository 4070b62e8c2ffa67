/*
 * Immutable pair of an int image id and its detail text, set once by the constructor.
 */
package com.renrivan.bluecollar.bean;

public class GroupBean {

	private int imgID;
	private String imgDetail;

	public GroupBean(int imgID, String imgDetail) {
		this.imgID = imgID;
		this.imgDetail = imgDetail;
	}

	public int getImgID() {
		return imgID;
	}

	public String getImgDetail() {
		return imgDetail;
	}

}
