// Stand-in for Kawa 1.x's kawa.lib.ports: display and force-output on the standard output.
package kawa.lib;

public class ports {
  public static void display(Object value) {
    // Java's toString is printed, so #t shows as true and a list as its object name, unlike Kawa's
    // display.
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}
