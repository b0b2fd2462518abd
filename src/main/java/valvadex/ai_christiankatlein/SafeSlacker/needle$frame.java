/*
 * Dispatches Kawa procedure calls for the needle form: each ModuleMethod carries a selector
 * number, and the matchN methods check whether a call with N arguments fits that selector, while
 * the applyN methods carry the call out. A matchN stores the arguments, the method and an argument
 * count in the CallContext, and the matching applyN later receives those arguments directly.
 * Selectors that use form state go through the needle instance held in $main, and the rest call
 * static needle methods. Any selector or arity not listed here falls through to the ModuleBody
 * implementation.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls on this form's ModuleMethod objects by their selector number, either to the needle
 * instance in $main or to needle's static methods. A selector must be handled under the same
 * number and arity in both a match method and its apply method.
 */
public class needle$frame extends ModuleBody
{
  /**
   * Form instance that receives every instance-method selector (15, 58 and 79 in apply0, and all
   * cases of apply1, apply2 and apply4); it must be set before any of those selectors is applied,
   * since each of them dereferences it.
   */
  needle $main;
  /**
   * Runs the zero-argument selectors 14 through 79 and returns the called method's result
   * unchanged. Only 15, 58 and 79 use the form instance; the others are static calls on needle, so
   * they do not depend on $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    // Click handler for the reset component, run on the form instance because the handler is an
    // instance method.
    case 79: 
      return this.$main.reset$Click();
    case 78: 
      return needle.setReset();
    case 77: 
      return needle.setResetRepl();
    case 76: 
      return needle.setLabel9();
    case 75: 
      return needle.setLabel9Repl();
    case 74: 
      return needle.setLabel11();
    case 73: 
      return needle.setLabel11Repl();
    case 72: 
      return needle.setJudgement();
    case 71: 
      return needle.setJudgementRepl();
    case 70: 
      return needle.setLabel10();
    case 69: 
      return needle.setLabel10Repl();
    case 68: 
      return needle.setForce();
    case 67: 
      return needle.setForceRepl();
    case 66: 
      return needle.setMass();
    case 65: 
      return needle.setMassRepl();
    case 64: 
      return needle.setLabel8();
    case 63: 
      return needle.setLabel8Repl();
    case 62: 
      return needle.setTableArrangement2();
    case 61: 
      return needle.setTableArrangement2Repl();
    case 60: 
      return needle.setOutput();
    case 59: 
      return needle.setOutputRepl();
    // Click handler for the calculate component; like case 79 it needs $main set.
    case 58: 
      return this.$main.calculate$Click();
    case 57: 
      return needle.tensionBelowHighLimit();
    case 56: 
      return needle.tensionAtLeastLowLimit();
    case 55: 
      return needle.tensionBelowLowLimit();
    case 54: 
      return needle.tensionAboveZero();
    case 53: 
      return needle.setCalculate();
    case 52: 
      return needle.setCalculateRepl();
    case 51: 
      return needle.setContact();
    case 50: 
      return needle.setContactRepl();
    case 49: 
      return needle.setLabel7();
    case 48: 
      return needle.setLabel7Repl();
    case 47: 
      return needle.setLabel6();
    case 46: 
      return needle.setLabel6Repl();
    case 45: 
      return needle.setInc();
    case 44: 
      return needle.setIncRepl();
    case 43: 
      return needle.setRocktype();
    case 42: 
      return needle.setRocktypeRepl();
    case 41: 
      return needle.setLabel5();
    case 40: 
      return needle.setLabel5Repl();
    case 39: 
      return needle.setWidth();
    case 38: 
      return needle.setWidthRepl();
    case 37: 
      return needle.setLength();
    case 36: 
      return needle.setLengthRepl();
    case 35: 
      return needle.setHeight();
    case 34: 
      return needle.setHeightRepl();
    case 33: 
      return needle.setLabel4();
    case 32: 
      return needle.setLabel4Repl();
    case 31: 
      return needle.setLabel3();
    case 30: 
      return needle.setLabel3Repl();
    case 29: 
      return needle.setLabel2();
    case 28: 
      return needle.setLabel2Repl();
    case 27: 
      return needle.setTableArrangement1();
    case 26: 
      return needle.setTableArrangement1Repl();
    case 25: 
      return needle.setLabel1();
    case 24: 
      return needle.setLabel1Repl();
    case 23: 
      return needle.setInput();
    case 22: 
      return needle.setInputRepl();
    case 21: 
      return needle.setFormTitle();
    case 20: 
      return needle.initialDensity();
    case 19: 
      return needle.initialMu();
    case 18: 
      return needle.initialMasse();
    case 17: 
      return needle.initialReibwinkel();
    case 16: 
      return needle.initialTension();
    // $define is called for its effect, and the caller gets Values.empty rather than any result
    // from $define.
    case 15: 
      this.$main.$define();
      return Values.empty;
    case 14: 
      return needle.nullValue();
    }
  }
  
  /**
   * Runs the one-argument selectors 1, 3, 5, 10 and 11. Selectors 1, 10 and 11 pass the argument
   * on uncast and return Values.empty, while 3 and 5 first cast it to Symbol.
   */
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, value);
    case 11: 
      this.$main.processException(value);
      return Values.empty;
    case 10: 
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    // Casts the argument to Symbol, turning a ClassCastException into a WrongType that names the
    // procedure and argument position 1. The primitive boolean from the form is then boxed as
    // Boolean.TRUE or Boolean.FALSE.
    case 5: 
    {
      needle form = this.$main;
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      if (form.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // Selector 3 also appears in apply2 with a second argument; the arity of the call decides
    // which of the two lookupInFormEnvironment overloads runs.
    case 3: 
    {
      needle form = this.$main;
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return form.lookupInFormEnvironment(symbol);
    }
    case 1: 
      this.$main.androidLogForm(value);
      return Values.empty;
    }
  }
  
  /**
   * Accepts every zero-argument selector from 14 to 79 without any checks, recording the method
   * and a pc of 0 before returning 0. A selector missing here would reach the superclass even if
   * apply0 handles it, so new selectors must be added to both methods.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 79: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 78: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 77: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 76: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 75: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 74: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 73: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 72: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 14: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Type-checks the single argument where a selector needs one, and returns a negative code
   * without filling the context if the check fails. On success it stores the value in value1 and
   * sets pc to 1, the number of values stored.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, value, context);
    // Only an instance of needle passes for selector 11. Any other value returns -786431, the same
    // code used for a first-argument failure in the other cases.
    case 11: 
      if (!(value instanceof needle))
      {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selectors 10 and 1 accept any value, including null, and leave checking to the called form
    // method.
    case 10: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Checks the argument with instanceof, so a null argument is rejected here, and apply1 only
    // ever sees a Symbol through this path.
    case 5: 
      if (!(value instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      if (!(value instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Runs the two-argument selectors. Only selector 13 returns the form method's result; selectors
   * 9, 7, 6 and 2 return Values.empty after calling their form method.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, value1, value2);
    case 13: 
      return this.$main.lookupHandler(value1, value2);
    case 9: 
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    // Casts only the first argument to Symbol, reporting position 1 under the procedure name
    // add-to-global-var-environment on failure. The second argument is passed uncast.
    case 6: 
    {
      needle form = this.$main;
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      form.addToGlobalVarEnvironment(symbol, value2);
      return Values.empty;
    }
    // Two-argument form of the lookup, passing value2 through as the second parameter of
    // lookupInFormEnvironment.
    case 3: 
    {
      needle form = this.$main;
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return form.lookupInFormEnvironment(symbol, value2);
    }
    // Stores value2 under the Symbol in value1 by way of addToFormEnvironment; as in case 6, only
    // the first argument is cast.
    case 2: 
    {
      needle form = this.$main;
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      form.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    }
  }
  
  /**
   * Fills value1 and value2 and sets pc to 2. Selectors 6, 3 and 2 first require a Symbol as the
   * first argument, while 13, 9 and 7 accept any pair. The second argument is never checked for
   * any selector.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, value1, value2, context);
    case 13: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // A failed check returns -786431 before anything is written to the context, so the context
    // keeps whatever an earlier call left in it.
    case 6: 
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2: 
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Runs the four-argument selectors 12 and 8. For 12 each argument is cast in turn, and the first
   * cast that fails throws a WrongType carrying that argument's 1-based position. For example, a
   * bad third argument reports position 3 under dispatchEvent.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, value1, value2, value3, value4);
    // Arguments are cast in order to Component, String, String and Object[], then passed to
    // dispatchEvent, whose boolean result is boxed.
    case 12: 
    {
      needle form = this.$main;
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      if (form.dispatchEvent(component, componentName, eventName, args)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // Passes all four arguments to addToComponents uncast and returns Values.empty.
    case 8: 
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    }
  }
  
  /**
   * Checks the arguments of selector 12 one at a time and writes each into the context right after
   * its check passes. The failure code grows by one per position, from -786431 for the first to
   * -786428 for the fourth. For example, if value3 is not a String, value1 and value2 are already
   * stored and -786429 is returned with proc and pc untouched.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, value1, value2, value3, value4, context);
    // The instanceof tests here are needle, Component, String and String for positions 1 to 4.
    // Each rejects null, so all four arguments must be non-null to match.
    case 12: 
      if (!(value1 instanceof needle))
      {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component))
      {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String))
      {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String))
      {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selector 8 accepts any four values, null included, storing all of them and setting pc to 4,
    // the number of values stored.
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
