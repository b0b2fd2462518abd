// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Common Lisp style format strings, with the
// directive ~A (the next argument as displayed); ~ before any other character stands for that
// character.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int start, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = start;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c != '~' || i + 1 == format.length()) {
        out.append(c);
        continue;
      }
      char directive = format.charAt(++i);
      if (directive == 'A' || directive == 'a') {
        out.append(args[next++]);
      } else {
        // Here ~% gives a percent sign; Common Lisp format writes a newline.
        out.append(directive);
      }
    }
    return out.toString();
  }
}
