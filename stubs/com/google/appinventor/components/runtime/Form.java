// Stand-in for the App Inventor component runtime's Form: a screen. It is an Activity whose
// onCreate makes it the active form, lays out a scrolling column for its components and builds
// the screen with $define().
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import gnu.mapping.Symbol;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout column;
  private long lastToast = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(scroll);
    try {
      $define();
    } catch (Throwable e) {
      throw new IllegalStateException("the screen " + getClass().getSimpleName() + " could not be built", e);
    }
  }

  /** The screen that was created last. */
  public static Form activeForm() {
    return activeForm;
  }

  /** Builds the screen: its variables, components, properties and event handlers. */
  public abstract void $define() throws Throwable;

  /** The value bound to name in the screen's environment, Boolean.FALSE when unbound. */
  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  public abstract void addToGlobalVarEnvironment(Symbol name, Object value);

  public void Title(String title) {
    setTitle(title);
  }

  /** Lets a toast through when none was shown in the last two seconds. */
  public boolean toastAllowed() {
    long now = SystemClock.uptimeMillis();
    if (lastToast >= 0 && now - lastToast < 2000) {
      return false;
    }
    lastToast = now;
    return true;
  }

  /** Runs the component's Initialize method, where it has one, once its properties are set. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void addChild(ViewComponent child) {
    column.addView(child.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
