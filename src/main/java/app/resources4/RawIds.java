package app.resources4;

/**
 * Raw resource ids, following the same rules as DrawableIds. Initialized fields are inlined into
 * callers, and login_video is read at run time.
 */
public final class RawIds {
  public static final int beep = 2131820544;

  public static final int cactus = 2131820545;

  /**
   * Set in the static block to 2131820548, so it cannot serve as a case label or an annotation
   * value.
   */
  public static final int login_video;

  public static final int picture_music = 2131820549;

  public static final int zxl_beep = 2131820550;

  // Assigned at class initialization, so this is not a compile-time constant
  static {
    // 2131820548 sits between cactus (2131820545) and picture_music (2131820549).
    login_video = 2131820548;
  }
}
