/*
 * Reads one shape-fill object from a streaming JSON reader into a ShapeFill, matching keys by
 * index against a fixed option list and handing color and opacity parsing to AdAssetReader.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeFillParser {

  private ShapeFillParser() {
  }

  private static final JsonReader.Options NAMES = JsonReader.Options.of(StringDecoder.decode(""),
      StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
      StringDecoder.decode(""));

  /**
   * The caller must open the object before and close it after, since the loop only consumes
   * name/value pairs until hasNext is false. Missing keys keep their defaults: null name, color
   * and opacity, not hidden, fill disabled, fill type 1.
   */
  public static ShapeFill parse(
      JsonReader reader, AnimationComposition composition) throws IOException {
    String name = null;
    CacheBuilder color = null;

    AnimatableFloat opacity = null;
    int fillType = 1;
    boolean hidden = false;
    boolean fillEnabled = false;

    while (reader.hasNext()) {
      // The returned index is the key's position in NAMES; an unknown name gives -1 and reaches
      // default, which skips both the name and its value.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AdAssetReader.parseColor(reader, composition);
          break;
        case 2:
          opacity = AdAssetReader.parseAnimatableFloat(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          fillEnabled = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Only 1 maps to WINDING; any other number, such as 0 or 2, gives EVEN_ODD.
    Path.FillType fillTypeEnum = fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, hidden, fillTypeEnum, color, opacity, fillEnabled);
  }
}
