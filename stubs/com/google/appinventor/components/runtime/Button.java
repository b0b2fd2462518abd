// Stand-in for the App Inventor component runtime's Button: a tap reports its Click event. Shape 1
// is rounded, 2 rectangular, 3 oval, each light grey, darker while pressed.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    getView().setOnClickListener(view -> click());
    ((android.widget.Button) getView()).setAllCaps(false);
  }

  /** What a tap does. */
  protected void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Shape(int shape) {
    if (shape < 1 || shape > 3) {
      return;
    }
    StateListDrawable background = new StateListDrawable();
    background.addState(new int[] { android.R.attr.state_pressed }, shapeOf(shape, 0xFFA0A0A0));
    background.addState(new int[0], shapeOf(shape, 0xFFDDDDDD));
    getView().setBackground(background);
  }

  private GradientDrawable shapeOf(int shape, int argb) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(shape == 1 ? 24 : 0);
    drawable.setColor(argb);
    return drawable;
  }
}
