// Stand-in for Kawa 1.x's kawa.standard.Scheme: the Scheme language and the procedures the
// screens take from it: apply, application of any procedure, and the number comparisons.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.math.RealNum;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc arg ... list): proc applied to the args followed by the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] spread = LList.toArray(args[args.length - 1]);
      Object[] all = Arrays.copyOfRange(args, 1, args.length - 1 + spread.length);
      System.arraycopy(spread, 0, all, args.length - 2, spread.length);
      return procedure(args[0]).applyN(all);
    }
  };

  /** (proc arg ...): the first argument applied to the rest. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return procedure(args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static final Procedure numGEq = new Compare(">=") {
    @Override
    boolean holds(int comparison) {
      return comparison >= 0;
    }
  };

  public static final Procedure numGrt = new Compare(">") {
    @Override
    boolean holds(int comparison) {
      return comparison > 0;
    }
  };

  public static final Procedure numLss = new Compare("<") {
    @Override
    boolean holds(int comparison) {
      return comparison < 0;
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  static Procedure procedure(Object value) {
    try {
      return (Procedure) value;
    } catch (ClassCastException e) {
      throw new WrongType(e, "apply", 1, value);
    }
  }

  /** A chain of numeric comparisons: true when each neighbouring pair holds. */
  private abstract static class Compare extends Procedure {
    private final String name;

    Compare(String name) {
      this.name = name;
    }

    abstract boolean holds(int comparison);

    @Override
    public Object applyN(Object[] args) {
      for (int i = 0; i + 1 < args.length; i++) {
        if (!holds(number(args[i], i).compareTo(number(args[i + 1], i + 1)))) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }

    private RealNum number(Object arg, int index) {
      try {
        return RealNum.valueOf(arg);
      } catch (ClassCastException e) {
        throw new WrongType(e, name, index + 1, arg);
      }
    }
  }
}
