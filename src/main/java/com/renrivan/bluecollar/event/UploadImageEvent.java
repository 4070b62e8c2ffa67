/*
 * Carries an activity result's request code, result code and Intent.
 */
package com.renrivan.bluecollar.event;

import android.content.Intent;

/**
 * 上传照片后的事件
 */

public class UploadImageEvent {
     public Intent data;
     public int requestCode;
     public int resultCode;
}
