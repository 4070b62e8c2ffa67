// Stand-in for the GifView widget jar (not served by any registry): an ImageView that shows the GIF resource it is given.
package com.ant.liao;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the resource; an animated GIF plays where the platform can decode it as an animation.
     */
    public void setGifImage(int resId) {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
                return;
            } catch (IOException e) {
                // not decodable as an image source: fall back to the plain resource
            }
        }
        // Below API 28, or when decoding fails, only a still frame of the GIF shows, whereas the
        // GifView widget plays the animation on any version.
        setImageResource(resId);
    }
}
