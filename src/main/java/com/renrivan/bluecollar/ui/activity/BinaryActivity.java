/*
 * Shows a QR code for a registration URL that carries the referral code passed in the launching
 * intent, with the app icon drawn in its centre, and lets the user share that URL. A caller builds
 * the intent extras with putData, and onCreate reads the same key back. onCreate then encodes the
 * URL with generateBitmap and has addLogo draw the icon over it before showing the result. The
 * share button and the title-bar icon added by initTitle both pass the same text and URL to
 * ShareManager.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.manager.ShareManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class BinaryActivity extends BaseActivty {

	private ImageView goback;
	private ImageView share_button;
	private TextView binarycode;
	private ImageView imageView_binary;

	private static final int defaultImg = R.drawable.ic_launcher;
	/**
	 * Referral code from the "SPECIALCODE" extra; it stays null when the intent has no extras, and
	 * string concatenation then writes the text null into the label, QR URL and share link.
	 */
	String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.binary_activity);
		binarycode = (TextView) findViewById(R.id.binarycode);
		goback = (ImageView) findViewById(R.id.goback);
		share_button = (ImageView) findViewById(R.id.share_button);

		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				code = bundle.getString("SPECIALCODE");
				binarycode.setText("推荐码：" + code);
			}
		}
		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);
		// Encodes the same URL the share actions send, so the scanned code and the shared link
		// open the same page.
		Bitmap bitmap = generateBitmap(
				"http://www.recruit-app.example/reg/index.html?code=" + code, 450,
				450);
		Bitmap image = addLogo(bitmap, logo);
		imageView_binary = (ImageView) findViewById(R.id.imageView_binary);
		imageView_binary.setImageBitmap(image);
		initTitle();

		goback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 分享
		share_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShareManager shareManager = ShareManager.getInstance();
				shareManager.share(
						BinaryActivity.this,
						"",
						"一款包含工作，社交，游戏的神奇app",
						"萝卜招聘APP推荐",
						"http://www.recruit-app.example/reg/index.html?code="
								+ code);
			}
		});

	}

	/**
	 * The key used here must match the one onCreate passes to getString, or the code arrives as
	 * null.
	 */
	public static Bundle putData(String specialCode) {
		Bundle bundle = new Bundle();
		bundle.putString("SPECIALCODE", specialCode);
		return bundle;
	}

	private void initTitle() {
		setTitle("我的二维码");
		ImageView imageView = new ImageView(this);
		// LinearLayout.LayoutParams takes pixels, so the share icon is 80x80 pixels whatever the
		// screen density.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(80, 80);
		imageView.setLayoutParams(lp);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(R.drawable.chat_share_write);
		addViewToTitleRight(imageView, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				ShareManager shareManager = ShareManager.getInstance();
				shareManager.share(
						BinaryActivity.this,
						"",
						"一款包含工作，社交，游戏的神奇app",
						"萝卜招聘APP推荐",
						"http://www.recruit-app.example/reg/index.html?code="
								+ code);

			}
		});
	}

	/**
	 * Asks ZXing for a w x h matrix with a UTF-8 character-set hint, then copies it into a
	 * row-major pixel array where row i, column j sits at index i * w + j; for w = 450, row 2,
	 * column 3 is index 903. Returns null if encoding throws WriterException.
	 */
	private Bitmap generateBitmap(String cont, int w, int h) {
		QRCodeWriter qrCodeWriter = new QRCodeWriter();
		Map<EncodeHintType, String> hst = new HashMap<>();
		hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
		BitMatrix encode;
		Bitmap bitmap = null;
		try {
			encode = qrCodeWriter
					.encode(cont, BarcodeFormat.QR_CODE, w, h, hst);
			int[] pixels = new int[w * h];
			for (int i = 0; i < h; i++) {
				for (int j = 0; j < w; j++) {
					// BitMatrix.get takes x (column) first, then y (row), hence j before i.
					if (encode.get(j, i)) {
						// RGB_565 has no alpha channel, so this zero value renders as opaque
						// black; unset modules become white.
						pixels[i * w + j] = 0x00000000;
					} else {
						pixels[i * w + j] = 0xffffffff;
					}
				}
			}
			bitmap = Bitmap.createBitmap(pixels, 0, w, w, h,
					Bitmap.Config.RGB_565);

		} catch (WriterException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Copies the QR code onto a new ARGB_8888 bitmap of the same size, then draws the logo centred
	 * on it at a power-of-two reduced scale.
	 */
	private Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
		int qrBitmapWidth = qrBitmap.getWidth();
		int qrBitmapHeight = qrBitmap.getHeight();
		int logoBitmapWidth = logoBitmap.getWidth();
		int logoBitmapHeight = logoBitmap.getHeight();

		Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(blankBitmap);
		canvas.drawBitmap(qrBitmap, 0, 0, null);
		canvas.save(Canvas.ALL_SAVE_FLAG);
		// Halve the logo until it fits within a fifth of the QR code
		float scaleSize = 1.0f;
		// The limits use integer division: a 450-pixel code gives 90, so a 144-pixel logo fails
		// once (144 > 90), scaleSize becomes 2, and 72 fits.
		while ((logoBitmapWidth / scaleSize) > (qrBitmapWidth / 5)
				|| (logoBitmapHeight / scaleSize) > (qrBitmapHeight / 5)) {
			scaleSize *= 2;
		}
		float sx = 1.0f / scaleSize;
		// Scaling about the bitmap centre keeps the centre fixed, so the logo, drawn at its
		// full-size centred offset, stays centred after it shrinks.
		canvas.scale(sx, sx, qrBitmapWidth / 2, qrBitmapHeight / 2);
		canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2,
				(qrBitmapHeight - logoBitmapHeight) / 2, null);
		// Undoes the scale saved above, so the canvas is back to its unscaled state.
		canvas.restore();
		return blankBitmap;
	}

}
