// Stand-in for the App Inventor component runtime's VerticalArrangement: its components in a
// column.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalArrangement extends ViewComponent implements ComponentContainer {
  private final Form form;

  public VerticalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.form()));
    form = container.form();
    ((LinearLayout) getView()).setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public void addChild(ViewComponent child) {
    ((LinearLayout) getView()).addView(child.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
