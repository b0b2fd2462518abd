/*
 * Builds a screen that turns three typed values (force in kN, line length in m and sag in m) into
 * a weight in kg, and shows a red warning from 15 kN on. The constructor makes one ModuleMethod
 * handle per procedure and thunk. $define then runs the form body through run(). In a REPL the
 * body applies each step at once; otherwise it queues globals, the title promise, component
 * descriptors and the Click event in cons lists. After the body, $define drains those queues:
 * register events, create globals, force promises, build components into same-named fields and
 * form-environment, run their init thunks and call Initialize. At run time dispatchEvent finds the
 * handler bound under Button1$Click and sends anything it throws to processException.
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
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.mapping.UnboundLocationException;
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
 * The form kraft: the weight of a person from the force, length and sag of the line, the force
 * relation of the force screen turned around (weight = force × sag × 400 / length).
 */
public class kraft extends Form implements Runnable {
  /**
   * Zero-argument handles assigned in the constructor. They are static, so a later kraft instance
   * overwrites them. gewichtThunk goes to addToGlobalVars, formTitleThunk is wrapped in a Promise,
   * and each component has a REPL thunk and a queued thunk.
   */
  static ModuleMethod nullValueThunk, gewichtThunk, formTitleThunk, inputReplThunk, inputThunk;
  static ModuleMethod label1ReplThunk, label1Thunk, textBox1ReplThunk, textBox1Thunk, label2ReplThunk;
  static ModuleMethod label2Thunk, textBox2ReplThunk, textBox2Thunk, label3ReplThunk, label3Thunk;
  static ModuleMethod textBox3ReplThunk, textBox3Thunk, button1ReplThunk, button1Thunk, outputReplThunk;
  static ModuleMethod outputThunk, label4ReplThunk, label4Thunk, label5ReplThunk, label5Thunk;
  static ModuleMethod label6ReplThunk, label6Thunk;
  /**
   * Holds the live form instance. It is null until $define has finished running the form body.
   */
  public static kraft kraft;
  /**
   * File name stamped on the argument-type pairs built in the static block; it only labels
   * positions.
   */
  static final String SOURCE = "kraft.scm";
  /**
   * Names given to the ModuleMethods of the form procedures in the constructor.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_PROCESS_EXCEPTION;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * Coercion targets passed as the last argument of setAndCoerceProperty$Ex; SYM_TYPE_NUMBER is
   * also the element of each primitive-call signature.
   */
  static final SimpleSymbol SYM_TYPE_TEXT;
  static final SimpleSymbol SYM_TYPE_NUMBER;
  static final SimpleSymbol SYM_TYPE_BOOLEAN;
  /**
   * Property names that the runtime reads and sets by symbol, not through Java getters or setters.
   */
  static final SimpleSymbol PROP_TITLE;
  static final SimpleSymbol PROP_TEXT;
  static final SimpleSymbol PROP_WIDTH;
  static final SimpleSymbol PROP_HINT;
  static final SimpleSymbol PROP_SHAPE;
  static final SimpleSymbol PROP_VISIBLE;
  static final SimpleSymbol PROP_TEXT_COLOR;
  /**
   * Class names that $define hands to Invoke.make to construct each component; the _REPL twins,
   * with the same text, go to addComponentWithinRepl.
   */
  static final FString TYPE_VERTICAL_ARRANGEMENT;
  static final FString TYPE_VERTICAL_ARRANGEMENT_REPL;
  static final FString TYPE_LABEL;
  static final FString TYPE_LABEL_REPL;
  static final FString TYPE_TEXT_BOX;
  static final FString TYPE_TEXT_BOX_REPL;
  static final FString TYPE_BUTTON;
  static final FString TYPE_BUTTON_REPL;
  /**
   * These symbols are also the keys of form-environment, where dispatchEvent checks that the
   * firing object is the one bound under its registered name.
   */
  static final SimpleSymbol SYM_INPUT;
  static final SimpleSymbol SYM_LABEL1;
  static final SimpleSymbol SYM_TEXT_BOX1;
  static final SimpleSymbol SYM_LABEL2;
  static final SimpleSymbol SYM_TEXT_BOX2;
  static final SimpleSymbol SYM_LABEL3;
  static final SimpleSymbol SYM_TEXT_BOX3;
  static final SimpleSymbol SYM_BUTTON1;
  static final SimpleSymbol SYM_OUTPUT;
  static final SimpleSymbol SYM_LABEL4;
  static final SimpleSymbol SYM_LABEL5;
  static final SimpleSymbol SYM_LABEL6;
  /**
   * Queued with SYM_BUTTON1 in addToEvents, and paired in $define into the registration of
   * Button1's Click.
   */
  static final SimpleSymbol EVENT_CLICK;
  static final SimpleSymbol SYM_BUTTON1_CLICK;
  /**
   * Global holding the last result: ZERO from gewichtThunk at creation, then bound again by every
   * Click.
   */
  static final SimpleSymbol VAR_GEWICHT;
  static final IntNum ZERO;
  static final IntNum ONE;
  /**
   * Width value given to both panels, every text box and the button.
   */
  static final IntNum FILL_PARENT;
  static final IntNum SAG_FACTOR;
  static final IntNum FORCE_LIMIT;
  /**
   * Text colour of Label6's warning, coerced as a number.
   */
  static final IntNum COLOR_RED;
  /**
   * One signature per callYailPrimitive call in Button1$Click; the runtime uses them to coerce
   * both arguments, such as TextBox strings, to numbers before the arithmetic.
   */
  static final PairWithPosition SIG_GEWICHT_QUOTIENT;
  static final PairWithPosition SIG_GEWICHT_PRODUCT_OUTER;
  static final PairWithPosition SIG_GEWICHT_PRODUCT_INNER;
  static final PairWithPosition SIG_FORCE_GE_LIMIT;
  /**
   * Extra global that $define queues last, bound to what nullValue() returns.
   */
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  /**
   * Member names looked up reflectively through GetNamedPart in processException and marker.
   */
  static final SimpleSymbol SYM_GET;
  static final SimpleSymbol SYM_SHOW;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_MAKE_TEXT;
  /**
   * Class on which processException invokes makeText statically.
   */
  static final Class TOAST_CLASS;
  /**
   * Flag bound FALSE in form-environment by run; processException reads it to choose between a
   * toast and an alert.
   */
  static final SimpleSymbol SYM_REPL;
  /**
   * Symbol of the form itself. It names both environments, is the container of the two top-level
   * panels and the target of Title, and $define binds this instance under it.
   */
  static final SimpleSymbol FORM_NAME;
  static final Location loc$$Stopen$Mnbracket$St;
  static final Location loc$$Stblock$Mnid$Mnindicator$St;
  static final Location loc$$Streturn$Mntag$Mnender$St;
  static final Location loc$$Stfailure$St;
  static final Location loc$$Stresult$Mnindicator$St;
  static final Location loc$$Stclose$Mnbracket$St;
  public Boolean $Stdebug$Mnform$St;
  // Filled by $define through named-field access: the names must match the component symbols.
  public VerticalArrangement input;
  public Label Label1;
  public TextBox TextBox1;
  public Label Label2;
  public TextBox TextBox2;
  public Label Label3;
  public TextBox TextBox3;
  public Button Button1;
  public VerticalArrangement output;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  /**
   * Pending component descriptors, consed at the head so the newest is first; $define reverses the
   * list to get declaration order back.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component . event). $define walks this list without reversing it, so registration
   * runs newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises that $define forces once each, in queue order, before any component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, the Click handler, the REPL flag and the form itself;
   * dispatchEvent and lookupHandler read only this environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Named from FORM_NAME plus "-global-vars", that is "kraft-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pairs of (name thunk); the thunk is called at creation, so each value is computed then and not
   * when it is queued.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Bound in form-environment by run under Button1$Click; lookupHandler returns this handle and
   * dispatchEvent applies it.
   */
  public final ModuleMethod Button1$Click;

  static {
    // readResolve gives the shared interned symbol, so environment lookups match by identity.
    try {
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SYM_TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SYM_TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      PROP_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      PROP_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      PROP_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      PROP_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      PROP_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      // Plain strings, not symbols; each REPL twin is a separate object with equal text.
      TYPE_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      TYPE_VERTICAL_ARRANGEMENT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      TYPE_LABEL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_TEXT_BOX = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_TEXT_BOX_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_INPUT = (SimpleSymbol) new SimpleSymbol("input").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      SYM_TEXT_BOX1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      SYM_TEXT_BOX2 = (SimpleSymbol) new SimpleSymbol("TextBox2").readResolve();
      SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      SYM_TEXT_BOX3 = (SimpleSymbol) new SimpleSymbol("TextBox3").readResolve();
      SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      SYM_OUTPUT = (SimpleSymbol) new SimpleSymbol("output").readResolve();
      SYM_LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      SYM_LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      SYM_LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      EVENT_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      VAR_GEWICHT = (SimpleSymbol) new SimpleSymbol("gewicht").readResolve();
      ZERO = IntNum.make(0);
      // Shape value given to Button1.
      ONE = IntNum.make(1);
      FILL_PARENT = IntNum.make(-2);
      // force = weight × length / (sag × 400), so weight = force × sag × 400 / length.
      SAG_FACTOR = IntNum.make(400);
      // From 15 kN on, Label6 warns of the high tension.
      FORCE_LIMIT = IntNum.make(15);
      COLOR_RED = IntNum.make(-65536);
      // Argument type lists (number number) of the primitive calls; the file name and integer
      // (line << 12 | column) only record a source position.
      SIG_GEWICHT_QUOTIENT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty, SOURCE, 167948), SOURCE, 167939);
      SIG_GEWICHT_PRODUCT_OUTER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty, SOURCE, 172044), SOURCE, 172035);
      SIG_GEWICHT_PRODUCT_INNER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty, SOURCE, 176140), SOURCE, 176131);
      SIG_FORCE_GE_LIMIT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty, SOURCE, 196620), SOURCE, 196611);
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SYM_SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      // makeText is invoked on this class with the form as context.
      TOAST_CLASS = Toast.class;
      SYM_REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("kraft").readResolve();
      // Thread-local REPL message markers, read only in processException.
      loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(
          (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve(), null);
      loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(
          (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve(), null);
      loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(
          (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve(), null);
      loc$$Stfailure$St = ThreadLocation.getInstance(
          (SimpleSymbol) new SimpleSymbol("*failure*").readResolve(), null);
      loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(
          (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve(), null);
      loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(
          (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve(), null);
    } catch (Throwable undeclared) {
      // Any failure while building these constants is rethrown unchecked, so class initialization
      // fails instead of leaving null fields.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds the form description. Outside the REPL everything is queued for $define; in the REPL
   * each step takes effect at once and its result goes to the context's consumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // When called through run(), this consumer is VoidConsumer, so every value the REPL branches
    // write below is dropped.
    Consumer $result = $ctx.consumer;
    // Loads and runs the runtime module body before anything here reads runtime state such as
    // $Stthis$Mnis$Mnthe$Mnrepl$St.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      // A runtime module that is not Runnable is reported as a Kawa type error naming argument 1.
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments take their names from FORM_NAME, giving "kraft" and "kraft-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
    kraft = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    // All four queues are emptied before any add call, so each run of the body starts from empty
    // lists.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Marks this form as not in the REPL within its own environment; processException tests this
    // binding, not the runtime flag.
    addToFormEnvironment(SYM_REPL, Boolean.FALSE);
    Object reloadedModule = require.find("com.google.youngandroid.runtime");
    Runnable reloadedRunnable;
    try {
      reloadedRunnable = (Runnable) reloadedModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, reloadedModule);
    }
    reloadedRunnable.run();
    // Every step below branches on the runtime flag, and anything but FALSE counts as REPL. In
    // both cases gewicht starts at ZERO: in the REPL it is bound at once and the result is written
    // to $result.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VAR_GEWICHT, ZERO), $result);
    } else {
      addToGlobalVars(VAR_GEWICHT, gewichtThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, PROP_TITLE, "Calculate Weight", SYM_TYPE_TEXT),
          $result);
    } else {
      // Wrapped in a Promise so that $define forces it after the globals exist and before any
      // component is created.
      addToFormDoAfterCreation(new Promise(formTitleThunk));
    }
    // Each component has two thunks with the same body: the first for the REPL, the second queued.
    input = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // This panel's container is FORM_NAME. The next seven components name SYM_INPUT as their
      // container, so it must be queued before them.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TYPE_VERTICAL_ARRANGEMENT_REPL, SYM_INPUT,
          inputReplThunk), $result);
    } else {
      addToComponents(FORM_NAME, TYPE_VERTICAL_ARRANGEMENT, SYM_INPUT, inputThunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_LABEL_REPL, SYM_LABEL1,
          label1ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_LABEL, SYM_LABEL1, label1Thunk);
    }
    TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_TEXT_BOX_REPL, SYM_TEXT_BOX1,
          textBox1ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_TEXT_BOX, SYM_TEXT_BOX1, textBox1Thunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_LABEL_REPL, SYM_LABEL2,
          label2ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_LABEL, SYM_LABEL2, label2Thunk);
    }
    TextBox2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_TEXT_BOX_REPL, SYM_TEXT_BOX2,
          textBox2ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_TEXT_BOX, SYM_TEXT_BOX2, textBox2Thunk);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_LABEL_REPL, SYM_LABEL3,
          label3ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_LABEL, SYM_LABEL3, label3Thunk);
    }
    TextBox3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_TEXT_BOX_REPL, SYM_TEXT_BOX3,
          textBox3ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_TEXT_BOX, SYM_TEXT_BOX3, textBox3Thunk);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_BUTTON_REPL, SYM_BUTTON1,
          button1ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_BUTTON, SYM_BUTTON1, button1Thunk);
    }
    // Bound under Button1$Click, the name lookupHandler builds for the Click of Button1.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the Click is registered with the current form at once; otherwise the pair is
      // queued and $define registers it with this instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
          "Click");
    } else {
      addToEvents(SYM_BUTTON1, EVENT_CLICK);
    }
    output = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The second top-level panel is queued after Button1, so $define creates it after all of
      // input's children.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TYPE_VERTICAL_ARRANGEMENT_REPL, SYM_OUTPUT,
          outputReplThunk), $result);
    } else {
      addToComponents(FORM_NAME, TYPE_VERTICAL_ARRANGEMENT, SYM_OUTPUT, outputThunk);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OUTPUT, TYPE_LABEL_REPL, SYM_LABEL4,
          label4ReplThunk), $result);
    } else {
      addToComponents(SYM_OUTPUT, TYPE_LABEL, SYM_LABEL4, label4Thunk);
    }
    Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OUTPUT, TYPE_LABEL_REPL, SYM_LABEL5,
          label5ReplThunk), $result);
    } else {
      addToComponents(SYM_OUTPUT, TYPE_LABEL, SYM_LABEL5, label5Thunk);
    }
    Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OUTPUT, TYPE_LABEL_REPL, SYM_LABEL6,
          label6ReplThunk), $result);
    } else {
      addToComponents(SYM_OUTPUT, TYPE_LABEL, SYM_LABEL6, label6Thunk);
    }
    runtime.initRuntime();
  }

  /**
   * Body of nullValueThunk; *the-null-value* is bound to Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Body of gewichtThunk, evaluated in $define when the global is created.
   */
  static IntNum initialGewicht() {
    return ZERO;
  }

  /**
   * Runs when $define forces the title promise; the fixed text is coerced as text.
   */
  static Object setFormTitle() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, PROP_TITLE, "Calculate Weight", SYM_TYPE_TEXT);
  }

  /**
   * Each REPL thunk and its queued twin have identical bodies. A change to one must be copied to
   * the other, or REPL and installed screens will differ.
   */
  static Object setInputRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_INPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setInput() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_INPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setLabel1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Force [kN]", SYM_TYPE_TEXT);
  }

  static Object setLabel1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Force [kN]", SYM_TYPE_TEXT);
  }

  /**
   * Text is preset to "10", so Click works without input; the value stays a string until
   * callYailPrimitive coerces it.
   */
  static Object setTextBox1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, PROP_HINT, "Enter Force in kN", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, PROP_TEXT, "10", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setTextBox1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, PROP_HINT, "Enter Force in kN", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, PROP_TEXT, "10", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setLabel2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Length of Line [m]", SYM_TYPE_TEXT);
  }

  static Object setLabel2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Length of Line [m]", SYM_TYPE_TEXT);
  }

  static Object setTextBox2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX2, PROP_HINT, "Enter Length in m", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX2, PROP_TEXT, "100", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX2, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setTextBox2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX2, PROP_HINT, "Enter Length in m", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX2, PROP_TEXT, "100", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX2, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setLabel3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_TEXT, "Line Sag [m]", SYM_TYPE_TEXT);
  }

  static Object setLabel3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_TEXT, "Line Sag [m]", SYM_TYPE_TEXT);
  }

  /**
   * Sag is a factor, not a divisor: with the other presets, raising "2" to "4" doubles the weight
   * from 80 to 160.
   */
  static Object setTextBox3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX3, PROP_HINT, "Enter Sag in m", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX3, PROP_TEXT, "2", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX3, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setTextBox3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX3, PROP_HINT, "Enter Sag in m", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX3, PROP_TEXT, "2", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX3, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setButton1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_TEXT, "calculate", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setButton1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_TEXT, "calculate", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * gewicht = (TextBox1 × TextBox3 × 400) / TextBox2, shown in Label5 with the output panel. With
   * the start values 10 × 2 × 400 / 100 = 80. Label6's warning shows exactly when the force is
   * 15 kN or more. A failed coercion or division propagates, and dispatchEvent passes it to
   * processException.
   */
  public Object Button1$Click() throws Throwable {
    // Makes this form current for the runtime, so the symbol lookups of getProperty$1 and
    // setAndCoerceProperty$Ex below resolve against it.
    runtime.setThisForm();
    // The inner product comes first, then × 400, then ÷ TextBox2. Each getProperty$1 gives the
    // Text string, which is coerced per signature. Force "12", sag "3", length "90": 12 × 3 = 36,
    // 36 × 400 = 14400, 14400 / 90 = 160.
    runtime.addGlobalVarToCurrentFormEnvironment(VAR_GEWICHT,
        runtime.callYailPrimitive(runtime.yail$Mndivide,
            LList.list2(
                runtime.callYailPrimitive(MultiplyOp.$St,
                    LList.list2(
                        runtime.callYailPrimitive(MultiplyOp.$St,
                            LList.list2(runtime.getProperty$1(SYM_TEXT_BOX1, PROP_TEXT),
                                runtime.getProperty$1(SYM_TEXT_BOX3, PROP_TEXT)),
                            SIG_GEWICHT_PRODUCT_INNER, "\u00d7"),
                        SAG_FACTOR),
                    SIG_GEWICHT_PRODUCT_OUTER, "\u00d7"),
                runtime.getProperty$1(SYM_TEXT_BOX2, PROP_TEXT)),
            SIG_GEWICHT_QUOTIENT, "/"));
    // Reads gewicht back, with the null value as default, and coerces it to text; the "Weight"
    // placeholder is replaced on the first Click.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT,
        runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_GEWICHT, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TYPE_TEXT);
    // The output panel is made visible on every Click, whether or not the warning shows.
    runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    // Compares the raw Text of TextBox1, not gewicht. "15" gives TRUE and shows Label6; "14.9"
    // gives FALSE and hides it again, so an earlier warning is cleared.
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.getProperty$1(SYM_TEXT_BOX1, PROP_TEXT), FORCE_LIMIT), SIG_FORCE_GE_LIMIT, ">=")
        != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    }
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * The output panel starts hidden; Button1$Click shows it.
   */
  static Object setOutputRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setOutput() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setLabel4Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_TEXT, "Weight of Person [kg]", SYM_TYPE_TEXT);
  }

  static Object setLabel4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_TEXT, "Weight of Person [kg]", SYM_TYPE_TEXT);
  }

  /**
   * Placeholder shown only until the first Click writes a result.
   */
  static Object setLabel5Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT, "Weight", SYM_TYPE_TEXT);
  }

  static Object setLabel5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT, "Weight", SYM_TYPE_TEXT);
  }

  /**
   * Label6 is hidden each time it is created; only Click can make it visible.
   */
  static Object setLabel6Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT,
        "Attention very high tension above 15kN! Check if all components are strong enough!", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT_COLOR, COLOR_RED, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  static Object setLabel6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT,
        "Attention very high tension above 15kN! Check if all components are strong enough!", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT_COLOR, COLOR_RED, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * put replaces an existing binding, so binding a name again leaves one entry holding the newest
   * value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Unbound names give FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Gives the default when the environment is not made yet or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(name)
        ? default$Mnvalue
        : form$Mnenvironment.get(name);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Precondition: run has already created form-environment. Unlike lookupInFormEnvironment,
    // there is no null guard here.
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Globals live apart from components and handlers, so a global named like a component never
   * affects the checks in dispatchEvent.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    // Prepends a (component . event) pair. Duplicates are kept, and $define passes each one to
    // registerEventForDelegation.
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Queues (container type name init-thunk); $define reads the slots by position.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Stores the thunk, not its value; $define calls it later.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepended like the other queues; $define reverses the list before forcing, so the oldest
    // promise runs first.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * In the REPL the message goes to a toast and to the output as a bracketed report; otherwise an
   * alert shows it, titled with the YailRuntimeError's error type or "Runtime Error".
   */
  public void processException(Object ex) {
    try {
      // Uses the one-argument lookup, so a missing repl binding also counts as FALSE and leads to
      // the alert branch.
      if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE) {
        // toastAllowed comes from Form; when it returns false in the REPL case, nothing is shown
        // or written.
        if (toastAllowed()) {
          // Reflectively calls Toast.makeText(this, message, 5) and then show() on the toast it
          // returns; the 5 goes in the duration slot.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{
              TOAST_CLASS, SYM_MAKE_TEXT, this,
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5}), SYM_SHOW));
          // Joins the open bracket, "Problem", the block-id marker, "0", the return-tag ender,
          // failure and result markers, the message and the close bracket into one string.
          ports.display(strings.stringAppend(new Object[]{
              marker(loc$$Stopen$Mnbracket$St, 381), "Problem", marker(loc$$Stblock$Mnid$Mnindicator$St, 383), "0",
              marker(loc$$Streturn$Mntag$Mnender$St, 385), marker(loc$$Stfailure$St, 386),
              marker(loc$$Stresult$Mnindicator$St, 387),
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)),
              marker(loc$$Stclose$Mnbracket$St, 389)}));
          // Flushes so the report is sent at once instead of waiting for more output.
          ports.forceOutput();
        }
      } else {
        // getMessage is fetched reflectively, so any object with that member works; a null message
        // is passed on as null.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
        // The title is the error type only for YailRuntimeError; the alert's button reads "End
        // Application".
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    } catch (Throwable undeclared) {
      // A failure while reporting, such as an unbound marker, escapes unchecked to the caller,
      // which is dispatchEvent or $define.
      throw rethrow(undeclared);
    }
  }

  /**
   * The value of one REPL message marker: the get of the object in its thread-local location. An
   * unbound marker throws with the runtime's source line of that marker attached.
   */
  private static Object marker(Location location, int line) throws Throwable {
    Object value;
    try {
      value = location.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/runtime3908971209040949413.scm", line, 33);
      throw e;
    }
    // The bound object is asked for get() reflectively, and that result is what goes into the
    // report.
    return Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(value, SYM_GET));
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    // string->symbol interns the name, so this gives the same symbol object that run used as the
    // key.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // A name no longer bound has no live component: its delegation is dropped.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Only the very object bound under the name is handled.
    if (lookupInFormEnvironment(componentSymbol) != componentObject) {
      return false;
    }
    // With nothing bound under the handler name, the lookup gives FALSE. Applying FALSE throws
    // inside the try, so it is reported and false is returned.
    Object handler = lookupHandler(registeredComponentName, eventName);
    try {
      // The event's argument array becomes a Scheme list applied to the handler; Button1$Click is
      // built for zero arguments.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (Throwable exception) {
      // The message is logged first and then reported, and the event counts as not handled.
      androidLogForm(exception.getMessage());
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // A null name or event goes on to makeFullEventName as null; the result is the bound procedure
    // or FALSE.
    return lookupInFormEnvironment(
        misc.string$To$Symbol(
            EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs the form body, then registers the events, creates the global variables, forces the
   * after-creation promises (the title), creates the components in declaration order, runs their
   * init thunks and initializes them.
   */
  public void $define() throws Throwable {
    // Makes Scheme the default language for the Kawa calls that follow.
    Language.setDefaults(Scheme.getInstance());
    try {
      // An Exception from the body is reported but does not stop $define, so whatever was queued
      // before the failure is still created.
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // Set only after the body has run; from here on, looking up FORM_NAME in form-environment
    // gives this instance.
    kraft = this;
    addToFormEnvironment(FORM_NAME, this);
    // Events are registered with this instance before the components exist; dispatchEvent checks
    // the bindings only when an event fires.
    for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object event$Mninfo = ((Pair) rest).getCar();
      Object componentName = lists.car.apply1(event$Mninfo);
      Object eventName = lists.cdr.apply1(event$Mninfo);
      EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
          eventName == null ? null : eventName.toString());
    }
    try {
      // Queued last, so after the reverse it is created after gewicht.
      addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
      for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty;
          rest = ((Pair) rest).getCdr()) {
        Object var$Mnval = ((Pair) rest).getCar();
        Object var = lists.car.apply1(var$Mnval);
        Symbol symbol;
        try {
          // A name that is not a symbol fails with a WrongType naming
          // add-to-global-var-environment.
          symbol = (Symbol) var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        }
        // cadr is the thunk, and calling it with no arguments gives the value; for example,
        // gewichtThunk gives ZERO.
        addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval)));
      }
      for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
          rest = ((Pair) rest).getCdr()) {
        // Here the only promise is the title, so the form gets its Title before any component
        // exists.
        misc.force(((Pair) rest).getCar());
      }
      // Reversed once and reused by the three loops below, so creation, init thunks and Initialize
      // all follow declaration order: input, Label1 … Button1, output, Label4 … Label6.
      LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object component$Mninfo = ((Pair) rest).getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        Object component$Mntype = lists.cadr.apply1(component$Mninfo);
        Object containerName = lists.car.apply1(component$Mninfo);
        Symbol container;
        try {
          container = (Symbol) containerName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
        }
        // A container is always queued before its children, so it is bound by now.
        Object component$Mnobject = Invoke.make.apply2(component$Mntype, lookupInFormEnvironment(container));
        // Stores the object in the public field named like the component, for example TextBox1; a
        // symbol with no matching field fails out of $define.
        SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
        Symbol name;
        try {
          name = (Symbol) component$Mnname;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
        }
        // This binding makes the object the container found by later descriptors and the object
        // that dispatchEvent compares against.
        addToFormEnvironment(name, component$Mnobject);
      }
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        // cadddr is the init thunk; FALSE marks a component without one, and it is skipped.
        Object init$Mnthunk = lists.cadddr.apply1(((Pair) rest).getCar());
        if (init$Mnthunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(init$Mnthunk);
        }
      }
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        // Each object is read back from its field by name and passed to callInitialize, only after
        // every component has been created and given its properties.
        callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
      }
    } catch (YailRuntimeError exception) {
      // Only YailRuntimeError is caught here; any other throwable from these loops leaves $define.
      processException(exception);
    }
  }

  /**
   * Builds a ModuleMethod for each form procedure and each thunk, all on one frame pointing back to
   * this instance. The selectors must match the cases in kraft$frame.
   */
  public kraft() {
    ModuleInfo.register(this);
    // One frame is shared by every method below; its $main lets each case call back into this
    // instance.
    kraft$frame thisFrame = new kraft$frame();
    thisFrame.$main = this;
    // The last argument packs the arity, with the minimum in the low 12 bits and the maximum above
    // them. 4097 is exactly 1, 8193 is 1 to 2 to cover both lookup overloads, and 16388 is exactly
    // 4.
    android$Mnlog$Mnform = new ModuleMethod(thisFrame, 1, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(thisFrame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(thisFrame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(thisFrame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(thisFrame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(thisFrame, 7, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(thisFrame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(thisFrame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(thisFrame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    process$Mnexception = new ModuleMethod(thisFrame, 11, SYM_PROCESS_EXCEPTION, 4097);
    dispatchEvent = new ModuleMethod(thisFrame, 12, SYM_DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(thisFrame, 13, SYM_LOOKUP_HANDLER, 8194);
    // Thunks have no name and take no arguments.
    nullValueThunk = new ModuleMethod(thisFrame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3908971209040949413.scm:540");
    // $define is named by a plain string, unlike the procedures above, which use symbols.
    $define = new ModuleMethod(thisFrame, 15, "$define", 0);
    gewichtThunk = new ModuleMethod(thisFrame, 16, null, 0);
    formTitleThunk = new ModuleMethod(thisFrame, 17, null, 0);
    inputReplThunk = new ModuleMethod(thisFrame, 18, null, 0);
    inputThunk = new ModuleMethod(thisFrame, 19, null, 0);
    label1ReplThunk = new ModuleMethod(thisFrame, 20, null, 0);
    label1Thunk = new ModuleMethod(thisFrame, 21, null, 0);
    textBox1ReplThunk = new ModuleMethod(thisFrame, 22, null, 0);
    textBox1Thunk = new ModuleMethod(thisFrame, 23, null, 0);
    label2ReplThunk = new ModuleMethod(thisFrame, 24, null, 0);
    label2Thunk = new ModuleMethod(thisFrame, 25, null, 0);
    textBox2ReplThunk = new ModuleMethod(thisFrame, 26, null, 0);
    textBox2Thunk = new ModuleMethod(thisFrame, 27, null, 0);
    label3ReplThunk = new ModuleMethod(thisFrame, 28, null, 0);
    label3Thunk = new ModuleMethod(thisFrame, 29, null, 0);
    textBox3ReplThunk = new ModuleMethod(thisFrame, 30, null, 0);
    textBox3Thunk = new ModuleMethod(thisFrame, 31, null, 0);
    button1ReplThunk = new ModuleMethod(thisFrame, 32, null, 0);
    button1Thunk = new ModuleMethod(thisFrame, 33, null, 0);
    // Named Button1$Click with zero arguments, the same name under which run binds it in
    // form-environment.
    Button1$Click = new ModuleMethod(thisFrame, 34, SYM_BUTTON1_CLICK, 0);
    outputReplThunk = new ModuleMethod(thisFrame, 35, null, 0);
    outputThunk = new ModuleMethod(thisFrame, 36, null, 0);
    label4ReplThunk = new ModuleMethod(thisFrame, 37, null, 0);
    label4Thunk = new ModuleMethod(thisFrame, 38, null, 0);
    label5ReplThunk = new ModuleMethod(thisFrame, 39, null, 0);
    label5Thunk = new ModuleMethod(thisFrame, 40, null, 0);
    label6ReplThunk = new ModuleMethod(thisFrame, 41, null, 0);
    label6Thunk = new ModuleMethod(thisFrame, 42, null, 0);
  }

  /**
   * Runs the form body with its output discarded, then hands the saved consumer and any exception
   * to runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Output is swapped to VoidConsumer, so the REPL echoes in run(CallContext) go nowhere when
    // the body runs this way.
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable thrown) {
      // Every Throwable is caught so that runCleanup receives both it and the saved consumer,
      // whatever happened in the body.
      e = thrown;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  // Throws any Throwable unchecked; "throw rethrow(...)" lets the compiler see the branch end.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
