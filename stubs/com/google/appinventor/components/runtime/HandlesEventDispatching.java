// Stand-in for the App Inventor component runtime's HandlesEventDispatching: a screen that takes
// the events of the components it registered for.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the screen's handler when componentName is bound to component; true when it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
