// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp: Scheme's * on real numbers.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.math.RealNum;
import gnu.mapping.Procedure;

public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    RealNum product = IntNum.make(1);
    for (int i = 0; i < args.length; i++) {
      product = product.mul(AddOp.number(args[i], "*", i));
    }
    return product;
  }
}
