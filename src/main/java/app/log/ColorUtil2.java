package app.log;

import android.graphics.Color;

public class ColorUtil2 {


    /**
     * Blends between 2 colors (using their ARGB values), based on the given ratio
     *
     * @param color1 the start  color
     * @param color2 the end  color
     * @param ratio  the amount of weight given to the 2nd color
     * @return the blended color
     */
    public static int blendColor(int color1, int color2, float ratio) {
        if (ratio < 0) {
            ratio = 0;
        }
        if (ratio > 1) {
            ratio = 1;
        }
        int alpha = Color.alpha(color2) - Color.alpha(color1);
        int red = Color.red(color2) - Color.red(color1);
        int green = Color.green(color2) - Color.green(color1);
        int blue = Color.blue(color2) - Color.blue(color1);
        alpha = Math.round(Color.alpha(color1) + alpha * ratio);
        red = Math.round(Color.red(color1) + red * ratio);
        green = Math.round(Color.green(color1) + green * ratio);
        blue = Math.round(Color.blue(color1) + blue * ratio);
        return Color.argb(alpha, red, green, blue);
    }

}
