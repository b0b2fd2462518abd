// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition: a cons cell read from a source file. The
// position only serves error reports of the compiler, so it is not kept here.
package gnu.lists;

public class PairWithPosition extends Pair {
  public PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
