/*
 * Starts the camera, the gallery and the system crop screen from a host Activity, and turns what
 * they return into local image files for upload. An instance keeps two fixed files in the app's
 * external pictures folder, or in the cache folder when that is unavailable. The camera writes
 * capture.jpg; doCropPhoto then hands that same file to the crop screen through a FileProvider
 * content Uri, and the crop result lands in crop.jpg, so a crop only makes sense after a
 * successful capture. The static pickPics, pickedFiles and Process need no instance: they open the
 * multi-picker, copy picked content Uris into the cache and write downscaled JPEG copies.
 */
package com.renrivan.bluecollar.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照、相册选图与系统裁剪。结果回到宿主页面的 onActivityResult：
 * 拍照 1010，相册 1012，裁剪 1011。
 */
public class PhotoPickHelperUtil {

    private static final int REQUEST_CAPTURE = 1010;
    private static final int REQUEST_CROP = 1011;
    private static final int REQUEST_CONTENT = 1012;

    /** 上传前压缩图片的最长边 */
    private static final int MAX_SIDE = 1280;

    /**
     * Must be an Activity: every start method casts it, so any other Context throws
     * ClassCastException there.
     */
    private Context mContext;
    /**
     * Fixed names, so each new capture or crop replaces the previous file of that instance.
     */
    private File mCaptureFile;
    private File mCropFile;

    public PhotoPickHelperUtil(Context context) {
        mContext = context;
        mCaptureFile = new File(picDir(context), "capture.jpg");
        mCropFile = new File(picDir(context), "crop.jpg");
    }

    /**
     * 从相册选择
     */
    public void getPicFromContent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CONTENT);
    }

    /**
     * 拍照，照片写入 capture 文件
     */
    public void getPicFromCapture() {
        // With the old photo removed, the file exists after the result only if the camera wrote a
        // new one.
        if (mCaptureFile.exists()) {
            mCaptureFile.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // writableBy both builds the content Uri and grants the camera write access to it through
        // this same intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, writableBy(intent, mCaptureFile));
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 裁剪拍好的照片（1:1，350x350）
     */
    public void doCropPhoto() {
        doCropPhoto(1, 350, 350);
    }

    public void doCropPhoto(int aspect, int outputX, int outputY) {
        // The crop input is always capture.jpg, so this reads whatever the last capture left
        // there.
        Intent intent = getCropImageIntent(contentUri(mCaptureFile), aspect, outputX, outputY);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CROP);
    }

    public Intent getCropImageIntent(Uri uri) {
        return getCropImageIntent(uri, 1, 350, 350);
    }

    /**
     * 系统裁剪，结果写入 crop 文件
     */
    public Intent getCropImageIntent(Uri uri, int aspect, int outputX, int outputY) {
        // Cleared for the same reason as the capture file: a file found later is a new crop.
        if (mCropFile.exists()) {
            mCropFile.delete();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // One value for both sides, so the frame is always square: aspect 1 or 3 both give 1:1.
        intent.putExtra("aspectX", aspect);
        intent.putExtra("aspectY", aspect);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // No bitmap comes back in the result extras; the cropped image is read from the file that
        // getCropFIle returns.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, writableBy(intent, mCropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * 交给相机、裁剪应用的文件 Uri：Android 7.0 起 file:// 不能离开本应用，经 FileProvider 给出 content://
     */
    private Uri contentUri(File file) {
        // The authority must match a FileProvider declared for this package, and getUriForFile
        // throws IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
    }

    /**
     * 由对方应用写入的文件：Uri 放进 ClipData，读写授权随 intent 交给对方
     */
    private Uri writableBy(Intent intent, File file) {
        Uri uri = contentUri(file);
        // A Uri in ClipData carries the read and write grants below to the receiving app along
        // with the intent.
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return uri;
    }

    public File getCropFIle() {
        return mCropFile;
    }

    /**
     * 多选图片（系统图库），结果回到宿主页面的 requestCode
     */
    public static void pickPics(Context context, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // maxCount only chooses between single and multiple selection; no upper count is sent to
        // the picker.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 选中图片的文件路径：多图选择器放在 select_result 中；pickPics 打开的系统图库返回的是 Uri（多选时在
     * ClipData 中）：file 直接取路径，content 复制到缓存目录后上传
     */
    public static ArrayList<String> pickedFiles(Context context, Intent data) {
        // A list from the in-app picker wins over any Uri data in the same result.
        ArrayList<String> selected = data.getStringArrayListExtra("select_result");
        if (selected != null) {
            return selected;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Multiple selection returns ClipData, which takes precedence over the single Uri in
        // getData.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            // Named by position in the Uri list: the second Uri is copied to pick_1.jpg, and the
            // next call overwrites it.
            File file = new File(context.getCacheDir(), "pick_" + i + ".jpg");
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                // A Uri with no stream adds no path, so the result can be shorter than the
                // selection.
                if (in == null) {
                    continue;
                }
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                out.close();
                in.close();
                paths.add(file.getPath());
            } catch (IOException e) {
                // A failed copy skips that Uri after logging it; the other Uris are still
                // processed.
                Log.i("读取选中的图片失败", "123__" + uri);
            }
        }
        return paths;
    }

    /**
     * 上传前压缩：长边不超过 1280，JPEG 写入缓存目录 upload_index.jpg；读不出图片时返回原文件
     */
    public static File Process(Context context, File file, int index) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the width and height are read and no pixels are
        // allocated.
        BitmapFactory.decodeFile(file.getPath(), opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return file;
        }
        int sample = 1;
        // Doubles the sample until the long side fits: for 4000x3000, 4000/2 = 2000 is still over
        // 1280 and 4000/4 = 1000 fits, so sample 4 decodes about 1000x750.
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options object, so the second decode reads pixels instead of bounds only.
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        if (bitmap == null) {
            return file;
        }
        // The index separates the files of one upload; the same index overwrites the earlier copy.
        File out = new File(context.getCacheDir(), "upload_" + index + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            // Runs on success and on failure, so the bitmap is recycled only after compress has
            // written it.
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static File picDir(Context context) {
        File dir = null;
        // getExternalFilesDir can still return null; the cache folder is the fallback in that
        // case.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
