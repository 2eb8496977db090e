// Stand-in for the Toasty library (not served): plain toasts with the given text.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Stand-in: error and success toasts, shown as plain toasts without icons. */
public class Toasty {
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
