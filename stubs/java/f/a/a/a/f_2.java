// Stand-in for the crash-reporting SDK's start-up entry point under its minified name (not served
// here): it does nothing.
package f.a.a.a;

import android.content.Context;

public class f_2 {
    public static void a(Context context, Object... kits) {}
}
