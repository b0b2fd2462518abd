// Stand-in for the App Inventor component runtime's components that show a text (Label, TextBox,
// Button): Text and TextColor on an Android TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public abstract class TextComponent extends ViewComponent {
  protected TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
  }

  private TextView textView() {
    return (TextView) getView();
  }

  public String Text() {
    return textView().getText().toString();
  }

  public void Text(String text) {
    textView().setText(text);
  }

  /** The colour as an ARGB int. */
  public void TextColor(int argb) {
    textView().setTextColor(argb);
  }
}
