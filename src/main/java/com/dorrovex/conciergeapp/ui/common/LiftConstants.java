/*
 * Integer codes 0, 1 and 2 for the drawer's modes.
 */
package com.dorrovex.conciergeapp.ui.common;

public class LiftConstants {
    static public int DrawerModeDrawer     =  0;
    static public int DrawerModeBack       =  1;
    static public int DrawerModeClose      =  2;
}
