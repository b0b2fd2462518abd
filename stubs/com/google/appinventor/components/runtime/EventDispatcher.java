// Stand-in for the App Inventor component runtime's EventDispatcher: which screen handles which
// component's events. A component reports an event once; every screen registered for that event
// name is asked, and the one that has the component under the registered name runs its handler.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching form, String componentName, String eventName) {
  }

  private static final List<Registration> registrations = new ArrayList<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    Registration registration = new Registration(form, componentName, eventName);
    if (!registrations.contains(registration)) {
      registrations.add(registration);
    }
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    registrations.remove(new Registration(form, componentName, eventName));
  }

  /** Hands the event to the registered screens; true when a handler ran. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Registration> candidates;
    synchronized (EventDispatcher.class) {
      candidates = new ArrayList<>(registrations);
    }
    boolean handled = false;
    for (Registration r : candidates) {
      if (r.eventName().equals(eventName)) {
        handled |= r.form().dispatchEvent(component, r.componentName(), eventName, args);
      }
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
