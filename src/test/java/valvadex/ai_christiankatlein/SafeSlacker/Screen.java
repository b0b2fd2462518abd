/*
 * Wraps a started App Inventor Form so that tests act on its components by field name, using
 * reflection on the screen class's public fields. Every action that changes a view then idles the
 * main looper, so posted work has run before the next read. Dialogs are read from Robolectric's
 * record of the latest alert dialog.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ViewComponent;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * One screen started under Robolectric as the Android host starts it, worked through its views as
 * a user does. Components are named as in the screen's code (its public fields).
 */
public class Screen {
  /**
   * The activity under test, which tests also read directly, for example to check isFinishing.
   */
  final Form form;

  private Screen(Form form) {
    this.form = form;
  }

  /** Starts the screen force, needle, kraft or height. */
  public static Screen start(String name) throws ClassNotFoundException {
    // The name must be the simple name of a Form subclass in this package, or else forName or
    // asSubclass throws.
    Class<? extends Form> type = Class.forName(Screen.class.getPackageName() + "." + name).asSubclass(Form.class);
    // setup drives the activity through create, start and resume and makes it visible, so its
    // views are laid out and shown.
    Screen screen = new Screen(Robolectric.buildActivity(type).setup().get());
    screen.idle();
    return screen;
  }

  void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  public View view(String component) throws ReflectiveOperationException {
    // getField finds only public fields, and the cast fails for a component that is not a
    // ViewComponent.
    return ((ViewComponent) form.getClass().getField(component).get(form)).getView();
  }

  public String title() {
    return form.getTitle().toString();
  }

  public void type(String component, String text) throws ReflectiveOperationException {
    ((EditText) view(component)).setText(text);
    idle();
  }

  public void tap(String component) throws ReflectiveOperationException {
    // Refuses a view that is hidden or inside a hidden parent, because a user could not tap it
    // even though performClick would still run its handler.
    if (!view(component).isShown()) {
      throw new IllegalStateException(component + " is not shown");
    }
    view(component).performClick();
    idle();
  }

  /** Taps the list picker and chooses the k-th item (from 1) of the list that opens. */
  public void pick(String listPicker, int k) throws ReflectiveOperationException {
    tap(listPicker);
    // Relies on the list picker opening as an alert dialog, and the item index there counts from
    // 0, hence k - 1.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(k - 1);
    idle();
  }

  public String text(String component) throws ReflectiveOperationException {
    return ((TextView) view(component)).getText().toString();
  }

  public int color(String component) throws ReflectiveOperationException {
    return ((TextView) view(component)).getCurrentTextColor();
  }

  public boolean shown(String component) throws ReflectiveOperationException {
    return view(component).isShown();
  }

  /** The dialog on show, or null. */
  public AlertDialog dialog() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The latest dialog may already be closed, so only one that is showing is returned.
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  public static String title(AlertDialog dialog) {
    return shadowOf(dialog).getTitle().toString();
  }

  public static String button(AlertDialog dialog) {
    // Reads only the neutral button and throws if the dialog has none.
    return dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString();
  }

  /** Prints the title, each shown component (name, type, text, colour) and a dialog on show. */
  public void print(PrintStream out) throws IllegalAccessException {
    // Identity maps key views by reference, so views that override equals still map to their own
    // field.
    Map<View, String> names = new IdentityHashMap<>();
    Map<View, ViewComponent> components = new IdentityHashMap<>();
    for (Field field : form.getClass().getFields()) {
      if (field.get(form) instanceof ViewComponent) {
        ViewComponent component = (ViewComponent) field.get(form);
        names.put(component.getView(), field.getName());
        components.put(component.getView(), component);
      }
    }
    out.println("== " + form.getClass().getSimpleName() + ": " + title() + " ==");
    // Starts from the content root, so the window decoration is not printed and the title comes
    // from the line above.
    print(out, form.findViewById(android.R.id.content), names, components, "");
    AlertDialog dialog = dialog();
    if (dialog != null) {
      out.println("== dialog: " + title(dialog) + " ==");
      out.println(shadowOf(dialog).getMessage());
      out.println("[" + button(dialog) + "]");
    }
  }

  private void print(PrintStream out, View view, Map<View, String> names, Map<View, ViewComponent> components,
      String indent) {
    // Both INVISIBLE and GONE views are skipped, along with all of their children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    ViewComponent component = components.get(view);
    if (component != null) {
      StringBuilder line = new StringBuilder(indent).append(names.get(view)).append(' ')
          .append(component.getClass().getSimpleName());
      if (view instanceof TextView) {
        TextView text = (TextView) view;
        line.append(" \"").append(text.getText()).append('"');
        // A hint is printed only when the box is empty, since that is the only time the user sees
        // it.
        if (text.getText().length() == 0 && text.getHint() != null) {
          line.append(" hint=\"").append(text.getHint()).append('"');
        }
        // Prints the colour as eight hex digits, alpha first.
        line.append(String.format(" colour=#%08X", text.getCurrentTextColor()));
      }
      if (component instanceof ListPicker) {
        line.append(" SelectionIndex=").append(((ListPicker) component).SelectionIndex());
      }
      out.println(line);
      // Only named components indent their children, and plain layout views pass the indent
      // through unchanged.
      indent += "  ";
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(out, group.getChildAt(i), names, components, indent);
      }
    }
  }
}
