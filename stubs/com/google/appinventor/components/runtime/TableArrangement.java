// Stand-in for the App Inventor component runtime's TableArrangement: a grid of two columns and
// Rows rows; each component sits in the cell its Row and Column give.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

public class TableArrangement extends ViewComponent implements ComponentContainer {
  private final Form form;

  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.form()));
    form = container.form();
    grid().setColumnCount(2);
  }

  private GridLayout grid() {
    return (GridLayout) getView();
  }

  public void Rows(int rows) {
    grid().setRowCount(rows);
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public void addChild(ViewComponent child) {
    grid().addView(child.getView(), new GridLayout.LayoutParams());
  }
}
