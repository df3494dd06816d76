package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ColorBlendTest {

  private static CacheInterface<Integer, Integer> blackToWhite() {
    return new CacheBuilder(Collections.singletonList(new ConstantKeyframe<>(
        new AnimationComposition(), 0xFF000000, 0xFFFFFFFF, new LinearInterpolator(), 0f, 10f))).createAnimation();
  }

  @Test
  public void aColourAnimationBlendsInLinearLight() {
    CacheInterface<Integer, Integer> animation = blackToWhite();
    animation.setProgress(0.5f);
    // half way in linear light is lighter than the sRGB mid-grey 0x80
    assertEquals(0xFFBCBCBC, (int) animation.getValue());
    animation.setProgress(1f);
    assertEquals(0xFFFFFFFF, (int) animation.getValue());
  }

  @Test
  public void theAlphaBlendsLinearly() {
    assertEquals(0x80FF0000, ColorInterpolator.interpolate(0.5f, 0x00FF0000, 0xFFFF0000));
  }

  @Test
  public void aValueCallbackTakesThePlaceOfTheBlend() {
    IntegerBlendEvaluator animation = (IntegerBlendEvaluator) blackToWhite();
    animation.setValueCallback(new ValueResolver<>(0xFF00FF00));
    animation.setProgress(0.5f);
    assertEquals(0xFF00FF00, (int) animation.getValue());
  }
}
