/*
 * Prints every static int constant of the listed android.R resource classes, loaded from the path
 * given as the first argument, one line per constant as type, field name and id.
 */
import java.net.*; import java.lang.reflect.*;
public class DumpR {
  public static void main(String[] a) throws Exception {
    // With a null parent the lookup of android.R classes goes to that path, not the application
    // class path.
    URLClassLoader cl = new URLClassLoader(new URL[]{new java.io.File(a[0]).toURI().toURL()}, null);
    for (String t : new String[]{"anim","animator","array","attr","bool","color","dimen","drawable","fraction","id","integer","interpolator","layout","menu","mipmap","plurals","raw","string","style","transition","xml"}) {
      // A missing nested class throws ClassNotFoundException, and because main rethrows, the run
      // ends there.
      Class<?> c = cl.loadClass("android.R$" + t);
      // The id is zero-padded to eight hex digits.
      for (Field f : c.getDeclaredFields()) if (f.getType()==int.class && Modifier.isStatic(f.getModifiers()))
        System.out.printf("%s %s 0x%08x%n", t, f.getName(), f.getInt(null));
    }
  }
}
