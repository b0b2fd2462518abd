// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: Scheme's + and - on real numbers.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.math.RealNum;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);
  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  static RealNum number(Object arg, String operation, int index) {
    try {
      return RealNum.valueOf(arg);
    } catch (ClassCastException e) {
      throw new WrongType(e, operation, index + 1, arg);
    }
  }

  @Override
  public Object applyN(Object[] args) {
    String operation = sign > 0 ? "+" : "-";
    if (sign < 0 && args.length == 1) {
      return IntNum.make(0).sub(number(args[0], operation, 0));
    }
    // With no arguments - gives 0 here; Kawa's - needs at least one argument.
    RealNum result = args.length == 0 ? IntNum.make(0) : number(args[0], operation, 0);
    for (int i = 1; i < args.length; i++) {
      RealNum operand = number(args[i], operation, i);
      result = sign > 0 ? result.add(operand) : result.sub(operand);
    }
    return result;
  }
}
