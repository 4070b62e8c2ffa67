/*
 * Opens a share sheet for one link. It fills in defaults for missing text and link, renders the
 * link as a QR code with the app icon in its center, then registers that image with per-platform
 * content for SMS, QQ, Qzone, WeChat and WeChat Moments before opening the sheet. share drives the
 * flow, calling generateBitmap and then addLogo, whose result becomes the shared image. One
 * social-service controller, created with the singleton, holds the configured content, and each
 * share call sets that content again.
 */
package com.renrivan.bluecollar.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享管理类
 */
public class ShareManager {

    private static final String appID = "YOUR_WECHAT_APP_ID";
    private static final String appSecret = "YOUR_WECHAT_APP_SECRET";
    private static final int defaultImg = R.drawable.ic_launcher;

    /**
     * Fallback link used by share when no targetUrl is given; it is built once from the server
     * base URL.
     */
    private static final String TARGET_URL = BaseApi.HTTP_serve_URL+"download/share.aspx";

    private static ShareManager manager;
    private UMSocialService mController;

    private ShareManager() {
        mController = UMServiceFactory.getUMSocialService("com.renrivan.bluecollar");
    }

    /**
     * Creates the manager on the first call and returns it afterwards, so every share call uses
     * the same controller.
     */
    public static ShareManager getInstance() {
        if (manager == null) {
            manager = new ShareManager();
        }
        return manager;
    }

    /**
     * 分享配置
     *
     * @param content 内容
     * @param title   标题
     */
    public void share(final Activity context, final String urlImg, String content, String title, String targetUrl) {

        // Content, title and link are each replaced by a default when StringUtil.isEmpty reports
        // them empty, so the text built below always has a value to use.
        if (StringUtil.isEmpty(content)) {
            content = context.getResources().getString(R.string.share_default_content);
        }

        if (StringUtil.isEmpty(title)) {
            title = context.getResources().getString(R.string.share_default_title);
        }

        if (StringUtil.isEmpty(targetUrl)) {
            targetUrl = TARGET_URL;
        }

        Log.i("MoblinktargetUrl",targetUrl);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

        // Encodes the final link, so scanning the image opens the same page the text shares; the
        // code is 450 by 450 pixels.
        Bitmap bit = generateBitmap(targetUrl,450,450);

        // 分享图片为带应用图标的目标链接二维码
        UMImage localImage = new UMImage(context,addLogo(bit,icon));
        if (!StringUtil.isEmpty(urlImg)) {
        }
        // 设置分享内容
        mController.setShareContent(content);
        mController.setShareImage(localImage);

        // 短信
        SmsHandler smsHandler = new SmsHandler();
        smsHandler.addToSocialSDK();
        SmsShareContent sms = new SmsShareContent();
        // The SMS text is the title, a colon and the link; for example, title "Jobs" and link "x"
        // give "Jobs:x".
        sms.setShareContent(title+":" + targetUrl);
        sms.setShareImage(localImage);
        mController.setShareMedia(sms);

        //QQ模块的应用ID
        String appId = "YOUR_QQ_APP_ID";

//QQ模块的应用key
        String appKey = "YOUR_QQ_APP_KEY";
        Log.i("免登陆开始2","第2步：QQ免登陆初始化" + appId);
        // The same QQ app id and key serve both the QQ handler and the Qzone handler.
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(context, appId, appKey);
        qqSsoHandler.addToSocialSDK();

        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(context, appId, appKey);
        qZoneSsoHandler.addToSocialSDK();

        //QQ空间
        QZoneShareContent qzshare = new QZoneShareContent();
//设置分享文字
        qzshare.setTitle(title);
//设置点击消息的跳转URL
        qzshare.setTargetUrl(targetUrl);
//设置分享内容
        qzshare.setShareContent(content);
//设置分享图片
        qzshare.setShareImage(localImage);
        mController.setShareMedia(qzshare);

        //qq的分享内容
        QQShareContent qqshare = new QQShareContent();
//设置分享文字
        qqshare.setTitle(title);
//设置点击消息的跳转URL
        qqshare.setTargetUrl(targetUrl);
//设置分享内容
        qqshare.setShareContent(content);
        qqshare.setShareImage(localImage);
        mController.setShareMedia(qqshare);

        // WeChat chat and Moments use two handlers with the same id and secret; setToCircle(true)
        // marks the second one for Moments.
        UMWXHandler wxHandler = new UMWXHandler(context, appID, appSecret);
        wxHandler.addToSocialSDK();
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setTitle(title);
        weixinContent.setTargetUrl(targetUrl);
        weixinContent.setShareContent(content);
        weixinContent.setShareImage(localImage);
        mController.setShareMedia(weixinContent);

        //朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(context, appID, appSecret);
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setTitle(title);
        circleMedia.setTargetUrl(targetUrl);
        circleMedia.setShareContent(content);
        circleMedia.setShareImage(localImage);
        mController.setShareMedia(circleMedia);

        //移除新浪微博和腾讯微博
        mController.getConfig().removePlatform(SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
        // An anonymous class can capture only effectively final locals, and title was reassigned
        // above, so it is copied into a final variable here.
        final String finalTitle = title;

                mController.openShare(context, new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
                // When the title equals this literal, the calling activity finishes as soon as
                // sharing starts.
                if(finalTitle.equals("热招岗位：")){
                    context.finish();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
            }
        });
    }

    /**
     * Renders cont as a w-by-h QR code using UTF-8 and returns it as an RGB_565 bitmap, or null if
     * encoding throws WriterException.
     */
    private Bitmap generateBitmap(String cont, int w, int h) {
        QRCodeWriter writer = new QRCodeWriter();
        String text = cont;
        Bitmap bitmap = null;
        Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
        //设置编码方式
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix martix = writer.encode(text, BarcodeFormat.QR_CODE, w, h, hst);
            // Row-major pixel buffer: point (x, y) sits at index y * w + x, so x 10 and y 2 with w
            // 450 give index 910.
            int[] pixels = new int[w * h];

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (martix.get(x, y)) {
                        // Set modules become black. RGB_565 has no alpha channel, so the zero
                        // alpha in this value is dropped and only the black color remains.
                        pixels[ y * w + x] = 0x00000000;
                    } else {
                        // Unset modules become opaque white.
                        pixels[y * w + x] = 0xffffffff;
                    }

                }
            }

            // Offset 0 and stride w read the buffer row by row with no padding between rows.
            bitmap = Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns a new ARGB_8888 copy of qrBitmap with logoBitmap drawn over its center, shrunk by a
     * power of two; neither input changes, and both must be non-null.
     */
    private Bitmap addLogo(Bitmap qrBitmap,Bitmap logoBitmap){  
        int qrBitmapWidth = qrBitmap.getWidth();  
        int qrBitmapHeight = qrBitmap.getHeight();  
   
        int logoBitmapWidth = logoBitmap.getWidth();  
        int logoBitmapHeight = logoBitmap.getHeight();  
   
        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);  
        Canvas canvas = new Canvas(blankBitmap);  
        canvas.drawBitmap(qrBitmap, 0, 0, null);  
        canvas.save(Canvas.ALL_SAVE_FLAG);  
        // 缩小图标直到不超过二维码的五分之一
        float scaleSize = 1.0f;  
        // The limit uses integer division. With a 450-pixel code the bound is 90, so a 144-pixel
        // icon halves once to 72, and a 200-pixel icon halves twice to 50.
        while ((logoBitmapWidth  / scaleSize) > (qrBitmapWidth / 5) ||(logoBitmapHeight / scaleSize) > (qrBitmapHeight / 5) ) {  
            scaleSize *= 2;  
        }  
        float sx = 1.0f / scaleSize;  
        // Scaling about the bitmap center lets the logo be placed in unscaled coordinates. Its
        // top-left is chosen so its center lies on the pivot: (450 - 144) / 2 = 153, and 153 + 72
        // = 225, so the logo stays centered after scaling.
        canvas.scale(sx, sx,qrBitmapWidth / 2,qrBitmapHeight / 2);  
        canvas.drawBitmap(logoBitmap,(qrBitmapWidth - logoBitmapWidth) / 2,(qrBitmapHeight - logoBitmapHeight) / 2, null);  
        // Restores the unscaled canvas state saved before scaling.
        canvas.restore();  
        return blankBitmap;
    }
}
