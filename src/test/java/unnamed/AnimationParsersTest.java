package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okio.Buffer;

/** The animation parsers read JSON into their models; keys are the ones that the parsers hold. */
@RunWith(RobolectricTestRunner.class)
public class AnimationParsersTest {
  private final AnimationComposition composition = new AnimationComposition();

  private static JsonReader object(String json) throws IOException {
    JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
    reader.beginObject();
    return reader;
  }

  private static String key(String hidden) {
    return "\"" + StringDecoder.decode(hidden) + "\":";
  }

  /** A static value in the keyframes' wrapper object, under the key that KeyframeUtils reads. */
  private static String value(String json) {
    return "{" + key("") + json + "}";
  }

  private static float first(com.airbnb.lottie.model.animatable.AnimatableFloatValue value) {
    return (Float) value.getKeyframes().get(0).startValue;
  }

  @Test
  public void trimPathReadsItsValuesAndSkipsUnknownKeys() throws IOException {
    JsonReader reader = object("{\"unknown\":[1,2]," + key("NA==") + value("10") + "," + key("Ig==")
        + value("[90]") + "," + key("KA==") + value("0") + "," + key("KQM=") + "\"trim\"," + key("Kg==")
        + "2," + key("Lwo=") + "true}");
    ShapeTrimPath trim = ShapeTrimPathParser.parse(reader, composition);
    assertEquals("trim", trim.getName());
    assertEquals(ShapeTrimPath.Type.INDIVIDUALLY, trim.getType());
    assertEquals(10f, first(trim.getStart()), 0f);
    assertEquals(90f, first(trim.getEnd()), 0f);
    assertTrue(trim.isHidden());
  }

  @Test
  public void polystarReadsIntoLottiesModel() throws IOException {
    JsonReader reader = object("{" + key("KQM=") + "\"star\"," + key("NBc=") + "1," + key("Nxo=") + value("5") + ","
        + key("Nw==") + value("[3,4]") + "," + key("KBw=") + value("20") + "," + key("Lhw=") + value("8") + "}");
    PolystarShape star = PolystarShapeParser.parse(reader, composition);
    assertEquals("star", star.getName());
    assertEquals(PolystarShape.Type.STAR, star.getType());
    assertEquals(5f, first(star.getPoints()), 0f);
    assertEquals(new PointF(3, 4), star.getPosition().getKeyframes().get(0).startValue);
    assertEquals(20f, first(star.getOuterRadius()), 0f);
    assertFalse(star.isHidden());
  }

  @Test
  public void adInfoReadsItsAnimationsAndSkipsTheExtraObject() throws IOException {
    JsonReader reader = object("{" + key("KQM=") + "\"id1\"," + key("Mxw=") + "{\"a\":{\"b\":[1]}}," + key("JA==")
        + value("2") + "," + key("Lwo=") + "true}");
    AdPayload2 payload = AdInfoParser.parse(reader, composition);
    assertEquals("id1", payload.getId());
    assertEquals(2f, payload.getDeltaW().getKeyframes().get(0).startValue, 0f);
    assertTrue(payload.isForced());
  }

  @Test
  public void animatedKeyframesPlayBetweenTheirFrames() throws IOException {
    JsonReader reader = JsonReader.of(new Buffer().writeUtf8(value(
        "[{\"t\":0,\"s\":[0],\"e\":[100]},{\"t\":10,\"s\":[100],\"e\":[50]},{\"t\":20}]")));
    FloatKeyframeAnimation value = AdAssetReader.readFloatAnimation(reader, composition, false);
    assertEquals(2, value.getKeyframes().size());
    CacheInterface<Float, Float> animation = value.createAnimation();
    animation.setProgress(0.25f);
    assertEquals(50f, animation.getValue(), 0.001f);
    animation.setProgress(0.75f);
    assertEquals(75f, animation.getValue(), 0.001f);
  }

  @Test
  public void aColourOf255PartsWithoutAlphaIsOpaque() throws IOException {
    JsonReader reader = JsonReader.of(new Buffer().writeUtf8(value("[0,128,255]")));
    assertEquals(0xFF0080FF, (int) AdAssetReader.parseColor(reader, composition).getKeyframes().get(0).startValue);
  }

  @Test
  public void aStringInPlaceOfKeyframesIsAWarning() throws IOException {
    JsonReader reader = JsonReader.of(new Buffer().writeUtf8("\"x\""));
    assertTrue(KeyframeUtils.parseKeyframes(reader, composition, 1f, PointFParser.INSTANCE).isEmpty());
    assertEquals(1, composition.getWarnings().size());
  }

  @Test
  public void aRelativeValueCallbackAddsItsValue() {
    FloatCache animation = new FloatCache(java.util.Arrays.asList(new ConstantKeyframe<>(
        composition, 0f, 10f, new android.view.animation.LinearInterpolator(), 0f, 10f)));
    animation.setValueCallback(new FloatAccumulator(100f));
    animation.setProgress(0.5f);
    assertEquals(105f, animation.getValue(), 0.001f);
  }
}
