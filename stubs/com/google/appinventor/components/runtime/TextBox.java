// Stand-in for the App Inventor component runtime's TextBox: a text the user types, one line
// unless MultiLine, numbers only on a number keyboard when NumbersOnly.
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

public class TextBox extends TextComponent {
  private final EditText edit;

  public TextBox(ComponentContainer container) {
    this(container, new EditText(container.form()));
  }

  private TextBox(ComponentContainer container, EditText edit) {
    super(container, edit);
    this.edit = edit;
    edit.setSingleLine(true);
  }

  public void Hint(String hint) {
    edit.setHint(hint);
  }

  public void NumbersOnly(boolean numbersOnly) {
    edit.setInputType(numbersOnly
        ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED
        : InputType.TYPE_CLASS_TEXT);
  }

  public void MultiLine(boolean multiLine) {
    edit.setSingleLine(!multiLine);
  }
}
