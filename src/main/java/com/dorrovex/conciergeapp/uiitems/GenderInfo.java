/*
 * Holds a fixed list of four gender codes, each with the same name and value, and maps a code to
 * its position in that list. The list is static, built on first use and shared by every caller.
 */
package com.dorrovex.conciergeapp.uiitems;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class GenderInfo {

    private String name;
    private String value;

    private static List<GenderInfo> categories;
    private GenderInfo(String name,String gendervaiue){
        this.name = name;
        this.value = gendervaiue;
    }
    public String toString(){
        return name;
    }
    /**
     * The order of the adds sets the indices that findIndex returns.
     */
    private static List<GenderInfo> getCategories(){
        if(categories ==null){
            categories = new ArrayList<>();
            categories.add(new GenderInfo("FEMALE","FEMALE"));
            categories.add(new GenderInfo("MALE","MALE"));
            categories.add(new GenderInfo("PREFER_NOT_TO_SAY","PREFER_NOT_TO_SAY"));
            categories.add(new GenderInfo("SELF_DESCRIPTION","SELF_DESCRIPTION"));
        }
        return categories;
    }

    public String getValue(){
        return value;
    }

    /**
     * Matching ignores case, so "male" gives 1. A null or unknown code gives 2, the position of
     * PREFER_NOT_TO_SAY.
     */
    public static int findIndex(String value) {
        ListIterator listIterator = getCategories().listIterator();
        while (listIterator.hasNext()) {
            GenderInfo category = (GenderInfo) listIterator.next();

            if (category.value.equalsIgnoreCase(value))
                return listIterator.previousIndex();
        }
        return 2;
    }
}
