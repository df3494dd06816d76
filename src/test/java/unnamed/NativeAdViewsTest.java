package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final FrameLayout container = new FrameLayout(context);

  private static NativeAd<Object> ad(String... images) {
    return new NativeAd<>("title", "description", "source", "Install", Arrays.asList(images));
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  @Test
  public void aNativeAdViewBindsTheAdIntoItsLayout() {
    NativeAdViewBinder view = new NativeAdViewBinder(context, container);
    view.setNativeDate(ad("banner.png"));

    assertSame(view.getRootView(), container.getChildAt(0));
    assertEquals("title", text(view.getTitleView()));
    assertEquals("source", text(view.getIconNameView()));
    assertEquals("Install", text(view.getActionButton()));
    assertSame(view.getActionButton(), view.getCallToActionView());
    assertEquals(1, view.getBannerContainer().getChildCount());

    view.getCloseView().performClick();
    assertEquals(View.GONE, view.getRootView().getVisibility());
  }

  @Test
  public void eachHolderIsReachedThroughItsOwnNames() {
    NativeAdViewHolder holder = new NativeAdViewHolder(context, container);
    holder.setNativeDate(ad());
    assertEquals("description", text(holder.getSubTitleView()));
    assertSame(holder.findIconView(), holder.getIconView());
    assertEquals(View.GONE, holder.getBannerContainer().getVisibility());

    NativeAdViewHolder2 noBanner = new NativeAdViewHolder2(context, new FrameLayout(context));
    noBanner.setNativeDate(ad("banner.png"));
    assertEquals("title", text(noBanner.getTitleView()));
    assertEquals("Install", text(noBanner.getCallToActionView()));
    assertEquals(1, noBanner.getBannerContainer().getChildCount());

    NativeAdHolder iconOnly = new NativeAdHolder(context, new FrameLayout(context));
    iconOnly.setNativeDate(ad("banner.png"));
    assertNull(iconOnly.getCallToActionView());
    assertSame(iconOnly.getAdIconView(), iconOnly.getIconView());
  }

  @Test
  public void theBannerViewInflatesItsLayoutResAndTogglesItsMarquee() {
    BannerAdView banner = new BannerAdView(context, container);
    View marquee = banner.getRootView().findViewById(com.yao.guang.R.id.adMarqueeView);
    assertEquals(View.GONE, marquee.getVisibility());
    banner.setMarqueeVisible(true);
    assertEquals(View.VISIBLE, marquee.getVisibility());
    banner.setNativeDate(ad());
    assertEquals("Install", text(banner.getCallToActionView()));
    assertEquals(View.GONE, banner.getBannerContainer().getVisibility());
  }
}
