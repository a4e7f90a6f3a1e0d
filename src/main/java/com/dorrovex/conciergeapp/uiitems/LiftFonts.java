/*
 * Loads ten Open Sans typefaces from the app's assets once and hands them out by integer index.
 * Callers must run load with an AssetManager before getFontByType; until then every slot is null
 * and lookups return null. The typefaces sit in static fields, so one load serves the whole
 * process. LiftTextView turns its XML font attribute into one of these indices.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class LiftFonts {
    /**
     * Paths are relative to the assets folder, as Typeface.createFromAsset expects.
     */
    private static final String sOpenSansBold = "fonts/OpenSans-Bold.ttf";
    private static final String sOpenSansBoldItalic = "fonts/OpenSans-BoldItalic.ttf";
    private static final String sOpenSansExtraBold = "fonts/OpenSans-ExtraBold.ttf";
    private static final String sOpenSansExtraBoldItalic = "fonts/OpenSans-ExtraBoldItalic.ttf";
    private static final String sOpenSansItalic = "fonts/OpenSans-Italic.ttf";
    private static final String sOpenSansLight = "fonts/OpenSans-Light.ttf";
    private static final String sOpenSansLightItalic = "fonts/OpenSans-LightItalic.ttf";
    private static final String sOpenSansRegular = "fonts/OpenSans-Regular.ttf";
    private static final String sOpenSansSemibold = "fonts/OpenSans-Semibold.ttf";
    private static final String sOpenSansSemiboldItalic = "fonts/OpenSans-SemiboldItalic.ttf";

    private static Typeface OpenSansBold;
    private static Typeface OpenSansBoldItalic;
    private static Typeface OpenSansExtraBold;
    private static Typeface OpenSansExtraBoldItalic;
    private static Typeface OpenSansItalic;
    private static Typeface OpenSansLight;
    private static Typeface OpenSansLightItalic;
    private static Typeface OpenSansRegular;
    private static Typeface OpenSansSemibold;
    private static Typeface OpenSansSemiboldItalic;

    /**
     * Synchronized so concurrent first calls cannot both create the set. OpenSansBold doubles as
     * the loaded flag because it is assigned first, so later calls return at once without touching
     * mgr.
     */
    public synchronized static void load(AssetManager mgr)
    {
        if (OpenSansBold == null) {
            OpenSansBold = Typeface.createFromAsset(mgr, sOpenSansBold);
            OpenSansBoldItalic = Typeface.createFromAsset(mgr, sOpenSansBoldItalic);
            OpenSansExtraBold = Typeface.createFromAsset(mgr, sOpenSansExtraBold);
            OpenSansExtraBoldItalic = Typeface.createFromAsset(mgr, sOpenSansExtraBoldItalic);
            OpenSansItalic = Typeface.createFromAsset(mgr, sOpenSansItalic);
            OpenSansLight = Typeface.createFromAsset(mgr, sOpenSansLight);
            OpenSansLightItalic = Typeface.createFromAsset(mgr, sOpenSansLightItalic);
            OpenSansRegular = Typeface.createFromAsset(mgr, sOpenSansRegular);
            OpenSansSemibold = Typeface.createFromAsset(mgr, sOpenSansSemibold);
            OpenSansSemiboldItalic = Typeface.createFromAsset(mgr, sOpenSansSemiboldItalic);
        }
    }

    /**
     * Indices 0 to 9 follow the order of the path constants: 0 is bold, 5 light, 7 regular and 9
     * semibold italic. Any other value, such as -1 or 10, keeps the initial OpenSansBold, so bold
     * is the fallback.
     */
    public static Typeface getFontByType(int type) {
        Typeface tf = OpenSansBold;
        switch (type)
        {
            case 0:
                tf = OpenSansBold;
                break;
            case 1:
                tf = OpenSansBoldItalic;
                break;
            case 2:
                tf = OpenSansExtraBold;
                break;
            case 3:
                tf = OpenSansExtraBoldItalic;
                break;
            case 4:
                tf = OpenSansItalic;
                break;
            case 5:
                tf = OpenSansLight;
                break;
            case 6:
                tf = OpenSansLightItalic;
                break;
            case 7:
                tf = OpenSansRegular;
                break;
            case 8:
                tf = OpenSansSemibold;
                break;
            case 9:
                tf = OpenSansSemiboldItalic;
                break;
        }
        return tf;
    }
}
