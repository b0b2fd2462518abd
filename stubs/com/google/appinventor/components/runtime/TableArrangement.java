// Stand-in for the App Inventor component runtime's TableArrangement: a table of two columns and
// Rows rows; each component sits in the cell its Row and Column give (one that has none is not
// shown). Columns shrink to fit the width; one with a component of Width -2 takes the space left.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;
import java.util.List;

public class TableArrangement extends ViewComponent implements ComponentContainer {
  /**
   * Fixed at two here, whereas App Inventor's TableArrangement sets its column count through a
   * Columns property.
   */
  private static final int COLUMNS = 2;
  private final Form form;
  private final List<ViewComponent> children = new ArrayList<>();
  private int rows;

  public TableArrangement(ComponentContainer container) {
    super(container, new TableLayout(container.form()));
    form = container.form();
    table().setShrinkAllColumns(true);
  }

  private TableLayout table() {
    return (TableLayout) getView();
  }

  public void Rows(int rows) {
    this.rows = rows;
    place();
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public void addChild(ViewComponent child) {
    children.add(child);
  }

  /** Lays the table out anew from the cells of its components. */
  void place() {
    table().removeAllViews();
    for (ViewComponent child : children) {
      if (child.getView().getParent() != null) {
        ((ViewGroup) child.getView().getParent()).removeView(child.getView());
      }
    }
    for (int row = 0; row < rows; row++) {
      TableRow tableRow = new TableRow(form);
      for (int column = 0; column < COLUMNS; column++) {
        View cell = new Space(form);
        for (ViewComponent child : children) {
          if (child.row == row && child.column == column) {
            cell = child.getView();
            table().setColumnStretchable(column, child.fills() || table().isColumnStretchable(column));
            cell.setLayoutParams(new TableRow.LayoutParams(child.widthParam(), ViewGroup.LayoutParams.WRAP_CONTENT));
          }
        }
        tableRow.addView(cell);
      }
      table().addView(tableRow);
    }
  }
}
