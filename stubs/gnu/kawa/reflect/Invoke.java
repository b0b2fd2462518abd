// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make (a new instance of a class named by a
// string, through the public constructor that accepts the arguments) and invokeStatic (a class's
// public static method by name).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(true);
  public static final Invoke invokeStatic = new Invoke(false);
  private final boolean construct;

  private Invoke(boolean construct) {
    this.construct = construct;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    if (!construct) {
      return invokeMethod(type, null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
    Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
    // Takes the first applicable constructor in the order getConstructors returns, which the JVM
    // leaves unspecified, where Kawa picks the most specific applicable one.
    for (Constructor<?> constructor : type.getConstructors()) {
      if (accepts(constructor.getParameterTypes(), constructorArgs)) {
        try {
          return constructor.newInstance(convert(constructor.getParameterTypes(), constructorArgs));
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes "
        + Arrays.toString(constructorArgs));
  }

  /**
   * Calls the public method of the given name whose parameters accept the arguments: a static one
   * when target is null. A number goes to any numeric parameter, a string to a String.
   */
  public static Object invokeMethod(Class<?> type, Object target, String name, Object[] args) throws Throwable {
    // Methods work the same way: the first match in getMethods order wins, not the most specific
    // overload as in Kawa.
    for (Method method : type.getMethods()) {
      if (method.getName().equals(name) && (target == null) == Modifier.isStatic(method.getModifiers())
          && accepts(method.getParameterTypes(), args)) {
        try {
          return method.invoke(target, convert(method.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no public method " + name + " of " + type.getName() + " takes "
        + Arrays.toString(args));
  }

  private static boolean accepts(Class<?>[] parameters, Object[] args) {
    if (parameters.length != args.length) {
      return false;
    }
    for (int i = 0; i < args.length; i++) {
      Class<?> p = parameters[i];
      Object a = args[i];
      boolean ok = p == boolean.class ? a instanceof Boolean
          : p.isPrimitive() ? a instanceof Number
          : p == String.class ? a instanceof CharSequence
          : a == null || p.isInstance(a);
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  private static Object[] convert(Class<?>[] parameters, Object[] args) {
    Object[] converted = args.clone();
    for (int i = 0; i < args.length; i++) {
      Class<?> p = parameters[i];
      if (p == int.class) {
        converted[i] = ((Number) args[i]).intValue();
      } else if (p == long.class) {
        converted[i] = ((Number) args[i]).longValue();
      } else if (p == float.class) {
        converted[i] = ((Number) args[i]).floatValue();
      } else if (p == double.class) {
        converted[i] = ((Number) args[i]).doubleValue();
      } else if (p == String.class && args[i] != null) {
        converted[i] = args[i].toString();
      }
    }
    return converted;
  }
}
