// Stand-in for Kawa 1.x's kawa.lib.numbers: abs.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.math.RealNum;

public class numbers extends ModuleBody {
  private static final numbers module = new numbers();
  public static final ModuleMethod abs = new ModuleMethod(module, 1, "abs", 4097);

  @Override
  public Object apply1(ModuleMethod method, Object number) throws Throwable {
    if (method.selector == 1) {
      // A non-number gives a bare ClassCastException here rather than Kawa's WrongType for abs.
      return RealNum.valueOf(number).abs();
    }
    return super.apply1(method, number);
  }
}
