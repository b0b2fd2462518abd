// Stand-in for the App Inventor component runtime's visible components: a component shown by an
// Android view in its container, with the properties that all of them have. Width -2 fills the
// container and -1 fits the content; in a TableArrangement, Row and Column give the cell.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public abstract class ViewComponent implements Component {
  private final View view;
  private int width = -1;
  private int row = GridLayout.UNDEFINED;
  private int column = GridLayout.UNDEFINED;

  protected ViewComponent(ComponentContainer container, View view) {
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

  private void layout() {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    boolean fill = width == -2;
    params.width = fill ? ViewGroup.LayoutParams.MATCH_PARENT : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
    if (params instanceof GridLayout.LayoutParams) {
      GridLayout.LayoutParams cell = (GridLayout.LayoutParams) params;
      cell.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      cell.rowSpec = GridLayout.spec(row);
      cell.columnSpec = fill ? GridLayout.spec(column, GridLayout.FILL, 1f) : GridLayout.spec(column);
    }
    view.setLayoutParams(params);
  }
}
