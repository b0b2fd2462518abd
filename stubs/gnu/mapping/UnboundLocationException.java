// Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException: a name was read that holds no value.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
  private final Object name;
  private String where = "";

  public UnboundLocationException(Object name) {
    this.name = name;
  }

  public void setLine(String fileName, int line, int column) {
    where = fileName + ":" + line + ":" + column + ": ";
  }

  @Override
  public String getMessage() {
    return where + "unbound location " + name;
  }
}
