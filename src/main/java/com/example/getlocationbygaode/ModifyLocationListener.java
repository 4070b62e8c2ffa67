/*
 * Callback run after a location fix is stored, to refresh the UI.
 */
package com.example.getlocationbygaode;

public interface ModifyLocationListener {
	void modifyUI() throws Exception;
}
