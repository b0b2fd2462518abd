// Stand-in for the App Inventor component runtime's ListPicker: a button whose tap opens a list of
// the elements; choosing the k-th sets SelectionIndex to k (1-based, 0 before any choice).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class ListPicker extends Button {
  private String[] elements = new String[0];
  private int selectionIndex;

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  /** The elements, separated by commas. */
  public void ElementsFromString(String elements) {
    this.elements = elements.isEmpty() ? new String[0] : elements.trim().split("\\s*,\\s*");
  }

  public int SelectionIndex() {
    return selectionIndex;
  }

  @Override
  protected void click() {
    // Only sets SelectionIndex here; App Inventor's ListPicker also raises BeforePicking and
    // AfterPicking.
    new AlertDialog.Builder(getView().getContext())
        .setItems(elements, (dialog, which) -> selectionIndex = which + 1)
        .show();
  }
}
