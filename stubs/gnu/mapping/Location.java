// Stand-in for Kawa 1.x's gnu.mapping.Location: a place that may hold a value.
package gnu.mapping;

public abstract class Location {
  /** The value; throws UnboundLocationException when the place holds none. */
  public abstract Object get();
}
