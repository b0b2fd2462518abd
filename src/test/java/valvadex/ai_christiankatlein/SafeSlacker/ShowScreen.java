/*
 * Runs one screen by hand from system properties, applies the step list, prints what is shown and
 * can save a PNG of the window.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a pass/fail test (its name matches none of surefire's default includes,
 * so plain "mvn test" skips it). Starts one screen and works it as a user does:
 *   mvn -q test -Dtest=ShowScreen -Dscreen=force|needle|kraft|height [-Dsteps=STEPS] [-Dpng=FILE]
 * STEPS, done in order and separated by ';': NAME=TEXT types TEXT into the text box NAME (NAME=
 * empties it), NAME#K taps the list picker NAME and chooses its K-th item, NAME taps the button
 * NAME. Then it prints the title, the shown components and an error dialog, if one is up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
  @Test
  public void show() throws Exception {
    Screen screen = Screen.start(System.getProperty("screen", "force"));
    String steps = System.getProperty("steps", "");
    // An empty steps property splits into one empty step, which the last branch skips.
    for (String step : steps.split(";")) {
      step = step.trim();
      // '=' is checked first, so a step holding both '=' and '#' is a typing step, and the name is
      // trimmed while the text after the first '=' is kept as it is.
      if (step.contains("=")) {
        screen.type(step.substring(0, step.indexOf('=')).trim(), step.substring(step.indexOf('=') + 1));
      } else if (step.contains("#")) {
        // K must be a plain integer, or else parseInt throws.
        screen.pick(step.substring(0, step.indexOf('#')).trim(), Integer.parseInt(step.substring(step.indexOf('#') + 1)));
      } else if (!step.isEmpty()) {
        screen.tap(step);
      }
    }
    screen.print(System.out);
    String png = System.getProperty("png");
    if (png != null) {
      View root = screen.form.getWindow().getDecorView();
      // Uses the decor view's laid-out size, and native graphics mode makes the drawing produce
      // real pixels.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // Making the path absolute gives a bare file name a parent, so getParentFile does not return
      // null.
      File file = new File(png).getAbsoluteFile();
      file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== png: " + file + " ==");
    }
  }
}
