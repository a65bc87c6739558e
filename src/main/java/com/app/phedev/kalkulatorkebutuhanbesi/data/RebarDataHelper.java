/*
 * Maps an index to a fixed value. jenisTul turns 0 and 1 into 1 and 2, and each weight method
 * reads its own seven-entry table for indexes 0 to 6. Results live in static fields shared across
 * calls and by both tables, so an index outside the known ones returns whatever the last call
 * stored, or 0 and null before any call.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.data;

public class RebarDataHelper {

    private static int jns;
    private static Double beratJenis;

    public static int jenisTul(int jenisTulangan){

        if (jenisTulangan == 0) {
            jns = 1;

        } else if (jenisTulangan == 1) {
            jns = 2;

        }
        return jns;
    }

    public static Double beratJenisPolos(int jenisBesi) {

        if (jenisBesi == 0){
            beratJenis = 0.395;

        } else if (jenisBesi == 1) {
            beratJenis = 0.500;

        } else if (jenisBesi == 2) {
            beratJenis = 0.617;

        } else if (jenisBesi == 3) {
            beratJenis = 0.888;

        } else if (jenisBesi == 4) {
            beratJenis = 1.040;

        } else if (jenisBesi == 5) {
            beratJenis = 1.578;

        } else if (jenisBesi == 6) {
            beratJenis = 2.223;

        }

        return beratJenis;
    }

    public static Double beratJenisUlir(int jenisBesi) {

        if (jenisBesi == 0){
            beratJenis = 0.400;

        } else if (jenisBesi == 1) {
            beratJenis = 0.500;

        } else if (jenisBesi == 2) {
            beratJenis = 0.620;

        } else if (jenisBesi == 3) {
            beratJenis = 0.890;

        } else if (jenisBesi == 4) {
            beratJenis = 1.040;

        } else if (jenisBesi == 5) {
            beratJenis = 1.580;

        } else if (jenisBesi == 6) {
            beratJenis = 2.230;

        }

        return beratJenis;
    }
}
