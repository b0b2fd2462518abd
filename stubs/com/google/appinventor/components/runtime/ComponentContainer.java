// Stand-in for the App Inventor component runtime's container of components: the screen itself or
// an arrangement. A component's constructor takes its container and is added to it.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  /** The screen the container is on. */
  Form form();

  void addChild(ViewComponent child);
}
