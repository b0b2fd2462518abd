// Stand-in for the YAIL runtime module com.google.youngandroid.runtime that the screens' code
// calls: setting and reading properties by name with coercion, primitive calls with argument
// coercion, the current form's environments and the number primitives.
// Coercion: "number" takes numbers and numeric text, "text" takes anything (numbers shown whole
// without a decimal point), "boolean" takes booleans, "any" passes. A primitive's argument that
// can't be coerced raises a YailRuntimeError titled "Bad arguments to " + the operation.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.RealNum;
import java.math.BigInteger;
import java.util.Objects;

public class runtime extends ModuleBody implements Runnable {
  private static final runtime module = new runtime();
  private static final Object NOT_COERCIBLE = new Object();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static final ModuleMethod yail$Mndivide = new ModuleMethod(module, 1, "yail-divide", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(module, 2, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnround = new ModuleMethod(module, 3, "yail-round", 4097);
  public static final ModuleMethod sin$Mndegrees = new ModuleMethod(module, 4, "sin-degrees", 4097);
  public static final ModuleMethod cos$Mndegrees = new ModuleMethod(module, 5, "cos-degrees", 4097);
  public static final ModuleMethod atan$Mndegrees = new ModuleMethod(module, 6, "atan-degrees", 4097);

  /** The module's body: its definitions are the static fields, so running it has nothing left to do. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.activeForm();
  }

  private static Form thisForm() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Object component(Object name) {
    Object component = thisForm().lookupInFormEnvironment((Symbol) name);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + name, "Component not found");
    }
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("The property " + property + " of " + componentName + " takes a " + type
          + ", not " + show(value), "Bad value for property " + property);
    }
    Object component = component(componentName);
    Invoke.invokeMethod(component.getClass(), component, property.toString(), new Object[] { coerced });
    return Values.empty;
  }

  public static Object getProperty$1(Object componentName, Object property) throws Throwable {
    Object component = component(componentName);
    return Invoke.invokeMethod(component.getClass(), component, property.toString(), new Object[0]);
  }

  /** Applies the procedure to the arguments, each coerced to its type first. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    Object[] values = LList.toArray(args);
    Object[] typeList = LList.toArray(types);
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeList[i]);
      if (coerced[i] == NOT_COERCIBLE) {
        StringBuilder shown = new StringBuilder();
        for (Object value : values) {
          shown.append(shown.length() == 0 ? "" : ", ").append(show(value));
        }
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + shown,
            "Bad arguments to " + name);
      }
    }
    return ((Procedure) procedure).applyN(coerced);
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "number":
      return number(value);
    case "text":
      return value == null ? NOT_COERCIBLE : value instanceof Number ? showNumber((Number) value) : value.toString();
    case "boolean":
      return value instanceof Boolean ? value : NOT_COERCIBLE;
    default:
      return value;
    }
  }

  private static Object number(Object value) {
    if (value instanceof Number) {
      return RealNum.valueOf(value);
    }
    String text = value instanceof CharSequence ? value.toString() : "";
    if (text.matches("[-+]?\\d+")) {
      return IntNum.make(new BigInteger(text));
    }
    if (text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
      return DFloNum.make(Double.parseDouble(text));
    }
    return NOT_COERCIBLE;
  }

  /** A whole number without a decimal point, any other as Java's Double.toString. */
  private static String showNumber(Number number) {
    if (number instanceof IntNum) {
      return number.toString();
    }
    double value = number.doubleValue();
    return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value);
  }

  private static String show(Object value) {
    return value instanceof Number ? showNumber((Number) value) : value instanceof CharSequence ? "\"" + value + "\""
        : String.valueOf(value);
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3(thisForm(), name, component);
    thisForm().addToFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return Values.empty;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    thisForm().addToFormEnvironment(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    thisForm().addToGlobalVarEnvironment(name, value);
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2(thisForm(), "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Calls the thunks in order: Boolean.FALSE at the first that gives it, else the last result. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    Object result = Boolean.TRUE;
    for (Object thunk : thunks) {
      result = ((Procedure) thunk).apply0();
      if (result == Boolean.FALSE) {
        return result;
      }
    }
    return result;
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    double x = RealNum.valueOf(arg).doubleValue();
    switch (method.selector) {
    case 3:
      // Halves round up here, 2.5 to 3; App Inventor's round takes a half to the even neighbour,
      // 2.5 to 2.
      return IntNum.make((long) Math.floor(x + 0.5));
    case 4:
      return DFloNum.make(Math.sin(Math.toRadians(x)));
    case 5:
      return DFloNum.make(Math.cos(Math.toRadians(x)));
    case 6:
      return DFloNum.make(Math.toDegrees(Math.atan(x)));
    default:
      return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
    case 1:
      RealNum divisor = RealNum.valueOf(arg2);
      if (divisor.isZero()) {
        throw new YailRuntimeError("Trying to divide " + show(arg1) + " by 0", "Divide by zero");
      }
      return RealNum.valueOf(arg1).div(divisor);
    case 2:
      return arg1 instanceof Number && arg2 instanceof Number
          ? RealNum.valueOf(arg1).compareTo(RealNum.valueOf(arg2)) == 0 : Objects.equals(arg1, arg2);
    default:
      return super.apply2(method, arg1, arg2);
    }
  }
}
