package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the Trusted Web Activity helper's splash image utility; the browser host isn't here.
 */
public class Utils {
    public static Bitmap convertDrawableToBitmap(Context context, int drawableId) {
        // Vector drawables give null here, unlike the library.
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }
}
