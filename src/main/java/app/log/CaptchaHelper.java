/*
 * Keeps one shared instance, created lazily under a lock. Each getBitmap call replaces its code,
 * so the code to check against is the one from whichever image was drawn last. The image is a 200
 * by 80 bitmap. Four characters are drawn at a fixed spacing with small random vertical shifts,
 * and four random lines are drawn over them.
 */
package app.log;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Image captcha of the card phone-verification screen: each getBitmap() draws a new random code,
 * which getCode() then returns; isValidPhone checks a mainland mobile number.
 */
public class CaptchaHelper {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more. 13812345678 matches and 12812345678 does
     * not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int CODE_LENGTH = 4;

    private static volatile CaptchaHelper instance;

    private final Random random = new Random();
    /**
     * Stays empty until the first getBitmap call.
     */
    private String code = "";

    public static CaptchaHelper getInstance() {
        if (instance == null) {
            synchronized (CaptchaHelper.class) {
                if (instance == null) {
                    instance = new CaptchaHelper();
                }
            }
        }
        return instance;
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public String getCode() {
        return code;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // step = 200 / 5 = 40, so the characters start at x = 20, 60, 100 and 140.
        float step = (float) WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            // The baseline is 56, plus 0 to 15, minus 8, which places it between 48 and 63 inside
            // the 80 px height.
            float y = HEIGHT * 0.7f + random.nextInt(HEIGHT / 5) - HEIGHT / 10f;
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2, y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Keeping each channel below 160 makes the colours dark against the white background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
