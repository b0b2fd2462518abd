/*
 * Builds a two-panel form that estimates whether a block of rock can hold a highline anchor. Block
 * sizes, a rock type, an inc angle and a contact factor go in; a mass, a resistance in kN and a
 * coloured judgement come out. run(CallContext) declares five globals, the title, every component
 * with its parent and property thunk, and the two Click handlers. In the REPL each declaration is
 * applied at once; otherwise it is queued on instance lists that $define later replays. $define
 * then registers events, binds globals, creates components in declaration order, sets their
 * properties and initializes them. dispatchEvent sends each event to the handler stored under the
 * name lookupHandler builds, and processException reports any failure.
 */
package valvadex.ai_christiankatlein.SafeSlacker;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.numbers;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The compiled class for the form needle
 **/

public class needle extends Form implements Runnable {
  /**
   * Zero-argument ModuleMethod handles, null until the constructor fills them, that run hands to
   * the runtime as deferred work. Each component has a Repl handle, passed to
   * addComponentWithinRepl, and a plain handle, passed to addToComponents. The five variable
   * handles feed addToGlobalVars, and formTitleThunk is wrapped in a Promise. The four tension
   * handles are the operands of calculate$Click's two combined band checks. Because these fields
   * are static, every new instance repoints all of them at its own frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod tableArrangement1ReplThunk = null;
  static ModuleMethod tableArrangement1Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod label3ReplThunk = null;
  static ModuleMethod label3Thunk = null;
  static ModuleMethod label4ReplThunk = null;
  static ModuleMethod label4Thunk = null;
  static ModuleMethod tensionThunk = null;
  static ModuleMethod heightReplThunk = null;
  static ModuleMethod heightThunk = null;
  static ModuleMethod lengthReplThunk = null;
  static ModuleMethod lengthThunk = null;
  static ModuleMethod widthReplThunk = null;
  static ModuleMethod widthThunk = null;
  static ModuleMethod label5ReplThunk = null;
  static ModuleMethod label5Thunk = null;
  static ModuleMethod rocktypeReplThunk = null;
  static ModuleMethod rocktypeThunk = null;
  static ModuleMethod reibwinkelThunk = null;
  static ModuleMethod incReplThunk = null;
  static ModuleMethod incThunk = null;
  static ModuleMethod label6ReplThunk = null;
  static ModuleMethod label6Thunk = null;
  static ModuleMethod label7ReplThunk = null;
  static ModuleMethod label7Thunk = null;
  static ModuleMethod contactReplThunk = null;
  static ModuleMethod contactThunk = null;
  static ModuleMethod calculateReplThunk = null;
  static ModuleMethod calculateThunk = null;
  static ModuleMethod masseThunk = null;
  static ModuleMethod tensionAboveZeroThunk = null;
  static ModuleMethod tensionBelowLowLimitThunk = null;
  static ModuleMethod tensionAtLeastLowLimitThunk = null;
  static ModuleMethod tensionBelowHighLimitThunk = null;
  static ModuleMethod outputReplThunk = null;
  static ModuleMethod outputThunk = null;
  static ModuleMethod tableArrangement2ReplThunk = null;
  static ModuleMethod tableArrangement2Thunk = null;
  static ModuleMethod label8ReplThunk = null;
  static ModuleMethod label8Thunk = null;
  static ModuleMethod muThunk = null;
  static ModuleMethod massReplThunk = null;
  static ModuleMethod massThunk = null;
  static ModuleMethod forceReplThunk = null;
  static ModuleMethod forceThunk = null;
  static ModuleMethod label10ReplThunk = null;
  static ModuleMethod label10Thunk = null;
  static ModuleMethod judgementReplThunk = null;
  static ModuleMethod judgementThunk = null;
  static ModuleMethod label11ReplThunk = null;
  static ModuleMethod label11Thunk = null;
  static ModuleMethod densityThunk = null;
  static ModuleMethod label9ReplThunk = null;
  static ModuleMethod label9Thunk = null;
  static ModuleMethod resetReplThunk = null;
  static ModuleMethod resetThunk = null;
  static ModuleMethod formTitleThunk = null;
  static ModuleMethod inputReplThunk = null;
  static ModuleMethod inputThunk = null;
  /**
   * Static handle to the live form. run sets it to null at the start of each load, and $define
   * stores this only after run has returned or its exception has been reported, so anything
   * reading it during run sees null.
   */
  public static needle needle;
  /**
   * Symbol constants, each passed through readResolve so that a symbol built here and one the
   * runtime builds from the same name are the same shared object. The SYM_TYPE_* symbols ("any",
   * "number", "text", "boolean") name the type that goes with each value the runtime coerces.
   * PROP_* symbols name component properties.
   */
  static final SimpleSymbol SYM_TYPE_ANY;
  static final SimpleSymbol SYM_CLOSE_BRACKET;
  static final SimpleSymbol SYM_RESULT_INDICATOR;
  static final SimpleSymbol SYM_FAILURE;
  static final SimpleSymbol SYM_RETURN_TAG_ENDER;
  static final SimpleSymbol SYM_BLOCK_ID_INDICATOR;
  static final SimpleSymbol SYM_OPEN_BRACKET;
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
  static final SimpleSymbol SYM_RESET_CLICK;
  /**
   * TYPE_* strings hold fully qualified component class names, which $define passes to Invoke.make
   * to create each component. A misspelt class name therefore surfaces only while the form loads,
   * inside the creation loop. Each component also has a *_REPL copy with the same class name, used
   * by the REPL branch of run.
   */
  static final FString TYPE_RESET_BUTTON;
  static final SimpleSymbol SYM_RESET;
  static final FString TYPE_RESET_BUTTON_REPL;
  static final FString TYPE_LABEL9;
  static final SimpleSymbol SYM_LABEL9;
  static final FString TYPE_LABEL9_REPL;
  static final FString TYPE_LABEL11;
  static final SimpleSymbol SYM_LABEL11;
  static final FString TYPE_LABEL11_REPL;
  static final FString TYPE_JUDGEMENT;
  static final SimpleSymbol PROP_MULTI_LINE;
  static final FString TYPE_JUDGEMENT_REPL;
  static final FString TYPE_LABEL10;
  static final SimpleSymbol SYM_LABEL10;
  static final FString TYPE_LABEL10_REPL;
  static final FString TYPE_FORCE;
  static final FString TYPE_FORCE_REPL;
  static final FString TYPE_MASS;
  static final FString TYPE_MASS_REPL;
  static final FString TYPE_LABEL8;
  static final SimpleSymbol SYM_LABEL8;
  static final FString TYPE_LABEL8_REPL;
  static final FString TYPE_TABLE_ARRANGEMENT2;
  static final SimpleSymbol SYM_TABLE_ARRANGEMENT2;
  static final FString TYPE_TABLE_ARRANGEMENT2_REPL;
  static final FString TYPE_OUTPUT;
  static final FString TYPE_OUTPUT_REPL;
  static final SimpleSymbol EVENT_CLICK;
  static final SimpleSymbol SYM_CALCULATE_CLICK;
  /**
   * TextColor values for the judgement box, each paired with one of the text outcomes in
   * calculate$Click. COLOR_RED_SMALL and COLOR_RED_SLOPE hold the same number, so the too-small
   * and sliding messages share a colour.
   */
  static final IntNum COLOR_GREEN;
  static final SimpleSymbol SYM_TYPE_NUMBER;
  /**
   * Argument-type lists for callYailPrimitive. Binary operators get a two-element list, and unary
   * ones such as sin, cos, abs, atan and round get a one-element list. Each entry names the type
   * its operand is coerced to. The extra arguments give each pair a recorded file position and
   * play no part in the arithmetic.
   */
  static final PairWithPosition SIG_TENSION_GE_30;
  static final IntNum COLOR_ORANGE;
  static final PairWithPosition SIG_TENSION_LT_30;
  /**
   * TENSION_HIGH_LIMIT (30) and TENSION_LOW_LIMIT (20) split the rounded tension into three bands:
   * above 0 and under 20, at least 20 and under 30, and 30 or more. Each band writes its own
   * judgement text and colour, and the bands do not overlap.
   */
  static final IntNum TENSION_HIGH_LIMIT;
  static final PairWithPosition SIG_TENSION_GE_20;
  static final IntNum COLOR_RED_SMALL;
  static final PairWithPosition SIG_TENSION_LT_20;
  static final IntNum TENSION_LOW_LIMIT;
  static final PairWithPosition SIG_TENSION_GT_0;
  static final PairWithPosition SIG_TENSION_ROUND;
  static final PairWithPosition SIG_TENSION_ABS;
  static final PairWithPosition SIG_TENSION_PRODUCT_OUTER;
  static final PairWithPosition SIG_TENSION_PRODUCT_INNER;
  static final PairWithPosition SIG_TENSION_QUOTIENT;
  static final PairWithPosition SIG_TENSION_SUM;
  static final PairWithPosition SIG_TENSION_MU_SIN_PRODUCT;
  static final PairWithPosition SIG_TENSION_SIN_SECOND;
  static final PairWithPosition SIG_TENSION_COS_SECOND;
  static final PairWithPosition SIG_TENSION_DIFFERENCE;
  static final PairWithPosition SIG_TENSION_MU_COS_PRODUCT;
  static final PairWithPosition SIG_TENSION_COS_FIRST;
  static final PairWithPosition SIG_TENSION_SIN_FIRST;
  static final PairWithPosition SIG_TENSION_GRAVITY_DIVIDE;
  /**
   * The value 9.81 appears three times, once each for the tension, resistance and plain force
   * formulas. Each copy is divided by KILO (1000), giving 0.00981, so a mass in kilograms becomes
   * a force in kN, matching Label11's "Resistance kN:" caption. Changing one copy alone makes the
   * three results disagree.
   */
  static final DFloNum GRAVITY_TENSION;
  static final PairWithPosition SIG_RESISTANCE_ABS;
  static final PairWithPosition SIG_RESISTANCE_PRODUCT_OUTER;
  static final PairWithPosition SIG_RESISTANCE_PRODUCT_INNER;
  static final PairWithPosition SIG_RESISTANCE_QUOTIENT;
  static final PairWithPosition SIG_RESISTANCE_SUM;
  static final PairWithPosition SIG_RESISTANCE_MU_SIN_PRODUCT;
  static final PairWithPosition SIG_RESISTANCE_SIN_SECOND;
  static final PairWithPosition SIG_RESISTANCE_COS_SECOND;
  static final PairWithPosition SIG_RESISTANCE_DIFFERENCE;
  static final PairWithPosition SIG_RESISTANCE_MU_COS_PRODUCT;
  static final PairWithPosition SIG_RESISTANCE_COS_FIRST;
  static final PairWithPosition SIG_RESISTANCE_SIN_FIRST;
  static final PairWithPosition SIG_RESISTANCE_GRAVITY_DIVIDE;
  static final DFloNum GRAVITY_RESISTANCE;
  static final IntNum COLOR_RED_SLOPE;
  static final SimpleSymbol PROP_TEXT_COLOR;
  static final SimpleSymbol SYM_JUDGEMENT;
  static final PairWithPosition SIG_SLOPE_GE_FRICTION;
  static final PairWithPosition SIG_FRICTION_ATAN;
  static final PairWithPosition SIG_FORCE_PRODUCT_OUTER;
  static final PairWithPosition SIG_FORCE_GRAVITY_DIVIDE;
  static final IntNum KILO;
  static final DFloNum GRAVITY_FORCE;
  static final PairWithPosition SIG_FORCE_MASS_MU_PRODUCT;
  static final SimpleSymbol SYM_FORCE;
  static final PairWithPosition SIG_MU_CONTACT_PRODUCT;
  static final SimpleSymbol SYM_TYPE_TEXT;
  static final PairWithPosition SIG_MASS_TEXT;
  static final SimpleSymbol SYM_MASS;
  static final PairWithPosition SIG_MASS_PRODUCT_OUTER;
  static final PairWithPosition SIG_MASS_PRODUCT_MIDDLE;
  static final PairWithPosition SIG_MASS_PRODUCT_INNER;
  /**
   * Rock parameters chosen by the rocktype picker's SelectionIndex, 1 to 4, following the
   * ElementsFromString order. Dimensions are entered in metres and the mass is shown with " kg",
   * so the densities 2800, 2300, 2600 and 2700 act as kilograms per cubic metre. The MU values are
   * friction coefficients that the contact entry later scales. MU_GRANITE and MU_SANDSTONE are
   * both 0.6.
   */
  static final DFloNum MU_ROCK_ON_SOIL;
  static final IntNum DENSITY_ROCK_ON_SOIL;
  static final PairWithPosition SIG_ROCKTYPE_IS_4;
  static final DFloNum MU_LIMESTONE;
  static final IntNum DENSITY_LIMESTONE;
  static final PairWithPosition SIG_ROCKTYPE_IS_3;
  static final DFloNum MU_SANDSTONE;
  static final IntNum DENSITY_SANDSTONE;
  static final PairWithPosition SIG_ROCKTYPE_IS_2;
  static final DFloNum MU_GRANITE;
  static final IntNum DENSITY_GRANITE;
  static final PairWithPosition SIG_ROCKTYPE_IS_1;
  static final SimpleSymbol PROP_SELECTION_INDEX;
  static final SimpleSymbol SYM_OUTPUT;
  static final SimpleSymbol PROP_VISIBLE;
  static final FString TYPE_CALCULATE;
  static final SimpleSymbol SYM_CALCULATE;
  static final FString TYPE_CALCULATE_REPL;
  static final FString TYPE_CONTACT;
  static final SimpleSymbol SYM_CONTACT;
  static final FString TYPE_CONTACT_REPL;
  static final FString TYPE_LABEL7;
  /**
   * Small IntNums used as TableArrangement Row and Column indices and as the SelectionIndex values
   * that calculate$Click compares against. SIX and THREE also set the Rows count of the two
   * tables.
   */
  static final IntNum FIVE;
  static final SimpleSymbol SYM_LABEL7;
  static final FString TYPE_LABEL7_REPL;
  static final FString TYPE_LABEL6;
  static final SimpleSymbol SYM_LABEL6;
  static final FString TYPE_LABEL6_REPL;
  static final FString TYPE_INC;
  static final IntNum FOUR;
  static final SimpleSymbol SYM_INC;
  static final FString TYPE_INC_REPL;
  static final FString TYPE_ROCKTYPE;
  static final SimpleSymbol PROP_SHAPE;
  static final SimpleSymbol PROP_ELEMENTS_FROM_STRING;
  static final SimpleSymbol SYM_ROCKTYPE;
  static final FString TYPE_ROCKTYPE_REPL;
  static final FString TYPE_LABEL5;
  static final IntNum THREE;
  static final SimpleSymbol SYM_LABEL5;
  static final FString TYPE_LABEL5_REPL;
  static final FString TYPE_WIDTH;
  static final SimpleSymbol SYM_WIDTH;
  static final FString TYPE_WIDTH_REPL;
  static final FString TYPE_LENGTH;
  static final SimpleSymbol SYM_LENGTH;
  static final FString TYPE_LENGTH_REPL;
  static final FString TYPE_HEIGHT;
  static final SimpleSymbol SYM_TYPE_BOOLEAN;
  static final SimpleSymbol PROP_NUMBERS_ONLY;
  static final SimpleSymbol PROP_HINT;
  static final SimpleSymbol SYM_HEIGHT;
  static final FString TYPE_HEIGHT_REPL;
  static final FString TYPE_LABEL4;
  static final IntNum TWO;
  static final SimpleSymbol SYM_LABEL4;
  static final FString TYPE_LABEL4_REPL;
  static final FString TYPE_LABEL3;
  static final IntNum ONE;
  static final SimpleSymbol SYM_LABEL3;
  static final FString TYPE_LABEL3_REPL;
  static final FString TYPE_LABEL2;
  static final SimpleSymbol PROP_ROW;
  static final SimpleSymbol PROP_COLUMN;
  static final SimpleSymbol SYM_LABEL2;
  static final FString TYPE_LABEL2_REPL;
  static final FString TYPE_TABLE_ARRANGEMENT1;
  static final IntNum SIX;
  static final SimpleSymbol PROP_ROWS;
  static final SimpleSymbol SYM_TABLE_ARRANGEMENT1;
  static final FString TYPE_TABLE_ARRANGEMENT1_REPL;
  static final FString TYPE_LABEL1;
  static final SimpleSymbol PROP_TEXT;
  static final SimpleSymbol SYM_LABEL1;
  static final FString TYPE_LABEL1_REPL;
  static final FString TYPE_INPUT;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol PROP_WIDTH;
  static final SimpleSymbol SYM_INPUT;
  static final FString TYPE_INPUT_REPL;
  static final SimpleSymbol PROP_TITLE;
  /**
   * Names of the five form-level globals. run binds each to ZERO in the REPL or queues its thunk
   * otherwise, and calculate$Click rebinds them on every click through
   * addGlobalVarToCurrentFormEnvironment.
   */
  static final SimpleSymbol VAR_DENSITY;
  static final SimpleSymbol VAR_MU;
  static final SimpleSymbol VAR_MASSE;
  static final SimpleSymbol VAR_REIBWINKEL;
  static final IntNum ZERO;
  static final SimpleSymbol VAR_TENSION;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET;
  static final SimpleSymbol SYM_SHOW;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_MAKE_TEXT;
  /**
   * The Toast class is kept as a value so processException can call its static makeText by
   * reflection through Invoke.invokeStatic. SYM_MAKE_TEXT, SYM_SHOW and SYM_GET_MESSAGE are the
   * member names resolved at that point.
   */
  static final Class TOAST_CLASS;
  static final SimpleSymbol SYM_REPL;
  /**
   * FORM_NAME ("needle") names the form environment and prefixes the global-variable environment's
   * name. It is the container symbol for the two top-level arrangements, input and output. $define
   * binds it to this instance before any component is created, which is how those two arrangements
   * find their parent.
   */
  static final SimpleSymbol FORM_NAME;
  /**
   * Thread locations for the REPL marker symbols. processException reads them only on its REPL
   * path; if one is unbound, it tags the UnboundLocationException with a position and rethrows it.
   */
  static final Location loc$$Stopen$Mnbracket$St;
  static final Location loc$$Stblock$Mnid$Mnindicator$St;
  static final Location loc$$Streturn$Mntag$Mnender$St;
  static final Location loc$$Stfailure$St;
  static final Location loc$$Stresult$Mnindicator$St;
  static final Location loc$$Stclose$Mnbracket$St;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. Each stays null until $define stores the new instance through SlotSet, using
   * the name given to addToComponents. Each field must therefore keep exactly its component's
   * symbol name, for example height for SYM_HEIGHT and rocktype for SYM_ROCKTYPE.
   */
  public Label Label1;
  public Label Label10;
  public Label Label11;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  public Label Label8;
  public Label Label9;
  public TableArrangement TableArrangement1;
  public TableArrangement TableArrangement2;
  public Button calculate;
  /**
   * The four queue lists (events, components, global vars, after-creation thunks) are built by
   * consing, so each holds its entries newest first. $define reverses them to process entries in
   * the order run declared them. run resets all four to empty at the start of each load.
   */
  public LList components$Mnto$Mncreate;
  public TextBox contact;
  public LList events$Mnto$Mnregister;
  public TextBox force;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * form$Mnenvironment maps component names, handler names such as calculate$Click, the form name
   * and the repl flag to their values. global$Mnvar$Mnenvironment, named needle-global-vars,
   * receives the global variables that $define creates from the queued thunks.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public TextBox height;
  public TextBox inc;
  public VerticalArrangement input;
  public TextBox judgement;
  public TextBox length;
  public TextBox mass;
  public VerticalArrangement output;
  public Button reset;
  public ListPicker rocktype;
  public TextBox width;
  /**
   * Procedure handles the constructor builds over the shared frame, so Scheme-side code can call
   * these Java methods by name. calculate$Click and reset$Click are the values bound under the
   * handler names in the form environment; dispatchEvent later applies them.
   */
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
  public final ModuleMethod calculate$Click;
  public final ModuleMethod reset$Click;

  static {
    // Builds every symbol, class-name string, number and type list once for the class. Any failure
    // is rethrown unchecked through rethrow, so a broken constant stops class initialization
    // rather than leaving a field null.
    try {
      SYM_TYPE_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_CLOSE_BRACKET = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      SYM_RESULT_INDICATOR = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      SYM_FAILURE = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      SYM_RETURN_TAG_ENDER = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      SYM_BLOCK_ID_INDICATOR = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      SYM_OPEN_BRACKET = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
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
      SYM_RESET_CLICK = (SimpleSymbol) new SimpleSymbol("reset$Click").readResolve();
      TYPE_RESET_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
      SYM_RESET = (SimpleSymbol) new SimpleSymbol("reset").readResolve();
      TYPE_RESET_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_LABEL9 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL9 = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
      TYPE_LABEL9_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL11 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL11 = (SimpleSymbol) new SimpleSymbol("Label11").readResolve();
      TYPE_LABEL11_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_JUDGEMENT = new FString("com.google.appinventor.components.runtime.TextBox");
      PROP_MULTI_LINE = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
      TYPE_JUDGEMENT_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_LABEL10 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL10 = (SimpleSymbol) new SimpleSymbol("Label10").readResolve();
      TYPE_LABEL10_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_FORCE = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_FORCE_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_MASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_MASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_LABEL8 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL8 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
      TYPE_LABEL8_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_TABLE_ARRANGEMENT2 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      SYM_TABLE_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("TableArrangement2").readResolve();
      TYPE_TABLE_ARRANGEMENT2_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TYPE_OUTPUT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      TYPE_OUTPUT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      EVENT_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_CALCULATE_CLICK = (SimpleSymbol) new SimpleSymbol("calculate$Click").readResolve();
      // Taken together with COLOR_ORANGE and the two red values, this is one of the three
      // TextColor numbers the judgement box can receive, used for the tension band of 30 and
      // above.
      COLOR_GREEN = IntNum.make(-16711936);
      SYM_TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SIG_TENSION_GE_30 = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1441804),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1441795);
      COLOR_ORANGE = IntNum.make(-14336);
      SIG_TENSION_LT_30 = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1392652),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1392643);
      TENSION_HIGH_LIMIT = IntNum.make(30);
      SIG_TENSION_GE_20 = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1376268),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1376259);
      COLOR_RED_SMALL = IntNum.make(-65536);
      SIG_TENSION_LT_20 = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1327116),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1327107);
      TENSION_LOW_LIMIT = IntNum.make(20);
      SIG_TENSION_GT_0 = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1310732),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1310723);
      SIG_TENSION_ROUND = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1273859);
      SIG_TENSION_ABS = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1261571);
      SIG_TENSION_PRODUCT_OUTER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1249292),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1249283);
      SIG_TENSION_PRODUCT_INNER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1237004),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1236995);
      SIG_TENSION_QUOTIENT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1224716),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1224707);
      SIG_TENSION_SUM = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1212428),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1212419);
      SIG_TENSION_MU_SIN_PRODUCT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1200140),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1200131);
      SIG_TENSION_SIN_SECOND = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1187843);
      SIG_TENSION_COS_SECOND = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1167363);
      SIG_TENSION_DIFFERENCE = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1150988),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1150979);
      SIG_TENSION_MU_COS_PRODUCT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1138700),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1138691);
      SIG_TENSION_COS_FIRST = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1126403);
      SIG_TENSION_SIN_FIRST = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1105923);
      SIG_TENSION_GRAVITY_DIVIDE = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1089548),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1089539);
      // The gravity copy used only inside the rounded tension formula, divided by KILO to 0.00981
      // there.
      GRAVITY_TENSION = DFloNum.make(9.81);
      SIG_RESISTANCE_ABS = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1064963);
      SIG_RESISTANCE_PRODUCT_OUTER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1052684),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1052675);
      SIG_RESISTANCE_PRODUCT_INNER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1040396),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1040387);
      SIG_RESISTANCE_QUOTIENT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1028108),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1028099);
      SIG_RESISTANCE_SUM = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1015820),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1015811);
      SIG_RESISTANCE_MU_SIN_PRODUCT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1003532),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          1003523);
      SIG_RESISTANCE_SIN_SECOND = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          991235);
      SIG_RESISTANCE_COS_SECOND = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          970755);
      SIG_RESISTANCE_DIFFERENCE = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          954380),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          954371);
      SIG_RESISTANCE_MU_COS_PRODUCT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          942092),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          942083);
      SIG_RESISTANCE_COS_FIRST = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          929795);
      SIG_RESISTANCE_SIN_FIRST = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          909315);
      SIG_RESISTANCE_GRAVITY_DIVIDE = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          892940),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          892931);
      // The gravity copy used only inside the displayed resistance formula. It must match the
      // tension copy, or the number shown and the band chosen would come from different constants.
      GRAVITY_RESISTANCE = DFloNum.make(9.81);
      COLOR_RED_SLOPE = IntNum.make(-65536);
      PROP_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_JUDGEMENT = (SimpleSymbol) new SimpleSymbol("judgement").readResolve();
      SIG_SLOPE_GE_FRICTION = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          847884),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          847875);
      SIG_FRICTION_ATAN = PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          819203);
      SIG_FORCE_PRODUCT_OUTER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          794636),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          794627);
      SIG_FORCE_GRAVITY_DIVIDE = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          782348),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          782339);
      // KILO divides each gravity copy, turning newtons per kilogram into kilonewtons per kilogram
      // for the kN results.
      KILO = IntNum.make(1000);
      GRAVITY_FORCE = DFloNum.make(9.81);
      SIG_FORCE_MASS_MU_PRODUCT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          770060),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          770051);
      SYM_FORCE = (SimpleSymbol) new SimpleSymbol("force").readResolve();
      SIG_MU_CONTACT_PRODUCT = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          741388),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          741379);
      SYM_TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SIG_MASS_TEXT = PairWithPosition.make(SYM_TYPE_TEXT,
          PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          712714),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          712707);
      SYM_MASS = (SimpleSymbol) new SimpleSymbol("mass").readResolve();
      SIG_MASS_PRODUCT_OUTER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          688140),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          688131);
      SIG_MASS_PRODUCT_MIDDLE = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          675852),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          675843);
      SIG_MASS_PRODUCT_INNER = PairWithPosition.make(SYM_TYPE_NUMBER,
          PairWithPosition.make(SYM_TYPE_NUMBER, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          663564),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          663555);
      // Selection index 4 (Rock on Soil) gets mu 0.3, the smallest coefficient here. Its friction
      // angle atan(0.3) is about 16.70 degrees, so inc values from about 16.7 upward take the
      // sliding branch.
      MU_ROCK_ON_SOIL = DFloNum.make(0.3);
      DENSITY_ROCK_ON_SOIL = IntNum.make(2700);
      SIG_ROCKTYPE_IS_4 = PairWithPosition.make(SYM_TYPE_ANY,
          PairWithPosition.make(SYM_TYPE_ANY, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          606217),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          606211);
      MU_LIMESTONE = DFloNum.make(0.75);
      DENSITY_LIMESTONE = IntNum.make(2600);
      SIG_ROCKTYPE_IS_3 = PairWithPosition.make(SYM_TYPE_ANY,
          PairWithPosition.make(SYM_TYPE_ANY, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          561161),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          561155);
      MU_SANDSTONE = DFloNum.make(0.6);
      DENSITY_SANDSTONE = IntNum.make(2300);
      SIG_ROCKTYPE_IS_2 = PairWithPosition.make(SYM_TYPE_ANY,
          PairWithPosition.make(SYM_TYPE_ANY, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          516105),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          516099);
      // Selection index 1 (Granite) gets mu 0.6 and density 2800, the values used in the worked
      // numbers in calculate$Click.
      MU_GRANITE = DFloNum.make(0.6);
      DENSITY_GRANITE = IntNum.make(2800);
      SIG_ROCKTYPE_IS_1 = PairWithPosition.make(SYM_TYPE_ANY,
          PairWithPosition.make(SYM_TYPE_ANY, LList.Empty,
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          471049),
          "/tmp/1339754798564_0.2705954865016281-0/youngandroidproject/../src/valvadex/ai_sampleuser/SafeSlacker/needle.yail",
          471043);
      PROP_SELECTION_INDEX = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
      SYM_OUTPUT = (SimpleSymbol) new SimpleSymbol("output").readResolve();
      PROP_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      TYPE_CALCULATE = new FString("com.google.appinventor.components.runtime.Button");
      SYM_CALCULATE = (SimpleSymbol) new SimpleSymbol("calculate").readResolve();
      TYPE_CALCULATE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_CONTACT = new FString("com.google.appinventor.components.runtime.TextBox");
      SYM_CONTACT = (SimpleSymbol) new SimpleSymbol("contact").readResolve();
      TYPE_CONTACT_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_LABEL7 = new FString("com.google.appinventor.components.runtime.Label");
      FIVE = IntNum.make(5);
      SYM_LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      TYPE_LABEL7_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL6 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      TYPE_LABEL6_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_INC = new FString("com.google.appinventor.components.runtime.TextBox");
      FOUR = IntNum.make(4);
      SYM_INC = (SimpleSymbol) new SimpleSymbol("inc").readResolve();
      TYPE_INC_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_ROCKTYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
      PROP_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      PROP_ELEMENTS_FROM_STRING = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      SYM_ROCKTYPE = (SimpleSymbol) new SimpleSymbol("rocktype").readResolve();
      TYPE_ROCKTYPE_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
      TYPE_LABEL5 = new FString("com.google.appinventor.components.runtime.Label");
      THREE = IntNum.make(3);
      SYM_LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      TYPE_LABEL5_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_WIDTH = new FString("com.google.appinventor.components.runtime.TextBox");
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("width").readResolve();
      TYPE_WIDTH_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_LENGTH = new FString("com.google.appinventor.components.runtime.TextBox");
      SYM_LENGTH = (SimpleSymbol) new SimpleSymbol("length").readResolve();
      TYPE_LENGTH_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_HEIGHT = new FString("com.google.appinventor.components.runtime.TextBox");
      SYM_TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      PROP_NUMBERS_ONLY = (SimpleSymbol) new SimpleSymbol("NumbersOnly").readResolve();
      PROP_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("height").readResolve();
      TYPE_HEIGHT_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TYPE_LABEL4 = new FString("com.google.appinventor.components.runtime.Label");
      TWO = IntNum.make(2);
      SYM_LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      TYPE_LABEL4_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL3 = new FString("com.google.appinventor.components.runtime.Label");
      ONE = IntNum.make(1);
      SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      TYPE_LABEL3_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
      PROP_ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      PROP_COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      TYPE_LABEL2_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_TABLE_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      SIX = IntNum.make(6);
      PROP_ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      SYM_TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      TYPE_TABLE_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TYPE_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
      PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      TYPE_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_INPUT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      FILL_PARENT = IntNum.make(-2);
      PROP_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_INPUT = (SimpleSymbol) new SimpleSymbol("input").readResolve();
      TYPE_INPUT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      VAR_DENSITY = (SimpleSymbol) new SimpleSymbol("density").readResolve();
      VAR_MU = (SimpleSymbol) new SimpleSymbol("mu").readResolve();
      VAR_MASSE = (SimpleSymbol) new SimpleSymbol("masse").readResolve();
      VAR_REIBWINKEL = (SimpleSymbol) new SimpleSymbol("reibwinkel").readResolve();
      ZERO = IntNum.make(0);
      VAR_TENSION = (SimpleSymbol) new SimpleSymbol("tension").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SYM_SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      // Storing the class object lets processException pass it to Invoke.invokeStatic together
      // with the method name, instead of calling makeText directly.
      TOAST_CLASS = Toast.class;
      SYM_REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("needle").readResolve();
      // getInstance with a null property gives the thread-aware binding for each marker symbol.
      // Nothing is read here, so an unbound marker only surfaces when processException runs.
      loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(SYM_OPEN_BRACKET, null);
      loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(SYM_BLOCK_ID_INDICATOR, null);
      loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(SYM_RETURN_TAG_ENDER, null);
      loc$$Stfailure$St = ThreadLocation.getInstance(SYM_FAILURE, null);
      loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(SYM_RESULT_INDICATOR, null);
      loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(SYM_CLOSE_BRACKET, null);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs the form body: loads the runtime module, rebuilds this form's environments and queues,
   * then declares each global, the title, each component with its properties, and both handlers.
   * Every declaration is applied at once in the REPL or queued for $define otherwise.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // $result collects what the REPL branches write. When run() calls this method it has already
    // swapped the context's consumer for VoidConsumer, so on that path the written values are
    // discarded.
    Consumer $result = $ctx.consumer;
    // require.find locates the runtime module, and casting it to Runnable and calling run executes
    // it before any runtime call below. A module that is not Runnable raises WrongType naming the
    // offending object.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment takes the form name. The global-variable environment takes that name
    // with "-global-vars" appended, giving needle-global-vars. A second load rebinds both fields,
    // so handler and component bindings from an earlier load are no longer reachable through them.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalEnvName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    // needle stays null from here until $define stores this, after the whole body has run.
    needle = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds the repl flag to FALSE in the form environment. processException reads this flag to
    // choose between writing to the REPL and showing an alert dialog, so the binding must exist
    // before any handler can fail.
    addToFormEnvironment(SYM_REPL, Boolean.FALSE);
    // The runtime module is located and run a second time, now that the form environment and
    // queues exist, with the same WrongType check on its type.
    Object reloadedModule = require.find("com.google.youngandroid.runtime");
    Runnable reloadedRunnable;
    try {
      reloadedRunnable = (Runnable) reloadedModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, reloadedModule);
    }
    reloadedRunnable.run();
    // Each declaration from here on branches on the runtime's REPL flag. In the REPL the variable,
    // property or component is applied immediately and its result written to $result; otherwise it
    // is queued for $define. Both arms must stay in step, since the form is built through
    // whichever path is active.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VAR_TENSION, ZERO), $result);
    } else {
      // Globals are queued in the order tension, reibwinkel, masse, mu, density, and $define
      // creates them in that order. *the-null-value* comes after them, because $define conses it
      // on last before reversing.
      addToGlobalVars(VAR_TENSION, tensionThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VAR_REIBWINKEL, ZERO), $result);
    } else {
      addToGlobalVars(VAR_REIBWINKEL, reibwinkelThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VAR_MASSE, ZERO), $result);
    } else {
      addToGlobalVars(VAR_MASSE, masseThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VAR_MU, ZERO), $result);
    } else {
      addToGlobalVars(VAR_MU, muThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VAR_DENSITY, ZERO), $result);
    } else {
      addToGlobalVars(VAR_DENSITY, densityThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, PROP_TITLE, "Safe Slacker - Rock Stability",
          SYM_TYPE_TEXT), $result);
    } else {
      // The title setter is wrapped in a Promise, so misc.force in $define runs it once. That
      // happens after the globals are bound and before any component exists.
      addToFormDoAfterCreation(new Promise(formTitleThunk));
    }
    // Component declarations follow. Each names its container, class name, own symbol and property
    // thunk, and the order is parent before child. $define creates components in this order and
    // looks each container up in the form environment, so a child moved above its arrangement
    // would receive the FALSE lookup default as its container.
    input = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TYPE_INPUT_REPL, SYM_INPUT,
          inputReplThunk), $result);
    } else {
      addToComponents(FORM_NAME, TYPE_INPUT, SYM_INPUT, inputThunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_LABEL1_REPL, SYM_LABEL1,
          label1ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_LABEL1, SYM_LABEL1, label1Thunk);
    }
    // TableArrangement1 sits inside input and hosts the six label and field rows that follow.
    // Those children are placed by their Row and Column properties, not by the order declared
    // here.
    TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_TABLE_ARRANGEMENT1_REPL, SYM_TABLE_ARRANGEMENT1,
          tableArrangement1ReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_TABLE_ARRANGEMENT1, SYM_TABLE_ARRANGEMENT1, tableArrangement1Thunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL2_REPL, SYM_LABEL2,
          label2ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL2, SYM_LABEL2, label2Thunk);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL3_REPL, SYM_LABEL3,
          label3ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL3, SYM_LABEL3, label3Thunk);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL4_REPL, SYM_LABEL4,
          label4ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL4, SYM_LABEL4, label4Thunk);
    }
    height = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_HEIGHT_REPL, SYM_HEIGHT,
          heightReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_HEIGHT, SYM_HEIGHT, heightThunk);
    }
    length = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LENGTH_REPL, SYM_LENGTH,
          lengthReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LENGTH, SYM_LENGTH, lengthThunk);
    }
    width = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_WIDTH_REPL, SYM_WIDTH,
          widthReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_WIDTH, SYM_WIDTH, widthThunk);
    }
    Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL5_REPL, SYM_LABEL5,
          label5ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL5, SYM_LABEL5, label5Thunk);
    }
    // rocktype is the picker whose SelectionIndex calculate$Click maps to a density and a friction
    // coefficient.
    rocktype = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_ROCKTYPE_REPL, SYM_ROCKTYPE,
          rocktypeReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_ROCKTYPE, SYM_ROCKTYPE, rocktypeThunk);
    }
    inc = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_INC_REPL, SYM_INC, incReplThunk),
          $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_INC, SYM_INC, incThunk);
    }
    Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL6_REPL, SYM_LABEL6,
          label6ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL6, SYM_LABEL6, label6Thunk);
    }
    Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL7_REPL, SYM_LABEL7,
          label7ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_LABEL7, SYM_LABEL7, label7Thunk);
    }
    contact = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, TYPE_CONTACT_REPL, SYM_CONTACT,
          contactReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT1, TYPE_CONTACT, SYM_CONTACT, contactThunk);
    }
    // calculate is added to input after TableArrangement1, so in the vertical arrangement it comes
    // below the table.
    calculate = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_INPUT, TYPE_CALCULATE_REPL, SYM_CALCULATE,
          calculateReplThunk), $result);
    } else {
      addToComponents(SYM_INPUT, TYPE_CALCULATE, SYM_CALCULATE, calculateThunk);
    }
    // Stores the handler under calculate$Click, the name lookupHandler rebuilds from "calculate"
    // and "Click". The REPL path binds it and registers the event through the runtime at once;
    // otherwise it is bound here and the component/event pair is queued for $define to register.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CALCULATE_CLICK, calculate$Click);
    } else {
      addToFormEnvironment(SYM_CALCULATE_CLICK, calculate$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "calculate",
          "Click");
    } else {
      addToEvents(SYM_CALCULATE, EVENT_CLICK);
    }
    // output is the second top-level arrangement, set invisible by its property setter.
    // calculate$Click and reset$Click swap its visibility against input.
    output = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TYPE_OUTPUT_REPL, SYM_OUTPUT,
          outputReplThunk), $result);
    } else {
      addToComponents(FORM_NAME, TYPE_OUTPUT, SYM_OUTPUT, outputThunk);
    }
    // TableArrangement2 holds the three result rows: mass, resistance and judgement.
    TableArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OUTPUT, TYPE_TABLE_ARRANGEMENT2_REPL,
          SYM_TABLE_ARRANGEMENT2, tableArrangement2ReplThunk), $result);
    } else {
      addToComponents(SYM_OUTPUT, TYPE_TABLE_ARRANGEMENT2, SYM_TABLE_ARRANGEMENT2, tableArrangement2Thunk);
    }
    Label8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT2, TYPE_LABEL8_REPL, SYM_LABEL8,
          label8ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT2, TYPE_LABEL8, SYM_LABEL8, label8Thunk);
    }
    mass = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT2, TYPE_MASS_REPL, SYM_MASS,
          massReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT2, TYPE_MASS, SYM_MASS, massThunk);
    }
    force = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT2, TYPE_FORCE_REPL, SYM_FORCE,
          forceReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT2, TYPE_FORCE, SYM_FORCE, forceThunk);
    }
    Label10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT2, TYPE_LABEL10_REPL, SYM_LABEL10,
          label10ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT2, TYPE_LABEL10, SYM_LABEL10, label10Thunk);
    }
    judgement = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT2, TYPE_JUDGEMENT_REPL, SYM_JUDGEMENT,
          judgementReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT2, TYPE_JUDGEMENT, SYM_JUDGEMENT, judgementThunk);
    }
    Label11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT2, TYPE_LABEL11_REPL, SYM_LABEL11,
          label11ReplThunk), $result);
    } else {
      addToComponents(SYM_TABLE_ARRANGEMENT2, TYPE_LABEL11, SYM_LABEL11, label11Thunk);
    }
    // Label9 and reset sit directly inside output after TableArrangement2, so they appear below
    // the results table.
    Label9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OUTPUT, TYPE_LABEL9_REPL, SYM_LABEL9, label9ReplThunk),
          $result);
    } else {
      addToComponents(SYM_OUTPUT, TYPE_LABEL9, SYM_LABEL9, label9Thunk);
    }
    reset = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_OUTPUT, TYPE_RESET_BUTTON_REPL, SYM_RESET, resetReplThunk),
          $result);
    } else {
      addToComponents(SYM_OUTPUT, TYPE_RESET_BUTTON, SYM_RESET, resetThunk);
    }
    // reset$Click is bound and its Click event registered or queued exactly as for calculate.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_RESET_CLICK, reset$Click);
    } else {
      addToFormEnvironment(SYM_RESET_CLICK, reset$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "reset",
          "Click");
    } else {
      addToEvents(SYM_RESET, EVENT_CLICK);
    }
    // initRuntime runs only after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * The initial* methods return the same ZERO the REPL path binds directly, so both paths start
   * every global at 0. calculate$Click rebinds these globals before relying on them, except
   * density and mu when no listed rock type is selected.
   */
  static IntNum initialTension() {
    return ZERO;
  }

  static IntNum initialReibwinkel() {
    return ZERO;
  }

  static IntNum initialMasse() {
    return ZERO;
  }

  static IntNum initialMu() {
    return ZERO;
  }

  static IntNum initialDensity() {
    return ZERO;
  }

  /**
   * Sets the same title text the REPL branch of run sets, so the queued path shows an identical
   * title.
   */
  static Object setFormTitle() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, PROP_TITLE, "Safe Slacker - Rock Stability", SYM_TYPE_TEXT);
  }

  /**
   * setInput and setInputRepl set the same Width. The setX and setXRepl pairs below likewise set
   * identical properties in the same order, so a change to one must be copied to its twin.
   */
  static Object setInput() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_INPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setInputRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_INPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Caption above the geometry table.
   */
  static Object setLabel1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Geometry of block:", SYM_TYPE_TEXT);
  }

  static Object setLabel1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Geometry of block:", SYM_TYPE_TEXT);
  }

  /**
   * Gives TableArrangement1 six rows, 0 to 5: height, length, width, rock type, inc, contact.
   * Labels take column 0 and inputs column 1. Adding a row means raising this count and the twin's
   * as well.
   */
  static Object setTableArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, PROP_ROWS, SIX, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setTableArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, PROP_ROWS, SIX, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Label2 is the row 0, column 0 caption beside the height field.
   */
  static Object setLabel2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Height [m]:", SYM_TYPE_TEXT);
  }

  static Object setLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Height [m]:", SYM_TYPE_TEXT);
  }

  /**
   * Label3 captions row 1, the length field.
   */
  static Object setLabel3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_ROW, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_TEXT, "Length [m]:", SYM_TYPE_TEXT);
  }

  static Object setLabel3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_ROW, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, PROP_TEXT, "Length [m]:", SYM_TYPE_TEXT);
  }

  /**
   * Label4 captions row 2, the width field.
   */
  static Object setLabel4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_ROW, TWO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_TEXT, "Width [m]:", SYM_TYPE_TEXT);
  }

  static Object setLabel4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_ROW, TWO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_TEXT, "Width [m]:", SYM_TYPE_TEXT);
  }

  /**
   * The height field sits at row 0, column 1, with NumbersOnly set true and a hint.
   * calculate$Click multiplies its Text directly, relying on callYailPrimitive to coerce the text
   * to a number.
   */
  static Object setHeightRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_HINT, "Height of Block", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setHeight() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_HINT, "Height of Block", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HEIGHT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * The length field sits at row 1, column 1, with the same NumbersOnly and width settings as
   * height.
   */
  static Object setLengthRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_HINT, "Length of Block", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_ROW, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setLength() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_HINT, "Length of Block", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_ROW, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LENGTH, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * The width field sits at row 2, column 1. Its value is the third factor of masse.
   */
  static Object setWidthRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_HINT, "Width of block", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_ROW, TWO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setWidth() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_HINT, "Width of block", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_ROW, TWO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_WIDTH, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Label5 captions row 3, the rock type picker.
   */
  static Object setLabel5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_ROW, THREE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT, "Rock type:", SYM_TYPE_TEXT);
  }

  static Object setLabel5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_ROW, THREE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT, "Rock type:", SYM_TYPE_TEXT);
  }

  /**
   * ElementsFromString lists four entries separated by ", ". calculate$Click compares
   * SelectionIndex with 1 to 4 in this order: Granite 1, Sandstone 2, Limestone 3, Rock on Soil 4.
   * Reordering this text changes which density and mu each name gets. "select" is the caption
   * shown on the picker itself.
   */
  static Object setRocktypeRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_ELEMENTS_FROM_STRING,
        "Granite, Sandstone, Limestone, Rock on Soil", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_ROW, THREE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_TEXT, "select", SYM_TYPE_TEXT);
  }

  static Object setRocktype() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_ELEMENTS_FROM_STRING,
        "Granite, Sandstone, Limestone, Rock on Soil", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_ROW, THREE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_ROCKTYPE, PROP_TEXT, "select", SYM_TYPE_TEXT);
  }

  /**
   * The inc field defaults to "0". calculate$Click passes its Text to the sin and cos primitives
   * and compares it with reibwinkel, so it is read as an angle in degrees, matching Label6's
   * caption.
   */
  static Object setIncRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_HINT, "Enter the inclination of the contact surface", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_ROW, FOUR, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_TEXT, "0", SYM_TYPE_TEXT);
  }

  static Object setInc() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_HINT, "Enter the inclination of the contact surface", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_ROW, FOUR, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_INC, PROP_TEXT, "0", SYM_TYPE_TEXT);
  }

  /**
   * Label6 captions row 4, the inc field.
   */
  static Object setLabel6Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_ROW, FOUR, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT, "Contact inclination [\u00b0]", SYM_TYPE_TEXT);
  }

  static Object setLabel6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_ROW, FOUR, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT, "Contact inclination [\u00b0]", SYM_TYPE_TEXT);
  }

  /**
   * Label7 captions row 5, the contact field.
   */
  static Object setLabel7Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_ROW, FIVE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_TEXT, "Contact code", SYM_TYPE_TEXT);
  }

  static Object setLabel7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_ROW, FIVE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_TEXT, "Contact code", SYM_TYPE_TEXT);
  }

  /**
   * The contact field defaults to "1", which leaves the rock's friction coefficient unchanged when
   * mu is multiplied by it. Values below or above 1 lower or raise it, as the hint describes.
   */
  static Object setContactRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_HINT, "<1 bad surfaces, >1 rough surfaces", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_ROW, FIVE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_TEXT, "1", SYM_TYPE_TEXT);
  }

  static Object setContact() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_HINT, "<1 bad surfaces, >1 rough surfaces", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_NUMBERS_ONLY, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_ROW, FIVE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CONTACT, PROP_TEXT, "1", SYM_TYPE_TEXT);
  }

  /**
   * The calculate button's text and full width. It sits below the geometry table in input.
   */
  static Object setCalculateRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CALCULATE, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CALCULATE, PROP_TEXT, "calculate", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_CALCULATE, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setCalculate() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CALCULATE, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CALCULATE, PROP_TEXT, "calculate", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_CALCULATE, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Handler for the calculate button. It swaps panels, picks rock constants, then computes masse,
   * mu, the friction angle reibwinkel, the resistance shown in force and a rounded tension that
   * selects the judgement. Any exception propagates to dispatchEvent, which reports it through
   * processException. Because the panels swap first, the swap has already taken effect when a
   * later step throws.
   */
  public Object calculate$Click() throws Throwable {
    // Makes this instance the runtime's current form, so the symbol-based property reads and
    // global-variable bindings below resolve against it.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_INPUT, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    // Density and friction coefficient for the selected rock type
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(SYM_ROCKTYPE, PROP_SELECTION_INDEX), ONE), SIG_ROCKTYPE_IS_1, "=")
        != Boolean.FALSE) {
      // Selection 1 yields density 2800 and mu 0.6. The four checks are separate ifs rather than
      // an else chain, and at most one matches because SelectionIndex holds a single number.
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_DENSITY, DENSITY_GRANITE);
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_MU, MU_GRANITE);
    }
    // Selection 2 yields density 2300 and mu 0.6.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(SYM_ROCKTYPE, PROP_SELECTION_INDEX), TWO), SIG_ROCKTYPE_IS_2, "=")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_DENSITY, DENSITY_SANDSTONE);
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_MU, MU_SANDSTONE);
    }
    // Selection 3 yields density 2600 and mu 0.75.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(SYM_ROCKTYPE, PROP_SELECTION_INDEX), THREE), SIG_ROCKTYPE_IS_3, "=")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_DENSITY, DENSITY_LIMESTONE);
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_MU, MU_LIMESTONE);
    }
    // Selection 4 yields density 2700 and mu 0.3. When SelectionIndex matches none of 1 to 4, no
    // branch runs, and density and mu keep whatever values the global environment already holds.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(SYM_ROCKTYPE, PROP_SELECTION_INDEX), FOUR), SIG_ROCKTYPE_IS_4, "=")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_DENSITY, DENSITY_ROCK_ON_SOIL);
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_MU, MU_ROCK_ON_SOIL);
    }
    // masse = density * height * length * width
    runtime.addGlobalVarToCurrentFormEnvironment(VAR_MASSE,
        runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_DENSITY, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(MultiplyOp.$St,
                    LList.list2(runtime.getProperty$1(SYM_HEIGHT, PROP_TEXT),
                        runtime.callYailPrimitive(MultiplyOp.$St,
                            LList.list2(runtime.getProperty$1(SYM_LENGTH, PROP_TEXT),
                                runtime.getProperty$1(SYM_WIDTH, PROP_TEXT)),
                            SIG_MASS_PRODUCT_INNER, "\u00d7")),
                    SIG_MASS_PRODUCT_MIDDLE, "\u00d7")),
            SIG_MASS_PRODUCT_OUTER, "\u00d7"));
    // The mass field shows masse with " kg" appended through string-append. Worked example:
    // granite with height 1, length 2 and width 2 gives masse 2800 × (1 × (2 × 2)) = 11200, shown
    // as "11200 kg".
    runtime.setAndCoerceProperty$Ex(SYM_MASS, PROP_TEXT,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MASSE, runtime.$Stthe$Mnnull$Mnvalue$St),
                " kg"),
            SIG_MASS_TEXT, "make text"),
        SYM_TYPE_TEXT);
    // Rebinds mu to mu × contact, so everything after this step uses the scaled coefficient. With
    // granite's 0.6, a contact of 2 gives 1.2 and the default 1 keeps 0.6. Each click first resets
    // mu from the rock branch, provided a listed rock is selected.
    runtime.addGlobalVarToCurrentFormEnvironment(VAR_MU,
        runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.getProperty$1(SYM_CONTACT, PROP_TEXT)),
            SIG_MU_CONTACT_PRODUCT, "\u00d7"));
    // Writes masse × mu × (9.81 / 1000) into the force field. In the 11200 kg granite example with
    // contact 1 this is 11200 × 0.6 × 0.00981 = 65.9232.
    runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_TEXT,
        runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(
                runtime.callYailPrimitive(MultiplyOp.$St,
                    LList.list2(
                        runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MASSE, runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    SIG_FORCE_MASS_MU_PRODUCT, "\u00d7"),
                runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(GRAVITY_FORCE, KILO),
                    SIG_FORCE_GRAVITY_DIVIDE, "/")),
            SIG_FORCE_PRODUCT_OUTER, "\u00d7"),
        SYM_TYPE_TEXT);
    // reibwinkel becomes atan(mu) in degrees. atan(0.6) is about 30.96 and atan(0.3) is about
    // 16.70, so the scaled mu sets the angle the inc value is tested against.
    runtime.addGlobalVarToCurrentFormEnvironment(VAR_REIBWINKEL,
        runtime.callYailPrimitive(runtime.atan$Mndegrees,
            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU, runtime.$Stthe$Mnnull$Mnvalue$St)),
            SIG_FRICTION_ATAN, "atan"));
    // Takes the sliding branch when the inc text is at least reibwinkel. Rock on soil with contact
    // 1 gives about 16.70, so inc 20 takes it and inc 10 does not. The test is >=, so an inc
    // exactly equal to the friction angle also counts as sliding.
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.getProperty$1(SYM_INC, PROP_TEXT),
            runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_REIBWINKEL, runtime.$Stthe$Mnnull$Mnvalue$St)),
        SIG_SLOPE_GE_FRICTION, ">=") != Boolean.FALSE) {
      // The resistance is shown as 0 and tension is 0, so no band check below replaces the
      // judgement text and red colour set in this branch.
      runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_TEXT, ZERO, SYM_TYPE_TEXT);
      // Binding tension to ZERO here replaces the previous click's value, which could otherwise
      // fall into a band and overwrite the warning.
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_TENSION, ZERO);
      // This text and the red colour below are the only judgement written on the sliding path,
      // since a tension of 0 matches none of the bands.
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT,
          "The Slope angle is bigger than the friction angle. According to the law of physics, the block should not be there or very easy start to slide! Recheck if you entered the slope angle of the contact area between Boulder and Rock.",
          SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT_COLOR, COLOR_RED_SLOPE, SYM_TYPE_NUMBER);
    } else {
      // |masse * g/1000 * (sin(inc) - mu*cos(inc)) / (cos(inc) + mu*sin(inc))|
      runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_TEXT,
          runtime.callYailPrimitive(numbers.abs,
              LList.list1(runtime.callYailPrimitive(MultiplyOp.$St,
                  LList.list2(
                      runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MASSE, runtime.$Stthe$Mnnull$Mnvalue$St),
                      runtime.callYailPrimitive(MultiplyOp.$St,
                          LList.list2(
                              runtime.callYailPrimitive(runtime.yail$Mndivide,
                                  LList.list2(GRAVITY_RESISTANCE, KILO), SIG_RESISTANCE_GRAVITY_DIVIDE, "/"),
                              runtime.callYailPrimitive(runtime.yail$Mndivide,
                                  LList.list2(
                                      runtime.callYailPrimitive(AddOp.$Mn,
                                          LList.list2(
                                              runtime.callYailPrimitive(runtime.sin$Mndegrees,
                                                  LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                  SIG_RESISTANCE_SIN_FIRST, "sin"),
                                              runtime.callYailPrimitive(MultiplyOp.$St,
                                                  LList.list2(
                                                      runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU,
                                                          runtime.$Stthe$Mnnull$Mnvalue$St),
                                                      runtime.callYailPrimitive(runtime.cos$Mndegrees,
                                                          LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                          SIG_RESISTANCE_COS_FIRST, "cos")),
                                                  SIG_RESISTANCE_MU_COS_PRODUCT, "\u00d7")),
                                          SIG_RESISTANCE_DIFFERENCE, "\u2212"),
                                      runtime.callYailPrimitive(AddOp.$Pl,
                                          LList.list2(
                                              runtime.callYailPrimitive(runtime.cos$Mndegrees,
                                                  LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                  SIG_RESISTANCE_COS_SECOND, "cos"),
                                              runtime.callYailPrimitive(MultiplyOp.$St,
                                                  LList.list2(
                                                      runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU,
                                                          runtime.$Stthe$Mnnull$Mnvalue$St),
                                                      runtime.callYailPrimitive(runtime.sin$Mndegrees,
                                                          LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                          SIG_RESISTANCE_SIN_SECOND, "sin")),
                                                  SIG_RESISTANCE_MU_SIN_PRODUCT, "\u00d7")),
                                          SIG_RESISTANCE_SUM, "+")),
                                  SIG_RESISTANCE_QUOTIENT, "/")),
                          SIG_RESISTANCE_PRODUCT_INNER, "\u00d7")),
                  SIG_RESISTANCE_PRODUCT_OUTER, "\u00d7")),
              SIG_RESISTANCE_ABS, "abs"),
          SYM_TYPE_TEXT);
      // Tension repeats the resistance expression with its own type lists, then takes abs and
      // round. Worked example: 11200 kg granite, mu 0.6, inc 10. Sine is 0.17365 and cosine
      // 0.98481. The numerator is 0.17365 − 0.59088 = −0.41723 and the denominator 0.98481 +
      // 0.10419 = 1.08900, a ratio of −0.38313. Then −0.38313 × 0.00981 × 11200 ≈ −42.10. abs
      // shows 42.10 as resistance and round stores tension 42. At inc 0 the ratio is −0.6, giving
      // round(65.92) = 66.
      runtime.addGlobalVarToCurrentFormEnvironment(VAR_TENSION,
          runtime.callYailPrimitive(runtime.yail$Mnround,
              LList.list1(runtime.callYailPrimitive(numbers.abs,
                  LList.list1(runtime.callYailPrimitive(MultiplyOp.$St,
                      LList.list2(
                          runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MASSE, runtime.$Stthe$Mnnull$Mnvalue$St),
                          runtime.callYailPrimitive(MultiplyOp.$St,
                              LList.list2(
                                  runtime.callYailPrimitive(runtime.yail$Mndivide,
                                      LList.list2(GRAVITY_TENSION, KILO), SIG_TENSION_GRAVITY_DIVIDE, "/"),
                                  runtime.callYailPrimitive(runtime.yail$Mndivide,
                                      LList.list2(
                                          runtime.callYailPrimitive(AddOp.$Mn,
                                              LList.list2(
                                                  runtime.callYailPrimitive(runtime.sin$Mndegrees,
                                                      LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                      SIG_TENSION_SIN_FIRST, "sin"),
                                                  runtime.callYailPrimitive(MultiplyOp.$St,
                                                      LList.list2(
                                                          runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU,
                                                              runtime.$Stthe$Mnnull$Mnvalue$St),
                                                          runtime.callYailPrimitive(runtime.cos$Mndegrees,
                                                              LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                              SIG_TENSION_COS_FIRST, "cos")),
                                                      SIG_TENSION_MU_COS_PRODUCT, "\u00d7")),
                                              SIG_TENSION_DIFFERENCE, "\u2212"),
                                          runtime.callYailPrimitive(AddOp.$Pl,
                                              LList.list2(
                                                  runtime.callYailPrimitive(runtime.cos$Mndegrees,
                                                      LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                      SIG_TENSION_COS_SECOND, "cos"),
                                                  runtime.callYailPrimitive(MultiplyOp.$St,
                                                      LList.list2(
                                                          runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_MU,
                                                              runtime.$Stthe$Mnnull$Mnvalue$St),
                                                          runtime.callYailPrimitive(runtime.sin$Mndegrees,
                                                              LList.list1(runtime.getProperty$1(SYM_INC, PROP_TEXT)),
                                                              SIG_TENSION_SIN_SECOND, "sin")),
                                                      SIG_TENSION_MU_SIN_PRODUCT, "\u00d7")),
                                              SIG_TENSION_SUM, "+")),
                                      SIG_TENSION_QUOTIENT, "/")),
                              SIG_TENSION_PRODUCT_INNER, "\u00d7")),
                      SIG_TENSION_PRODUCT_OUTER, "\u00d7")),
                  SIG_TENSION_ABS, "abs")),
              SIG_TENSION_ROUND, "round"));
    }
    // First band: tension above 0 and below 20. A granite block 0.5 × 1 × 1 m gives masse 1400
    // and, at inc 0, 1400 × 0.6 × 0.00981 = 8.24, so tension 8. processAndDelayed$V takes the two
    // checks as thunks rather than as ready values. The above-zero test keeps the sliding branch's
    // 0 out of this band.
    if (runtime.processAndDelayed$V(new Object[]{tensionAboveZeroThunk, tensionBelowLowLimitThunk}) != Boolean.FALSE) {
      // The leading space is part of the stored text and shows in the judgement box.
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT,
          " The block seems to be too small to give a safe highline anchor.", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT_COLOR, COLOR_RED_SMALL, SYM_TYPE_NUMBER);
    }
    // Second band: tension at least 20 and below 30. Granite 1.5 × 1 × 1 m gives masse 4200 and,
    // at inc 0, 4200 × 0.6 × 0.00981 = 24.72, which rounds to 25.
    if (runtime.processAndDelayed$V(new Object[]{tensionAtLeastLowLimitThunk,
        tensionBelowHighLimitThunk}) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT,
          "The block seems roughly to be big enough to bear the loads of a highline. Nevertheless another stronger anchor point would be better to increase safety reserves! Rethink, if the direction of pull can tilt the block and make a sling slip off. A seperate Backup is necessary. This script does not guarantee that the boulder is a safe anchor point! It only estimates its stability on the basics of physics.",
          SYM_TYPE_TEXT);
      // This band alone uses COLOR_ORANGE, between the red of the other warnings and the value
      // used for the top band.
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT_COLOR, COLOR_ORANGE, SYM_TYPE_NUMBER);
    }
    // result becomes the handler's return value. dispatchEvent discards it, so only the property
    // writes matter.
    Object result;
    // Third band: tension of 30 or more, as with 42 or 66 in the 11200 kg example. A non-sliding
    // tension that rounds to 0 matches no band: a 0.1 m granite cube (2.8 kg) gives about 0.016.
    // In that case judgement keeps the text and colour from any earlier click.
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_TENSION, runtime.$Stthe$Mnnull$Mnvalue$St),
            TENSION_HIGH_LIMIT), SIG_TENSION_GE_30, ">=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT,
          "The block seems to be big enough to bear the loads of a highline. Nevertheless a seperate Backup is necessary. This script does not guarantee that the boulder is a safe anchor point! It only estimates its stability on the basics of physics.",
          SYM_TYPE_TEXT);
      result = runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_TEXT_COLOR, COLOR_GREEN, SYM_TYPE_NUMBER);
    } else {
      // With no top-band match the handler returns Values.empty. Any judgement written by the
      // first two bands stays as set.
      result = Values.empty;
    }
    return result;
  }

  /**
   * The four band predicates read the tension global each time they are called, so they see the
   * value calculate$Click bound just before. Each returns callYailPrimitive's boolean result from
   * one comparison against ZERO, TENSION_LOW_LIMIT or TENSION_HIGH_LIMIT.
   */
  static Object tensionAboveZero() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_TENSION, runtime.$Stthe$Mnnull$Mnvalue$St),
            ZERO), SIG_TENSION_GT_0, ">");
  }

  /**
   * tension < 20 is the upper bound of the first band; together with the > 0 test it excludes the
   * sliding branch's 0.
   */
  static Object tensionBelowLowLimit() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_TENSION, runtime.$Stthe$Mnnull$Mnvalue$St),
            TENSION_LOW_LIMIT), SIG_TENSION_LT_20, "<");
  }

  /**
   * tension >= 20 opens the second band, so the value 20 itself belongs there and not to the
   * first.
   */
  static Object tensionAtLeastLowLimit() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_TENSION, runtime.$Stthe$Mnnull$Mnvalue$St),
            TENSION_LOW_LIMIT), SIG_TENSION_GE_20, ">=");
  }

  /**
   * tension < 30 closes the second band, so 30 falls into the top band tested inline in
   * calculate$Click.
   */
  static Object tensionBelowHighLimit() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(VAR_TENSION, runtime.$Stthe$Mnnull$Mnvalue$St),
            TENSION_HIGH_LIMIT), SIG_TENSION_LT_30, "<");
  }

  /**
   * output starts invisible and full width. Only calculate$Click makes it visible.
   */
  static Object setOutputRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setOutput() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Gives TableArrangement2 three rows: mass in row 0, resistance in row 1 beside Label11, and
   * judgement in row 2 beside Label10.
   */
  static Object setTableArrangement2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT2, PROP_ROWS, THREE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT2, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setTableArrangement2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT2, PROP_ROWS, THREE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT2, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Label8 captions the mass value on row 0.
   */
  static Object setLabel8Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL8, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL8, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, PROP_TEXT, "The block has a mass of :", SYM_TYPE_TEXT);
  }

  static Object setLabel8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL8, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL8, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL8, PROP_TEXT, "The block has a mass of :", SYM_TYPE_TEXT);
  }

  /**
   * The mass box is only placed here. Its Text comes from calculate$Click as the masse value
   * followed by " kg".
   */
  static Object setMassRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_MASS, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_MASS, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
  }

  static Object setMass() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_MASS, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_MASS, PROP_ROW, ZERO, SYM_TYPE_NUMBER);
  }

  /**
   * The force box sits on row 1 beside Label11's "Resistance kN:" caption. It receives the
   * resistance, or 0 on the sliding path.
   */
  static Object setForceRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_ROW, ONE, SYM_TYPE_NUMBER);
  }

  static Object setForce() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_FORCE, PROP_ROW, ONE, SYM_TYPE_NUMBER);
  }

  /**
   * Label10 captions the judgement box on row 2.
   */
  static Object setLabel10Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL10, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL10, PROP_ROW, TWO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL10, PROP_TEXT, "Judgement:", SYM_TYPE_TEXT);
  }

  static Object setLabel10() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL10, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL10, PROP_ROW, TWO, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL10, PROP_TEXT, "Judgement:", SYM_TYPE_TEXT);
  }

  /**
   * MultiLine is set on the judgement box because the band and sliding messages run to several
   * sentences.
   */
  static Object setJudgementRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_MULTI_LINE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_ROW, TWO, SYM_TYPE_NUMBER);
  }

  static Object setJudgement() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_COLUMN, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_MULTI_LINE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_JUDGEMENT, PROP_ROW, TWO, SYM_TYPE_NUMBER);
  }

  /**
   * Label11 labels the force box in kN, consistent with the 9.81/1000 factor in every force
   * formula.
   */
  static Object setLabel11Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL11, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL11, PROP_ROW, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL11, PROP_TEXT, "Resistance kN:", SYM_TYPE_TEXT);
  }

  static Object setLabel11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL11, PROP_COLUMN, ZERO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL11, PROP_ROW, ONE, SYM_TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL11, PROP_TEXT, "Resistance kN:", SYM_TYPE_TEXT);
  }

  /**
   * Label9 is a full-width explanatory note below the results table, inside output.
   */
  static Object setLabel9Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL9, PROP_TEXT,
        "The block can withstand a sideward force (applied below the center of gravity) of  the given resistance value.",
        SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL9, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setLabel9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL9, PROP_TEXT,
        "The block can withstand a sideward force (applied below the center of gravity) of  the given resistance value.",
        SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL9, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * The reset button, captioned Recalculate, sits at the bottom of output.
   */
  static Object setResetRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_RESET, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_RESET, PROP_TEXT, "Recalculate", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_RESET, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  static Object setReset() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_RESET, PROP_SHAPE, ONE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_RESET, PROP_TEXT, "Recalculate", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_RESET, PROP_WIDTH, FILL_PARENT, SYM_TYPE_NUMBER);
  }

  /**
   * Swaps the panels back without clearing anything. Inputs keep their values and the result
   * fields keep the last numbers until the next calculate overwrites them.
   */
  public Object reset$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_INPUT, PROP_VISIBLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_OUTPUT, PROP_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Receives the log messages built by the environment helpers and by the dispatch and define
   * error paths. Its body does nothing with them.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds a name in the form environment, replacing any earlier binding of the same name. It is
   * used for the repl flag, handler names, the form name and each created component.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // Falls back to the default when the environment is missing or the name is unbound
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(name)
        ? default$Mnvalue
        : form$Mnenvironment.get(name);
  }

  /**
   * Requires form$Mnenvironment to be set. run creates it before any caller here can run.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global variable in needle-global-vars. $define calls it once per queued variable, with
   * the value its thunk returns.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Queues a (component . event) pair, newest first. $define later registers each pair with
   * EventDispatcher under this form.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container, class name, component name, property thunk).
   * $define reads the descriptors in that position order after reversing the list.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a (variable, thunk) pair. The thunk is applied in $define, and its result becomes the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a Promise for $define to force once after the globals exist.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports a failure in one of two ways. If the repl flag in the form environment is not FALSE,
   * it writes to the REPL when toastAllowed permits. Otherwise it raises an alert dialog. run
   * binds the flag to FALSE, so the dialog path is taken unless that binding changes. Errors
   * raised while reporting are rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      // The one-argument lookup defaults to FALSE, so an unbound repl flag also leads to the
      // dialog path.
      if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText reflectively with this form, the exception's getMessage result
          // and 5, then calls show on the returned toast.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{
              TOAST_CLASS, SYM_MAKE_TEXT, this,
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5}), SYM_SHOW));
          // Assembles nine pieces: open bracket, "Problem", block-id indicator, "0", return-tag
          // ender, failure marker, result indicator, message, close bracket. Each marker piece is
          // the result of calling get on the object bound at its thread location, so all six
          // locations must be bound.
          Object[] parts = new Object[9];
          Object openBracket;
          try {
            openBracket = loc$$Stopen$Mnbracket$St.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3908971209040949413.scm", 381, 33);
            throw e;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, SYM_GET));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = loc$$Stblock$Mnid$Mnindicator$St.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3908971209040949413.scm", 383, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, SYM_GET));
          parts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = loc$$Streturn$Mntag$Mnender$St.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3908971209040949413.scm", 385, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, SYM_GET));
          Object failure;
          try {
            failure = loc$$Stfailure$St.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3908971209040949413.scm", 386, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, SYM_GET));
          Object resultIndicator;
          try {
            resultIndicator = loc$$Stresult$Mnindicator$St.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3908971209040949413.scm", 387, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, SYM_GET));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
          Object closeBracket;
          try {
            closeBracket = loc$$Stclose$Mnbracket$St.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime3908971209040949413.scm", 389, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, SYM_GET));
          // Joins the pieces with string-append and displays them. forceOutput flushes the port so
          // the text is not left buffered.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        // The dialog gets the message text, a title that is the YailRuntimeError's error type or
        // "Runtime Error" for any other throwable, and the button text "End Application".
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    } catch (Throwable undeclared) {
      // Anything thrown while reporting, including an unbound marker, leaves through rethrow as an
      // unchecked throw.
      throw rethrow(undeclared);
    }
  }

  /**
   * Routes a component event and returns true only if a handler ran without throwing. A name not
   * bound in the form environment is unregistered. A bound name whose value is another object is
   * ignored. A handler that throws is logged and reported, and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // Unregistering stops the dispatcher from delivering further events for a name this form no
    // longer binds.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The identity check ignores an event from a component object that is not the one currently
      // bound under the registered name.
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list. Both handlers here take no arguments, so a
          // Click with an empty args array is what they accept.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event strings and looks up its symbol,
   * defaulting to FALSE. For "calculate" and "Click" it must yield the calculate$Click key that
   * run bound. A null name is passed through as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(
        misc.string$To$Symbol(
            EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName != null ? eventName.toString() : null)));
  }

  /**
   * Loads the form: runs the body, binds the form itself, registers queued events, then creates
   * globals, forces the title promise, creates components, sets their properties and initializes
   * them, in that order. Each later pass depends on the one before it.
   */
  public void $define() throws Throwable {
    // Sets the Scheme language defaults before run, so the body and the thunks evaluate with
    // Scheme semantics.
    Language.setDefaults(Scheme.getInstance());
    // A failure in run is logged and reported, but loading continues with whatever was queued
    // before the failure.
    try {
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // needle and the FORM_NAME binding are set here, after run, because run itself resets needle
    // to null and rebuilds the form environment.
    needle = this;
    addToFormEnvironment(FORM_NAME, this);
    LList events = events$Mnto$Mnregister;
    Pair pair;
    // Registers each queued (component . event) pair with EventDispatcher. A list cell that is not
    // a Pair raises WrongType.
    for (Object rest = events; rest != LList.Empty; rest = pair.getCdr()) {
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      Object event$Mninfo = pair.getCar();
      Object componentNameObject = lists.car.apply1(event$Mninfo);
      String componentName = componentNameObject == null ? null : componentNameObject.toString();
      Object eventNameObject = lists.cdr.apply1(event$Mninfo);
      EventDispatcher.registerEventForDelegation(this, componentName,
          eventNameObject == null ? null : eventNameObject.toString());
    }
    try {
      // The null-value entry is consed on last, so after reversing it is created after the five
      // form globals.
      addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
      // Each (variable, thunk) pair is applied in declaration order, and the thunk's result is
      // bound in needle-global-vars. A variable that is not a Symbol raises WrongType.
      LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
      Pair varPair;
      for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
        try {
          varPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object var$Mnval = varPair.getCar();
        Object var = lists.car.apply1(var$Mnval);
        Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
        Symbol symbol;
        try {
          symbol = (Symbol) var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        }
        addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
      }
      Pair thunkPair;
      // Forces each after-creation Promise in declaration order. Here that sets the form title
      // before any component is built.
      for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
          rest = thunkPair.getCdr()) {
        try {
          thunkPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        misc.force(thunkPair.getCar());
      }
      // First component pass: each component is created with Invoke.make from its class name and
      // container, stored into the same-named field and bound in the form environment. It is held
      // as component$Mndescriptors so the later passes walk the same order.
      LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
      Pair createPair;
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
        try {
          createPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object component$Mninfo = createPair.getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        lists.cadddr.apply1(component$Mninfo);
        Object component$Mntype = lists.cadr.apply1(component$Mninfo);
        Object containerName = lists.car.apply1(component$Mninfo);
        Symbol symbol;
        try {
          symbol = (Symbol) containerName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
        }
        // The container lookup succeeds only because parents are declared before children and
        // FORM_NAME was bound just above. Otherwise it returns the FALSE default.
        Object component$Mncontainer = lookupInFormEnvironment(symbol);
        Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
        SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
        Symbol name;
        try {
          name = (Symbol) component$Mnname;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
        }
        addToFormEnvironment(name, component$Mnobject);
      }
      Pair initPair;
      // Second pass: property thunks run only once every component exists. A descriptor whose
      // thunk slot is FALSE is skipped.
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
        try {
          initPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object component$Mninfo = initPair.getCar();
        lists.caddr.apply1(component$Mninfo);
        Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
        if (init$Mnthunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(init$Mnthunk);
        }
      }
      Pair initializePair;
      // Third pass: callInitialize receives each component read back from its field, so it runs
      // after all properties are set.
      for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
        try {
          initializePair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object component$Mninfo = initializePair.getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        lists.cadddr.apply1(component$Mninfo);
        callInitialize(SlotGet.field.apply2(this, component$Mnname));
      }
      // A YailRuntimeError from any pass is reported, and the remaining entries of that pass and
      // any later passes are skipped. Other throwables leave $define.
      return;
    } catch (YailRuntimeError exception) {
      processException(exception);
    }
  }

  /**
   * Joins the names of the given symbols into one new symbol. For example, symbols calculate and
   * $Click give calculate$Click. The names are collected in reverse and then reverseInPlace
   * restores their order before string-append. A non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object remaining = LList.makeList(argsArray, 0);
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * A zero-argument source of Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and builds a ModuleMethod for each Scheme-visible procedure and each
   * thunk, all sharing one frame that points back to this instance. The static thunk fields
   * are reassigned on every construction, so they always refer to the frame of the most recently
   * constructed instance.
   */
  public needle() {
    // Registers this instance as a module before building the handles that refer to it.
    ModuleInfo.register(this);
    // The frame stores this instance as $main. Every ModuleMethod below shares it and carries its
    // own selector index, which is how the frame decides which method of this form to run. Each
    // index must stay unique.
    needle$frame thisFrame = new needle$frame();
    thisFrame.$main = this;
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
    // nullValueThunk gets a source-location property; the other thunks carry none.
    nullValueThunk = new ModuleMethod(thisFrame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3908971209040949413.scm:540");
    // The $define handle exposes the load entry point to Scheme under the name "$define".
    $define = new ModuleMethod(thisFrame, 15, "$define", 0);
    tensionThunk = new ModuleMethod(thisFrame, 16, null, 0);
    reibwinkelThunk = new ModuleMethod(thisFrame, 17, null, 0);
    masseThunk = new ModuleMethod(thisFrame, 18, null, 0);
    muThunk = new ModuleMethod(thisFrame, 19, null, 0);
    densityThunk = new ModuleMethod(thisFrame, 20, null, 0);
    formTitleThunk = new ModuleMethod(thisFrame, 21, null, 0);
    inputReplThunk = new ModuleMethod(thisFrame, 22, null, 0);
    inputThunk = new ModuleMethod(thisFrame, 23, null, 0);
    label1ReplThunk = new ModuleMethod(thisFrame, 24, null, 0);
    label1Thunk = new ModuleMethod(thisFrame, 25, null, 0);
    tableArrangement1ReplThunk = new ModuleMethod(thisFrame, 26, null, 0);
    tableArrangement1Thunk = new ModuleMethod(thisFrame, 27, null, 0);
    label2ReplThunk = new ModuleMethod(thisFrame, 28, null, 0);
    label2Thunk = new ModuleMethod(thisFrame, 29, null, 0);
    label3ReplThunk = new ModuleMethod(thisFrame, 30, null, 0);
    label3Thunk = new ModuleMethod(thisFrame, 31, null, 0);
    label4ReplThunk = new ModuleMethod(thisFrame, 32, null, 0);
    label4Thunk = new ModuleMethod(thisFrame, 33, null, 0);
    heightReplThunk = new ModuleMethod(thisFrame, 34, null, 0);
    heightThunk = new ModuleMethod(thisFrame, 35, null, 0);
    lengthReplThunk = new ModuleMethod(thisFrame, 36, null, 0);
    lengthThunk = new ModuleMethod(thisFrame, 37, null, 0);
    widthReplThunk = new ModuleMethod(thisFrame, 38, null, 0);
    widthThunk = new ModuleMethod(thisFrame, 39, null, 0);
    label5ReplThunk = new ModuleMethod(thisFrame, 40, null, 0);
    label5Thunk = new ModuleMethod(thisFrame, 41, null, 0);
    rocktypeReplThunk = new ModuleMethod(thisFrame, 42, null, 0);
    rocktypeThunk = new ModuleMethod(thisFrame, 43, null, 0);
    incReplThunk = new ModuleMethod(thisFrame, 44, null, 0);
    incThunk = new ModuleMethod(thisFrame, 45, null, 0);
    label6ReplThunk = new ModuleMethod(thisFrame, 46, null, 0);
    label6Thunk = new ModuleMethod(thisFrame, 47, null, 0);
    label7ReplThunk = new ModuleMethod(thisFrame, 48, null, 0);
    label7Thunk = new ModuleMethod(thisFrame, 49, null, 0);
    contactReplThunk = new ModuleMethod(thisFrame, 50, null, 0);
    contactThunk = new ModuleMethod(thisFrame, 51, null, 0);
    calculateReplThunk = new ModuleMethod(thisFrame, 52, null, 0);
    calculateThunk = new ModuleMethod(thisFrame, 53, null, 0);
    tensionAboveZeroThunk = new ModuleMethod(thisFrame, 54, null, 0);
    tensionBelowLowLimitThunk = new ModuleMethod(thisFrame, 55, null, 0);
    tensionAtLeastLowLimitThunk = new ModuleMethod(thisFrame, 56, null, 0);
    tensionBelowHighLimitThunk = new ModuleMethod(thisFrame, 57, null, 0);
    // calculate$Click is built with SYM_CALCULATE_CLICK as its name, the same symbol run binds it
    // under in the form environment.
    calculate$Click = new ModuleMethod(thisFrame, 58, SYM_CALCULATE_CLICK, 0);
    outputReplThunk = new ModuleMethod(thisFrame, 59, null, 0);
    outputThunk = new ModuleMethod(thisFrame, 60, null, 0);
    tableArrangement2ReplThunk = new ModuleMethod(thisFrame, 61, null, 0);
    tableArrangement2Thunk = new ModuleMethod(thisFrame, 62, null, 0);
    label8ReplThunk = new ModuleMethod(thisFrame, 63, null, 0);
    label8Thunk = new ModuleMethod(thisFrame, 64, null, 0);
    massReplThunk = new ModuleMethod(thisFrame, 65, null, 0);
    massThunk = new ModuleMethod(thisFrame, 66, null, 0);
    forceReplThunk = new ModuleMethod(thisFrame, 67, null, 0);
    forceThunk = new ModuleMethod(thisFrame, 68, null, 0);
    label10ReplThunk = new ModuleMethod(thisFrame, 69, null, 0);
    label10Thunk = new ModuleMethod(thisFrame, 70, null, 0);
    judgementReplThunk = new ModuleMethod(thisFrame, 71, null, 0);
    judgementThunk = new ModuleMethod(thisFrame, 72, null, 0);
    label11ReplThunk = new ModuleMethod(thisFrame, 73, null, 0);
    label11Thunk = new ModuleMethod(thisFrame, 74, null, 0);
    label9ReplThunk = new ModuleMethod(thisFrame, 75, null, 0);
    label9Thunk = new ModuleMethod(thisFrame, 76, null, 0);
    resetReplThunk = new ModuleMethod(thisFrame, 77, null, 0);
    resetThunk = new ModuleMethod(thisFrame, 78, null, 0);
    // reset$Click is built with SYM_RESET_CLICK, matching its binding in run.
    reset$Click = new ModuleMethod(thisFrame, 79, SYM_RESET_CLICK, 0);
  }

  /**
   * One-argument lookup with FALSE as the default. Callers such as processException and the
   * component creation loop compare the result against FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point for loading the module. It saves the context's consumer and substitutes
   * VoidConsumer, so the values the REPL branches write are dropped. It then runs the body and
   * hands the saved consumer and any throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable thrown) {
      e = thrown;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it, by casting to the type variable T.
   * It is declared to return RuntimeException so callers can write throw rethrow(x) and the
   * compiler treats the path as ending there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
