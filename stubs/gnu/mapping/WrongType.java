// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of a procedure had the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
    super("Argument " + argumentNumber + " to " + procedureName + " has the wrong type: "
        + (argument == null ? "null" : argument + " (" + argument.getClass().getName() + ")"), cause);
  }
}
