/*
 * Turns Kawa procedure calls into direct Java calls on a height form, with one matchN and applyN
 * pair for each argument count of zero, one, two and four. The argument count picks the method
 * pair and the selector number picks the target inside it, so one selector can reach different
 * overloads at different counts, as selector 3 does. A failed cast becomes a WrongType that names
 * the procedure and the 1-based argument position. Calls without a result answer Values.empty,
 * boolean results come back boxed, and selectors a switch does not list go to the ModuleBody
 * versions.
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
 * Routes each ModuleMethod call by its selector number, either to the form held in $main or to a
 * static method of height. For any selector and arity, the matchN and applyN methods here must
 * list the same selectors. matchN only checks the arguments and stores them; applyN is what runs
 * the call.
 */
public class height$frame extends ModuleBody
{
  /**
   * Form instance behind every non-static selector: 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15 and
   * 33 all dereference it, so it must be assigned before any of them runs. The static selectors of
   * apply0 never read it.
   */
  height $main;

  /**
   * Selectors 1, 10 and 11 hand the argument over unchecked, while 3 and 5 cast it to Symbol
   * first.
   */
  public Object apply1(ModuleMethod moduleMethod, Object argA1) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 1:
        this.$main.androidLogForm(argA1);
        return Values.empty;
      // Selector 3 also appears in apply2. With one argument it calls the single-parameter
      // lookupInFormEnvironment, and with two it calls the overload that also takes argA2.
      case 3:
        {
          // A wrong argument type throws WrongType for lookup-in-form-environment at position 1
          // before the form method is entered.
          height $tmp = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol) argA1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "lookup-in-form-environment", 1, argA1);
            }
          return $tmp.lookupInFormEnvironment(symbol);
        }
      case 5:
        {
          height $tmp = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol) argA1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "is-bound-in-form-environment", 1, argA1);
            }
          // The primitive boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE so that it
          // can be returned as an Object.
          return ($tmp.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
        }
      case 10:
        this.$main.addToFormDoAfterCreation(argA1);
        return Values.empty;
      case 11:
        this.$main.processException(argA1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, argA1);
      }
  }

  /**
   * A return of 0 accepts the call, after the argument is stored in ctx.value1 and pc is set to 1,
   * the argument count.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 3:
        // A non-Symbol argument returns the negative code before ctx is written, so a rejected
        // call leaves no stored value.
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 5:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      // Selectors 1 and 10 accept any object and store it without a check.
      case 10:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:
        if (! (arg1 instanceof height))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      default:
        return super.match1(proc, arg1, ctx);
      }
  }

  /**
   * Only the first argument is ever cast, and only for selectors 2, 3 and 6. The second is always
   * handed on as a plain Object.
   */
  public Object apply2(ModuleMethod moduleMethod, Object argA1, Object argA2) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 2:
        {
          height $tmp = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol) argA1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-form-environment", 1, argA1);
            }
          $tmp.addToFormEnvironment(symbol, argA2);
          return Values.empty;
        }
      case 3:
        {
          height $tmp = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol) argA1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "lookup-in-form-environment", 1, argA1);
            }
          return $tmp.lookupInFormEnvironment(symbol, argA2);
        }
      case 6:
        {
          height $tmp = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol) argA1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-global-var-environment", 1, argA1);
            }
          $tmp.addToGlobalVarEnvironment(symbol, argA2);
          return Values.empty;
        }
      case 7:
        this.$main.addToEvents(argA1, argA2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(argA1, argA2);
        return Values.empty;
      // Selectors 3 and 13 return the form method's result, while 2, 6, 7 and 9 answer
      // Values.empty.
      case 13:
        return this.$main.lookupHandler(argA1, argA2);
      default:
        return super.apply2(moduleMethod, argA1, argA2);
      }
  }

  /**
   * Fills value1 and value2 and sets pc to 2. For 2, 3 and 6 only arg1 is checked, matching the
   * single cast in apply2.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 2:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 3:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 6:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 13:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      default:
        return super.match2(proc, arg1, arg2, ctx);
      }
  }

  public Object apply4(ModuleMethod moduleMethod, Object argA1, Object argA2, Object argA3, Object argA4) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 8:
        this.$main.addToComponents(argA1, argA2, argA3, argA4);
        return Values.empty;
      case 12:
        {
          // The four casts run in argument order, and the first one that fails decides the error.
          // For example, an Integer third argument gives WrongType for dispatchEvent at position
          // 3, after the first two casts have passed.
          height $tmp = this.$main;
          Component component;
          try
            {
              component = (Component) argA1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 1, argA1);
            }
          String componentName;
          try
            {
              componentName = (String) argA2;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 2, argA2);
            }
          String eventName;
          try
            {
              eventName = (String) argA3;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 3, argA3);
            }
          Object[] args;
          try
            {
              // The fourth argument must itself be an Object array, so a List or any other
              // collection fails this cast.
              args = (Object[]) argA4;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, argA4);
            }
          return ($tmp.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
        }
      default:
        return super.apply4(moduleMethod, argA1, argA2, argA3, argA4);
      }
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
      {
      // Selector 8 stores all four values unchecked and sets pc to 4.
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      // The rejection code rises by one for each later argument position, from -786431 for the
      // first to -786428 for the fourth, so the returned value shows which argument was refused.
      // Values checked before that one are already stored in ctx.
      case 12:
        if (! (arg1 instanceof height))
          return -786431;
        ctx.value1 = arg1;
        if (! (arg2 instanceof Component))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (! (arg4 instanceof String))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      default:
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
  }

  /**
   * Handles zero-argument calls. Selector 15 runs $define on the form and 33 runs Button1$Click on
   * it; the rest call static methods of height. The numbering differs from kraft$frame, where
   * Button1$Click is 34, so selectors cannot be copied between the two classes.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      // A static call that does not read $main.
      case 14:
        return height.nullValue();
      // $define runs only for its effect and the call answers Values.empty, whereas the static
      // setters return their result unchanged.
      case 15:
        this.$main.$define();
        return Values.empty;
      // Each of the selectors 16 to 32 and 34 to 37 returns the value of one static height method.
      // They come in pairs, such as setLabel1Repl at 17 and setLabel1 at 18.
      case 16:
        return height.setFormTitle();
      case 17:
        return height.setLabel1Repl();
      case 18:
        return height.setLabel1();
      case 19:
        return height.setLabel2Repl();
      case 20:
        return height.setLabel2();
      case 21:
        return height.setTextBox1Repl();
      case 22:
        return height.setTextBox1();
      case 23:
        return height.setLabel3Repl();
      case 24:
        return height.setLabel3();
      case 25:
        return height.setTextBox2Repl();
      case 26:
        return height.setTextBox2();
      case 27:
        return height.setLabel4Repl();
      case 28:
        return height.setLabel4();
      case 29:
        return height.setTextBox3Repl();
      case 30:
        return height.setTextBox3();
      case 31:
        return height.setButton1Repl();
      case 32:
        return height.setButton1();
      case 33:
        return this.$main.Button1$Click();
      // A selector added to this switch also needs its own case in match0.
      case 34:
        return height.setLabel5Repl();
      case 35:
        return height.setLabel5();
      case 36:
        return height.setLabel6Repl();
      case 37:
        return height.setLabel6();
      default:
        return super.apply0(moduleMethod);
      }
  }

  /**
   * Zero-argument calls have nothing to check, so each case only records proc and sets pc to 0.
   * The cases cover every selector from 14 to 37 with no gaps.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 14:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 15:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 16:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      // Any selector outside 14 to 37 goes to ModuleBody.match0.
      default:
        return super.match0(proc, ctx);
      }
  }

}
