package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.yarolegovich.discretescrollview.transform.Pivot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleTransformerTest {

  @Test
  public void anItemShrinksAsItMovesFromTheCentre() {
    View item = new View(RuntimeEnvironment.getApplication());
    ViewAnimationListener transformer = new ScaleTransformer.Builder().minScale(0.5f).build();
    transformer.onAnimate(item, 0.5f);
    assertEquals(0.75f, item.getScaleX(), 0.0001f);
    transformer.onAnimate(item, 0f);
    assertEquals(1f, item.getScaleY(), 0.0001f);
  }

  @Test(expected = IllegalArgumentException.class)
  public void aPivotOfTheOtherAxisIsRefused() {
    new ScaleTransformer.Builder().setVerticalPivot(Pivot.X.CENTER.create());
  }
}
