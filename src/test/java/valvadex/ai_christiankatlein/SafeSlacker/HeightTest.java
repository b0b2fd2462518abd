/*
 * Drives the sag screen and checks its labels, a result that is not whole and two error dialogs.
 * The expected values fit TextBox1 × TextBox2 / (TextBox3 × 400).
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeightTest {
  @Test
  public void calculatesTheSag() throws Exception {
    Screen screen = Screen.start("height");
    assertEquals("Calculate Sag", screen.title());
    assertEquals("Sag of the line with a person in its middle:", screen.text("Label1"));
    assertEquals("80", screen.text("TextBox1"));
    assertEquals("100", screen.text("TextBox2"));
    assertEquals("10", screen.text("TextBox3"));
    assertFalse(screen.shown("Label5") || screen.shown("Label6"));

    screen.tap("Button1");
    assertTrue(screen.shown("Label5") && screen.shown("Label6"));
    assertEquals("Sag [m]", screen.text("Label5"));
    // The defaults give 80 × 100 / (10 × 400) = 2, which is shown without a decimal part.
    assertEquals("2", screen.text("Label6"));

    screen.type("TextBox3", "4");
    screen.tap("Button1");
    // This is 80 × 100 / (4 × 400) = 5.
    assertEquals("5", screen.text("Label6"));

    // A sag that is not whole is shown with its decimals.
    screen.type("TextBox3", "3");
    screen.tap("Button1");
    // 8000 / 1200 is printed to full double precision, with no rounding.
    assertEquals("6.666666666666667", screen.text("Label6"));
  }

  @Test
  public void aZeroForceOrAnEmptyWeightIsReported() throws Exception {
    // TextBox3 is the divisor, so zero gives the divide dialog, while an empty TextBox1 fails the
    // multiplication instead.
    Screen zero = Screen.start("height");
    zero.type("TextBox3", "0");
    zero.tap("Button1");
    assertEquals("Divide by zero", Screen.title(zero.dialog()));

    Screen empty = Screen.start("height");
    empty.type("TextBox1", "");
    empty.tap("Button1");
    assertEquals("Bad arguments to \u00d7", Screen.title(empty.dialog()));
  }
}
