/*
 * Checks RebarDataHelper's lookups against the spinner string arrays. Kind positions 0 and 1 give
 * codes 1 and 2, and each diameter position gives a weight within 2% of the steel formula for that
 * diameter.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.app.phedev.kalkulatorkebutuhanbesi.data.RebarDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The kind and weight tables, read by the forms' spinner positions. */
@RunWith(RobolectricTestRunner.class)
public class RebarDataHelperTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void kindPositionsAreWhatTheSpinnerShows() {
        assertArrayEquals(new String[] {"polos", "ulir"}, resources.getStringArray(R.array.jenis_tulangan));
        assertEquals(1, RebarDataHelper.jenisTul(0));
        assertEquals(2, RebarDataHelper.jenisTul(1));
    }

    @Test
    public void eachDiameterWeighsItsOwnTableEntry() {
        String[] diameters = resources.getStringArray(R.array.diameter_tulangan);
        // Seven diameters, each checked by its position in the array.
        assertEquals(7, diameters.length);
        for (int position = 0; position < diameters.length; position++) {
            int d = Integer.parseInt(diameters[position]);
            // steel weighs 0.00617 x d^2 kg per metre, d in mm
            double weight = 0.00617 * d * d;
            // For d = 16: 0.00617 x 256 = 1.5795 kg/m, allowed ±0.0316, so the 1.580 used in the
            // column test passes.
            assertEquals("polos " + d, weight, RebarDataHelper.beratJenisPolos(position), weight * 0.02);
            assertEquals("ulir " + d, weight, RebarDataHelper.beratJenisUlir(position), weight * 0.02);
        }
    }
}
