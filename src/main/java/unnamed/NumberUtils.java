package unnamed;

public class NumberUtils {
  private NumberUtils() {
  }

  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }
}
