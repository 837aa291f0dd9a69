// Stand-in for appcompat AlertDialog (obfuscated name c.b.c.g_2): the builder's params become a platform AlertDialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g_2 extends AlertDialog {
    protected g_2(Context context) {
        super(context);
    }

    // Stand-in for AlertDialog.Builder
    public static class a_2 {
        public final AlertParams a;

        public a_2(Context context) {
            a = new AlertParams(context);
        }

        // create
        public g_2 a() {
            g_2 dialog = new g_2(a.context);
            dialog.setTitle(a.e);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setMessage(a.g);
            dialog.setCancelable(a.l);
            if (a.h != null) {
                dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            }
            return dialog;
        }
    }

    // Stand-in for AlertController.AlertParams: title e, icon c, message g, cancelable l, positive h/i, negative j/k.
    public static class AlertParams {
        final Context context;
        public CharSequence e;
        public int c;
        public CharSequence g;
        public boolean l = true;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;

        AlertParams(Context context) {
            this.context = context;
        }
    }
}
