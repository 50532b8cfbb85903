/*
 * Builds a fixed catalogue of video ids and titles when the class loads. The static block passes
 * each entry to addItem, which stores it both in an ordered list and in a map keyed by id, so
 * callers can iterate in display order or look up by id. Both collections are public and mutable.
 */
package com.dalvarel.driving.UK.englishversion.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouTubeContent {

    /**
     * The videos, in display order.
     */
    public static List<YouTubeVideo> ITEMS = new ArrayList<YouTubeVideo>();

    /**
     * The videos, by YouTube video id.
     */
    public static Map<String, YouTubeVideo> ITEM_MAP = new HashMap<String, YouTubeVideo>();



    static {
        // Runs after the two field initializers above because static initializers run in source
        // order; placed before them, addItem would hit null collections.
        addItem(new YouTubeVideo("GMH1yw7CXvo", "Saudi Driving License Computer Test  1"));
        addItem(new YouTubeVideo("2dMEBZp6Yag", "Saudi Driving License Computer Test  2"));
        addItem(new YouTubeVideo("OP0x6dSak-U", "Saudi Driving License Computer Test   3 "));
        addItem(new YouTubeVideo("KugR-nEuhUU", "Saudi Driving License Computer Test  4 "));
        addItem(new YouTubeVideo("fe0hmdog-7M", "Saudi Driving License Computer Test   5 "));
        addItem(new YouTubeVideo("FBy17kiHNxU", "Saudi Driving License Computer Test   6"));
        addItem(new YouTubeVideo("qEBb_ZkOzDA", "Saudi Driving License Computer Test 7  "));
        addItem(new YouTubeVideo("EHSScEtC1A4", "Saudi Driving License Computer Test   8"));
    }

    /**
     * Keeps both collections in step; a repeated id would add a second list entry while the map
     * keeps only the later one.
     */
    private static void addItem(YouTubeVideo item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    /**
     * A YouTube video id with its title.
     */
    public static class YouTubeVideo {
        public String id;
        public String title;

        public YouTubeVideo(String id, String content) {
            this.id = id;
            this.title = content;
        }

        /**
         * Gives the title as the string form, so anything that displays items through toString
         * shows the title, not the id.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
