/*
 * Drives the force screen through Screen and checks its result label, text colour and warning
 * against worked numbers. The expected values fit kraft × TextBox2 / (TextBox3 × 400). The second
 * test checks that an empty input raises an error dialog whose button closes the screen.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForceTest {
  @Test
  public void calculatesTheForceAndWarnsFrom15kN() throws Exception {
    Screen screen = Screen.start("force");
    assertEquals("Calculate Force", screen.title());
    assertEquals("80", screen.text("kraft"));
    assertEquals("100", screen.text("TextBox2"));
    assertEquals("2", screen.text("TextBox3"));
    // The result and warning labels stay hidden until the first calculation.
    assertFalse(screen.shown("Label4") || screen.shown("Label5") || screen.shown("Label6"));

    screen.tap("Button1");
    assertEquals("Force [kN] ", screen.text("Label4"));
    // The defaults give 80 × 100 / (2 × 400) = 10, which is below 15, so the result is black and
    // there is no warning.
    assertEquals("10", screen.text("Label5"));
    assertEquals(Color.BLACK, screen.color("Label5"));
    assertFalse(screen.shown("Label6"));

    screen.type("TextBox3", "1");
    screen.tap("Button1");
    // With 1, the same inputs give 20, which is above 15, so the result turns red and the warning
    // appears.
    assertEquals("20", screen.text("Label5"));
    assertEquals(Color.RED, screen.color("Label5"));
    assertTrue(screen.shown("Label6"));
    assertEquals("Attention very high tension above 15kN! Check if all components are strong enough!",
        screen.text("Label6"));

    screen.type("TextBox3", "4");
    screen.tap("Button1");
    // With 4, the result drops to 5, and both the red colour and the warning are cleared again, so
    // each calculation resets them as well as sets them.
    assertEquals("5", screen.text("Label5"));
    assertEquals(Color.BLACK, screen.color("Label5"));
    assertFalse(screen.shown("Label6"));

    // The warning starts at 15 itself: 60 × 100 / (1 × 400).
    screen.type("kraft", "60");
    screen.type("TextBox3", "1");
    screen.tap("Button1");
    assertEquals("15", screen.text("Label5"));
    assertTrue(screen.shown("Label6"));
  }

  @Test
  public void anEmptyWeightIsReportedAndEndsTheScreen() throws Exception {
    Screen screen = Screen.start("force");
    screen.type("kraft", "");
    screen.tap("Button1");
    AlertDialog dialog = screen.dialog();
    assertEquals("Bad arguments to \u00d7", Screen.title(dialog));
    assertEquals("End Application", Screen.button(dialog));
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Idling runs whatever the click left on the main looper before finishing is checked.
    screen.idle();
    assertTrue(screen.form.isFinishing());
  }
}
