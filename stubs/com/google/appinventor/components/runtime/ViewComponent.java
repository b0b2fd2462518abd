// Stand-in for the App Inventor component runtime's visible components: a component shown by an
// Android view in its container, with the properties that all of them have. Width -2 fills the
// container and -1 fits the content; in a TableArrangement, Row and Column give the cell.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewComponent implements Component {
  private final ComponentContainer container;
  private final View view;
  private int width = -1;
  int row = -1;
  int column = -1;

  protected ViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.addChild(this);
  }

  public View getView() {
    return view;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Width(int width) {
    this.width = width;
    layout();
  }

  public void Row(int row) {
    this.row = row;
    layout();
  }

  public void Column(int column) {
    this.column = column;
    layout();
  }

  boolean fills() {
    return width == -2;
  }

  /** The width as a layout parameter. */
  int widthParam() {
    return fills() ? ViewGroup.LayoutParams.MATCH_PARENT : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
  }

  private void layout() {
    if (container instanceof TableArrangement) {
      ((TableArrangement) container).place();
    } else {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.width = widthParam();
      view.setLayoutParams(params);
    }
  }
}
