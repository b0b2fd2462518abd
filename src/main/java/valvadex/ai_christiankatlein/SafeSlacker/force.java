/*
 * Defines a single App Inventor screen that computes a force: three text boxes for weight, line
 * length and sag, a button, and labels that show the result and a warning. The constructor builds
 * ModuleMethods bound to a ForceFrame, whose selectors route calls back to this class. $define
 * then calls run. When the runtime's REPL flag is set, run applies each component and setting at
 * once; otherwise it queues them in the four LList fields. $define then registers events, creates
 * global variables, forces deferred actions, and creates, configures and initializes the
 * components in queue order. At run time, dispatchEvent finds a handler by name in formEnvironment
 * and reports failures through processException.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the runtime Form and implements Runnable, so that $define can run the setup script
 * through run(), which delegates to run(CallContext).
 */
public class force extends Form   implements Runnable {
  /**
   * run clears this to null, and $define sets it to the instance once run returns, so it is null
   * while the setup script executes.
   */
  public static force force;
  /**
   * Thunk for selector 14. $define pairs it with *the-null-value*, so that global variable
   * evaluates to Java null.
   */
  static ModuleMethod nullValueThunk =  null;
  /**
   * Zero-argument ModuleMethods on the ForceFrame, assigned in the constructor; being static, they
   * are replaced by each new instance. Each component has a plain thunk, queued by run, and a Repl
   * thunk, passed to addComponentWithinRepl.
   */
  static ModuleMethod label6Thunk =  null;
  static ModuleMethod label6ReplThunk =  null;
  static ModuleMethod label5Thunk =  null;
  static ModuleMethod label5ReplThunk =  null;
  static ModuleMethod label4Thunk =  null;
  static ModuleMethod label4ReplThunk =  null;
  static ModuleMethod button1Thunk =  null;
  static ModuleMethod button1ReplThunk =  null;
  static ModuleMethod textBox3Thunk =  null;
  static ModuleMethod textBox3ReplThunk =  null;
  static ModuleMethod label3Thunk =  null;
  static ModuleMethod label3ReplThunk =  null;
  static ModuleMethod textBox2Thunk =  null;
  static ModuleMethod textBox2ReplThunk =  null;
  static ModuleMethod label2Thunk =  null;
  static ModuleMethod label2ReplThunk =  null;
  static ModuleMethod kraftThunk =  null;
  static ModuleMethod kraftReplThunk =  null;
  static ModuleMethod label1Thunk =  null;
  static ModuleMethod label1ReplThunk =  null;
  static ModuleMethod formTitleThunk =  null;
  /**
   * Scheme-callable wrappers around the public form methods below, each routed through ForceFrame
   * by its selector.
   */
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod lookupHandlerProc;
  /**
   * Names of the per-thread values that processException reads to frame its report; each has a
   * matching Location below.
   */
  static final SimpleSymbol closeBracketSym;
  static final SimpleSymbol resultIndicatorSym;
  static final SimpleSymbol failureSym;
  static final SimpleSymbol returnTagEnderSym;
  static final SimpleSymbol blockIdIndicatorSym;
  static final SimpleSymbol openBracketSym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol processExceptionSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvSym;
  static final SimpleSymbol isBoundInFormEnvSym;
  static final SimpleSymbol lookupInFormEnvSym;
  static final SimpleSymbol addToFormEnvSym;
  static final SimpleSymbol androidLogFormSym;
  static final FString label6Type = new FString("com.google.appinventor.components.runtime.Label");
  static final IntNum redColorFromArray = IntNum.make(new int[]{-65536, 0});
  static final FString label6ReplType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString label5Type = new FString("com.google.appinventor.components.runtime.Label");
  static final FString label5ReplType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString label4Type = new FString("com.google.appinventor.components.runtime.Label");
  static final FString label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
  static final SimpleSymbol clickSym;
  public final ModuleMethod button1ClickProc;
  static final SimpleSymbol button1ClickSym;
  static final IntNum redColor = IntNum.make(-65536);
  static final SimpleSymbol numberSym;
  /**
   * Argument-type lists (number number) handed to callYailPrimitive in Button1Click, one for each
   * arithmetic or comparison call; each pair also carries a source position.
   */
  static final PairWithPosition compareGEPos;
  static final IntNum fifteen = IntNum.make(15);
  static final PairWithPosition dividePos;
  static final PairWithPosition multiplyPos2;
  static final IntNum fourHundred = IntNum.make(400);
  static final PairWithPosition multiplyPos1;
  static final IntNum blackColor = IntNum.make(-16777216);
  static final SimpleSymbol textColorProp;
  static final SimpleSymbol label5Sym;
  static final SimpleSymbol label4Sym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol visibleProp;
  static final SimpleSymbol label6Sym;
  public Button Button1;
  static final FString button1Type = new FString("com.google.appinventor.components.runtime.Button");
  static final IntNum shapeRoundedValue = IntNum.make(1);
  static final SimpleSymbol shapeProp;
  static final SimpleSymbol button1Sym;
  static final FString button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
  static final FString textBox3Type = new FString("com.google.appinventor.components.runtime.TextBox");
  public TextBox TextBox3;
  static final SimpleSymbol textBox3Sym;
  static final FString textBox3ReplType = new FString("com.google.appinventor.components.runtime.TextBox");
  static final FString label3Type = new FString("com.google.appinventor.components.runtime.Label");
  public Label Label3;
  static final SimpleSymbol label3Sym;
  static final FString label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString textBox2Type = new FString("com.google.appinventor.components.runtime.TextBox");
  public TextBox TextBox2;
  static final SimpleSymbol textBox2Sym;
  static final FString textBox2ReplType = new FString("com.google.appinventor.components.runtime.TextBox");
  static final FString label2Type = new FString("com.google.appinventor.components.runtime.Label");
  public Label Label2;
  static final SimpleSymbol label2Sym;
  static final FString label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString kraftType = new FString("com.google.appinventor.components.runtime.TextBox");
  public TextBox kraft;
  static final IntNum fillParentWidth = IntNum.make(-2);
  static final SimpleSymbol widthProp;
  static final SimpleSymbol hintProp;
  static final SimpleSymbol kraftSym;
  static final FString kraftReplType = new FString("com.google.appinventor.components.runtime.TextBox");
  static final FString label1Type = new FString("com.google.appinventor.components.runtime.Label");
  public Label Label1;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  static final SimpleSymbol textProp;
  static final SimpleSymbol label1Sym;
  static final FString label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
  static final SimpleSymbol textType;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getSym;
  static final SimpleSymbol showSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol makeTextSym;
  static final Class toastClass = Toast.class;
  static final SimpleSymbol replSym;
  public Boolean debugForm;
  /**
   * Name-to-value bindings for this form: the components, the form itself under forceSym, the repl
   * flag and event handlers such as Button1$Click.
   */
  public Environment formEnvironment;
  public Environment globalVarEnvironment;
  public Symbol formNameSymbol;
  /**
   * Queues filled by run and drained by $define. Each add method prepends with cons, so $define
   * reverses the component, global-variable and after-creation lists to restore call order.
   * eventsToRegister is walked as is, newest first.
   */
  public LList eventsToRegister;
  public LList componentsToCreate;
  public LList globalVarsToCreate;
  public LList formDoAfterCreation;
  static final SimpleSymbol forceSym;
  /**
   * Thread-local locations for the symbols above; processException calls get on each stored value
   * to build its report.
   */
  static final Location openBracketLoc;
  static final Location blockIdIndicatorLoc;
  static final Location returnTagEnderLoc;
  static final Location failureLoc;
  static final Location resultIndicatorLoc;
  static final Location closeBracketLoc;
  /**
   * Selector 15 wrapper; invoking it runs $define on this form.
   */
  public final ModuleMethod defineProc;

  // readResolve declares a checked exception, so the symbols are created here.
  static {
    try {
      closeBracketSym = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      resultIndicatorSym = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      failureSym = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      returnTagEnderSym = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      blockIdIndicatorSym = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      openBracketSym = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      processExceptionSym = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSym = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      compareGEPos = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 266252), "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 266243);
      dividePos = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 233484), "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 233475);
      multiplyPos2 = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 221196), "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 221187);
      multiplyPos1 = PairWithPosition.make(numberSym, PairWithPosition.make(numberSym, LList.Empty, "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 204812), "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_christiankatlein/SafeSlacker/force.yail", 204803);
      textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      label5Sym = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      label4Sym = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      label6Sym = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      textBox3Sym = (SimpleSymbol) new SimpleSymbol("TextBox3").readResolve();
      label3Sym = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      textBox2Sym = (SimpleSymbol) new SimpleSymbol("TextBox2").readResolve();
      label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      hintProp = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      kraftSym = (SimpleSymbol) new SimpleSymbol("kraft").readResolve();
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getSym = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      showSym = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      makeTextSym = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      replSym = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      forceSym = (SimpleSymbol) new SimpleSymbol("force").readResolve();
      openBracketLoc = ThreadLocation.getInstance(openBracketSym, null);
      blockIdIndicatorLoc = ThreadLocation.getInstance(blockIdIndicatorSym, null);
      returnTagEnderLoc = ThreadLocation.getInstance(returnTagEnderSym, null);
      failureLoc = ThreadLocation.getInstance(failureSym, null);
      resultIndicatorLoc = ThreadLocation.getInstance(resultIndicatorSym, null);
      closeBracketLoc = ThreadLocation.getInstance(closeBracketSym, null);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Setup script for the form. Each component follows the same steps: its field is cleared to
   * null, then it is handled in one of two ways. If *this-is-the-repl* is anything but
   * Boolean.FALSE, it is created immediately through the runtime and the result is written to the
   * consumer. Otherwise a descriptor (container forceSym, type name, name symbol, init thunk) is
   * queued for $define.
   */
  public final void run(CallContext callContext)
    throws Throwable
  {
    Consumer consumer = callContext.consumer;
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    // Runs the runtime module before the form touches any runtime state.
    runtimeRunnable.run();
    this.debugForm = Boolean.FALSE;
    // Both environments are named from forceSym, giving "force" and "force-global-vars".
    this.formEnvironment = Environment.make(misc.symbol$To$String(forceSym));
    globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(forceSym), "-global-vars" }).toString());
    // Cleared here; $define reassigns it once run returns.
    force = null;
    formNameSymbol = forceSym;

    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    // Binds repl to Boolean.FALSE, so processException takes its alert branch unless repl is later
    // rebound to another value.
    addToFormEnvironment(replSym, Boolean.FALSE);
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try
    {
      runtimeRunnable2 = (Runnable)runtimeModule2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // Outside the REPL, the title is wrapped in a Promise around formTitleThunk. It is applied
    // only when $define forces the after-creation list, which happens before any component is
    // created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(forceSym, titleProp, "Calculate Force", textType), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formTitleThunk));
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, label1ReplType, label1Sym, label1ReplThunk), consumer);
    } else {
      // After $define reverses the list, the queued descriptors come out in the order Label1,
      // kraft, Label2, TextBox2, Label3, TextBox3, Button1, Label4, Label5, Label6.
      addToComponents(forceSym, label1Type, label1Sym, label1Thunk);
    }
    this.kraft = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, kraftReplType, kraftSym, kraftReplThunk), consumer);
    } else {
      addToComponents(forceSym, kraftType, kraftSym, kraftThunk);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, label2ReplType, label2Sym, label2ReplThunk), consumer);
    } else {
      addToComponents(forceSym, label2Type, label2Sym, label2Thunk);
    }
    this.TextBox2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, textBox2ReplType, textBox2Sym, textBox2ReplThunk), consumer);
    } else {
      addToComponents(forceSym, textBox2Type, textBox2Sym, textBox2Thunk);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, label3ReplType, label3Sym, label3ReplThunk), consumer);
    } else {
      addToComponents(forceSym, label3Type, label3Sym, label3Thunk);
    }
    this.TextBox3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, textBox3ReplType, textBox3Sym, textBox3ReplThunk), consumer);
    } else {
      addToComponents(forceSym, textBox3Type, textBox3Sym, textBox3Thunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, button1ReplType, button1Sym, button1ReplThunk), consumer);
    } else {
      addToComponents(forceSym, button1Type, button1Sym, button1Thunk);
    }
    // The click handler is bound under Button1$Click, the symbol lookupHandler must obtain from
    // EventDispatcher.makeFullEventName for "Button1" and "Click" if a click is to reach it. In
    // the REPL the event is registered at once; otherwise the pair (Button1 . Click) waits in
    // eventsToRegister.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSym, button1ClickProc);
    } else {
      addToFormEnvironment(button1ClickSym, button1ClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Sym, clickSym);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, label4ReplType, label4Sym, label4ReplThunk), consumer);
    } else {
      addToComponents(forceSym, label4Type, label4Sym, label4Thunk);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, label5ReplType, label5Sym, label5ReplThunk), consumer);
    } else {
      addToComponents(forceSym, label5Type, label5Sym, label5Thunk);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(forceSym, label6ReplType, label6Sym, label6ReplThunk), consumer);
    } else {
      addToComponents(forceSym, label6Type, label6Sym, label6Thunk);
    }
    // Called last, after every component and event has been either created or queued.
    runtime.initRuntime();
  }

  /**
   * Title setter used as formTitleThunk; the REPL branch of run sets the same value inline.
   */
  static Object setFormTitle()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(forceSym, titleProp, "Calculate Force", textType);
  }

  /**
   * Each setter pair below applies the same property values. The Repl variant is the thunk passed
   * to addComponentWithinRepl; the plain one is queued for $define's second component pass. A
   * setter returns the result of its last property call.
   */
  static Object setLabel1TextRepl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(label1Sym, textProp, "Weight of Person [kg]" , textType);
  }

  static Object setLabel1Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Sym, textProp, "Weight of Person [kg]" , textType);
  }

  /**
   * Text box defaults: a hint, initial text "80" and width fillParentWidth. If the user changes
   * nothing, the initial text is what Button1Click reads as the weight.
   */
  static Object setKraftRepl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(kraftSym, hintProp, "Enter weight in kg", textType);
	  runtime.setAndCoerceProperty$Ex(kraftSym, textProp, "80", textType);
    return runtime.setAndCoerceProperty$Ex(kraftSym, widthProp, fillParentWidth, numberSym); 
  }

  static Object setKraft() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(kraftSym, hintProp, "Enter weight in kg", textType);
	  runtime.setAndCoerceProperty$Ex(kraftSym, textProp, "80", textType);
    return runtime.setAndCoerceProperty$Ex(kraftSym, widthProp, fillParentWidth, numberSym); 
  }

  static Object setLabel2TextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Sym, textProp, "Length of Line [m]", textType);
  }

  static Object setLabel2Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Sym, textProp, "Length of Line [m]", textType);
  }

  static Object setTextBox2Repl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(textBox2Sym, hintProp, "Enter Length in m", textType);
	  runtime.setAndCoerceProperty$Ex(textBox2Sym, textProp, "100", textType);
    return runtime.setAndCoerceProperty$Ex(textBox2Sym, widthProp, fillParentWidth, numberSym);  
  }

  static Object setTextBox2() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(textBox2Sym, hintProp, "Enter Length in m", textType);
	  runtime.setAndCoerceProperty$Ex(textBox2Sym, textProp, "100", textType);
    return runtime.setAndCoerceProperty$Ex(textBox2Sym, widthProp, fillParentWidth, numberSym);  
  }

  static Object setLabel3TextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Sym, textProp, "Line Sag [m]", textType);
  }

  static Object setLabel3Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Sym, textProp, "Line Sag [m]", textType);
  }

  /**
   * Sag default "2". This value sits in the divisor of Button1Click, so the defaults give 80 × 100
   * / (2 × 400) = 10.
   */
  static Object setTextBox3Repl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(textBox3Sym, hintProp, "Enter Sag in m", textType);
	  runtime.setAndCoerceProperty$Ex(textBox3Sym, textProp, "2", textType);
    return runtime.setAndCoerceProperty$Ex(textBox3Sym, widthProp, fillParentWidth, numberSym);  
  }
  static Object setTextBox3() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(textBox3Sym, hintProp, "Enter Sag in m", textType);
	  runtime.setAndCoerceProperty$Ex(textBox3Sym, textProp, "2", textType);
    return runtime.setAndCoerceProperty$Ex(textBox3Sym, widthProp, fillParentWidth, numberSym);  
  }

  /**
   * Shape and width are set as numbers and the caption as text; setButton1 applies the same
   * values.
   */
  static Object setButton1Repl() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(button1Sym, shapeProp, shapeRoundedValue, numberSym);
	  runtime.setAndCoerceProperty$Ex(button1Sym, textProp, "calculate", textType);
    return runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, fillParentWidth, numberSym);  
  }

  static Object setButton1() throws Throwable {
	  runtime.setAndCoerceProperty$Ex(button1Sym, shapeProp, shapeRoundedValue, numberSym);
	  runtime.setAndCoerceProperty$Ex(button1Sym, textProp, "calculate", textType);
    return runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, fillParentWidth, numberSym);  
  }

  // Computes (weight * length) / (sag * 400) into Label5 and warns from 15 kN on.
  public Object Button1Click() throws Throwable {
    // Called first, before any property is read or set through the runtime.
    runtime.setThisForm();
    // Each click begins by hiding the warning, showing the caption label and resetting Label5 to
    // blackColor. As a result, a red warning from an earlier click does not persist when the new
    // result is below 15.
    runtime.setAndCoerceProperty$Ex(label6Sym, visibleProp, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(label4Sym, visibleProp, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(label5Sym, textColorProp, blackColor, numberSym);
    // Reads the Text of the three text boxes and passes each product and the quotient through
    // callYailPrimitive with its (number number) type list. With the defaults, 80 × 100 = 8000 and
    // 2 × 400 = 800, so 8000 / 800 = 10 is written to Label5.
    runtime.setAndCoerceProperty$Ex(label5Sym, textProp, runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.getProperty$1(kraftSym, textProp), runtime.getProperty$1(textBox2Sym, textProp)), multiplyPos1, "\u00D7"), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.getProperty$1(textBox3Sym, textProp), fourHundred), multiplyPos2, "\u00D7")), dividePos, "/"), textType);

    runtime.setAndCoerceProperty$Ex(label5Sym, visibleProp, Boolean.TRUE, booleanSym);
    Object obj = Values.empty;

    // Compares Label5's Text as read back, not the computed value. With sag 1 instead of 2, the
    // result is 8000 / 400 = 20; since 20 >= 15, Label6 shows the warning and Label5 turns
    // redColor. With the defaults, 10 >= 15 fails and Values.empty is returned.
    if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(label5Sym, textProp), fifteen), compareGEPos, ">=") != Boolean.FALSE) {
      obj = runtime.setAndCoerceProperty$Ex(label4Sym, visibleProp, Boolean.TRUE, booleanSym);
      obj = runtime.setAndCoerceProperty$Ex(label6Sym, visibleProp, Boolean.TRUE, booleanSym);
      obj = runtime.setAndCoerceProperty$Ex(label6Sym, textProp, "Attention very high tension above 15kN! Check if all components are strong enough!", textType);
      obj = runtime.setAndCoerceProperty$Ex(label5Sym, textColorProp, redColor, numberSym);
    }

    return obj;
  }

  /**
   * Labels 4, 5 and 6 start hidden; Button1Click makes them visible.
   */
  static Object setLabel4TextRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Sym, textProp, "Force [kN] " , textType);
    return runtime.setAndCoerceProperty$Ex(label4Sym, visibleProp, Boolean.FALSE, booleanSym);
  }

  static Object setLabel4Text() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Sym, textProp, "Force [kN] " , textType);
    return runtime.setAndCoerceProperty$Ex(label4Sym, visibleProp, Boolean.FALSE, booleanSym);
  }

  static Object setLabel5TextRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Sym, textProp, "Force" , textType);
    return runtime.setAndCoerceProperty$Ex(label5Sym, visibleProp, Boolean.FALSE, booleanSym);
  }

  static Object setLabel5Text() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Sym, textProp, "Force" , textType);
    return runtime.setAndCoerceProperty$Ex(label5Sym, visibleProp, Boolean.FALSE, booleanSym);
  }

  /**
   * At setup Label6 gets redColorFromArray as its text colour, while Button1Click colours Label5
   * with redColor.
   */
  static Object setLabel6TextRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label6Sym, textProp, "Warning" , textType);
    runtime.setAndCoerceProperty$Ex(label6Sym, textColorProp, redColorFromArray, numberSym);
    return runtime.setAndCoerceProperty$Ex(label6Sym, visibleProp, Boolean.FALSE, booleanSym);
  }

  static Object setLabel6Text() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label6Sym, textProp, "Warning" , textType);
    runtime.setAndCoerceProperty$Ex(label6Sym, textColorProp, redColorFromArray, numberSym);
    return runtime.setAndCoerceProperty$Ex(label6Sym, visibleProp, Boolean.FALSE, booleanSym);
  }

  /**
   * Empty, so each log call in this class only builds its message string.
   */
  public void androidLogForm(Object message) {}

  /**
   * Builds a log line from the name, the environment and the value before storing the binding.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.formEnvironment, value }));
    this.formEnvironment.put(name, value);
  }

  /**
   * One-argument form that returns Boolean.FALSE when the name is absent, so a binding whose value
   * is Boolean.FALSE looks the same as no binding.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns failureValue when formEnvironment is still null, as it is before run, or when the name
   * is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object failureValue) {
    return this.formEnvironment == null ? failureValue : !this.formEnvironment.isBound(name) ? failureValue : this.formEnvironment.get(name);
  }

  /**
   * Unlike the lookup, this does not guard against a null formEnvironment, so run must have
   * executed first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, globalVarEnvironment, value }));
    globalVarEnvironment.put(name, value);
  }

  /**
   * Prepends a (componentName . eventName) pair. Duplicates are kept, and $define registers each
   * entry separately.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Prepends a four-element descriptor. $define reads the container with car, the type with cadr,
   * the name with caddr and the thunk with cadddr.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Stores a (name thunk) list; the thunk is evaluated later in $define, not here.
   */
  public void addToGlobalVars(Object name, Object thunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(name, thunk), this.globalVarsToCreate);
  }

  /**
   * Accepts a thunk or a Promise; $define forces each one with misc.force, in call order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Chooses the report by the repl binding. If repl is bound to anything but Boolean.FALSE, it
   * shows a toast and prints a bracketed result. Otherwise it shows a RuntimeErrorAlert with the
   * exception's message, the error type from a YailRuntimeError (or "Runtime Error" for other
   * exceptions) and "End Application". Any throwable raised while reporting is rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      if (lookupInFormEnvironment(replSym) != Boolean.FALSE) {
        // When toasts are not allowed, nothing is shown or printed on this branch.
        if (toastAllowed())
        {
          // Calls Toast.makeText with this form as context and the exception's getMessage result,
          // then calls show on the toast.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { toastClass, makeTextSym, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym)), Integer.valueOf(5) }), showSym));

          // Report the failure back to the blocks editor in its bracketed result format.
          ports.display(strings.stringAppend(new Object[] { Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLoc.get(), getSym)), "Problem", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLoc.get(), getSym)), "0", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLoc.get(), getSym)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLoc.get(), getSym)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLoc.get(), getSym)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLoc.get(), getSym)) }));
          ports.forceOutput();
        }
      } else {
        // A null message is passed on as null rather than as the string "null".
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Delivers an event only if componentName is bound in formEnvironment to this very component
   * object, compared by identity. The handler is applied to args as a Scheme list. On success it
   * returns true; if the handler throws, the error is logged, reported through processException,
   * and false is returned. A name bound to a different object returns false and leaves the
   * registration in place.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          processException(throwable);
          return false;
        }
      }
    } else {
      // The name is not bound in this form, so its delegation is unregistered before returning
      // false.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    return false;
  }

  /**
   * Looks up the handler under the symbol built by makeFullEventName, passing null names on as
   * null. A missing handler comes back as Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Sets Scheme as the default language, runs the setup script, then drains the queues in a fixed
   * order: events, global variables, after-creation thunks, then three passes over the components.
   * A failure inside run is logged and reported, and setup continues.
   */
  public void $define() throws Throwable {
    Language.setDefaults(Scheme.getInstance());

    try
    {
      // Calls run(), which executes the script with its output discarded.
      run();
    } catch (Exception e) {
      androidLogForm(e.getMessage());
      processException(e);
    }
    // Binding forceSym to this form lets the component pass look up forceSym as the container of
    // each queued component.
    force = this;
    addToFormEnvironment(forceSym, this);

    // Events are registered in list order, which is the reverse of the order in which run queued
    // them.
    Object events = this.eventsToRegister;
    while (events != LList.Empty) {
      Pair eventPair;
      try {
        eventPair = (Pair)events;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, events);
      }
      Object eventInfo = eventPair.getCar();
      Object componentName = lists.car.apply1(eventInfo);
      Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());

      events = eventPair.getCdr();
    }

    try {
      // *the-null-value* is queued last, so after reversal it is created after every global
      // variable that run added.
      addToGlobalVars(nullValueSym, nullValueThunk);
      Object varValPairs = lists.reverse(this.globalVarsToCreate);
      while (varValPairs != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)varValPairs;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, varValPairs);
        }
        Object varVal = pair.getCar();
        Object var = lists.car.apply1(varVal);
        Object valThunk = lists.cadr.apply1(varVal);

        // Each thunk is called with no arguments and its result is stored; a name that is not a
        // Symbol fails the cast with ClassCastException.
        addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        varValPairs = pair.getCdr();
      }

      Object afterCreation = lists.reverse(this.formDoAfterCreation);
      while (afterCreation != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)afterCreation;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, afterCreation);
        }
        // Runs the queued thunks in the order they were added. Here that is the title Promise,
        // which is forced before any component exists.
        misc.force(pair.getCar());
        afterCreation = pair.getCdr();
      }

      // Reversed once and walked three times, so each pass visits the components in the order run
      // queued them, from Label1 first to Label6 last.
      LList componentDescriptors = lists.reverse(this.componentsToCreate);

      // Create every component inside its container and bind it to its field and name.
      Object descriptors = componentDescriptors;
      while (descriptors != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)descriptors;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, descriptors);
        }
        Object componentInfo = pair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        lists.cadddr.apply1(componentInfo);
        Object componentType = lists.cadr.apply1(componentInfo);
        Object containerName = lists.car.apply1(componentInfo);
        // The container name is looked up in formEnvironment. Every descriptor queued by run uses
        // forceSym, which is bound to this form above.
        Object container = lookupInFormEnvironment((Symbol)containerName);
        // Invoke.make instantiates the class named by the type string, passing the container as
        // the constructor argument. The field on this class with the component's name then
        // receives the new object, so field names such as Label1 and kraft must match the name
        // symbols.
        Object component = Invoke.make.apply2(componentType, container);
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);

        addToFormEnvironment((Symbol)componentName, component);
        descriptors = pair.getCdr();
      }

      // Second pass: each init thunk sets its component's properties, and a Boolean.FALSE thunk is
      // skipped. Every component already exists at this point.
      descriptors = componentDescriptors;
      while (descriptors != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)descriptors;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, descriptors);
        }
        Object componentInfo = pair.getCar();
        lists.caddr.apply1(componentInfo);
        Object initThunk = lists.cadddr.apply1(componentInfo);
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }

        descriptors = pair.getCdr();
      }

      // Third pass: callInitialize receives each component, read back from its field, after all
      // properties have been set.
      descriptors = componentDescriptors;
      while (descriptors != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)descriptors;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, descriptors);
        }
        Object componentInfo = pair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        lists.cadddr.apply1(componentInfo);

        callInitialize(SlotGet.field.apply2(this, componentName));
        descriptors = pair.getCdr();
      }
      return;
    }
    catch (YailRuntimeError e)
    {
      // Only YailRuntimeError is caught. Because $define declares Throwable, any other failure
      // leaves the remaining steps undone and reaches the caller.
      processException(e);
    }
  }

  /**
   * Joins the names of several symbols into one symbol. Each name is turned into a string and
   * prepended, then the list is reversed in place so string-append sees the names in argument
   * order; for example, symbols Label and 1 give Label1. A non-symbol argument raises WrongType
   * for symbol->string at position 1.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object symbol = pair.getCar();
      try
      {
        names = Pair.make(misc.symbol$To$String((Symbol)symbol), names);
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, symbol);
      }
    }
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Body of nullValueThunk; the null it returns becomes the value of *the-null-value*.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Registers the module with Kawa, then creates the one ForceFrame this form uses and points it
   * back here before building any ModuleMethod, since every method calls through the frame's form
   * field. The selector given to each ModuleMethod is the case ForceFrame's switches handle, so
   * changing one requires changing the other.
   */
  public force(){
	  ModuleInfo.register(this);

    ForceFrame frame = new ForceFrame();
    frame.form = this;
    this.androidLogFormProc = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, addToFormEnvSym, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, lookupInFormEnvSym, 8193);
   
    this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, isBoundInFormEnvSym, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, addToGlobalVarEnvSym, 8194);
    this.addToEventsProc = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.addToComponentsProc = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.processExceptionProc = new ModuleMethod(frame, 11, processExceptionSym, 4097);
    this.dispatchEventProc = new ModuleMethod(frame, 12, dispatchEventSym, 16388);
    this.lookupHandlerProc = new ModuleMethod(frame, 13, lookupHandlerSym, 8194);
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3908971209040949413.scm:540");
    // $define is exposed as selector 15, so it can be invoked as a zero-argument procedure.
    this.defineProc = new ModuleMethod(frame, 15, "$define", 0);
    formTitleThunk = new ModuleMethod(frame, 16, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 17, null, 0);
    label1Thunk = new ModuleMethod(frame, 18, null, 0);
    kraftReplThunk = new ModuleMethod(frame, 19, null, 0);
    kraftThunk = new ModuleMethod(frame, 20, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 21, null, 0);
    label2Thunk = new ModuleMethod(frame, 22, null, 0);
    textBox2ReplThunk = new ModuleMethod(frame, 23, null, 0);
    textBox2Thunk = new ModuleMethod(frame, 24, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 25, null, 0);
    label3Thunk = new ModuleMethod(frame, 26, null, 0);
    textBox3ReplThunk = new ModuleMethod(frame, 27, null, 0);
    textBox3Thunk = new ModuleMethod(frame, 28, null, 0);
    button1ReplThunk = new ModuleMethod(frame, 29, null, 0);
    button1Thunk = new ModuleMethod(frame, 30, null, 0);

    // Stored per instance; run binds it in formEnvironment under Button1$Click.
    this.button1ClickProc = new ModuleMethod(frame, 31, button1ClickSym, 0);
    label4ReplThunk = new ModuleMethod(frame, 32, null, 0);
    label4Thunk = new ModuleMethod(frame, 33, null, 0);
    label5ReplThunk = new ModuleMethod(frame, 34, null, 0);
    label5Thunk = new ModuleMethod(frame, 35, null, 0);
    label6ReplThunk = new ModuleMethod(frame, 36, null, 0);
    label6Thunk = new ModuleMethod(frame, 37, null, 0);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Casting to the type parameter hides the checked type, so the throwable leaves unchanged. The
    // RuntimeException return type lets callers write throw rethrow(e), which satisfies the
    // compiler's flow checks.
    throw (T) thrown;
  }

  /**
   * Runnable entry used by $define. It swaps in VoidConsumer so values written by the REPL
   * branches of run(CallContext) are discarded, and records any throwable instead of letting it
   * escape. It then hands that throwable and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    Throwable failure = null;
    try {
      callContext.consumer = VoidConsumer.instance;
      run(callContext);
    } catch (Throwable throwable) {
      failure = throwable;
    }
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
}
