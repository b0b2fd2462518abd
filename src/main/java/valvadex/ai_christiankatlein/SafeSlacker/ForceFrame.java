/*
 * Routes calls made through the ModuleMethod objects of a force form to that form's Java methods,
 * choosing the target by the method's selector number. The force constructor creates one instance,
 * stores itself in form, and builds each ModuleMethod with this object and a selector, so the
 * numbers in these switches must stay in step with those constructor calls. Kawa calls a matchN
 * method first to check argument types and load them into the CallContext, then the applyN method
 * of the same arity to cast them and invoke the form. Selectors not handled here fall through to
 * ModuleBody.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class ForceFrame extends ModuleBody
{
  /**
   * The form every selector acts on. It must be set before any apply method runs, because each
   * case dereferences it; the force constructor assigns it right after creating this frame.
   */
  force form;

  /**
   * Handles the one-argument selectors. Java methods that return nothing yield Values.empty so the
   * Scheme caller receives no value, and boolean results are boxed to Boolean.TRUE or
   * Boolean.FALSE.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector) {
    case 1:
      this.form.androidLogForm(arg);
      return Values.empty;
    // Selector 3 appears here and in apply2. Here it serves the one-argument lookup, which falls
    // back to Boolean.FALSE; apply2 serves the two-argument lookup with a caller-given failure
    // value.
    case 3:
      return this.form.lookupInFormEnvironment((Symbol)arg);
    case 5:
      force target = this.form;
      Symbol symbol;
      // A failed cast is rethrown as WrongType naming the Scheme procedure and argument position
      // 1, so the error is reported in terms of the caller's procedure rather than as a bare Java
      // cast failure.
      try {
        symbol = (Symbol)arg;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      return target.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 10:
      this.form.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.form.processException(arg);
      return Values.empty;
    default:
      return super.apply1(method, arg);
    }
  }

  /**
   * Checks the argument before a one-argument call. On success it stores the argument in value1,
   * sets proc and pc = 1 (the argument count) and returns 0. Selectors 3 and 5 reject a non-Symbol
   * with -786431, the code this class uses for a bad first argument; the unchecked cases accept
   * any value.
   */
  @Override
  public int match1(ModuleMethod method, Object arg, CallContext callContext)
  {
    switch (method.selector) {
    case 1:
      callContext.value1 = arg;
      callContext.proc = method;
      callContext.pc = 1;
      return 0;
    case 3:
      if (!(arg instanceof Symbol))
        return -786431;
      callContext.value1 = arg;
      callContext.proc = method;
      callContext.pc = 1;
      return 0;
    case 5:
      if (!(arg instanceof Symbol))
        return -786431;
      callContext.value1 = arg;
      callContext.proc = method;
      callContext.pc = 1;
      return 0;
    case 10:
      callContext.value1 = arg;
      callContext.proc = method;
      callContext.pc = 1;
      return 0;
    case 11:
      if (!(arg instanceof force))
        return -786431;
      callContext.value1 = arg;
      callContext.proc = method;
      callContext.pc = 1;
      return 0;
    }
    return super.match1(method, arg, callContext);
  }

  /**
   * Two-argument selectors. Cases 2, 3 and 6 take a Symbol name first and report a non-Symbol as
   * WrongType at position 1; the second argument is passed through uncast.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector) {
    case 2: {
      force target = this.form;
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      target.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: {
      force target = this.form;
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return target.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: {
      force target = this.form;
      Symbol symbol;
      try {
        symbol = (Symbol)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      target.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.form.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.form.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 13:
      return this.form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Mirrors apply2 with the same selectors. It fills value1 and value2 and sets pc = 2. On
   * selectors 2, 3 and 6 a non-Symbol first argument returns -786431 before anything is stored.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext callContext)
  {
    switch (method.selector) {
    case 2:
      if (!(arg1 instanceof Symbol))
        return -786431;
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = method;
      callContext.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431;
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = method;
      callContext.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = method;
      callContext.pc = 2;
      return 0;
    case 7:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = method;
      callContext.pc = 2;
      return 0;
    case 9:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = method;
      callContext.pc = 2;
      return 0;
    case 13:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.proc = method;
      callContext.pc = 2;
      return 0;
    }
    return super.match2(method, arg1, arg2, callContext);
  }

  /**
   * Four-argument selectors. Selector 8 queues a component descriptor unchanged. Selector 12 casts
   * its arguments to the dispatchEvent signature one at a time, so a WrongType names the first bad
   * position, from 1 to 4.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector) {
    case 8:
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 12:
      force target = this.form;
      Component component;
      try {
        component = (Component)arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String)arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String)arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[])arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return target.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Fills value1 to value4 and sets pc = 4. For selector 12 the checks run in argument order and
   * return a code that grows by one per position, from -786431 for the first to -786428 for the
   * fourth, so the caller learns which argument failed. Values stored before the failing check
   * stay in the context.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext)
  {
    switch (method.selector) {
    case 8:
      callContext.value1 = arg1;
      callContext.value2 = arg2;
      callContext.value3 = arg3;
      callContext.value4 = arg4;
      callContext.proc = method;
      callContext.pc = 4;
      return 0;
    case 12:
      if (!(arg1 instanceof force))
        return -786431;
      callContext.value1 = arg1;
      if (!(arg2 instanceof Component))
        return -786430;
      callContext.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      callContext.value3 = arg3;
      if (!(arg4 instanceof String))
        return -786428;
      callContext.value4 = arg4;
      callContext.proc = method;
      callContext.pc = 4;
      return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, callContext);
  }

  /**
   * Zero-argument selectors. 14 is the null-value thunk, 15 runs $define on the form, and 31 is
   * the Button1 click handler. The rest are the static property setters for the title and each
   * component, paired as REPL and non-REPL variants. Only 15 and 31 need the form instance; the
   * others are static on force.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector) {
    case 14:
      return force.nullValue();
    case 15:
      this.form.$define();
      return Values.empty;
    case 16:
      return force.setFormTitle();
    case 17:
      return force.setLabel1TextRepl();
    case 18:
      return force.setLabel1Text();
    case 19:
      return force.setKraftRepl();
    case 20:
      return force.setKraft();
    case 21:
      return force.setLabel2TextRepl();
    case 22:
      return force.setLabel2Text();
    case 23:
      return force.setTextBox2Repl();
    case 24:
      return force.setTextBox2();
    case 25:
      return force.setLabel3TextRepl();
    case 26:
      return force.setLabel3Text();
    case 27:
      return force.setTextBox3Repl();
    case 28:
      return force.setTextBox3();
    case 29:
      return force.setButton1Repl();
    case 30:
      return force.setButton1();
    case 31:
      return this.form.Button1Click();
    case 32:
      return force.setLabel4TextRepl();
    case 33:
      return force.setLabel4Text();
    case 34:
      return force.setLabel5TextRepl();
    case 35:
      return force.setLabel5Text();
    case 36:
      return force.setLabel6TextRepl();
    case 37:
      return force.setLabel6Text();
    }
    return super.apply0(method);
  }

  /**
   * Every zero-argument selector from 14 to 37 matches unconditionally. Only proc and pc = 0 are
   * set, because there are no argument values to store.
   */
  @Override
  public int match0(ModuleMethod method, CallContext callContext)
  {
    switch (method.selector) {
    case 14:
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
      callContext.proc = method;
      callContext.pc = 0;
      return 0;
    }
    return super.match0(method, callContext);
  }
}
