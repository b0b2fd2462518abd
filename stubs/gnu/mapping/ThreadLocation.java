// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation: a per-thread place named by a symbol. Only
// the REPL binds the places the screens name, and there is no REPL here, so they stay unbound.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
  private static final ConcurrentHashMap<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();
  private final Symbol name;

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    // The property is ignored here, while Kawa keys the place by both name and property.
    return locations.computeIfAbsent(name, ThreadLocation::new);
  }

  @Override
  public Object get() {
    throw new UnboundLocationException(name);
  }
}
