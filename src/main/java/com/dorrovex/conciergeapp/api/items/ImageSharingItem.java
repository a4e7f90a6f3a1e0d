/*
 * Describes a shared image identified by key, which is its file URL without the query string.
 * toString joins the fields with ';' and getBundle stores that string under "iteminfo"; fromString
 * or the string constructor parse it back. Equality and hashing use key alone.
 */
package com.dorrovex.conciergeapp.api.items;

import android.os.Bundle;

import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * Item for Shared images
 */
public class ImageSharingItem implements Comparable {
    public String fileURL;
    public String thumbnailImageUrl;
    public int sessionId;
    public String key;

    public ImageSharingItem(PicInfo pic){
        this.fileURL = pic.fileURL;
        this.thumbnailImageUrl = pic.thumbnailImageUrl;
        this.sessionId = pic.sessionId;
        key = extractKey(fileURL);
    }

    @Override
    public String toString() {
        return fileURL + ";" + thumbnailImageUrl + ";" + sessionId + ";" + key;
    }

    private static String extractKey(String url){
        if(!StringUtils.isEmpty(url)){
            // Pattern.quote is needed because split takes a regex, in which a bare "?" is a
            // quantifier. "a.jpg?sig=1" gives key "a.jpg", and a URL without '?' is its own key.
            String[] split = url.split(Pattern.quote("?"));
            if(split.length>0){
                return split[0];
            }
        }

        return null;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    public ImageSharingItem(String item){
        String[] split = item.split(";");
        // Fewer than four parts leave every field null or 0. The round trip holds only when no
        // field contains ';', and a non-numeric third part throws NumberFormatException.
        if(split.length > 3){
            this.fileURL = split[0];
            this.thumbnailImageUrl = split[1];
            this.sessionId = Integer.parseInt(split[2]);
            this.key = split[3];
        }
    }

    public static ImageSharingItem fromString(String txt){
        return new ImageSharingItem(txt);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this){
            return true;
        }
        if(!(o instanceof ImageSharingItem)){
            return false;
        }
        ImageSharingItem item = (ImageSharingItem)o;
        // Items whose URLs differ only in their query string are equal; an item with a null key
        // equals only itself.
        return key != null && key.equals(item.key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    public Bundle getBundle() {
        Bundle params = new Bundle();
        params.putString("iteminfo", toString());
        return params;
    }
}
