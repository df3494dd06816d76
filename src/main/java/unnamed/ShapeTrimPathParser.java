/*
 * Reads one trim-path shape object from a Lottie JSON reader into a ShapeTrimPath. Each key is
 * matched against NAMES by position. The value is read as an animated float for three of the keys,
 * or as a name string, an int type id or a boolean hidden flag; unmatched keys are skipped. Fields
 * whose keys never appear stay null, and hidden stays false.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {

  /**
   * The position of each entry is the case number that selectName returns in parse, so reordering
   * entries changes which field a key fills.
   */
  private static JsonReader.Options NAMES = JsonReader.Options.of(
      StringDecoder.decode("NA=="),
      StringDecoder.decode("Ig=="),
      StringDecoder.decode("KA=="),
      StringDecoder.decode("KQM="),
      StringDecoder.decode("Kg=="),
      StringDecoder.decode("Lwo=")
  );

  /**
   * Private, so the class is used only through the static parse method.
   */
  private ShapeTrimPathParser() {
  }

  public static ShapeTrimPath parse(
      JsonReader reader, AnimationComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatedFloatValue start = null;
    AnimatedFloatValue end = null;
    AnimatedFloatValue offset = null;
    boolean hidden = false;

    // There is no beginObject or endObject here: the caller must have opened the object and closes
    // it after parse returns.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          start = AdAssetReader.parseFloatValue(reader, composition, false);
          break;
        case 1:
          end = AdAssetReader.parseFloatValue(reader, composition, false);
          break;
        case 2:
          offset = AdAssetReader.parseFloatValue(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        // selectName returns -1 for a key not in NAMES; skipping its value keeps the reader
        // aligned for the next key.
        default:
          reader.skipValue();
      }
    }
    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
