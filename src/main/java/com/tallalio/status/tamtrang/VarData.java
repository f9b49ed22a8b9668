/*
 * App-wide static state: the update-check URL and the isUpdate flag written by MainApplication's
 * LoadUpdate, plus a ShowGUI flag kept in private shared preferences.
 */
package com.tallalio.status.tamtrang;

import android.content.Context;
import android.content.SharedPreferences;

public class VarData {
    public static String linkFix = "https://updates.example/datasever2/jsontable.php?table=zztbUpdateStt";
    public static int isUpdate = 0;
    public static int numberahs = 0;

    public static void setShowGUI(Context mCtx, boolean sh) {
        SharedPreferences pre = mCtx.getSharedPreferences("data1254211", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putBoolean("ShowGUI", sh);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public static boolean getShowGUI(Context mCtx) {
        SharedPreferences pre = mCtx.getSharedPreferences("data1254211", Context.MODE_PRIVATE);
        // Returns false until setShowGUI has stored a value.
        return pre.getBoolean("ShowGUI", false);
    }
}
