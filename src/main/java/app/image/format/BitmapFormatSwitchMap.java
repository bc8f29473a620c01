/*
 * Gives a switch over Bitmap.CompressFormat fixed case numbers: JPEG maps to 1, PNG to 2 and WEBP
 * to 3.
 */
package app.image.format;

import android.graphics.Bitmap;

/**
 * Maps each Bitmap.CompressFormat to the index used when switching over it.
 */
public final class BitmapFormatSwitchMap {
    /**
     * There is one slot per enum constant, and any constant not set in the static block keeps 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat = new int[Bitmap.CompressFormat.values().length];

    static {
        $SwitchMap$android$graphics$Bitmap$CompressFormat[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        $SwitchMap$android$graphics$Bitmap$CompressFormat[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        $SwitchMap$android$graphics$Bitmap$CompressFormat[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
    }
}
