package unnamed;

import android.graphics.Path;

/** A shape's fill as parsed: its colour and opacity animations, fill rule and flags. */
public class ShapeFill {
  private final String name;
  private final boolean hidden;
  private final Path.FillType fillType;
  private final CacheBuilder color;
  private final AnimatableFloat opacity;
  private final boolean fillEnabled;

  public ShapeFill(String name, boolean hidden, Path.FillType fillType, CacheBuilder color,
      AnimatableFloat opacity, boolean fillEnabled) {
    this.name = name;
    this.hidden = hidden;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.fillEnabled = fillEnabled;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public CacheBuilder getColor() {
    return color;
  }

  public AnimatableFloat getOpacity() {
    return opacity;
  }

  public boolean isFillEnabled() {
    return fillEnabled;
  }
}
