/*
 * Static helpers for small system services: a short vibration, a toast with a custom layout,
 * copying and reading plain-text clipboard data, and hiding the soft keyboard. Each helper takes
 * the Context or View it needs, and the only state kept is the last toast.
 */
package com.obtezo.bbrowser.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.obtezo.bbrowser.R;

public class Utils {

    /**
     * Holds the most recently built toast; each toast call replaces it.
     */
    static Toast toast;

    public static void vibrate(Context context) {
        //震动
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 40 milliseconds.
        vibrator.vibrate(40);
    }

    public static void toast(Context context, String msg) {
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // The custom layout replaces the default toast view, so the message is set again on its
        // own TextView below.
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null, false);
        toast.setView(view);
        TextView tv = toast.getView().findViewById(R.id.toast_show_view);
        tv.setText(msg);
        toast.show();
    }

    public static void copyClipboard(Context context, String str) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", str);
            cmb.setPrimaryClip(mClipData);
        }catch (Exception e){}
    }

    public static String getClipboard(Context context) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = cmb.getPrimaryClip();
            // Only the first clip item is read. An empty clipboard, a clip without text, or any
            // other exception makes this return null.
            return primaryClip.getItemAt(0).getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hide soft keyboard.
     */
    public static void hide(View v) {
        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
