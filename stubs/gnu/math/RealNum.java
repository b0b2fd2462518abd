// Stand-in for Kawa 1.x's gnu.math.RealNum: a real number, exact (IntNum) or inexact (DFloNum).
// Arithmetic on two exact numbers stays exact; anything else is done in doubles.
package gnu.math;

import java.math.BigInteger;

public abstract class RealNum extends Number implements Comparable<RealNum> {
  /** The number a Java number stands for; throws ClassCastException for anything else. */
  public static RealNum valueOf(Object value) {
    if (value instanceof RealNum) {
      return (RealNum) value;
    }
    if (value == null) {
      throw new ClassCastException("null is no number");
    }
    Number number = (Number) value;
    if (number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte) {
      return IntNum.make(BigInteger.valueOf(number.longValue()));
    }
    return DFloNum.make(number.doubleValue());
  }

  private boolean isExact() {
    return this instanceof IntNum;
  }

  private boolean bothExact(RealNum other) {
    return isExact() && other.isExact();
  }

  public RealNum add(RealNum other) {
    return bothExact(other) ? IntNum.make(((IntNum) this).value.add(((IntNum) other).value))
        : DFloNum.make(doubleValue() + other.doubleValue());
  }

  public RealNum sub(RealNum other) {
    return bothExact(other) ? IntNum.make(((IntNum) this).value.subtract(((IntNum) other).value))
        : DFloNum.make(doubleValue() - other.doubleValue());
  }

  public RealNum mul(RealNum other) {
    return bothExact(other) ? IntNum.make(((IntNum) this).value.multiply(((IntNum) other).value))
        : DFloNum.make(doubleValue() * other.doubleValue());
  }

  /** The quotient, inexact. */
  public RealNum div(RealNum other) {
    // The quotient is always inexact here, so (/ 6 3) gives 2.0 and (/ 1 3) about 0.333, while
    // Kawa keeps exact quotients exact and gives 2 and the rational 1/3.
    return DFloNum.make(doubleValue() / other.doubleValue());
  }

  public RealNum abs() {
    return compareTo(IntNum.make(0)) < 0 ? IntNum.make(0).sub(this) : this;
  }

  public boolean isZero() {
    return doubleValue() == 0;
  }

  @Override
  public int compareTo(RealNum other) {
    return bothExact(other) ? ((IntNum) this).value.compareTo(((IntNum) other).value)
        : Double.compare(doubleValue(), other.doubleValue());
  }

  @Override
  public int intValue() {
    return (int) longValue();
  }

  @Override
  public float floatValue() {
    return (float) doubleValue();
  }
}
