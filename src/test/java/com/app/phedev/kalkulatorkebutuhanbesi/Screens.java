package com.app.phedev.kalkulatorkebutuhanbesi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Test helpers that act on screens as a user would. */
public final class Screens {

    private Screens() {
    }

    /**
     * The loaders load on a real background thread: idles the main looper, so that what it holds
     * (a layout pass, say) runs, then again until they deliver.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Taps a button of the dialog on screen; the dialog hands the tap on through the main looper. */
    public static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no dialog asks", dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the text fields and picks the spinner positions, given as id, value pairs. */
    public static void fill(Activity activity, Object... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            View view = activity.findViewById((Integer) idsAndValues[i]);
            if (view instanceof Spinner) {
                ((Spinner) view).setSelection((Integer) idsAndValues[i + 1]);
            } else {
                ((TextView) view).setText((String) idsAndValues[i + 1]);
            }
        }
    }

    /** Whether a TextView under root shows this text, as a shown snackbar does. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.isShown();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
