package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextMetric {
  private final String title;
  private final String subtitle;
  private final String font;
  private final float size;

  public TextMetric(String title, String subtitle, String font, float size) {
    this.title = title;
    this.subtitle = subtitle;
    this.font = font;
    this.size = size;
  }

  /** The title component of a {@link TextMetric}. */
  public String getTitle() {
    return title;
  }

  /** The size component of a {@link TextMetric}. */
  public float getSize() {
    return size;
  }

  /** The font component of a {@link TextMetric}. */
  public String getFont() {
    return font;
  }

  /** The subtitle component of a {@link TextMetric}. */
  public String getSubtitle() {
    return subtitle;
  }
}
