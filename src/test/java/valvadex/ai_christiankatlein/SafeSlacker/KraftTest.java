/*
 * Drives the weight screen and checks its result, the red warning and two error dialogs. The
 * expected values fit TextBox1 × TextBox3 × 400 / TextBox2, so TextBox2 is the divisor.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KraftTest {
  @Test
  public void calculatesTheWeightAndWarnsFrom15kN() throws Exception {
    Screen screen = Screen.start("kraft");
    assertEquals("Calculate Weight", screen.title());
    assertEquals("10", screen.text("TextBox1"));
    assertEquals("100", screen.text("TextBox2"));
    assertEquals("2", screen.text("TextBox3"));
    assertFalse(screen.shown("output"));

    screen.tap("Button1");
    assertEquals("Weight of Person [kg]", screen.text("Label4"));
    // The defaults give 10 × 2 × 400 / 100 = 80.
    assertEquals("80", screen.text("Label5"));
    assertTrue(screen.shown("Label5"));
    assertFalse(screen.shown("Label6"));

    screen.type("TextBox1", "20");
    screen.tap("Button1");
    assertEquals("160", screen.text("Label5"));
    // A TextBox1 of 20 shows the red warning and 10 does not, and the next step checks that the
    // warning is hidden again.
    assertTrue(screen.shown("Label6"));
    assertEquals(Color.RED, screen.color("Label6"));

    screen.type("TextBox1", "10");
    screen.tap("Button1");
    assertFalse(screen.shown("Label6"));
  }

  @Test
  public void aZeroLengthOrAnEmptySagIsReported() throws Exception {
    // A TextBox2 of 0 is the divisor and gives the divide dialog, while an empty TextBox3 fails
    // the multiplication.
    Screen zero = Screen.start("kraft");
    zero.type("TextBox2", "0");
    zero.tap("Button1");
    assertEquals("Divide by zero", Screen.title(zero.dialog()));

    Screen empty = Screen.start("kraft");
    empty.type("TextBox3", "");
    empty.tap("Button1");
    assertEquals("Bad arguments to \u00d7", Screen.title(empty.dialog()));
  }
}
