/*
 * Checks the rock stability screen: the block mass from size and rock type, the resistance in kN,
 * the coloured judgement bands, the slope cut-off and reset. The expected numbers fit mass =
 * density × height × length × width and resistance = mass × 0.6 × contact × 0.00981, with contact
 * 1 unless one is typed. The helpers fill the input form in a fixed order and read the resistance
 * back as a number.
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
public class NeedleTest {
  /**
   * An opaque ARGB orange, in the same packed int form that getCurrentTextColor returns.
   */
  static final int ORANGE = 0xFFFFC800;

  /**
   * Types the three sizes, chooses the rock type by its 1-based place in the list picker, sets the
   * inclination and taps calculate. An empty string empties a box.
   */
  static Screen block(int rockType, String height, String length, String width, String inclination)
      throws Exception {
    Screen screen = Screen.start("needle");
    screen.type("height", height);
    screen.type("length", length);
    screen.type("width", width);
    screen.pick("rocktype", rockType);
    screen.type("inc", inclination);
    screen.tap("calculate");
    return screen;
  }

  static double resistance(Screen screen) throws Exception {
    // Parses the force label, so it throws NumberFormatException if the label holds a unit or any
    // other text.
    return Double.parseDouble(screen.text("force"));
  }

  @Test
  public void judgesABigGraniteBlockAndRecalculates() throws Exception {
    Screen screen = block(1, "1", "2", "1.5", "0");
    assertEquals("Safe Slacker - Rock Stability", screen.title());
    assertFalse(screen.shown("input"));
    assertTrue(screen.shown("output"));
    // A block of 1 × 2 × 1.5 = 3 m³ at 2800 kg/m³ weighs 8400 kg, and 8400 × 0.6 × 0.00981 ≈ 49.44
    // kN.
    assertEquals("8400 kg", screen.text("mass"));
    assertEquals(49.44, resistance(screen), 0.01);
    assertTrue(screen.text("judgement").startsWith("The block seems to be big enough"));
    assertTrue(screen.text("judgement").contains("seperate Backup"));
    assertEquals(Color.GREEN, screen.color("judgement"));
    assertTrue(screen.shown("Label9"));

    // Reset brings back the input form and keeps the sizes already typed.
    screen.tap("reset");
    assertTrue(screen.shown("input"));
    assertFalse(screen.shown("output"));
    assertEquals("1", screen.text("height"));
    assertEquals("2", screen.text("length"));
    assertEquals("1.5", screen.text("width"));
  }

  @Test
  public void judgementBands() throws Exception {
    Screen small = block(1, "0.5", "1", "1", "0");
    assertEquals("1400 kg", small.text("mass"));
    // 1400 × 0.6 × 0.00981 ≈ 8.24 kN falls in the red band, and the 4200 kg block below gives
    // 24.72 kN, which falls in the orange band.
    assertEquals(8.24, resistance(small), 0.01);
    assertTrue(small.text("judgement").contains("too small"));
    assertEquals(Color.RED, small.color("judgement"));

    Screen middle = block(1, "1", "1.5", "1", "0");
    assertEquals("4200 kg", middle.text("mass"));
    assertEquals(24.72, resistance(middle), 0.01);
    assertTrue(middle.text("judgement").contains("roughly to be big enough"));
    assertEquals(ORANGE, middle.color("judgement"));

    // Contact code 1.8 gives 2800 × 0.6 × 1.8 × 0.00981 ≈ 29.67 kN, which rounds up into the top band.
    Screen rounded = Screen.start("needle");
    rounded.type("height", "1");
    rounded.type("length", "1");
    rounded.type("width", "1");
    rounded.pick("rocktype", 1);
    rounded.type("contact", "1.8");
    rounded.tap("calculate");
    assertEquals(29.67, resistance(rounded), 0.01);
    assertEquals(Color.GREEN, rounded.color("judgement"));
  }

  @Test
  public void rockTypesGiveTheirDensities() throws Exception {
    // Each block is 1 m³, so its mass equals the density of that rock type.
    assertEquals("2300 kg", block(2, "1", "1", "1", "0").text("mass"));
    assertEquals("2600 kg", block(3, "1", "1", "1", "0").text("mass"));
    assertEquals("2700 kg", block(4, "1", "1", "1", "0").text("mass"));
  }

  @Test
  public void aSlopeSteeperThanTheFrictionAngleGivesNoResistance() throws Exception {
    Screen screen = block(1, "1", "2", "1.5", "40");
    // At 40 degrees the resistance is set to zero and the slope message replaces the size
    // judgement.
    assertEquals("0", screen.text("force"));
    assertTrue(screen.text("judgement").startsWith("The Slope angle is bigger than the friction angle."));
    assertEquals(Color.RED, screen.color("judgement"));

    // Recalculating after a block with a large tension must not keep that tension.
    Screen again = block(1, "1", "2", "1.5", "0");
    again.tap("reset");
    again.type("inc", "40");
    again.tap("calculate");
    assertEquals("0", again.text("force"));
    assertTrue(again.text("judgement").startsWith("The Slope angle is bigger than the friction angle."));
    assertEquals(Color.RED, again.color("judgement"));
  }

  @Test
  public void anEmptyHeightIsReported() throws Exception {
    Screen screen = block(1, "", "2", "1.5", "0");
    assertEquals("Bad arguments to \u00d7", Screen.title(screen.dialog()));
    assertEquals("End Application", Screen.button(screen.dialog()));
  }
}
