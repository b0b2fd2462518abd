// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: symbols interned by name, so one name is one
// object and environments can key on identity.
package gnu.mapping;

import java.io.ObjectStreamException;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The interned symbol of this name. */
  public static SimpleSymbol valueOf(String name) {
    return interned.computeIfAbsent(name, SimpleSymbol::new);
  }

  /**
   * Serialization never reaches this here, because Symbol in this stub is not Serializable as
   * Kawa's is.
   */
  public Object readResolve() throws ObjectStreamException {
    return valueOf(name);
  }
}
