/*
 * Decodes and encodes a HomeViewSetting as ten indexed elements described by one shared
 * descriptor. Decoding reads elements in whatever order the decoder reports them and records each
 * one seen in a bitmask. It then builds the object and puts the fixed default into every element
 * whose bit is unset. Encoding is the reverse: it skips any element whose value equals that same
 * default, unless output.f reports that defaults should be written. The defaults in a() and d()
 * therefore have to match.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;

public final class HomeViewSettingSerializer implements mg1 {
  private static final lp3 descriptor;
  public static final HomeViewSettingSerializer INSTANCE = new HomeViewSettingSerializer();

  static {
    // Element names are registered in order, so each name's position is the index used by a() and
    // d(); the 10 must equal the number of l calls.
    q13 fields = new q13("module.home.localhome.helper.HomeViewSetting", INSTANCE, 10);
    fields.l("homeBg", true);
    fields.l("homeIconColor", true);
    fields.l("statusBarDarkFont", true);
    fields.l("showLogo", true);
    fields.l("title", true);
    fields.l("logoType", true);
    fields.l("showSearchView", true);
    fields.l("searchViewStroke", true);
    fields.l("searchViewCornerRadius", true);
    fields.l("searchViewHeight", true);
    descriptor = (lp3)fields;
  }

  @Override
  public j02[] b() {
    rz3 string = rz3.a;
    // Entries line up by position with element indices 0 to 9; only the first, for homeBg, is
    // wrapped as nullable because homeBg may be null.
    return (j02[])(new j02[]{BuiltinSerializersKt.getNullable(rz3.a), string, rw.a, rw.a, string, gw1.a, rw.a, gw1.a, p81.a, gw1.a});
  }

  @Override
  public Object a(vm0 decoder) {
    lp3 desc = this.e();
    sf0 d = decoder.c(desc);
    int logoType = 0;
    String homeBg = null;
    String defaultTitle = null;
    float searchViewCornerRadius = 0F;
    boolean showSearchView = false;
    int searchViewStroke = 0;
    boolean showTitle = false;
    boolean statusBarDarkFont = false;
    int searchViewHeight = 0;
    String settingString = null;
    // Bit i is set once element i has been read; for example, reading only title and logoType
    // leaves index = 16 | 32 = 48.
    int index = 0;
    boolean done = false;

    while(!done) {
      // d.l yields the next element index to read, or -1 when the input has no more elements.
      int count = d.l(desc);
      switch (count) {
        case -1:
          done = true;
          break;
        case 0:
          homeBg = (String) d.k(desc, 0, rz3.a, homeBg);
          index |= 1;
          break;
        case 1:
          settingString = d.p(desc, 1);
          index |= 2;
          break;
        case 2:
          statusBarDarkFont = d.s(desc, 2);
          index |= 4;
          break;
        case 3:
          showTitle = d.s(desc, 3);
          index |= 8;
          break;
        case 4:
          defaultTitle = d.p(desc, 4);
          index |= 16;
          break;
        case 5:
          logoType = d.w(desc, 5);
          index |= 32;
          break;
        case 6:
          showSearchView = d.s(desc, 6);
          index |= 64;
          break;
        case 7:
          searchViewStroke = d.w(desc, 7);
          index |= 128;
          break;
        case 8:
          searchViewCornerRadius = d.j(desc, 8);
          index |= 256;
          break;
        case 9:
          searchViewHeight = d.w(desc, 9);
          index |= 512;
          break;
        default:
          // An index outside 0 to 9 is not part of this descriptor and aborts decoding with dz1.
          throw new dz1(count);
      }
    }

    // Decoding is closed before the object is built, so fields are filled only from values already
    // read.
    d.a(desc);
    HomeViewSetting select = new HomeViewSetting(0);
    // Each clear bit picks the default instead of the local, so with index = 48 only title and
    // logoType keep decoded values and everything else falls back.
    if ((index & 1) == 0) {
      select.homeBg = null;
    } else {
        select.homeBg = homeBg;
    }

    if ((index & 2) == 0) {
      select.homeIconColor = "#000000";
    } else {
        select.homeIconColor = settingString;
    }

    if ((index & 4) == 0) {
      select.statusBarDarkFont = false;
    } else {
        select.statusBarDarkFont = statusBarDarkFont;
    }

    if ((index & 8) == 0) {
      select.showLogo = false;
    } else {
        select.showLogo = showTitle;
    }

    if ((index & 16) == 0) {
      select.title = "Explore";
    } else {
        select.title = defaultTitle;
    }

    if ((index & 32) == 0) {
      select.logoType = 1;
    } else {
        select.logoType = logoType;
    }

    if ((index & 64) == 0) {
      select.showSearchView = true;
    } else {
        select.showSearchView = showSearchView;
    }

    if ((index & 128) == 0) {
      // Pixel defaults are computed through DensityUtil.dp at decode time, not stored as
      // constants.
      select.searchViewStroke = DensityUtil.dp(1.0F);
    } else {
        select.searchViewStroke = searchViewStroke;
    }

    if ((index & 256) == 0) {
      select.searchViewCornerRadius = DensityUtil.dp(18.0F);
    } else {
        select.searchViewCornerRadius = searchViewCornerRadius;
    }

    if ((index & 512) == 0) {
      select.searchViewHeight = DensityUtil.dp(52.0F);
    } else {
        select.searchViewHeight = searchViewHeight;
    }
    return select;
  }

  @Override
  public void d(b11 encoder, Object component5) {
    HomeViewSetting self = (HomeViewSetting)component5;
    lp3 desc = this.e();
    tf0 output = encoder.c(desc);
    // output.f is asked again before every element; when it returns false, a value equal to its
    // default is left out, and decoding restores it from the default branch.
    boolean showHeader = output.f(desc);
    String homeBg = self.homeBg;
    if (showHeader || homeBg != null) {
      output.v(desc, 0, rz3.a, homeBg);
    }

    boolean component5X = output.f(desc);
    String defaultColor = self.homeIconColor;
    if (component5X || !Intrinsics.areEqual(defaultColor, "#000000")) {
      output.p(desc, 1, defaultColor);
    }

    component5X = output.f(desc);
    boolean elem = self.statusBarDarkFont;
    if (component5X || elem) {
      output.q(desc, 2, elem);
    }

    component5X = output.f(desc);
    elem = self.showLogo;
    if (component5X || elem) {
      output.q(desc, 3, elem);
    }

    component5X = output.f(desc);
    String defaultTitle = self.title;
    if (component5X || !Intrinsics.areEqual(defaultTitle, "Explore")) {
      output.p(desc, 4, defaultTitle);
    }

    component5X = output.f(desc);
    int style = self.logoType;
    if (component5X || style != 1) {
      // The int writer takes the element index first and the descriptor last, unlike the string
      // and boolean writers.
      output.k(5, style, desc);
    }

    component5X = output.f(desc);
    elem = self.showSearchView;
    if (component5X || !elem) {
      output.q(desc, 6, elem);
    }

    component5X = output.f(desc);
    int intValue = self.searchViewStroke;
    // The default is recomputed here with the same dp call used in a(), so a stroke equal to dp(1)
    // is omitted and comes back unchanged.
    if (component5X || intValue != DensityUtil.dp(1.0F)) {
      output.k(7, intValue, desc);
    }

    component5X = output.f(desc);
    // Float.compare is used for the radius, so it counts as default only when it is exactly equal
    // to dp(18).
    boolean sameRadius = Float.compare(self.searchViewCornerRadius, DensityUtil.dp(18.0F)) == 0;
    if (component5X || !sameRadius) {
      output.B(desc, 8, self.searchViewCornerRadius);
    }

    component5X = output.f(desc);
    intValue = self.searchViewHeight;
    if (component5X || intValue != DensityUtil.dp(52.0F)) {
      output.k(9, intValue, desc);
    }
    output.a(desc);
  }

  @Override
  public lp3 e() {
    return descriptor;
  }
}
