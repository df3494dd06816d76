package unnamed;

public class MathUtils {
  private MathUtils() {
  }

  public static float lerp(float start, float end, float fraction) {
    return start + fraction * (end - start);
  }
}
